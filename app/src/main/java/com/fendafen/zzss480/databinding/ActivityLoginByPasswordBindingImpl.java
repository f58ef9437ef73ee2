/*
 * Concrete binding for activity_login_by_password that resolves each view once through mapBindings
 * and stores it in the superclass fields. The root LinearLayout is kept in a private field because
 * the abstract class has no public field for it. After the views are set, the constructor clears
 * the root's tag, registers this binding on the root and marks it dirty. The layout has no
 * variables or observed fields, so a rebind pass only resets the dirty flag.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ActivityLoginByPasswordBindingImpl extends ActivityLoginByPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 1 because slot 0 is the root; the fourteen ids use slots 1 to 14,
        // which is why mapBindings receives 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.llMobile, 3);
        sViewsWithIds.put(R.id.et_phone, 4);
        sViewsWithIds.put(R.id.viewLine1, 5);
        sViewsWithIds.put(R.id.llPwd, 6);
        sViewsWithIds.put(R.id.etPassword, 7);
        sViewsWithIds.put(R.id.togglePwd, 8);
        sViewsWithIds.put(R.id.tv_forgot_pwd, 9);
        sViewsWithIds.put(R.id.viewLine2, 10);
        sViewsWithIds.put(R.id.btnLogin, 11);
        sViewsWithIds.put(R.id.rlSelectBtn, 12);
        sViewsWithIds.put(R.id.selectBtn, 13);
        sViewsWithIds.put(R.id.tvLoginAgreementContent, 14);
    }
    /**
     * The root view, bindings[0], is held here instead of in a public field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginByPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, R.id.et_phone maps to 4, so bindings[4] is passed on as etPhone, while
        // R.id.etPassword maps to 7 and becomes etPassword.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityLoginByPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. Each cast must match both the view type in the
        // layout and the superclass parameter position, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.yc.roundcorner.view.RoundButton) bindings[11]
            , (com.fendafen.zzss480.widget.edittext.ClearEditText) bindings[7]
            , (com.fendafen.zzss480.widget.edittext.ClearEditText) bindings[4]
            , (com.fendafen.zzss480.view.view_pages.base.ActivityHeader) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.fendafen.zzss480.widget.select.SelectBtn) bindings[13]
            , (android.widget.ToggleButton) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the binding dirty so the runtime schedules one executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A non-zero value marks a rebind as pending; requestRebind schedules the pass
                // instead of running it inline.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The check runs under the same lock as every write to mDirtyFlags, so it never sees a
        // half-updated value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is examined, and the method returns true for any input.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled.
        return false;
    }



    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, this only resets the flag, which makes
        // hasPendingBindings false again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
