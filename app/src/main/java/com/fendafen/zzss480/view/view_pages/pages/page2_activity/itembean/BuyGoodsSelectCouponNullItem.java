/*
 * Places an empty-state row in the coupon picker list; everything it shows comes from its layout,
 * since binding sets no data.
 */
package com.fendafen.zzss480.view.view_pages.pages.page2_activity.itembean;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class BuyGoodsSelectCouponNullItem extends BaseRecyclerViewBean implements NetKey {

    public BuyGoodsSelectCouponNullItem() {

    }

    @Override
    public int getViewType() {
        return R.layout.item_buy_goods_select_coupon_null_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {

    }
}
