/*
 * Banner header for the store list, built the same way as the first-look banner: it sets up the
 * banner, passes the ads to HomeViewUtil, feeds it each ADInfo's img and starts it. When there are
 * no ads it hides the whole bannerBox instead of showing a default image.
 */
package com.fendafen.zzss480.view.view_lists.page1.main_list_beans.main_list_child_beans;

import android.app.Activity;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.StoreListHeaderBannerBeanBinding;
import com.fendafen.zzss480.object.json_struct.ADInfo;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.data_util.HomeViewUtil;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.ArrayList;
import java.util.List;

public class StoreListHeaderBannerAdBean extends BaseRecyclerViewBean {
    private StoreListHeaderBannerBeanBinding binding;
    private Activity activity;
    private ArrayList<ADInfo> adList;
    private int interval;

    public StoreListHeaderBannerAdBean(Activity activity, ArrayList<ADInfo> adList, int interval) {
        this.activity = activity;
        this.adList = adList;
        this.interval = interval;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        if (binding instanceof StoreListHeaderBannerBeanBinding) {
            this.binding = (StoreListHeaderBannerBeanBinding) binding;
            HomeViewUtil.initBanner(this.binding.bannerStoreList, 3);
            loadBannerAdInfo();
        }
    }

    private void loadBannerAdInfo() {
        if (Util.isListNonEmpty(adList)) {
            HomeViewUtil.updateAdBannerList(activity, binding.bannerStoreList, adList);
            // The container is shown again on each bind with ads, because a reused view may still
            // be hidden from an empty bind.
            binding.bannerBox.setVisibility(View.VISIBLE);
            final List<String> urls = new ArrayList<>();
            for (ADInfo adInfo : adList) {
                urls.add(adInfo.img);
            }
            binding.bannerStoreList.setDatas(urls);
            binding.bannerStoreList.start();
            // Here the loop time is set after start; an interval of 4 gives 4000 ms.
            if(interval > 0) binding.bannerStoreList.setLoopTime(1000 * interval);
        } else {
            // A null or empty list only hides the container; banner data and looping are left as
            // they were.
            binding.bannerBox.setVisibility(View.GONE);
        }
    }

    @Override
    public int getViewType() {
        return R.layout.store_list_header_banner_bean;
    }

}
