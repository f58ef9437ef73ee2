/*
 * Pairs a TabLayout strip with a ViewPager inflated from one layout, and shows caller-supplied
 * Views as pages with titles from a parallel list. Callers add title and view pairs with add, then
 * call notifyDataSetChanged, which refreshes the adapter and restyles the tab indicator. Swipes
 * and selectItem both update currentItemIndex and pass the page view and index to an optional
 * listener. With enableScrollInScroll set, each touch asks ancestors not to intercept, so the
 * pages keep their gestures inside a scrolling parent.
 */
package com.fendafen.zzss480.widget;

import android.content.Context;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.utility.Util;

import java.util.ArrayList;
import java.util.List;

public class TabViewPager extends LinearLayout {

    public interface OnViewPagerItemChangedListener {
        void onItemChanged(View view, int position);
    }

    private OnViewPagerItemChangedListener onViewPagerItemChangedListener;

    /**
     * Parallel to contentViewList: index i holds the title of page i, so both lists must grow
     * together.
     */
    private List<String> titleList = new ArrayList<>();
    private List<View> contentViewList = new ArrayList<>();

    private TabLayout tabLayout;
    private ViewPager viewPagerPlus;
    private ViewPagerAdapter adapter;

    private int tabLayoutPadding;
    /**
     * Stays -1 until a page is selected, so a first selectItem(0) is not skipped as a repeat.
     */
    private int currentItemIndex = -1;
    boolean enableScrollInScroll = false;

    public void setOnViewPagerItemChangedListener(OnViewPagerItemChangedListener onViewPagerItemChangedListener) {
        this.onViewPagerItemChangedListener = onViewPagerItemChangedListener;
    }

    public TabViewPager(Context context) {
        this(context, null);
    }

    public TabViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_tab_view_pager, this, true);

        //这里的 com.google.android.material.tabs.TabLayout 是支持库中的控件
        tabLayout = (TabLayout) this.findViewById(R.id.tabLayout);
        viewPagerPlus = (ViewPager) this.findViewById(R.id.viewPager);

        adapter = new ViewPagerAdapter();
        viewPagerPlus.setAdapter(adapter);

        // Binds the tabs to the adapter's pages: tab text comes from getPageTitle, and tapping a
        // tab changes the page.
        tabLayout.setupWithViewPager(viewPagerPlus);

        //设置TabLayout下面的指示器的padding
        tabLayoutPadding = (S.Hardware.screenWidth / 2 - Util.Dp2Px(context, 120.0F)) / 2;

        viewPagerPlus.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentItemIndex = position;
                if (onViewPagerItemChangedListener != null) {
                    // Passes the stored view for this index, so contentViewList must still hold
                    // that position.
                    onViewPagerItemChangedListener.onItemChanged(contentViewList.get(position), position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public void setEnableScrollInScroll(boolean enableScrollInScroll) {
        this.enableScrollInScroll = enableScrollInScroll;
        // Turning the mode off withdraws the earlier request, so ancestors may intercept touches
        // again.
        if (!this.enableScrollInScroll) {
            requestDisallowInterceptTouchEvent(false);
        }
    }

    public boolean getEnableScrollInScroll() {
        return enableScrollInScroll;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Repeated on every event because the framework clears the disallow flag at the start of
        // each new gesture.
        if (this.enableScrollInScroll) requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Takes the height in pixels and replaces the ViewPager's layout params with full width and
     * this height.
     */
    public void setPageHeight(int viewPagerHeight) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                viewPagerHeight);
        viewPagerPlus.setLayoutParams(layoutParams);
    }

    public void setTabTitle(int pos, String title) {
        // A position outside the title list is ignored, and a valid change redraws the titles and
        // indicator at once.
        if (titleList.size() > pos) {
            titleList.set(pos, title);
            this.notifyDataSetChanged();
        }
    }

    public int getTabHeight() {
        return tabLayout.getHeight();
    }

    /**
     * Only stores the pair; the pager shows it after notifyDataSetChanged is called.
     */
    public void add(String title, View view) {
        titleList.add(title);
        contentViewList.add(view);
    }

    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
        Util.setIndicator(tabLayout, tabLayoutPadding, tabLayoutPadding);
    }

    private void selectPage(int pageIndex) {
        viewPagerPlus.setCurrentItem(pageIndex);
    }

    public void selectItem(int position) {
        // Skips a request for the page already recorded. The index is set first, so onPageSelected
        // later writes the same value.
        if (currentItemIndex != position) {
            currentItemIndex = position;
            selectPage(currentItemIndex);
        }
    }

    public int getCurrentItemIndex() {
        return currentItemIndex;
    }

    private class ViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return contentViewList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pages are the caller's own View objects: they are removed here and re-added
            // unchanged in instantiateItem, never recreated.
            container.removeView(contentViewList.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View mView = contentViewList.get(position);
            container.addView(mView);
            return mView;
        }

        /**
         * 这个方法用来在adapter
         * 调用notifyDataSetChanged的时候显示的内容区分出来
         */
        @Override
        public int getItemPosition(Object object) {
            return contentViewList.indexOf(object);
        }

        /**
         * 返回ViewPager对应的Title
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return titleList.get(position);
        }
    }
}
