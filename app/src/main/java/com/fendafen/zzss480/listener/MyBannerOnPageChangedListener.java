/*
 * Tracks which banner or ad item is on screen. onPageSelected stores the selected index, and
 * getCurrentItem looks that index up in the list given to the constructor, returning null when the
 * list is null or the index is out of range.
 */
package com.fendafen.zzss480.listener;

import com.fendafen.zzss480.object.BannerStruct;
import com.fendafen.zzss480.object.json_struct.ADInfo;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

/**
 * 轮播图滑动监听：记下当前显示的轮播项
 */
public class MyBannerOnPageChangedListener implements OnPageChangeListener {

    /**
     * Typed as List<?> so both constructors can store their differently typed lists here.
     */
    private final List<?> items;
    // 广告位置（广告轮播时）
    private final int adPosition;
    /**
     * Starts at 0, so before any page is selected getCurrentItem returns the first item of a
     * non-empty list.
     */
    private int currentIndex;

    public MyBannerOnPageChangedListener(List<BannerStruct> bannerList) {
        this.items = bannerList;
        // A plain banner list gets -1 here; only the ad constructor supplies a real position.
        this.adPosition = -1;
    }

    public MyBannerOnPageChangedListener(int adPosition, List<ADInfo> adInfoList) {
        this.items = adInfoList;
        this.adPosition = adPosition;
    }

    /**
     * 当前显示的轮播项，没有时为 null
     */
    public Object getCurrentItem() {
        return items != null && currentIndex >= 0 && currentIndex < items.size() ? items.get(currentIndex) : null;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentIndex = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
