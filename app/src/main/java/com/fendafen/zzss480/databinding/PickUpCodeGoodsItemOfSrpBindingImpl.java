/*
 * Binds the pick_up_code_goods_item_of_srp layout. One mapBindings pass finds the root
 * RelativeLayout and three id'd views, and the constructor passes them to the base class. It
 * declares no variables and observes no fields. mDirtyFlags only marks a pending bind pass, which
 * executeBindings clears.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.textview.PriceTextView;

public class PickUpCodeGoodsItemOfSrpBindingImpl extends PickUpCodeGoodsItemOfSrpBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1L keeps the binding pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;

    static {
        // No included layouts.
        sIncludes = null;
        // Slots 1 to 3 are the id'd views and slot 0 is the root. The constructor casts rely on
        // these indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivGoodsCover, 1);
        sViewsWithIds.put(R.id.rlRedPacket, 2);
        sViewsWithIds.put(R.id.tvRpPrice, 3);
    }

    public PickUpCodeGoodsItemOfSrpBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root plus three id'd views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PickUpCodeGoodsItemOfSrpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields. Here slot order and parameter order happen to
        // match.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (RelativeLayout) bindings[2]
                , (PriceTextView) bindings[3]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings read from the root before setRootTag stores this binding on
        // it.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag. Setting it and requesting a rebind schedules one pass.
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
        // No observed fields exist, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views. Clearing the flags lets hasPendingBindings return
            // false.
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
