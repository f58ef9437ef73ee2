/*
 * Binds one row of the goods popup from a cart struct: name, quantity, image and price. The market
 * price and a coupon notice appear only when a market price applies, and gift and compose badges
 * follow their flags.
 */
package com.fendafen.zzss480.view.view_lists.page2.order.srp;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewShoppingCartOrderGoodsPopupItemBinding;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.json_struct.shopping_cart.ShoppingCartListStruct;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class ShoppingCartOrderGoodsPopBean extends BaseRecyclerViewBean implements NetKey {
    private ShoppingCartListStruct struct;
    private ViewShoppingCartOrderGoodsPopupItemBinding binding;

    public ShoppingCartOrderGoodsPopBean(ShoppingCartListStruct struct) {
        this.struct = struct;
    }

    @Override
    public int getViewType() {
        return R.layout.view_shopping_cart_order_goods_popup_item;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        if (!(binding instanceof ViewShoppingCartOrderGoodsPopupItemBinding)) return;
        this.binding = (ViewShoppingCartOrderGoodsPopupItemBinding) binding;
        this.binding.name.setText(struct.name);
        this.binding.tvCount.setText("数量:  " + struct.am);

        this.binding.pic.setUrl(struct.thumb);

        // Price and market are concatenated as plain numbers without formatting; for example, a
        // price of 9.9 shows as ￥9.9.
        this.binding.price.setText("￥"+struct.price);
        // The market price and the fixed coupon notice show only when market is positive and
        // strictly above price. For example, price 10 with market 15 shows both, while market 10
        // or 0 hides both.
        if (struct.market > 0 && struct.market>struct.price) {
            this.binding.market.setVisibility(View.VISIBLE);
            this.binding.market.setText("￥"+struct.market);
            this.binding.tvCouponUseLabel.setVisibility(View.VISIBLE);
            this.binding.tvCouponUseLabel.setText("划线价商品不参与满减，不可使用优惠券/红包");
        }else{
            this.binding.market.setVisibility(View.GONE);
            this.binding.tvCouponUseLabel.setVisibility(View.GONE);
        }

        // Badges follow the same exact-1 rule as the strip tiles.
        if (struct.isgift == 1) {
            this.binding.tvGifts.setVisibility(View.VISIBLE);
        } else {
            this.binding.tvGifts.setVisibility(View.GONE);
        }
        if (struct.iscompose == 1) {
            this.binding.tvCompose.setVisibility(View.VISIBLE);
        } else {
            this.binding.tvCompose.setVisibility(View.GONE);
        }
    }
}
