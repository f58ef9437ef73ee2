/*
 * Binds the parameter section of a crab-leg goods detail list, copying the goods info text into
 * its view on the first bind.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.itembeans.mall;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.MallItemDetailGoodsParamBinding;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.entity.GoodsOfCrabLegs;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class MallItemDetailGoodsParams extends BaseRecyclerViewBean implements GlobalConstants, NetKey {

    private final GoodsOfCrabLegs goods;
    private MallItemDetailGoodsParamBinding binding;

    public MallItemDetailGoodsParams(GoodsOfCrabLegs goods) {
        this.goods = goods;
    }

    @Override
    public int getViewType() {
        return R.layout.mall_item_detail_goods_param;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // Later binds skip the update because the stored binding is already set.
        if (this.binding == null && binding instanceof MallItemDetailGoodsParamBinding) {
            this.binding = (MallItemDetailGoodsParamBinding) binding;
            this.binding.tvInfo.setText(goods.info);
        }
    }
}
