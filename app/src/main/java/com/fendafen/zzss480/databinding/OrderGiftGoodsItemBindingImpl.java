/*
 * Binds the order_gift_goods_item layout by locating its root LinearLayout and six id'd views in
 * one mapBindings pass and passing them to the base class. It declares no variables and observes
 * no fields. mDirtyFlags therefore only records whether a bind pass is pending, and
 * executeBindings just clears it.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.widget.layout.RoundWaveLayout;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public class OrderGiftGoodsItemBindingImpl extends OrderGiftGoodsItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1L makes hasPendingBindings true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    static {
        // null means the layout has no included sub-layouts to bind.
        sIncludes = null;
        // Slots 1 to 6 hold the id'd views and slot 0 is the root. The constructor's casts rely on
        // these indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlGoodsCover, 1);
        sViewsWithIds.put(R.id.pic, 2);
        sViewsWithIds.put(R.id.rlGiftCount, 3);
        sViewsWithIds.put(R.id.tvGiftCount, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.am, 6);
    }

    public OrderGiftGoodsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root plus the six id'd views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private OrderGiftGoodsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example, am
        // is slot 6 and name is slot 5. The 0 means no observed local fields.
        super(bindingComponent, root, 0, (TextView) bindings[6], (BoldTextView) bindings[5]
                , (NetImageView) bindings[2], (RelativeLayout) bindings[3], (RoundWaveLayout) bindings[1]
                , (TextView) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings read from the root. setRootTag then stores this binding on
        // the view.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag in use. Setting it and requesting a rebind schedules one
            // bind pass.
            mDirtyFlags = 1;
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to write to the views. Clearing the flags is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
