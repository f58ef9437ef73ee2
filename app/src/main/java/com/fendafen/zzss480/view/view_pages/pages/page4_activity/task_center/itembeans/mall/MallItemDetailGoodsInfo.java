/*
 * Binds the goods info section of a crab-leg goods detail list: the goods name and a validity line
 * built from its start and end times.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.itembeans.mall;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.MallItemDetailGoodsInfoBinding;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.entity.GoodsOfCrabLegs;
import com.fendafen.zzss480.utils.time_util.TimeUtil;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class MallItemDetailGoodsInfo extends BaseRecyclerViewBean implements GlobalConstants, NetKey {

    private final GoodsOfCrabLegs goods;
    private MallItemDetailGoodsInfoBinding binding;

    public MallItemDetailGoodsInfo(GoodsOfCrabLegs goods) {
        this.goods = goods;
    }

    @Override
    public int getViewType() {
        return R.layout.mall_item_detail_goods_info;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // Only the first matching binding is stored and filled; later binds leave the text as
        // first set.
        if (this.binding == null && binding instanceof MallItemDetailGoodsInfoBinding) {
            this.binding = (MallItemDetailGoodsInfoBinding) binding;
            this.binding.tvGoodsName.setText(goods.name);

            // The fixed label is joined with whatever TimeUtil.makeDateRange returns for st and
            // et.
            String convertTime = "兑换有效期：" + TimeUtil.makeDateRange(goods.st, goods.et);
            this.binding.tvConvertTime.setText(convertTime);
        }
    }
}
