/*
 * Pull-to-refresh listener for the cart's swipe layout: each pull reloads the cart list by calling
 * requestShoppingCartList with the util's stored context.
 */
package com.fendafen.zzss480.utility;

import com.fendafen.zzss480.widget.recyclerview.SuperSwipeRefreshLayout;

class ShoppingCartUtil$1 implements SuperSwipeRefreshLayout.OnPullRefreshListener {
    final ShoppingCartUtil shoppingCartUtil;

    ShoppingCartUtil$1(ShoppingCartUtil util) {
        this.shoppingCartUtil = util;
    }

    @Override
    public void onRefresh() {
        this.shoppingCartUtil.requestShoppingCartList(this.shoppingCartUtil.context);
    }
}
