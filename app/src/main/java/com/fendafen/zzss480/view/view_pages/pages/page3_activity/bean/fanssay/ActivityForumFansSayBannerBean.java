/*
 * Shows a row of ad banners inside a recycler list and turns auto-looping on or off as the banner
 * scrolls in and out of view. On bind, onViewDataBinding keeps the binding, sets up the banner
 * through BannerUtil, and hides the whole box when there are no ads. The owner then calls
 * setAutoPlay with an ad height on scroll. That call picks startBannerPlay or stopBannerPlay, and
 * the two flags stop either one from running again while the state is unchanged.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity.bean.fanssay;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityForumFansSayBannerBeanBinding;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.listener.MyBannerOnPageChangedListener;
import com.fendafen.zzss480.object.json_struct.ADInfo;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.view_util.BannerUtil;
import com.fendafen.zzss480.utils.view_util.ScreenUtil;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.ArrayList;

public class ActivityForumFansSayBannerBean extends BaseRecyclerViewBean implements NetKey{
    private final Activity activity;
    private ActivityForumFansSayBannerBeanBinding binding;

    private final ArrayList<ADInfo> ads;
    private final int turns;

    public ActivityForumFansSayBannerBean(Activity activity, ArrayList<ADInfo> ads, int turns) {
        this.activity = activity;
        this.ads = ads;
        this.turns = turns;
    }

    @Override
    public int getViewType() {
        return R.layout.activity_forum_fans_say_banner_bean;
    }

    /**
     * Both flags start out false, so the first off-screen check always runs stopBannerPlay. After
     * that, each method flips both flags so it runs only once until the other method runs.
     */
    private boolean startAutoPlay;
    private boolean stopAutoPlay = false;

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        // Only the first matching binding is kept. Later binds skip setup, so the banner keeps the
        // ads and turns it first showed.
        if (binding == null && viewDataBinding instanceof ActivityForumFansSayBannerBeanBinding) {
            binding = (ActivityForumFansSayBannerBeanBinding) viewDataBinding;

            BannerUtil.setBannerAttrs(activity, binding.banner);

            if (Util.isListNonEmpty(ads)) {
                binding.bannerBox.setVisibility(View.VISIBLE);
                BannerUtil.showBannerAd(activity, ads, binding.banner, turns, 0);
            } else {
                binding.bannerBox.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Does nothing until a binding exists. While the visibility check returns true the banner
     * starts looping, and otherwise it stops, each at most once per change.
     */
    public void setAutoPlay(int adHeight) {
        if (binding == null) {
            return;
        }

        if (ScreenUtil.getLocalVisibleRect(activity, binding.banner, adHeight)) {
            // With exactly one ad nothing is looped. Each visible check calls rec101 with the ad's
            // id, or with "" when the id is empty.
            if (ads.size() == 1) { //只有1条广告时只做上报
                if (TextUtils.isEmpty(ads.get(0).id)) {
                    S.record.rec101("202107150034", "", "");
                } else {
                    S.record.rec101("202107150034", "", ads.get(0).id);
                }
            } else {
                if (!startAutoPlay) {
                    startBannerPlay();
                }
            }
        } else {
            if (!stopAutoPlay) {
                stopBannerPlay();
            }
        }
    }

    /**
     * Dereferences binding with no null check, so callers must make sure the banner has been
     * bound; setAutoPlay does this.
     */
    public void startBannerPlay() {
        binding.banner.isAutoLoop(true);
        binding.banner.addOnPageChangeListener(new MyBannerOnPageChangedListener(0, ads));

        startAutoPlay = true;
        stopAutoPlay = false;
    }

    /**
     * Null-safe, and it resets the flags even when nothing is bound, so a later visible check can
     * start playback again.
     */
    public void stopBannerPlay() {
        if (binding != null) {
            binding.banner.isAutoLoop(false);
            binding.banner.addOnPageChangeListener(null);
        }

        stopAutoPlay = true;
        startAutoPlay = false;
    }
}
