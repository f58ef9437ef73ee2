/*
 * Binds a text row of the coupon picker list showing a tab title in either the title-3 or the
 * title-1 theme color. Tapping its tips area opens the URL from COUPON_RULE_H5 through
 * JumpActivity.jumpToUrl.
 */
package com.fendafen.zzss480.view.view_pages.pages.page2_activity.itembean;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ItemBuyGoodsSelectCouponTabTitleBeanBinding;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

/**
 * 选择优惠券里面的Tab Item文字
 */
public class BuyGoodsSelectCouponItemTabTitleBean extends BaseRecyclerViewBean implements NetKey {
    private final Context mContext;

    private final String tabTitle;
    private final boolean isGrayText;
    public BuyGoodsSelectCouponItemTabTitleBean(Context mContext, String title, boolean isGrayText) {
        this.mContext = mContext;
        this.tabTitle = title;
        this.isGrayText = isGrayText;
    }

    @Override
    public int getViewType() {
        return R.layout.item_buy_goods_select_coupon_tab_title_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {

        if (viewDataBinding instanceof ItemBuyGoodsSelectCouponTabTitleBeanBinding) {
            ItemBuyGoodsSelectCouponTabTitleBeanBinding binding = ((ItemBuyGoodsSelectCouponTabTitleBeanBinding) viewDataBinding);
            binding.tvTabTitle.setText(tabTitle);
            if (isGrayText) {
                binding.tvTabTitle.setTextColor(mContext.getResources().getColor(R.color.theme_text_title_3));
            } else {
                binding.tvTabTitle.setTextColor(mContext.getResources().getColor(R.color.theme_text_title_1));
            }
            binding.llTopTips.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClickTracker.trackClick(v);
                    // The context is cast to Activity, so this bean must be built with an Activity
                    // context or the tap throws ClassCastException.
                    JumpActivity.jumpToUrl(((Activity) mContext), U.AppH5Page.COUPON_RULE_H5.toString());
                }
            });
        }
    }
}
