package com.fendafen.zzss480.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager 基类 (广告轮播、详情页等共用)
 */
public class ViewPagerPlus extends ViewPager {

    public ViewPagerPlus(Context context) {
        super(context);
    }

    public ViewPagerPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
