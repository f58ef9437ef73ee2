/*
 * Builds one row of the legs rule list. isFirst chooses between showing only the title row and
 * showing the rule content. In content mode the number tip is filled only when legs is positive,
 * and the price line always gets fixed text. The view is filled on the first matching bind only.
 */
package com.fendafen.zzss480.view.view_lists.page2.order.common;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewShoppingCartOrderLegsRuleBeanBinding;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class ShoppingCartOrderLegsRuleBean extends BaseRecyclerViewBean implements NetKey {
    /**
     * Threshold shown in the tip text, e.g. 10 is inserted into the sentence as "10".
     */
    private final int legs;
    private final boolean isFirst;

    private ViewShoppingCartOrderLegsRuleBeanBinding binding;

    public ShoppingCartOrderLegsRuleBean(boolean isFirst, int legs) {
        this.legs = legs;
        this.isFirst = isFirst;
    }

    private void initView() {
        if(isFirst) { // 该条目用来展示列表第一个条目的内容
            binding.tvLegsFirstTabTitle.setVisibility(View.VISIBLE);
            // The two modes are exclusive: one view is visible and the other is GONE.
            binding.llRuleContent.setVisibility(View.GONE);
        } else { // 该条目用来展示规则内容
            binding.tvLegsFirstTabTitle.setVisibility(View.GONE);
            binding.llRuleContent.setVisibility(View.VISIBLE);

            // With legs at 0 or below, tvLegsNumTips keeps whatever text the layout supplies.
            if(legs > 0) {
                String text = "1、蟹腿数量大于" + legs + "个（含）；";
                binding.tvLegsNumTips.setText(text);
            }

            binding.tvLegsPrice.setText("1、每100蟹腿可抵用现金1元。");
        }
    }

    @Override
    public int getViewType() {
        return R.layout.view_shopping_cart_order_legs_rule_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // Only the first binding is kept, so isFirst and legs are applied once.
        if(this.binding == null && binding instanceof ViewShoppingCartOrderLegsRuleBeanBinding) {
            this.binding = (ViewShoppingCartOrderLegsRuleBeanBinding) binding;
            initView();
        }
    }
}
