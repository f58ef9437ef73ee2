/*
 * Binds the cover section of a crab-leg goods detail list. It loads the goods image into the cover
 * view through GlideUtils, using the stored activity for the load.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.itembeans.mall;

import android.app.Activity;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.MallItemDetailGoodsCoverBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.entity.GoodsOfCrabLegs;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class MallItemDetailGoodsCover extends BaseRecyclerViewBean implements GlobalConstants, NetKey {

    /**
     * Passed to GlideUtils with each load, and held for the life of this item.
     */
    private Activity activity;
    private final GoodsOfCrabLegs goods;
    private MallItemDetailGoodsCoverBinding binding;

    public MallItemDetailGoodsCover(Activity activity, GoodsOfCrabLegs goods) {
        this.goods = goods;
        this.activity = activity;
    }

    @Override
    public int getViewType() {
        return R.layout.mall_item_detail_goods_cover;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // The image is loaded only on the first matching bind; later binds keep the stored binding
        // and skip the load.
        if (this.binding == null && binding instanceof MallItemDetailGoodsCoverBinding) {
            this.binding = (MallItemDetailGoodsCoverBinding) binding;
            GlideUtils.showImage(activity, goods.img, this.binding.ivGoodsCover);
        }
    }
}
