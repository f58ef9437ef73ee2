/*
 * Stacks a TabLayout above a ViewPager, inflated from one layout, with the tabs bound to the pager
 * so each page title becomes a tab. Pages live in two parallel lists of titles and ready-made
 * views, which the inner adapter serves directly. Callers add pages and then call
 * notifyDataSetChanged. Every page change, from a swipe, a tab tap or selectItem, runs through the
 * page-change callback, which records the index and tells the registered listener.
 */
package com.fendafen.zzss480.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.utils.view_util.DimenUtil;

import java.util.ArrayList;
import java.util.List;

public class TabViewPager extends LinearLayout {

    private TabLayout tabLayout;
    private ViewPager viewPagerPlus;

    private ViewPagerAdapter adapter;

    private List<String> titleList = new ArrayList<>();
    private List<View> contentViewList = new ArrayList<>();
    /**
     * Stays -1 until a page is selected by the pager or through selectItem.
     */
    private int currentItemIndex = -1;

    private int tabLayoutPadding;

    public interface OnViewPagerItemChangedListener {
        void onItemChanged(View view, int position);
    }

    private OnViewPagerItemChangedListener onViewPagerItemChangedListener;


    public TabViewPager(Context context) {
        this(context, null);
    }

    public TabViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_tab_view_pager, this, true);
        tabLayout = findViewById(R.id.tabLayout);
        viewPagerPlus = findViewById(R.id.viewPager);

        adapter = new ViewPagerAdapter();
        viewPagerPlus.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPagerPlus);
        // Half the screen width minus 120 dp as converted by DimenUtil, then halved: with a
        // 1080-pixel screen and 360 pixels for 120 dp, (540 - 360) / 2 = 90.
        tabLayoutPadding = (S.Hardware.screenWidth / 2 - DimenUtil.Dp2Px(context, 120)) / 2;
        viewPagerPlus.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The listener gets the page's own view from the content list, looked up by the
                // new position.
                currentItemIndex = position;
                if (onViewPagerItemChangedListener != null)
                    onViewPagerItemChangedListener.onItemChanged(contentViewList.get(position), position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    private void selectPage(int pageIndex) {
        viewPagerPlus.setCurrentItem(pageIndex);
    }

    /**
     * Titles and views are appended together so both lists stay index-aligned; the pager sees the
     * page only after notifyDataSetChanged.
     */
    public void add(String pageTitle, View pageContent) {
        titleList.add(pageTitle);
        contentViewList.add(pageContent);
    }

    boolean enableScrollInScroll = false;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Asked again on every event so an outer scrolling ancestor can't take over a gesture that
        // starts inside this view.
        if (enableScrollInScroll) {
            requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }

    public int getCurrentItemIndex() {
        return currentItemIndex;
    }

    public boolean getEnableScrollInScroll() {
        return enableScrollInScroll;
    }

    /**
     * Zero until the tab strip has been laid out.
     */
    public int getTabHeight() {
        return tabLayout.getHeight();
    }

    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    public void selectItem(int currentItemIndex) {
        // Returns early when the index is already recorded; the listener is notified only through
        // the page-change callback, not here.
        if (this.currentItemIndex == currentItemIndex)
            return;
        this.currentItemIndex = currentItemIndex;
        selectPage(currentItemIndex);
    }

    public void setEnableScrollInScroll(boolean enableScrollInScroll) {
        this.enableScrollInScroll = enableScrollInScroll;
        // Releases the hold at once instead of waiting for the next touch.
        if (!enableScrollInScroll) {
            requestDisallowInterceptTouchEvent(false);
        }
    }

    public void setOnViewPagerItemChangedListener(OnViewPagerItemChangedListener onViewPagerItemChangedListener) {
        this.onViewPagerItemChangedListener = onViewPagerItemChangedListener;
    }

    public void setPageHeight(int pageHeight) {
        LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, pageHeight);
        viewPagerPlus.setLayoutParams(lp);
    }

    public void setTabTitle(int pageIndex, String pageTitle) {
        // Indexes past the end are ignored; the tab text refreshes through the adapter's
        // getPageTitle.
        if (titleList.size() > pageIndex) {
            titleList.set(pageIndex, pageTitle);
            notifyDataSetChanged();
        }
    }


    /**
     * Serves the stored views themselves, so each page view exists once and sits in the pager only
     * between instantiateItem and destroyItem.
     */
    private class ViewPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return contentViewList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // The object returned by instantiateItem is the page view itself, so identity is
            // enough.
            return view == o;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleList.get(position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = contentViewList.get(position);
            container.addView(view);
            return view;
        }


        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView(contentViewList.get(position));
        }


        @Override
        public int getItemPosition(@NonNull Object object) {
            // Reports the view's current list index so the pager can place existing pages after
            // notifyDataSetChanged.
            return contentViewList.indexOf(object);
        }
    }
}
