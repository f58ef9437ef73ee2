/*
 * Fills the header, list and empty-view fields of ActivityCouponGoodsLayoutBinding from the
 * inflated tree and runs the dirty-flag cycle for them. The base class has no root field, so the
 * root RelativeLayout is kept privately in mboundView0. The constructor maps four slots, stores
 * the views, tags the root and schedules a rebind whose only effect is clearing the flags.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.EmptyView;

public class ActivityCouponGoodsLayoutBindingImpl extends ActivityCouponGoodsLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The header, list and empty view take slots 1 to 3, and slot 0 is reserved for the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.baseRecyclerView, 2);
        sViewsWithIds.put(R.id.emptyView, 3);
    }
    /**
     * Holds the layout root from slot 0, kept here so that its tag can be reset.
     */
    private final RelativeLayout mboundView0;

    public ActivityCouponGoodsLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Uses four slots: three ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCouponGoodsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BaseRecyclerView) bindings[2]
            , (EmptyView) bindings[3]
            , (ActivityHeader) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Must follow the assignment above, since the tag is cleared on the stored root before
        // setRootTag links this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the one flag bit, then requestRebind schedules executeBindings.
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

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x1. Access is
     * under synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
