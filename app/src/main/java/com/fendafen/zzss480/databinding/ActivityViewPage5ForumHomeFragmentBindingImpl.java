/*
 * Concrete binding for the forum home layout. The constructor walks the inflated tree once,
 * collects the root and five id-tagged views into an array, and hands them to the parent's fields.
 * The layout has no variables or expressions, so invalidateAll, requestRebind and executeBindings
 * only set and clear a single dirty bit.
 */
package com.fendafen.zzss480.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fendafen.zzss480.R;

public class ActivityViewPage5ForumHomeFragmentBindingImpl extends ActivityViewPage5ForumHomeFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, so these run from 1 to 5 and the array size passed below is 6.
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.baseRecyclerView, 2);
        sViewsWithIds.put(R.id.shimmerRecyclerView, 3);
        sViewsWithIds.put(R.id.errorLayout, 4);
        sViewsWithIds.put(R.id.emptyView, 5);
    }

    public ActivityViewPage5ForumHomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityViewPage5ForumHomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the map above. For example, swipeRefreshLayout sits at slot 1 and
        // becomes the last argument. A wrong slot would cast a view to the wrong type and throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView) bindings[2]
            , (com.fendafen.zzss480.widget.recyclerview.EmptyView) bindings[5]
            , (com.fendafen.zzss480.widget.errorview.CustomErrorView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[3]
            , (com.fendafen.zzss480.widget.recyclerview.SuperSwipeRefreshLayout) bindings[1]
            );
        // Clears the tag the layout put on the root, so setRootTag can store this binding there
        // instead.
        this.parentView.setTag(null);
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
        // The field starts at all ones, but invalidateAll in the constructor has already set it to
        // 1. Clearing it to 0 here is all a binding pass does, because no view values depend on
        // data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
