/*
 * Supplies a recycler-view header holding an ad banner, with the header layout's resource id as
 * its view type. On the first matching binding, it loads the ads into the banner and sets the
 * banner's image size and autoplay delay. When there are no ads, it hides the banner box instead.
 */
package com.fendafen.zzss480.view.view_pages.pages.page5_activity.bean;

import android.content.Context;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityViewPage5HomeFragmentHeaderBinding;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.json_struct.ADInfo;
import com.fendafen.zzss480.utils.pic_util.ImageSizeFactory;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.ArrayList;

public class ActivityPostsHeaderViewBean extends BaseRecyclerViewBean implements NetKey {
    private Context mContext;
    private ActivityViewPage5HomeFragmentHeaderBinding binding;
    private ArrayList<ADInfo> ads;
    /**
     * Autoplay interval in seconds; a negative value leaves the banner's own delay in place.
     */
    private int turns;

    public ActivityPostsHeaderViewBean(Context mContext, ArrayList<ADInfo> ads, int turns) {
        this.mContext = mContext;
        this.ads = ads;
        this.turns = turns;
    }


    @Override
    public int getViewType() {
        return R.layout.activity_view_page5_home_fragment_header;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // Only the first matching binding is kept, so later calls never add the same ads to the
        // banner again.
        if (this.binding == null && binding instanceof ActivityViewPage5HomeFragmentHeaderBinding) {
            this.binding = (ActivityViewPage5HomeFragmentHeaderBinding) binding;
            if (ads != null && ads.size() > 0) {
                this.binding.banner.addData(ads);
                this.binding.banner.notifyDataSetChanged();
                this.binding.banner.setImageSize(ImageSizeFactory.bbsAD);
                if (turns >= 0) {
                    // Converts seconds to milliseconds: turns 5 gives 5000.
                    this.binding.banner.setPlayImgDelay(turns * 1000);
                }
            } else {
                this.binding.bannerBox.setVisibility(View.GONE);
            }
        }
    }
}
