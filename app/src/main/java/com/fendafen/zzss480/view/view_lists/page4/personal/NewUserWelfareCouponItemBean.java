/*
 * Shows one coupon row in the new-user welfare list. onViewDataBinding stores the binding it
 * receives, fades the row in the first time this item is bound, and then calls initView. initView
 * fills the price, the threshold label and text, and the count from the coupon given to the
 * constructor.
 */
package com.fendafen.zzss480.view.view_lists.page4.personal;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ItemNewUserWelfareCouponItemBeanBinding;
import com.fendafen.zzss480.object.entity.ShoppingCartCoupon;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.view_util.AnimationUtil;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

/**
 * 功能：新人福利之优惠券列表项 <p>
 */
public class NewUserWelfareCouponItemBean extends BaseRecyclerViewBean {

    /**
     * Replaced on every onViewDataBinding call, so a recycled view always shows this item's data.
     */
    private ItemNewUserWelfareCouponItemBeanBinding binding;
    /**
     * Per-item flag rather than per-view, so the 800 ms fade-in is not replayed when this row
     * scrolls back into view.
     */
    private boolean isAnimation = false;
    private final ShoppingCartCoupon.ChildRedPacket coupon;//优惠券实体

    //构造方法
    public NewUserWelfareCouponItemBean(ShoppingCartCoupon.ChildRedPacket coupon) {
        this.coupon = coupon;
    }

    /**
     * 初始化视图<p>
     */
    private void initView() {
        //设置数据
        binding.tvPrice.setPrice(Util.setFormatPriceValue(coupon.pr));
        String templeText;
        // A threshold (vpr) of zero or below means the coupon applies to any order. For example,
        // vpr 0 yields label 无门槛 and text 无使用门槛, while a positive vpr yields label 满减券 and text 满
        // + formatted vpr + 可用.
        if (coupon.vpr <= 0) {
            binding.label.setText("无门槛");
            templeText = "无使用门槛";
        } else {
            templeText = "满" + Util.setFormatPriceValue(coupon.vpr) + "可用";
            binding.label.setText("满减券");
        }
        binding.tvFull.setText(templeText);
        // Count is shown with the 张 suffix, e.g. num 2 becomes 2张.
        String temple = coupon.num + "张";
        binding.tvCount.setText(temple);
    }

    @Override
    public int getViewType() {
        return R.layout.item_new_user_welfare_coupon_item_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // Every binding of the right type is kept and refreshed by initView; the fade-in runs once
        // per item.
        if (binding instanceof ItemNewUserWelfareCouponItemBeanBinding) {
            this.binding = (ItemNewUserWelfareCouponItemBeanBinding) binding;
            //执行UI初始化
            if (!isAnimation) {
                AnimationUtil.setShowAnimation(this.binding.getRoot(), 800);
                isAnimation = true;
            }
            initView();
        }
    }
}
