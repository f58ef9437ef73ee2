/*
 * Header banner for the new-product first-look list. On bind it sets up the banner through
 * HomeViewUtil, feeds it the img of each ADInfo and starts it. With no ads it falls back to one
 * bundled default image, and in that case no ad list is handed to updateAdBannerList.
 */
package com.fendafen.zzss480.view.view_lists.page1.main_list_beans.main_list_child_beans;

import android.app.Activity;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.NewProductFirstLookBannerBeanBinding;
import com.fendafen.zzss480.object.json_struct.ADInfo;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.data_util.HomeViewUtil;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.ArrayList;
import java.util.List;

public class NewProductHeaderBannerAdBean extends BaseRecyclerViewBean {
    private NewProductFirstLookBannerBeanBinding binding;
    private Activity activity;
    private ArrayList<ADInfo> adList;
    private int interval;

    public NewProductHeaderBannerAdBean(Activity activity, ArrayList<ADInfo> adList, int interval) {
        this.activity = activity;
        this.adList = adList;
        this.interval = interval;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        if (binding instanceof NewProductFirstLookBannerBeanBinding) {
            this.binding = (NewProductFirstLookBannerBeanBinding) binding;
            // Setup must come before loadBannerAdInfo, which sets data and starts the banner.
            HomeViewUtil.initBanner(this.binding.bannerFirstLook, 3);
            loadBannerAdInfo();
        }
    }

    private void loadBannerAdInfo() {

        if (Util.isListNonEmpty(adList)) {
            List<String> urls = new ArrayList<>();
            for (ADInfo adInfo : adList) {
                urls.add(adInfo.img);
            }
            if (Util.isListNonEmpty(urls)) {
                binding.bannerFirstLook.setDatas(urls);
                // The ad list is passed only when real ads are present, alongside the URLs just
                // set.
                HomeViewUtil.updateAdBannerList(activity, binding.bannerFirstLook, adList);
            } else {
                setDefaultBanner();
            }
        } else {
            setDefaultBanner();
        }

        // interval is in seconds: 5 gives 5000 ms. Zero or a negative value keeps whatever loop
        // time was already set. Either way it is applied before start.
        if(interval > 0) binding.bannerFirstLook.setLoopTime(1000 * interval);
        binding.bannerFirstLook.start();
    }

    private void setDefaultBanner() {
        List<String> urls = new ArrayList<>();
        // The drawable resource is turned into a string so it fits the same URL list the banner
        // takes for ads.
        urls.add(Util.getStringFromDrawableRes(activity, R.mipmap.bg_default_banner_first_look));
        binding.bannerFirstLook.setDatas(urls);
    }

    @Override
    public int getViewType() {
        return R.layout.new_product_first_look_banner_bean;
    }

}
