/*
 * Binds a layout whose root is a RelativeLayout holding a BaseRecyclerView and an EmptyView. The
 * public constructor has mapBindings walk the root into a three-slot array, and the private one
 * passes slots 2 and 1 to the superclass and keeps slot 0 as the root view. No variables or
 * observed fields are bound, so the only state is the dirty-flag word, guarded by this object's
 * lock: invalidateAll sets it and executeBindings clears it.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ActivityTaskCentreDailytaskBindingImpl extends ActivityTaskCentreDailytaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets the array slot that mapBindings fills with that view; slot 0 is left for
        // the root, so numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvDailyTask, 1);
        sViewsWithIds.put(R.id.emptyView, 2);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityTaskCentreDailytaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass takes the EmptyView first, so slot 2 goes ahead of slot 1; mixing them up
     * would throw ClassCastException.
     */
    private ActivityTaskCentreDailytaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fendafen.zzss480.widget.recyclerview.EmptyView) bindings[2]
            , (com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
