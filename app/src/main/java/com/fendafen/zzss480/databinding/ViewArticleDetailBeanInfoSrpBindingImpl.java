/*
 * Fills the srp info layout's binding with the same slot plan as the plain info binding. The root
 * is slot 0, rlCouponAndInMix slot 1, the normal-info include slot 2 and the coupon include slot
 * 3. Dirty-flag work is shared with the two children: invalidation, pending checks, the lifecycle
 * owner and the bind pass are passed on, and each child's whole-binding change sets its own bit
 * here. No variables exist, so a bind pass runs only the children's pending bindings.
 */
package com.fendafen.zzss480.databinding;

import android.view.View;

public class ViewArticleDetailBeanInfoSrpBindingImpl extends ViewArticleDetailBeanInfoSrpBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The coupon include belongs to view 1 and fills slot 3. The normal-info include belongs
        // to the root and fills slot 2. Four slots cover both.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[]{"item_goods_detail_coupon_and_in_mix_bean"}, new int[]{3}, new int[]{com.fendafen.zzss480.R.layout.item_goods_detail_coupon_and_in_mix_bean});
        sIncludes.setIncludes(0, new String[]{"view_article_detail_bean_info_normal"}, new int[]{2}, new int[]{com.fendafen.zzss480.R.layout.view_article_detail_bean_info_normal});
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ViewArticleDetailBeanInfoSrpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // No id table is given, so only the root, the tagged RelativeLayout and the two includes
        // are captured.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewArticleDetailBeanInfoSrpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local field ids 0 and 1, matched in onFieldChange to couponAndInMix and
        // goodsInfo.
        super(bindingComponent, root, 2
            , (com.fendafen.zzss480.databinding.ItemGoodsDetailCouponAndInMixBeanBinding) bindings[3]
            , (com.fendafen.zzss480.databinding.ViewArticleDetailBeanInfoNormalBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The RelativeLayout was found by its tag, lacking an id entry, so the tag is cleared
        // after mapping.
        this.rlCouponAndInMix.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-layout bit. Bits 0x1 and 0x2 stay for child changes, so all
                // three can stack to 0x7.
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
        // Checked only when the local flags are clear. A pending goodsInfo returns before
        // couponAndInMix is asked.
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
        // Both children get the same owner so their LiveData observations follow this layout's
        // lifecycle.
        goodsInfo.setLifecycleOwner(lifecycleOwner);
        couponAndInMix.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown local field ids fall through to false and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeCouponAndInMix((com.fendafen.zzss480.databinding.ItemGoodsDetailCouponAndInMixBeanBinding) object, fieldId);
            case 1 :
                return onChangeGoodsInfo((com.fendafen.zzss480.databinding.ViewArticleDetailBeanInfoNormalBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole included binding changed
    private boolean onChangeCouponAndInMix(com.fendafen.zzss480.databinding.ItemGoodsDetailCouponAndInMixBeanBinding CouponAndInMix, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoodsInfo(com.fendafen.zzss480.databinding.ViewArticleDetailBeanInfoNormalBinding GoodsInfo, int fieldId) {
        // ORs in 0x2 so other marks survive. For example, a pending 0x1 from the coupon child
        // becomes 0x3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): couponAndInMix
        flag 1 (0x2L): goodsInfo
        flag 2 (0x4L): null
    flag mapping end*/
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock keeps a change reported during the pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Children are bound in the same order hasPendingBindings checks them.
        executeBindingsOn(goodsInfo);
        executeBindingsOn(couponAndInMix);
    }
}
