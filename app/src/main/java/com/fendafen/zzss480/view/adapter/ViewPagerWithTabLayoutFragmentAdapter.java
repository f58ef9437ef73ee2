/*
 * Gives lists of ViewPageFragment pages and titles, owned by the caller, to a ViewPager; the
 * titles reach a TabLayout through getPageTitle. Both lists are kept by reference, so titles needs
 * an entry for every fragment index. The adapter lets the whole page set be swapped.
 */
package com.fendafen.zzss480.view.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fendafen.zzss480.view.view_pages.base.ViewPageFragment;

import java.util.List;

//ViewPager 结合 TabLayout 多个 Fragment 适配器
public class ViewPagerWithTabLayoutFragmentAdapter extends FragmentPagerAdapter {
    //多个页面
    private final List<ViewPageFragment> fragments;
    //多个标签
    private final List<String> titles;

    public ViewPagerWithTabLayoutFragmentAdapter(FragmentManager fm, List<ViewPageFragment> fragments, List<String> titles) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public ViewPageFragment getItem(int position) {
        return fragments.get(position);
    }

    //页面列表可整体替换：每个 Fragment 实例有自己的 id，旧页面不再保留
    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter tags each fragment with this id. A new instance at the same
        // position therefore gets a new tag and is not mistaken for the old one.
        return System.identityHashCode(fragments.get(position));
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page reports POSITION_NONE, so notifyDataSetChanged destroys and rebuilds all
        // current pages.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
