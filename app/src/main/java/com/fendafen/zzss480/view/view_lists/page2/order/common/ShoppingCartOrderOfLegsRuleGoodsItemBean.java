/*
 * Shows one goods line in the legs deduction list: thumbnail, name, quantity, line total, and a
 * deduction message. The message has three cases: goods that do not support legs, supported goods
 * with no deduction amount, and a positive amount whose prefix depends on switchOpened. The bottom
 * divider is hidden only on the last line. There is no binding guard, so every bind rewrites all
 * fields.
 */
package com.fendafen.zzss480.view.view_lists.page2.order.common;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewShoppingCartOrderLegsRuleGoodsItemBinding;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.json_struct.shopping_cart.ShoppingCartListStruct;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class ShoppingCartOrderOfLegsRuleGoodsItemBean extends BaseRecyclerViewBean implements NetKey {

    private final ShoppingCartListStruct struct;
    private final boolean isLast;
    /**
     * Chooses the "already deducted" wording over "at most deductible" when set.
     */
    private final boolean switchOpened;

    public ShoppingCartOrderOfLegsRuleGoodsItemBean(boolean isLast, ShoppingCartListStruct struct, boolean switchOpened) {
        this.isLast = isLast; // 是否是最后一个商品
        this.struct = struct;
        this.switchOpened = switchOpened;
    }

    @Override
    public int getViewType() {
        return R.layout.view_shopping_cart_order_legs_rule_goods_item;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        if(binding instanceof ViewShoppingCartOrderLegsRuleGoodsItemBinding) {
            ViewShoppingCartOrderLegsRuleGoodsItemBinding realBinding = (ViewShoppingCartOrderLegsRuleGoodsItemBinding) binding;

            realBinding.pic.setUrl(struct.thumb);
            realBinding.name.setText(struct.name);
            String text = "x" + struct.am;
            realBinding.count.setText(text);
            // Line total is the unit price times am, passed through Util.convert and then
            // formatted, so quantity 3 at unit price p shows the value for 3 × p.
            text = "¥" + Util.convert(struct.price * struct.am);
            realBinding.price.setText(Util.setFormatPriceValue(text));
            if(struct.isSupportLegs) {
                // A zero or negative totalLegsPrice on supported goods shows the non-sharing
                // notice instead of an amount.
                if(struct.totalLegsPrice <= 0) {
                    realBinding.tvLegsPrice.setText("最大优惠与蟹腿抵扣不能共享");
                } else {
                    String prefixText = switchOpened? "已抵扣¥" : "最多可抵扣¥";
                    text = prefixText + Util.setFormatPriceValue(struct.totalLegsPrice);
                    realBinding.tvLegsPrice.setText(text);
                }
            } else {
                realBinding.tvLegsPrice.setText("此商品不支持抵扣蟹腿");
            }

            // Both branches set the visibility, so a recycled view never keeps a stale divider
            // state.
            if(isLast) {
                realBinding.bottomLine.setVisibility(View.GONE);
            } else {
                realBinding.bottomLine.setVisibility(View.VISIBLE);
            }
        }
    }
}
