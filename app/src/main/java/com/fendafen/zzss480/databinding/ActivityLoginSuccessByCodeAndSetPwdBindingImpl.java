/*
 * Fills ActivityLoginSuccessByCodeAndSetPwdBinding with the views of its inflated layout. A static
 * map gives each view ID a slot, and mapBindings collects the views into a 12-slot array. The
 * private constructor casts each slot and passes it to the superclass in parameter order. With no
 * variables or observed fields, mDirtyFlags is the only state: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ActivityLoginSuccessByCodeAndSetPwdBindingImpl extends ActivityLoginSuccessByCodeAndSetPwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slots decide the indexes read below. For example, R.id.btnFinish goes to slot 11,
        // and bindings[11] is the first view argument, which the superclass stores as btnFinish.
        // R.id.tvJump at slot 1 becomes the eighth view argument, tvJump.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvJump, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.llPwd, 4);
        sViewsWithIds.put(R.id.etPassword, 5);
        sViewsWithIds.put(R.id.togglePwd, 6);
        sViewsWithIds.put(R.id.viewLine1, 7);
        sViewsWithIds.put(R.id.etPasswordAgain, 8);
        sViewsWithIds.put(R.id.togglePwdAgain, 9);
        sViewsWithIds.put(R.id.viewLine2, 10);
        sViewsWithIds.put(R.id.btnFinish, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginSuccessByCodeAndSetPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 for the top LinearLayout plus 11 mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityLoginSuccessByCodeAndSetPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.yc.roundcorner.view.RoundButton) bindings[11]
            , (com.fendafen.zzss480.widget.edittext.ClearEditText) bindings[5]
            , (com.fendafen.zzss480.widget.edittext.ClearEditText) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ToggleButton) bindings[6]
            , (android.widget.ToggleButton) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root so DataBindingUtil.getBinding(root) can return it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending; executeBindings resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /* Flag for invalidateAll()/executeBindings() for batched invalidation/updates */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
