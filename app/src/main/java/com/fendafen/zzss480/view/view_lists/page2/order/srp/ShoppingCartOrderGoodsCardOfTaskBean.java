/*
 * Binds one task goods card from four strings given at construction: thumbnail, name, price and
 * legs. The count is fixed at x1. updateData later rewrites the price and legs text on the views
 * already bound.
 */
package com.fendafen.zzss480.view.view_lists.page2.order.srp;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewShoppingCartOrderGoodsCardOfTaskBinding;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class ShoppingCartOrderGoodsCardOfTaskBean extends BaseRecyclerViewBean implements NetKey {
    private final String thumb;
    private final String goodsName;
    private final String price;
    private final String legs;
    private ViewShoppingCartOrderGoodsCardOfTaskBinding binding;

    public ShoppingCartOrderGoodsCardOfTaskBean(String thumb, String goodsName, String price, String legs) {
        this.thumb = thumb;
        this.goodsName = goodsName;
        this.price = price;
        this.legs = legs;
    }

    @Override
    public int getViewType() {
        return R.layout.view_shopping_cart_order_goods_card_of_task;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        if (!(binding instanceof ViewShoppingCartOrderGoodsCardOfTaskBinding)) return;
        this.binding = (ViewShoppingCartOrderGoodsCardOfTaskBinding) binding;

        this.binding.pic.setUrl(thumb);
        this.binding.name.setText(goodsName);
        // The count is always shown as x1, because no quantity is passed in.
        this.binding.count.setText("x1");

        // The price string goes through Util.convert, then Util.setFormatPriceValue, and is
        // prefixed with ¥.
        String priceStr = "¥" + Util.setFormatPriceValue(Util.convert(price));
        this.binding.tvPrice.setText(priceStr);
        this.binding.tvLegs.setText(legs + "蟹腿");
    }

    /**
     * Does nothing before the first bind. The fields are final and keep the constructor values, so
     * a later rebind through onViewDataBinding shows the original price and legs again.
     */
    public void updateData(String price, String legs) {
        if (binding == null) return;

        String priceStr = "¥" + Util.setFormatPriceValue(Util.convert(price));
        binding.tvPrice.setText(priceStr);
        binding.tvLegs.setText(legs + "蟹腿");
    }
}
