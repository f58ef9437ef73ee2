/*
 * Pager adapter over a fixed list of ready-made page views, each paired with the title at the same
 * index in a parallel list.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity;

import androidx.viewpager.widget.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class ActivityHistoryViewPageAdapter extends PagerAdapter {
    private List<View> list;
    private List<String> titleName;

    public ActivityHistoryViewPageAdapter(List<View> list, List<String> titleName) {
        this.list = list;
        this.titleName = titleName;
    }

    //初始化position位置的界面
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The view itself is returned as the page key, which lets isViewFromObject match by
        // identity.
        container.addView(list.get(position));
        return list.get(position);
    }

    //销毁position位置的界面
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view instance that instantiateItem added for this position.
        container.removeView(list.get(position));
    }

    //获取当前窗体界面数
    @Override
    public int getCount() {
        return list.size();
    }

    //判断是否由对象生成界面
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    //This method may be called by the ViewPager to obtain a title string to describe the specified page.
    @Override
    public CharSequence getPageTitle(int position) {
        // Index must be below the title count; the tab strip asks for one title per page.
        return titleName.get(position);
    }
}
