/*
 * Hosts order lists in a ViewPager whose pages switch between two groups picked by the tab1 and
 * tab2 buttons: group 1 has two pages and group 2 has four. All six fragments are built once in
 * initView and reused. initTab1View and initTab2View refill the titles and fragments lists that
 * were handed to the adapter and then notify it. The "to" intent extra picks the starting group
 * and page, so initView must run before initIntentTo, which uses binding and adapter.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.order;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage4OrdersBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.view.adapter.ViewPagerWithTabLayoutFragmentAdapter;
import com.fendafen.zzss480.view.view_lists.page4.orders.OrdersFragment11;
import com.fendafen.zzss480.view.view_lists.page4.orders.OrdersFragment12;
import com.fendafen.zzss480.view.view_lists.page4.orders.OrdersFragment21;
import com.fendafen.zzss480.view.view_lists.page4.orders.OrdersFragment22;
import com.fendafen.zzss480.view.view_lists.page4.orders.OrdersFragment23;
import com.fendafen.zzss480.view.view_lists.page4.orders.OrdersFragment24;
import com.fendafen.zzss480.view.view_pages.ViewPageCheckLoginActivity;
import com.fendafen.zzss480.view.view_pages.base.ViewPageFragment;

import java.util.ArrayList;
import java.util.List;

public class ActivityOrders extends ViewPageCheckLoginActivity implements C{

    /**
     * Passing this value as the "to" extra opens group 2 on its third page (OrdersFragment23).
     */
    public static String TO_FRAGMENT_23 = "TO_FRAGMENT_23";//跳转到随心付界面

    ViewPage4OrdersBinding binding;

    OrdersFragment11 ordersFragment11;
    OrdersFragment12 ordersFragment12;
    OrdersFragment21 ordersFragment21;
    OrdersFragment22 ordersFragment22;
    OrdersFragment23 ordersFragment23;
    OrdersFragment24 ordersFragment24;

    List<String> titles = new ArrayList<>();
    List<ViewPageFragment> fragments = new ArrayList<>();
    ViewPagerWithTabLayoutFragmentAdapter adapter;
    int tabLayout1LineMargin;
    int tabLayout2LineMargin;

    /**
     * Records the active group (1 or 2) so that clicking the group already shown does not rebuild
     * the pager.
     */
    int tab = 1;
    String to;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initIntentTo();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.close:
                S.record.rec101("14185");
                finish();
                break;
            case R.id.tab1:
                if (tab!=1){
                    initTab1View();
                }
                break;
            case R.id.tab2:
                if (tab!=2){
                    // Only a click into group 2 raises this flag; the intent route in initIntentTo
                    // does not.
                    G.ActionFlag.needRefreshSrpOrderList = true;
                    initTab2View();
                }
                break;
        }
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this,R.layout.view_page_4_orders);
        binding.close.setOnClickListener(this);
        binding.tab1.setOnClickListener(this);
        binding.tab2.setOnClickListener(this);

        // Created once and reused whenever a group is rebuilt, so each fragment instance outlives
        // tab switches.
        ordersFragment11 = new OrdersFragment11();
        ordersFragment12 = new OrdersFragment12();
        ordersFragment21 = new OrdersFragment21();
        ordersFragment22 = new OrdersFragment22();
        ordersFragment23 = new OrdersFragment23();
        ordersFragment24 = new OrdersFragment24();

        // Half the screen minus 75dp, split over two sides, leaves a 75dp indicator centred in
        // each of two tabs; for example, a 1080px screen at 3px per dp gives (540 - 225) / 2 =
        // 157px per side.
        tabLayout1LineMargin = (S.Hardware.screenWidth /2 - Util.Dp2Px(this,75))/2;
        // For four tabs, each a quarter of the width, a 60dp line gives (270 - 180) / 2 = 45px per
        // side on the same screen.
        tabLayout2LineMargin = (S.Hardware.screenWidth / 4 - Util.Dp2Px(this,60))/2;
        adapter = new ViewPagerWithTabLayoutFragmentAdapter(getSupportFragmentManager(),fragments,titles);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    private void initIntentTo(){
        to = getIntent().getStringExtra("to");
        // Calling equals on the constant handles a missing extra, since a null "to" just falls
        // through to group 1.
        if (TO_FRAGMENT_23.equals(to)){
            initTab2View();
            // Runs after initTab2View because that call resets the page to 0 and only then fills
            // the four pages.
            binding.viewPager.setCurrentItem(2);
        }else {
            initTab1View();
        }
    }

    private void initTab1View(){
        tab = 1;
        // The pager is moved to page 0 and the adapter is told the lists are empty before the new
        // pages go in, so it never holds a page index beyond the new count.
        binding.viewPager.setCurrentItem(0);
        titles.clear();
        fragments.clear();
        adapter.notifyDataSetChanged();
        binding.tab2.setTextColor(ContextCompat.getColor(this,R.color.theme_text_title_1));
        binding.tab1.setTextColor(ContextCompat.getColor(this,R.color.theme_color_main));
        // Titles and fragments are matched by index and must be added in the same order and
        // number.
        titles.add("购买记录");
        titles.add("已关闭订单");
        fragments.add(ordersFragment11);
        fragments.add(ordersFragment12);
        adapter.notifyDataSetChanged();
        Util.setIndicator(binding.tabLayout,tabLayout1LineMargin,tabLayout1LineMargin);
    }

    private void initTab2View(){
        tab = 2;
        // Same clear-then-fill order as initTab1View, with the four group-2 pages.
        binding.viewPager.setCurrentItem(0);
        titles.clear();
        fragments.clear();
        adapter.notifyDataSetChanged();
        binding.tab1.setTextColor(ContextCompat.getColor(this,R.color.theme_text_title_1));
        binding.tab2.setTextColor(ContextCompat.getColor(this,R.color.theme_color_main));
        titles.add("领取记录");
        titles.add("购买记录");
        titles.add("随心付");
        titles.add("失效记录");
        fragments.add(ordersFragment21);
        fragments.add(ordersFragment22);
        fragments.add(ordersFragment23);
        fragments.add(ordersFragment24);
        adapter.notifyDataSetChanged();
        // Uses the four-tab margin computed in initView so the indicator matches the narrower
        // tabs.
        Util.setIndicator(binding.tabLayout,tabLayout2LineMargin,tabLayout2LineMargin);
    }
}
