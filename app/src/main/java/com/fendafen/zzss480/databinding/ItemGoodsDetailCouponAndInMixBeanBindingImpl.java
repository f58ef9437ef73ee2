/*
 * Wires the coupon card binding to its views, including a nested coupon row binding placed inside
 * the RelativeLayout, and forwards invalidation, lifecycle and pending checks to that nested
 * binding. A change reported by the nested binding sets flag 0x1, and invalidateAll sets 0x2.
 * executeBindings clears both flags before running the nested binding's own pending work. Flags
 * are read and written under the instance lock, so a change raised between read and clear is not
 * lost.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public class ItemGoodsDetailCouponAndInMixBeanBindingImpl extends ItemGoodsDetailCouponAndInMixBeanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: root CardView at 0, RelativeLayout at 1, nested row at 2, and the three
        // id-tagged views at 3 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include that sits inside slot 1 is stored in slot 2 and built from the coupon row
        // layout.
        sIncludes.setIncludes(
            1, new String[] {"item_goods_detail_coupon_bean"}, new int[] {2}, new int[] {com.fendafen.zzss480.R.layout.item_goods_detail_coupon_bean});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.tvInMixTabTitle, 4);
        sViewsWithIds.put(R.id.groupLayout, 5);
    }
    @NonNull
    private final CardView mboundView0;

    public ItemGoodsDetailCouponAndInMixBeanBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemGoodsDetailCouponAndInMixBeanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the nested binding, watched as field 0 so that its changes reach
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.fendafen.zzss480.databinding.ItemGoodsDetailCouponBeanBinding) bindings[2]
            , (LinearLayout) bindings[5]
            , (android.view.View) bindings[3]
            , (RelativeLayout) bindings[1]
            , (BoldTextView) bindings[4]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.rlCoupon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is a bit separate from the nested-row flag 0x1, so a full refresh can be
                // told apart from a nested change.
                mDirtyFlags = 0x2L;
        }
        // The nested row is invalidated too; without this it would keep stale values after a full
        // invalidate.
        couponView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested row also counts as pending here.
        if (couponView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down makes both bindings share one lifecycle.
        couponView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCouponView((com.fendafen.zzss480.databinding.ItemGoodsDetailCouponBeanBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCouponView(com.fendafen.zzss480.databinding.ItemGoodsDetailCouponBeanBinding CouponView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                // Returning true tells the caller that a rebind is needed.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The nested row's own bindings run here, after this binding's flags have been cleared.
        executeBindingsOn(couponView);
    }
    /**
     * Starts as all ones; the constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): couponView
    flag mapping end*/
}
