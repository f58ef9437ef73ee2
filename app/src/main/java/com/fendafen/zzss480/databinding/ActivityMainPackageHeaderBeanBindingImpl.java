/*
 * Concrete header binding. It builds a 6-slot bindings array: the root, the coupon container, two
 * included bindings and two id'd views. It then forwards invalidation, pending checks and the
 * lifecycle owner to both nested bindings. A change reported by either child sets that child's own
 * dirty bit. executeBindings clears the word and runs goods info's bindings before the coupon
 * block's.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ActivityMainPackageHeaderBeanBindingImpl extends ActivityMainPackageHeaderBeanBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The first setIncludes argument is the slot of the view that contains the include. Slot
        // 0, the root, holds goods info at slot 2, and slot 1, rlCouponAndInMix, holds the coupon
        // block at slot 3. Slots 4 and 5 come from the id map below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"view_article_detail_bean_info_normal"}, new int[]{2}, new int[]{com.fendafen.zzss480.R.layout.view_article_detail_bean_info_normal});
        sIncludes.setIncludes(1, new String[]{"item_goods_detail_coupon_and_in_mix_bean"}, new int[]{3}, new int[]{com.fendafen.zzss480.R.layout.item_goods_detail_coupon_and_in_mix_bean});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bannerLayout, 4);
        sViewsWithIds.put(R.id.topBanner, 5);
    }
    private final LinearLayout mboundView0;

    public ActivityMainPackageHeaderBeanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMainPackageHeaderBeanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching onFieldChange: field 0 is couponAndInMix and field 1 is
        // goodsInfo.
        super(bindingComponent, root, 2
            , (com.fendafen.zzss480.widget.layout.SquareLayoutMini) bindings[4]
            , (com.fendafen.zzss480.databinding.ItemGoodsDetailCouponAndInMixBeanBinding) bindings[3]
            , (com.fendafen.zzss480.databinding.ViewArticleDetailBeanInfoNormalBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.youth.banner.Banner) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // rlCouponAndInMix has no entry in sViewsWithIds and is reached as an include container,
        // so its tag is cleared just like the root's.
        this.rlCouponAndInMix.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks this binding itself dirty. Both children are invalidated too, so
                // one call refreshes the whole header.
                mDirtyFlags = 0x4L;
        }
        goodsInfo.invalidateAll();
        couponAndInMix.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for the header, even when its own flags
        // are zero.
        if (goodsInfo.hasPendingBindings()) {
            return true;
        }
        if (couponAndInMix.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included layouts observe with the same lifecycle as the
        // header.
        goodsInfo.setLifecycleOwner(lifecycleOwner);
        couponAndInMix.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCouponAndInMix((com.fendafen.zzss480.databinding.ItemGoodsDetailCouponAndInMixBeanBinding) object, fieldId);
            case 1 :
                return onChangeGoodsInfo((com.fendafen.zzss480.databinding.ViewArticleDetailBeanInfoNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCouponAndInMix(com.fendafen.zzss480.databinding.ItemGoodsDetailCouponAndInMixBeanBinding couponAndInMix, int fieldId) {
        // Field id 0 from a child means it changed as a whole. Bit 0x1 records the coupon block
        // here and bit 0x2 records goods info below; a true return makes the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoodsInfo(com.fendafen.zzss480.databinding.ViewArticleDetailBeanInfoNormalBinding goodsInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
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
        // Both children run on every pass whichever bit was set, goods info first.
        executeBindingsOn(goodsInfo);
        executeBindingsOn(couponAndInMix);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id without storing anything.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): couponAndInMix
        flag 1 (0x2L): goodsInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
