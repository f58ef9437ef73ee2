/*
 * Shows one gift goods item as a cover image from gift.thumb. A tap opens the SRP article detail
 * for the gift's sid, together with the mid given at construction. No binding is cached, so every
 * matching bind, including on a recycled view, sets this gift's image and listener again.
 */
package com.fendafen.zzss480.view.view_lists.page1.article_detail_srp;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewArticleDetailGiftChildBinding;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.GiftGoods;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

/**
 * 赠送商品item bean
 *
 */
public class ArticleDetailBeanGiftChild extends BaseRecyclerViewBean {

    private final GiftGoods gift;
    /**
     * Cast to Activity when the cover is tapped, so the constructor must be given an Activity, or
     * the tap throws ClassCastException.
     */
    private final Context context;
    private final String mid;

    public ArticleDetailBeanGiftChild(Context context, GiftGoods gift, String mid) {
        this.gift = gift;
        this.context = context;
        this.mid = mid;
    }

    @Override
    public int getViewType() {
        return R.layout.view_article_detail_gift_child;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        if (viewDataBinding instanceof ViewArticleDetailGiftChildBinding) {
            ViewArticleDetailGiftChildBinding binding = (ViewArticleDetailGiftChildBinding) viewDataBinding;

            binding.ivGoodsCover.setUrl(gift.thumb);

            binding.ivGoodsCover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The mid comes from the constructor, not from the gift, so every gift row
                    // built with the same mid opens with that same value.
                    JumpActivity.jumpToArticleDetailSrp((Activity) context, gift.sid, mid);
                }
            });

        }
    }
}
