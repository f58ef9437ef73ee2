/*
 * One goods card in the detail page's horizontal goods strip. It shows the goods thumbnail and
 * name, and on tap records the goods id and opens that goods' article detail page.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_taste_gift.beans;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityTasteNewGiftDetailItemBeanBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.GiftGoods;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

public class ActivityTasteNewGiftDetailGoodsItemBean extends BaseRecyclerViewBean implements GlobalConstants {
    private ActivityTasteNewGiftDetailItemBeanBinding binding;

    private Context context;
    private GiftGoods goods;

    public ActivityTasteNewGiftDetailGoodsItemBean(Context context, GiftGoods goods) {
        this.context = context;
        this.goods = goods;
    }

    @Override
    public int getViewType() {
        return R.layout.activity_taste_new_gift_detail_item_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        if (viewDataBinding instanceof ActivityTasteNewGiftDetailItemBeanBinding) {
            this.binding = (ActivityTasteNewGiftDetailItemBeanBinding) viewDataBinding;

            showData();
        }
    }

    /**
     * The click handler casts context to Activity, so this bean must be built with an Activity
     * context; any other Context makes the tap throw ClassCastException. The tap passes an event
     * code and the goods aid to S.record, then jumps with the aid, the id from G.getFet() and the
     * fixed value "16".
     */
    private void showData() {
        GlideUtils.loadRoundImage(context, goods.thumb, binding.pic, 0, 8);
        binding.tvGoodsName.setText(goods.aname);

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickTracker.trackClick(view);
                S.record.rec101("22042523", "", goods.aid);
                JumpActivity.jumpToArticleDetailSrp((Activity) context, goods.aid, G.getFet().id, "16");
            }
        });
    }
}
