/*
 * Shows one line of text in a cart-order list with the user's total taste points and the points
 * this order uses, both fixed when the bean is built.
 */
package com.fendafen.zzss480.view.view_lists.page2.order.srp;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewShoppingCartOrderPointBeanBinding;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class ShoppingCartOrderTastePointBean extends BaseRecyclerViewBean implements NetKey {
    private final int totalPoint;
    private final int goodsPoint;

    public ShoppingCartOrderTastePointBean(int totalPoint, int goodsPoint) {
        this.totalPoint = totalPoint;
        this.goodsPoint = goodsPoint;
    }

    private ViewShoppingCartOrderPointBeanBinding binding;

    @Override
    public int getViewType() {
        return R.layout.view_shopping_cart_order_point_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        // The text is set on every binding, so a recycled view always shows this row's points.
        if (viewDataBinding instanceof ViewShoppingCartOrderPointBeanBinding) {
            binding = ((ViewShoppingCartOrderPointBeanBinding) viewDataBinding);

            // Both counts are joined into one sentence. For example, totalPoint 120 and goodsPoint
            // 30 give a sentence with 120 as the total and 30 as this order's cost.
            String text = "共" + totalPoint + "尝新值，本单需消耗" + goodsPoint + "尝新值";
            binding.tvPoint.setText(text);
        }
    }
}
