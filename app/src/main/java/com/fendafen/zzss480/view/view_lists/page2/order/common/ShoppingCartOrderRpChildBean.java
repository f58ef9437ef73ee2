/*
 * Fills one child red-packet cell with its amount, its count and a threshold label, once, from the
 * packet passed to the constructor.
 */
package com.fendafen.zzss480.view.view_lists.page2.order.common;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewShoppingCartOrderRpChildBeanBinding;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.entity.ShoppingCartCoupon;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class ShoppingCartOrderRpChildBean extends BaseRecyclerViewBean implements NetKey {
    public ShoppingCartOrderRpChildBean(ShoppingCartCoupon.ChildRedPacket childRedPacket) {
        this.childRedPacket = childRedPacket;
    }

    private final ShoppingCartCoupon.ChildRedPacket childRedPacket;

    private ViewShoppingCartOrderRpChildBeanBinding binding;

    @Override
    public int getViewType() {
        return R.layout.view_shopping_cart_order_rp_child_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding dataBinding) {
        // Binds only once; a later binding is ignored, so the text is never refreshed from a new
        // packet.
        if (binding == null && dataBinding instanceof ViewShoppingCartOrderRpChildBeanBinding) {
            binding = (ViewShoppingCartOrderRpChildBeanBinding) dataBinding;
            initView();
        }
    }

    private void initView() {
        String price = Util.setFormatPriceValue(childRedPacket.pr);
        binding.tvPrice.setText(price);

        // The count is left blank when num is 0 or negative; for example, num 3 shows "3".
        String count = childRedPacket.num > 0 ? "" + childRedPacket.num : "";
        binding.tvCount.setText(count);

        // A vpr of 0 or below shows the no-threshold label; a vpr of 50 shows "满", then 50 in the
        // price format, then "元".
        if (childRedPacket.vpr <= 0){
            binding.tvRpType.setText("无门槛");
        } else {
            String limit_price = Util.setFormatPriceValue(childRedPacket.vpr);
            limit_price = "满" + limit_price + "元";

            binding.tvRpType.setText(limit_price);
        }
    }
}
