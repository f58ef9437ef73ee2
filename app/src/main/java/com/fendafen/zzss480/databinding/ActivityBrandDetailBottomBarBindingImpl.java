/*
 * Concrete binding for the brand detail bottom bar. It walks the inflated tree once to collect
 * views into an array indexed as in the static id table, then passes them to the abstract parent.
 * The layout binds no variables or observable fields, so the dirty-flag cycle only records that a
 * rebind is pending and then clears it.
 */
package com.fendafen.zzss480.databinding;

import android.view.View;

public class ActivityBrandDetailBottomBarBindingImpl extends ActivityBrandDetailBottomBarBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    // maps each view id to its index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fendafen.zzss480.R.id.llService, 1);
        sViewsWithIds.put(com.fendafen.zzss480.R.id.alphaView, 2);
        sViewsWithIds.put(com.fendafen.zzss480.R.id.rlBtnJoin, 3);
        sViewsWithIds.put(com.fendafen.zzss480.R.id.btnText, 4);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBrandDetailBottomBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: index 0 holds the root, and indexes 1 to 4 hold the four ids put in the
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBrandDetailBottomBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the runtime can look it up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer runs before this and leaves every bit set; this narrows
                // the flags to 0x1. executeBindings then drops them to 0, so hasPendingBindings
                // first reports true and then false.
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
    public boolean setVariable(int variableId, Object variable)  {
        return true;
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
    // all bits set: everything starts dirty
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
