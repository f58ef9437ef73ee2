/*
 * Turns a tap on an ad banner into a page jump: the clicked ADInfo is taken from the banner's
 * data, or else looked up by position in the list given at construction. It is then handed with
 * the activity to ADInfoClickListener.jumpPageOfAdInfo.
 */
package com.fendafen.zzss480.listener;

import android.app.Activity;

import com.fendafen.zzss480.object.json_struct.ADInfo;
import com.fendafen.zzss480.object.json_struct.ADInfoClickListener;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;

/**
 * 广告轮播的点击：按广告跳转
 */
@SuppressWarnings("rawtypes")
public class MyOnBannerOfADClickListener implements OnBannerListener {

    private final Activity activity;
    private final ArrayList<ADInfo> adInfoList;

    public MyOnBannerOfADClickListener(Activity activity, ArrayList<ADInfo> adInfoList) {
        this.activity = activity;
        this.adInfoList = adInfoList;
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        // The data object wins over the position; a null list or a position outside 0..size-1
        // gives null, so the tap is ignored.
        ADInfo adInfo = data instanceof ADInfo ? (ADInfo) data
                : (adInfoList != null && position >= 0 && position < adInfoList.size() ? adInfoList.get(position) : null);
        if (adInfo != null && activity != null) {
            ADInfoClickListener.jumpPageOfAdInfo(adInfo, activity, 2);
        }
    }
}
