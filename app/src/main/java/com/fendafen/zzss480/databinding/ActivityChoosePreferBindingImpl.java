/*
 * Concrete preference choice binding. A single pass over the inflated tree fills five slots, the
 * root at 0 and four ids from the table, which the private constructor casts and passes up. There
 * are no variables or observed fields, so only a dirty flag tracks whether a rebind is pending.
 */
package com.fendafen.zzss480.databinding;

import android.view.View;

public class ActivityChoosePreferBindingImpl extends ActivityChoosePreferBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    // maps each view id to its index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fendafen.zzss480.R.id.header, 1);
        sViewsWithIds.put(com.fendafen.zzss480.R.id.tips, 2);
        sViewsWithIds.put(com.fendafen.zzss480.R.id.line, 3);
        sViewsWithIds.put(com.fendafen.zzss480.R.id.preferListGridView, 4);
    }

    public ActivityChoosePreferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root slot plus four ids. preferListGridView, registered as 4, has the
        // highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityChoosePreferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fendafen.zzss480.view.view_pages.base.ActivityHeader) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.fendafen.zzss480.widget.gridview.PreferListGridView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.parent.setTag(null);
        setRootTag(root);
        // Calls invalidateAll after the tags are set, so the first scheduled rebind sees a
        // complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x1, leaving a single pending bit.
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
        // Returns true for every id without storing anything, because the layout has no variables.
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
