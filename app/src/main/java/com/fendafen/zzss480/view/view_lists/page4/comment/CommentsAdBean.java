/*
 * Holds an ad list and a turns count for a banner row. On a newly bound view it applies the banner
 * attributes. It then shows the banner box and passes the ads and turns to BannerUtil, or hides
 * the box when there are no ads.
 */
package com.fendafen.zzss480.view.view_lists.page4.comment;

import android.app.Activity;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityCommentToBeAdBeanBinding;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.json_struct.ADInfo;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.view_util.BannerUtil;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.ArrayList;

/**
 * Banner ad row. The banner is configured only once per bound view.
 */
public class CommentsAdBean extends BaseRecyclerViewBean implements NetKey {

    /**
     * The last bound view, compared by reference so that a repeat bind of the same object is
     * skipped.
     */
    private ActivityCommentToBeAdBeanBinding binding;
    private final Activity activity;
    private final ArrayList<ADInfo> ads;
    private final int turns;

    public CommentsAdBean(Activity activity, ArrayList<ADInfo> ads, int turns) {
        this.activity = activity;
        this.ads = ads;
        this.turns = turns;
    }

    @Override
    public int getViewType() {
        return R.layout.activity_comment_to_be_ad_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        // The banner is only set up on the first bind of each view
        if (binding == viewDataBinding) {
            return;
        }

        if (viewDataBinding instanceof ActivityCommentToBeAdBeanBinding) {
            // Stored before setup, so the early-return check matches on the next bind of this same
            // view.
            this.binding = ((ActivityCommentToBeAdBeanBinding) viewDataBinding);

            // The attributes are applied even when the box is about to be hidden.
            BannerUtil.setBannerAttrs(activity, binding.banner);

            if (Util.isListNonEmpty(ads)) {
                binding.bannerBox.setVisibility(View.VISIBLE);
                BannerUtil.showBannerAd(activity, ads, binding.banner, turns, -1);
            } else {
                binding.bannerBox.setVisibility(View.GONE);
            }
        }
    }

}
