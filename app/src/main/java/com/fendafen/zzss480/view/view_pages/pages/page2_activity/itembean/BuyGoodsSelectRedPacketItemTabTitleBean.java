/*
 * Draws the header of the red-packet list with a "buy more" link. Binding attaches a click handler
 * that logs an event and opens another screen through JumpActivity, passing pageFrom and, when
 * coverView's red-packet bundle exists and is selected, that bundle's id. isHideBuyMore decides
 * only whether the link is visible; the handler is attached either way.
 */
package com.fendafen.zzss480.view.view_pages.pages.page2_activity.itembean;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ItemBuyGoodsSelectRedPacketTabTitleBeanBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.view.BuyGoodsSelectCouponCoverView;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

public class BuyGoodsSelectRedPacketItemTabTitleBean extends BaseRecyclerViewBean implements NetKey {

    private final Context mContext;

    final private BuyGoodsSelectCouponCoverView coverView;
    /**
     * Sent as a string under "pageFrom" in the jump parameters.
     */
    private final int pageFrom;
    private final boolean isHideBuyMore;

    public BuyGoodsSelectRedPacketItemTabTitleBean(Context mContext, int pageFrom, BuyGoodsSelectCouponCoverView coverView, boolean isHideBuyMore) {
        this.coverView = coverView;
        this.mContext = mContext;
        this.pageFrom = pageFrom;
        this.isHideBuyMore = isHideBuyMore;
    }

    @Override
    public int getViewType() {
        return R.layout.item_buy_goods_select_red_packet_tab_title_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        if (viewDataBinding instanceof ItemBuyGoodsSelectRedPacketTabTitleBeanBinding) {
            ItemBuyGoodsSelectRedPacketTabTitleBeanBinding binding = (ItemBuyGoodsSelectRedPacketTabTitleBeanBinding) viewDataBinding;

            binding.llBuyMore.setOnClickListener(view -> {
                ClickTracker.trackClick(view);
                S.record.rec101("20043008", "", G.getId());

                JumpPara para = new JumpPara();
                para.put("pageFrom", "" + pageFrom);

                // The null check comes first, so a missing bundle just omits bundleId; a bundle
                // that exists but is not selected is also left out.
                if(coverView.getRedPacketBundle() != null && coverView.getRedPacketBundle().selected) {
                    para.put("bundleId", coverView.getRedPacketBundle().id);
                }

                // mContext must be an Activity, otherwise this cast throws when the link is
                // tapped.
                JumpActivity.jump((Activity)mContext, "com.fendafen.intent.action.JUMP_ACTIVITY_CONFIRM_ORDER_SELECT_RED_PACKET", para);
            });
            // Runs on every bind, so the visibility always follows the constructor flag.
            if(isHideBuyMore) {
                binding.llBuyMore.setVisibility(View.GONE);
            } else {
                binding.llBuyMore.setVisibility(View.VISIBLE);
            }
        }
    }
}
