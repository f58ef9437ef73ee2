/*
 * Shows a read-only row for an add-on goods that is out of stock: a rounded thumbnail, the name,
 * and "x" followed by goods.buy. It attaches no listeners and never changes the goods.
 * onViewDataBinding keeps only the first binding it receives, so the row is filled once.
 */
package com.fendafen.zzss480.view.view_lists.page2.order.common;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewShoppingCartOrderExtraGoodsNoStockBeanBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.Goods;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class ShoppingCartOrderExtraGoodsNoStockItemBean extends BaseRecyclerViewBean implements NetKey {

    private final Context context;
    private final Goods goods;
    /**
     * Set only once, on the first matching bind.
     */
    private ViewShoppingCartOrderExtraGoodsNoStockBeanBinding binding;

    public ShoppingCartOrderExtraGoodsNoStockItemBean(Context context, Goods goods) {
        super();

        this.context = context;
        this.goods = goods;
    }

    private void initView() {
        GlideUtils.loadRoundImage(context, goods.thumb, binding.ivGoodsCover, 0, 5);
        binding.tvGoodsName.setText(goods.aname);
        // goods.buy is appended as the quantity, e.g. 2 becomes "x2".
        String text = "x" + goods.buy;
        binding.tvBuyCount.setText(text);
    }

    @Override
    public int getViewType() {
        return R.layout.view_shopping_cart_order_extra_goods_no_stock_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // Later binds are ignored, so data changes after the first bind are not shown.
        if(this.binding == null && binding instanceof ViewShoppingCartOrderExtraGoodsNoStockBeanBinding) {
            this.binding = (ViewShoppingCartOrderExtraGoodsNoStockBeanBinding) binding;
            initView();
        }
    }
}
