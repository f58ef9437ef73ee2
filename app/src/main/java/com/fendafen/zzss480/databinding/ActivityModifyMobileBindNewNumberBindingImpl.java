/*
 * Fills the new-number form's view handles from a single walk of the inflated tree. The
 * constructor maps eight ids into slots 1 to 8, takes the root LinearLayout from slot 0, and
 * passes the views to the superclass. It then clears the root tag, records this binding on the
 * root and marks itself dirty. With no variables or observed fields, a rebind only resets the
 * dirty flag.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ActivityModifyMobileBindNewNumberBindingImpl extends ActivityModifyMobileBindNewNumberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 8 with slot 0 kept for the root, which is why 9 is passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvDescTips, 2);
        sViewsWithIds.put(R.id.et_phone, 3);
        sViewsWithIds.put(R.id.viewLine1, 4);
        sViewsWithIds.put(R.id.et_code, 5);
        sViewsWithIds.put(R.id.btnCode, 6);
        sViewsWithIds.put(R.id.viewLine2, 7);
        sViewsWithIds.put(R.id.btnModify, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * The root LinearLayout has no field in the superclass, so this class keeps it in mboundView0.
     */
    public ActivityModifyMobileBindNewNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityModifyMobileBindNewNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order: btnCode is slot 6 but comes first,
        // and etPhone, slot 3, comes after etCode, slot 5.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (com.yc.roundcorner.view.RoundButton) bindings[8]
            , (com.fendafen.zzss480.widget.edittext.ClearEditText) bindings[5]
            , (com.fendafen.zzss480.widget.edittext.ClearEditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the mapping tag from the root once the slot array has been built.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all fields are set, so the requested rebind runs on a complete binding.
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
            // Reports true from construction onward until executeBindings resets the flag, since
            // it starts at -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is reported as set and nothing is stored.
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
            // There are no expressions to evaluate, so this only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
