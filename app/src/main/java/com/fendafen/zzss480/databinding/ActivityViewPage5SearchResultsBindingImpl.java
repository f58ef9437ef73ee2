/*
 * Concrete binding for the search results layout. It fills a four-slot array from the inflated
 * tree, with the root at slot 0 and the header, list and empty view after it, and passes the slots
 * to the parent's constructor. No variables exist, so the dirty-flag cycle only marks and clears
 * one bit.
 */
package com.fendafen.zzss480.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fendafen.zzss480.R;

public class ActivityViewPage5SearchResultsBindingImpl extends ActivityViewPage5SearchResultsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.zzssRecyclerView, 2);
        // ev_empty maps to slot 3, which the constructor passes as evEmpty. Slot 0 is the root,
        // which gives the array size of 4 used below.
        sViewsWithIds.put(R.id.ev_empty, 3);
    }

    public ActivityViewPage5SearchResultsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityViewPage5SearchResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's parameter list, not the slot numbers, so slot 3
        // comes first as evEmpty and slot 0 third as parentView.
        super(bindingComponent, root, 0
            , (com.fendafen.zzss480.widget.recyclerview.EmptyView) bindings[3]
            , (com.fendafen.zzss480.view.view_pages.base.ActivityHeader) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView) bindings[2]
            );
        this.parentView.setTag(null);
        setRootTag(root);
        // Starts the first binding pass, so hasPendingBindings reports true until executeBindings
        // runs.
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
        // No variables are declared, so any id is reported as set while nothing is stored.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
