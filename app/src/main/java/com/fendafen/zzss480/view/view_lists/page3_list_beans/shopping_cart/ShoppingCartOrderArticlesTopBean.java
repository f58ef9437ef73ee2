/*
 * Supplies the layout for a static header row above the order's product list; it has no data to
 * bind, so onViewDataBinding does nothing.
 */
package com.fendafen.zzss480.view.view_lists.page3_list_beans.shopping_cart;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class ShoppingCartOrderArticlesTopBean extends BaseRecyclerViewBean implements NetKey {

    @Override
    public int getViewType() {
        return R.layout.view_shopping_cart_order_articles_top;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewBinding) {

    }
}
