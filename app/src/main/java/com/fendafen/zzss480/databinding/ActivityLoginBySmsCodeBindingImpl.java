/*
 * Concrete binding for activity_login_by_sms_code that resolves every view once through
 * mapBindings and stores it in the superclass fields. The root ConstraintLayout is kept in a
 * private field because the abstract class exposes no field for it. After the views are assigned,
 * the constructor clears the root's tag, registers this binding on the root and marks it dirty so
 * one binding pass is scheduled. The layout has no variables or observed fields, so that pass only
 * resets the dirty flag.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ActivityLoginBySmsCodeBindingImpl extends ActivityLoginBySmsCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the fifteen ids take slots 1 to 15 and mapBindings is asked for
        // 16 slots; a new id needs the next free slot and a larger count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.llMobile, 3);
        sViewsWithIds.put(R.id.etPhone, 4);
        sViewsWithIds.put(R.id.viewLine1, 5);
        sViewsWithIds.put(R.id.llCode, 6);
        sViewsWithIds.put(R.id.etCode, 7);
        sViewsWithIds.put(R.id.btnCode, 8);
        sViewsWithIds.put(R.id.viewLine2, 9);
        sViewsWithIds.put(R.id.btnLogin, 10);
        sViewsWithIds.put(R.id.rlSelectBtn, 11);
        sViewsWithIds.put(R.id.selectBtn, 12);
        sViewsWithIds.put(R.id.tvLoginAgreementContent, 13);
        sViewsWithIds.put(R.id.tvOtherWay, 14);
        sViewsWithIds.put(R.id.ivWxLogin, 15);
    }
    /**
     * Holds bindings[0], the root, which has no public field in the superclass.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLoginBySmsCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, R.id.ivWxLogin maps to 15, the last slot, so bindings[15] becomes
        // ivWxLogin, and R.id.btnCode maps to 8 and becomes btnCode.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBySmsCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. The casts follow the superclass parameter order,
        // and a layout view of another type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (com.yc.roundcorner.view.RoundButton) bindings[10]
            , (com.fendafen.zzss480.widget.edittext.ClearEditText) bindings[7]
            , (com.fendafen.zzss480.widget.edittext.ClearEditText) bindings[4]
            , (com.fendafen.zzss480.view.view_pages.base.ActivityHeader) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.fendafen.zzss480.widget.select.SelectBtn) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared here, and setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the runtime schedules a first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A non-zero value means a rebind is pending; requestRebind schedules that pass
                // rather than running it inline.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock used by invalidateAll and executeBindings, keeping
        // the check consistent with those writes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The id and value are never looked at, and true is returned for any input.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so the pass just clears the flag and ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
