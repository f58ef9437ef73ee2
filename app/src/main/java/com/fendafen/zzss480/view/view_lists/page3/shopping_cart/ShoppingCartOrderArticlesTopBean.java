/*
 * Static title row above the goods list in an order: it supplies only its layout id and binds no
 * data.
 */
package com.fendafen.zzss480.view.view_lists.page3.shopping_cart;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

/**
 * 订单中货物列表的标题栏
 */
public class ShoppingCartOrderArticlesTopBean extends BaseRecyclerViewBean implements NetKey {
    @Override
    public int getViewType() {
        return R.layout.view_shopping_cart_order_articles_top;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {

    }
}
