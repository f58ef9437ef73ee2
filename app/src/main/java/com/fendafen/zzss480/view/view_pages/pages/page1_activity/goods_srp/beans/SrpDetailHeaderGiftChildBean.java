/*
 * Shows one gift row in the header's gift list, with its thumbnail, name and a fixed count of one.
 * A tap opens that gift's detail screen with its sid and the store id the row was built with.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_srp.beans;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.SrpDetailGiftChildBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.GiftGoods;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

public class SrpDetailHeaderGiftChildBean extends BaseRecyclerViewBean {
    /**
     * Must be an Activity, since the click handler casts it to one.
     */
    private final Context context;
    private final GiftGoods gift;
    private final String mid;

    public SrpDetailHeaderGiftChildBean(Context context, GiftGoods gift, String mid) {
        this.gift = gift;
        this.context = context;
        this.mid = mid;
    }

    @Override
    public int getViewType() {
        return R.layout.srp_detail_gift_child;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        // No binding is kept, so every matching binding passed in is filled again and gets a new
        // listener.
        if (viewDataBinding instanceof SrpDetailGiftChildBinding) {
            SrpDetailGiftChildBinding binding = (SrpDetailGiftChildBinding) viewDataBinding;
            GlideUtils.loadRoundImage(context, gift.thumb, binding.ivGoodsCover, 0, 8);
            binding.tvGiftName.setText(gift.name);
            binding.tvGiftCount.setText("x1");

            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClickTracker.trackClick(v);
                    JumpActivity.jumpToArticleDetailSrp((Activity) context, gift.sid, mid);
                }
            });
        }
    }
}
