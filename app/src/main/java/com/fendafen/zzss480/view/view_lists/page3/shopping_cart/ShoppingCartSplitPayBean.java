/*
 * One split-payment option in the checkout cover view. It is built with a display name,
 * explanation, price string, key and the cart items that option covers. Binding shows them, with
 * the formatted price behind the "合计金额：" prefix. Tapping go hides the cover view, then hands the
 * key and list to ShoppingCartUtil.clearing.
 */
package com.fendafen.zzss480.view.view_lists.page3.shopping_cart;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewShoppingCartCoverViewSplitPayItemBinding;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.json_struct.shopping_cart.ShoppingCartListStruct;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.shopping_cart.ShoppingCartUtil;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.List;

import v1.ClickTracker;

/**
 * 购物车-结算时弹出的分开支付选项
 */
public class ShoppingCartSplitPayBean extends BaseRecyclerViewBean implements NetKey {
    /**
     * One listener per bean, reused across rebinds. The cover is hidden before clearing starts,
     * and the listener reads the final key and list.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ClickTracker.trackClick(view);
            ShoppingCartUtil.getInstance().hideCoverView();
            ShoppingCartUtil.getInstance().clearing(key, list);
        }
    };
    /**
     * All set once in the constructor; price stays a string until the formatter receives it.
     */
    private final String explain, key, name, price;
    private final List<ShoppingCartListStruct> list;

    public ShoppingCartSplitPayBean(String name, String explain, String price, String key
            , List<ShoppingCartListStruct> list) {
        this.name = name;
        this.explain = explain;
        this.price = price;
        this.key = key;
        this.list = list;
    }

    @Override
    public int getViewType() {
        return R.layout.view_shopping_cart_cover_view_split_pay_item;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        // Any other binding type is ignored and nothing is drawn.
        if (viewDataBinding instanceof ViewShoppingCartCoverViewSplitPayItemBinding) {
            ViewShoppingCartCoverViewSplitPayItemBinding binding = (ViewShoppingCartCoverViewSplitPayItemBinding) viewDataBinding;

            binding.name.setText(name);
            binding.explain.setText(explain);

            String priceText = "合计金额：" + Util.setFormatPriceValue(price);
            binding.price.setText(priceText);
            binding.go.setOnClickListener(onClickListener);
        }
    }
}
