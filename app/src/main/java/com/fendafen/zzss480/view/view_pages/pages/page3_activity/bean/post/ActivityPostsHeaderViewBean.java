/*
 * Header row for a recycler list that shows an ad banner. On the first data binding it applies the
 * banner attributes through BannerUtil. If there are ads, it shows the banner box, passes each
 * ad's id to S.record.rec101 and hands the ads and turns to BannerUtil.showBannerAd. If there are
 * none, it hides the box.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity.bean.post;

import android.app.Activity;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityViewPage5HomeFragmentHeaderBinding;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.json_struct.ADInfo;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.view_util.BannerUtil;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.ArrayList;

public class ActivityPostsHeaderViewBean extends BaseRecyclerViewBean implements NetKey {

    private final Activity activity;
    private ActivityViewPage5HomeFragmentHeaderBinding binding;

    private final ArrayList<ADInfo> ads;
    /**
     * Passed unchanged to BannerUtil.showBannerAd, followed by a final argument of 0.
     */
    private final int turns;

    public ActivityPostsHeaderViewBean(Activity activity, ArrayList<ADInfo> ads, int turns) {
        this.activity = activity;
        this.ads = ads;
        this.turns = turns;
    }

    @Override
    public int getViewType() {
        return R.layout.activity_view_page5_home_fragment_header;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding dataBinding) {
        // Binds only once. After the first matching binding is stored, later calls do nothing, so
        // the banner is not set up again and the ad ids are not passed to rec101 a second time.
        if (binding == null && dataBinding instanceof ActivityViewPage5HomeFragmentHeaderBinding) {
            this.binding = (ActivityViewPage5HomeFragmentHeaderBinding) dataBinding;

            // 设置banner属性
            BannerUtil.setBannerAttrs(activity, binding.banner);

            if (Util.isListNonEmpty(ads)) {
                binding.bannerBox.setVisibility(View.VISIBLE);

                for (ADInfo info : ads) {
                    S.record.rec101("19050803", "", info.id, "", "");
                }

                BannerUtil.showBannerAd(activity, ads, binding.banner, turns, 0);
            } else {
                binding.bannerBox.setVisibility(View.GONE);
            }
        }

    }

}
