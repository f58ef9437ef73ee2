/*
 * Concrete binding for the last reset-password page. mapBindings places the root at slot 0 and
 * seven views with ids at slots 1 to 7. The private constructor casts them into the parent's
 * fields and keeps the root as rootLayout. No variables are bound, so the dirty flag is the only
 * state: invalidateAll sets it and executeBindings clears it.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.edittext.ClearEditText;
import com.yc.roundcorner.view.RoundButton;

public class ActivityResetPasswordLastPageBindingImpl extends ActivityResetPasswordLastPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // maps view ids to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids with underscores, such as et_password, still map straight to slots. The highest
        // index is 7, so the array holds 8 entries.
        sViewsWithIds.put(R.id.et_password, 1);
        sViewsWithIds.put(R.id.togglePwd, 2);
        sViewsWithIds.put(R.id.viewLine1, 3);
        sViewsWithIds.put(R.id.et_password_again, 4);
        sViewsWithIds.put(R.id.togglePwdAgain, 5);
        sViewsWithIds.put(R.id.viewLine2, 6);
        sViewsWithIds.put(R.id.btnConfirm, 7);
    }
    /**
     * The root view, kept only so its tag can be cleared in the constructor.
     */
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityResetPasswordLastPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs first so the private constructor can cast from a filled array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityResetPasswordLastPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the map. For example, et_password at slot 1 becomes etPassword and
        // et_password_again at slot 4 becomes etPasswordAgain, although btnConfirm at slot 7 is
        // passed first.
        super(bindingComponent, root, 0
            , (RoundButton) bindings[7]
            , (ClearEditText) bindings[1]
            , (ClearEditText) bindings[4]
            , (ToggleButton) bindings[2]
            , (ToggleButton) bindings[5]
            , (View) bindings[3]
            , (View) bindings[6]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag with 0x1 and queues a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Stores nothing and reports every variableId as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observables are registered; the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; there is nothing to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
