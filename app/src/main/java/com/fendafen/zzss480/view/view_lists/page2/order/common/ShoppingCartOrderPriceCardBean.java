/*
 * Shows the order price breakdown: goods total, red packet, coupon, crab-leg and app reductions.
 * The goods total given at construction is drawn on first bind. Each other amount is pushed in
 * later through its own setter. Every setter returns silently before binding, so values passed
 * earlier are not shown. Only goodsPrice is drawn at bind time.
 */
package com.fendafen.zzss480.view.view_lists.page2.order.common;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewShoppingCartOrderPriceCardItemBeanBinding;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class ShoppingCartOrderPriceCardBean extends BaseRecyclerViewBean implements NetKey {
    private ViewShoppingCartOrderPriceCardItemBeanBinding binding;
    /**
     * Drawn once when the binding is first attached; later totals must go through
     * showGoodsTotalPrice.
     */
    private final float goodsPrice;

    public ShoppingCartOrderPriceCardBean(float goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // Only the first matching binding is kept, so goodsPrice is drawn once and later binds
        // change nothing.
        if (this.binding == null && binding instanceof ViewShoppingCartOrderPriceCardItemBeanBinding) {
            this.binding = (ViewShoppingCartOrderPriceCardItemBeanBinding) binding;

            showGoodsTotalPrice(goodsPrice);
        }
    }

    public void showGoodsTotalPrice (float price) {
        if (binding == null)
            return;

        // Unlike the other setters, this one has no zero branch; every price goes through
        // Util.convert and the formatter.
        float intAmount = Util.convert(price);
        String s = Util.setFormatPriceValue(intAmount);
        s = "¥"+s;
        binding.tvGoodsTotalPrice.setText(s);
    }

    //设置红包价钱
    public void showRedPacketPrice(float price) {
        if (binding == null) {
            return;
        }

        String priceString = "";
        // A non-positive price prints the literal "¥0" and skips conversion and formatting.
        if (price <= 0) {
            priceString = "¥0";
        } else {
            float p = Util.convert(price);

            priceString = Util.setFormatPriceValue(p);

            priceString = "¥" + priceString;
        }

        binding.tvRedPacketPrice.setText(priceString);
    }


    //设置代金券价钱
    public void showCouponPrice(float price) {
        if (binding == null)
            return;

        String tmp = "";
        // The reduction rows carry a minus sign, so zero shows as "-¥0"; the leg and app rows
        // below do the same.
        if(price <= 0){
            tmp = "-¥0";
        }else{
            float p =  Util.convert(price);
            tmp = Util.setFormatPriceValue(p);
            tmp = "-¥" + tmp;
        }

        binding.tvCouponPrice.setText(tmp);
    }

    //螃蟹腿使用金额
    public void showLegsPrice(float price) {
        if (binding == null)
            return;

        String tmp;

        if(price <= 0){
            tmp = "-¥0";
        }else {
            float p = Util.convert(price);
            tmp = Util.setFormatPriceValue(p);
            tmp = "-¥"+tmp;
        }

        binding.tvLegsPrice.setText(tmp);
    }

    //App减免金额
    public void showAppPrice (float price) {
        if (binding == null)
            return;

        String tmp;

        if(price <= 0){
            tmp = "-¥0";
        }else{
            float p = Util.convert(price);
            tmp = Util.setFormatPriceValue(p);
            tmp = "-¥"+tmp;
        }

        binding.tvAppCouponPrice.setText(tmp);
    }

    @Override
    public int getViewType() {
        // The layout resource id serves as the view type.
        return R.layout.view_shopping_cart_order_price_card_item_bean;
    }
}
