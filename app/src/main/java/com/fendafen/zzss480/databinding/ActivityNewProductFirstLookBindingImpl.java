/*
 * Binds the new product first look layout to typed views with no data expressions. Three ids map
 * to slots 1 to 3 and the root fills slot 0; the private constructor casts each slot into the
 * parent fields. mDirtyFlags is shared under this object's lock by invalidateAll,
 * hasPendingBindings and executeBindings, which only reads and clears it.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ActivityNewProductFirstLookBindingImpl extends ActivityNewProductFirstLookBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.baseRecyclerView, 2);
        sViewsWithIds.put(R.id.emptyView, 3);
    }

    public ActivityNewProductFirstLookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 slots are the three id entries plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityNewProductFirstLookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order follows the parent parameters, so recycler view is bindings[2], empty view
        // [3], header [1] and root [0]; index order does not apply.
        super(bindingComponent, root, 0
                , (com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView) bindings[2]
                , (com.fendafen.zzss480.widget.recyclerview.EmptyView) bindings[3]
                , (com.fendafen.zzss480.view.view_pages.base.ActivityHeader) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
        );
        // Drops the lookup tag on the root before setRootTag records this binding there.
        this.parentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single flag exists, so it is assigned rather than ORed.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // Accepts any variable id even though none is declared.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and cleared under the lock; nothing is applied because the layout has no
            // expressions.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
