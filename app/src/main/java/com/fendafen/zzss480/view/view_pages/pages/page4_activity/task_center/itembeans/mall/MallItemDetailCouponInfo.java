/*
 * Binds the coupon name section of a crab-leg goods detail list, writing the goods name into the
 * coupon name view.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.itembeans.mall;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.MallItemDetailCouponBinding;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.entity.GoodsOfCrabLegs;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class MallItemDetailCouponInfo extends BaseRecyclerViewBean implements GlobalConstants, NetKey {

    private final GoodsOfCrabLegs goods;
    private MallItemDetailCouponBinding binding;

    public MallItemDetailCouponInfo(GoodsOfCrabLegs goods) {
        this.goods = goods;
    }

    @Override
    public int getViewType() {
        return R.layout.mall_item_detail_coupon;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // Only the first matching binding is stored and filled, so later binds of this item skip
        // the text update.
        if (this.binding == null && binding instanceof MallItemDetailCouponBinding) {
            this.binding = (MallItemDetailCouponBinding) binding;
            this.binding.tvCouponName.setText(goods.name);
        }
    }
}
