/*
 * Pages a ViewPager through a fixed list of prebuilt views, taking each page's title from a
 * parallel list at the same index. instantiateItem adds the stored view itself and returns it as
 * the key, so isViewFromObject compares by identity and destroyItem detaches that same view.
 */
package com.fendafen.zzss480.view.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

//ViewPager 结合 TabLayout 多个视图适配器
public class ViewPagerWithTabLayoutViewsAdapter extends PagerAdapter {
    //多个视图列表
    private List<View> views;
    //多个标签
    private List<String> titles;

    public ViewPagerWithTabLayoutViewsAdapter(List<View> views, List<String> titles) {
        this.views = views;
        this.titles = titles;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Always returning POSITION_NONE makes every notifyDataSetChanged remove and re-add the
        // pages the ViewPager holds.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs an entry for every index that views has.
        return titles.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
