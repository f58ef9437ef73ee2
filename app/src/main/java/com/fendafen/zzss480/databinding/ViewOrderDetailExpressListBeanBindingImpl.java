/*
 * Builds the list card binding by mapping the inflated tree into a two-slot array, root card first
 * and recycler view second, and hands both to the parent. Nothing is bound from data: the dirty
 * flag set by invalidateAll is simply cleared by executeBindings. hasPendingBindings reads that
 * same flag, and every access is made under the instance lock.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

public class ViewOrderDetailExpressListBeanBindingImpl extends ViewOrderDetailExpressListBeanBinding  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Only the recycler view needs an id entry; the root is found without one and occupies slot 0.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.baseRecyclerView, 1);
    }

    private long mDirtyFlags = -1L;

    public ViewOrderDetailExpressListBeanBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size of 2 covers slot 0 for the root and slot 1 for baseRecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewOrderDetailExpressListBeanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BaseRecyclerView) bindings[1]
            , (CardView) bindings[0]
            );
        // The root here is the public cardHomeItemBean field, not a separate private view, so its
        // tag is cleared through that field.
        this.cardHomeItemBean.setTag(null);
        // Lets DataBindingUtil.getBinding find this instance from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since there is nothing else to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings sets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id and keeps no value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all a rebind does.
            mDirtyFlags = 0;
        }
    }
}
