/*
 * Keeps fragments and their titles in two parallel lists filled by addItem and gives them to a
 * ViewPager by index. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the current page's fragment
 * is resumed and the other pages go no further than started.
 */
package com.fendafen.zzss480.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

//ViewPager 多个 Fragment 适配器, addItem 加入页面与标题
public class ViewPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * Adding the fragment and its title in one call keeps title i paired with fragment i, which
     * getPageTitle relies on.
     */
    public void addItem(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    /**
     * This returns the backing list itself, not a copy.
     */
    public List<Fragment> getFragments() {
        return fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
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
