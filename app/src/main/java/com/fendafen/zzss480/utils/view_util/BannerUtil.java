/*
 * Configures and starts banner carousels from the youth Banner library: turning seconds into
 * milliseconds for the auto-loop time, optionally adding a rectangle indicator, and filling a
 * banner from a list of ADInfo with an adapter, a click listener and a page-change listener. The
 * setBannerAttrs overloads set layout and loop options, and the show methods set the data and call
 * start(). The startBanner overloads then switch auto-play on or off. A loop time of zero or less
 * leaves the banner's earlier loop time in place in the show methods, but falls back to 3 seconds
 * in startBanner.
 */
package com.fendafen.zzss480.utils.view_util;

import android.app.Activity;
import android.content.Context;

import com.fendafen.zzss480.listener.MyBannerOnPageChangedListener;
import com.fendafen.zzss480.listener.MyOnBannerOfADClickListener;
import com.fendafen.zzss480.object.json_struct.ADInfo;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.view.adapter.banner.BannerCustomAdAdapter;
import com.fendafen.zzss480.view.adapter.banner.BannerHomeAdAdapter;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.List;

public class BannerUtil {

    /**
     * Default auto-loop interval, in seconds; callers multiply it by 1000.
     */
    public static final int BANNER_DEF_TURNS = 3;

    /**
     * banner 的属性配置
     *
     * @param mTopBanner      banner
     * @param isShowIndicator 是否展示指示器
     */
    public static void setBannerAttrs(Context mContext, Banner mTopBanner, boolean isShowIndicator) {
        // Overload that uses the default 3-second loop time.
        setBannerAttrs(mContext, mTopBanner, BANNER_DEF_TURNS, isShowIndicator);
    }

    /**
     * Overload with the default loop time and an indicator shown.
     */
    public static void setBannerAttrs(Context mContext, Banner mTopBanner) {
        setBannerAttrs(mContext, mTopBanner, BANNER_DEF_TURNS, true);
    }

    /**
     * loopDuration is in seconds; 3 becomes 3000 ms. The indicator is added only when asked for,
     * but gravity is always set to centre.
     */
    public static void setBannerAttrs(Context mContext, Banner mTopBanner, long loopDuration, boolean isShowIndicator) {
        if (isShowIndicator) {
            mTopBanner.setIndicator(new RectangleIndicator(mContext));
        }
        mTopBanner.isAutoLoop(true);
        mTopBanner.setLoopTime(loopDuration * 1000);
        mTopBanner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
    }

    /**
     * 显示 banner
     *
     * @param mTopBanner banner对象
     */
    public static void startBanner(Banner mTopBanner, boolean isShowBanner) {
        // Overload using BANNER_DEF_TURNS as the seconds value.
        startBanner(mTopBanner, isShowBanner, BANNER_DEF_TURNS);
    }

    /**
     * An empty list leaves the banner untouched, with its old adapter. The seconds value is
     * multiplied as a long, so large values do not overflow int, and a value of zero or less keeps
     * whatever loop time was set before.
     */
    public static void showBannerData(Context mContext, List<ADInfo> adInfoList, Banner mRetailBanner, int bannerTurnSecond) {

        if (Util.isListNonEmpty(adInfoList)) {

            BannerCustomAdAdapter bannerCustomAdAdapter = new BannerCustomAdAdapter(mContext, adInfoList);
            mRetailBanner.setAdapter(bannerCustomAdAdapter);
            if (bannerTurnSecond > 0) {
                mRetailBanner.setLoopTime(bannerTurnSecond * 1000L);
            }
            mRetailBanner.start();
        }
    }

    /**
     * Like showBannerAd but with the home-page adapter. Clicks and page changes get listeners
     * built from the same list, and position is passed to the page-change listener.
     */
    public static void showBannerHomeAd(Activity mContext, ArrayList<ADInfo> adInfoList, Banner mRetailBanner, int bannerTurnSecond, int position) {
        if (Util.isListNonEmpty(adInfoList)) {
            List<String> images = new ArrayList<>();
            // Collects each ad's pic, or img when pic is empty, in list order.
            for (ADInfo model : adInfoList) {
                if (!Util.isNullString(model.pic)) {
                    images.add(model.pic);
                } else {
                    images.add(model.img);
                }
            }
            BannerHomeAdAdapter bannerHomeAdAdapter = new BannerHomeAdAdapter(mContext, adInfoList);
            mRetailBanner.setAdapter(bannerHomeAdAdapter);
            if (bannerTurnSecond > 0) {
                mRetailBanner.setLoopTime(bannerTurnSecond * 1000L);
            }
            mRetailBanner.start();
            //广告点击事件
            mRetailBanner.setOnBannerListener(new MyOnBannerOfADClickListener(mContext, adInfoList));
            //页面滚动监听事件
            mRetailBanner.addOnPageChangeListener(new MyBannerOnPageChangedListener(position, adInfoList));
        }
    }

    /**
     * @param mContext         上下文
     * @param adInfoList       广告的数据源
     * @param mRetailBanner    展示的 banner 对象
     * @param bannerTurnSecond 轮播时间
     */
    public static void showBannerAd(Activity mContext, ArrayList<ADInfo> adInfoList, Banner mRetailBanner, int bannerTurnSecond, int position) {
        // Uses the custom-ad adapter, then sets the click listener and the page-change listener
        // for the same list and the given position.
        if (Util.isListNonEmpty(adInfoList)) {
            List<String> images = new ArrayList<>();
            for (ADInfo model : adInfoList) {
                if (!Util.isNullString(model.pic)) {
                    images.add(model.pic);
                } else {
                    images.add(model.img);
                }
            }
            BannerCustomAdAdapter bannerCustomAdAdapter = new BannerCustomAdAdapter(mContext, adInfoList);
            mRetailBanner.setAdapter(bannerCustomAdAdapter);
            if (bannerTurnSecond > 0) {
                mRetailBanner.setLoopTime(bannerTurnSecond * 1000L);
            }
            mRetailBanner.start();
            //广告点击事件
            mRetailBanner.setOnBannerListener(new MyOnBannerOfADClickListener(mContext, adInfoList));
            //页面滚动监听事件
            mRetailBanner.addOnPageChangeListener(new MyBannerOnPageChangedListener(position, adInfoList));
        }
    }

    /**
     * 开启 banner
     *
     * @param mTopBanner    banner
     * @param isShowBanner  是否展示轮播动画
     * @param bannerSeconds 轮播时间
     */
    public static void startBanner(Banner mTopBanner, boolean isShowBanner, int bannerSeconds) {
        // When shown, auto-loop is enabled and any non-positive seconds value falls back to 3000
        // ms; when not shown, the banner is stopped first and auto-loop then turned off.
        if (isShowBanner) {
            mTopBanner.isAutoLoop(true);
            if (bannerSeconds > 0) {
                mTopBanner.setLoopTime(bannerSeconds * 1000L);
            } else {
                mTopBanner.setLoopTime(3 * 1000);
            }
            mTopBanner.start();
        } else {
            mTopBanner.stop();
            mTopBanner.isAutoLoop(false);
        }
    }
}
