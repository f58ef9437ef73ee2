/*
 * Shows the user's orders as two swipeable tabs: purchase records on the left and value-experience
 * records on the right, each backed by one fragment created in initView. The titles and fragments
 * lists are handed by reference to the pager adapter, and titles also to the tab navigator
 * adapter, so each reads whatever the lists hold when notified or rebuilt. onCreate builds the
 * views and pager first, then asks the server for the invoice setting, whose result only decides
 * whether the header's finish button is shown. onResume calls S.record.rec101 with the current
 * user id every time the screen returns to the foreground.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.order;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage4MyOrdersBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.object.KV;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.view.adapter.ViewPagerWithTabLayoutFragmentAdapter;
import com.fendafen.zzss480.view.view_lists.page4.orders.OrdersFragmentPurchaseRecords;
import com.fendafen.zzss480.view.view_lists.page4.orders.OrdersFragmentReceivedRecords;
import com.fendafen.zzss480.view.view_pages.base.ViewPageCheckLoginActivity;
import com.fendafen.zzss480.view.view_pages.base.ViewPageFragment;
import com.fendafen.zzss480.widget.tablayout.MyCommonNavigatorAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

// 我的订单列表
public class ActivityMyOrders extends ViewPageCheckLoginActivity implements C, GlobalConstants {
    private static final String TAB_LEFT = "购买记录", TAB_RIGHT = "超值体验记录";
    /**
     * Index i of titles labels entry i of fragments, so both lists must be filled in the same
     * order.
     */
    private final List<String> titles = new ArrayList<>();
    private final List<ViewPageFragment> fragments = new ArrayList<>();
    private ViewPagerWithTabLayoutFragmentAdapter adapter;
    private ViewPage4MyOrdersBinding binding;
    private OrdersFragmentPurchaseRecords ordersFragmentLeft;
    private OrdersFragmentReceivedRecords ordersFragmentRight;

    /**
     * Builds a new CommonNavigator over the current titles and binds it to the view pager, so tab
     * taps and page swipes stay in step; adjust mode spreads the tabs across the width. It is
     * rebuilt here rather than notified, so it must be called again after titles changes.
     */
    private void initIndicator() {
        binding.llTab1.setVisibility(View.VISIBLE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(true);
        // This local adapter shadows the pager adapter field and only feeds the indicator; the
        // same title colour is passed for every colour argument.
        MyCommonNavigatorAdapter adapter = new MyCommonNavigatorAdapter(titles, true, ContextCompat.getColor(this, R.color.theme_text_title_1),
                ContextCompat.getColor(this, R.color.theme_text_title_1), 15, 15,
                ContextCompat.getColor(this, R.color.theme_text_title_1), ContextCompat.getColor(this, R.color.theme_text_title_1), false, binding.viewPager);
        commonNavigator.setAdapter(adapter);

        binding.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

    /**
     * Resets to the first page and empties both lists, notifying the pager so it drops the old
     * pages before the two fragments are added back in title order and notified again.
     */
    private void initPagerTab() {
        binding.viewPager.setCurrentItem(0);
        titles.clear();
        fragments.clear();
        adapter.notifyDataSetChanged();

        titles.add(TAB_LEFT);
        titles.add(TAB_RIGHT);
        // Rebuilds the indicator now that titles holds both entries.
        initIndicator();

        fragments.add(ordersFragmentLeft);//购买记录
        fragments.add(ordersFragmentRight);//超值体验
        adapter.notifyDataSetChanged();
    }

    /**
     * Fetches the invoice group of common settings and shows the header finish button only when
     * the invoice_switch value is exactly "1". Any other value hides it, and a missing entry or an
     * error leaves the button as it was.
     */
    private void initSetting() {
        S.getCommonSetting("invoice", new S.KVArrayCallback() {
            @Override
            public void callback(List<KV> settings) {
                for (KV keyValue : settings) {
                    if (keyValue.k.equals("invoice_switch")) {
                        binding.header.setDisplayFinishBtn("1".equals(keyValue.v));
                    }
                }
            }

            @Override
            public void error(String msg) {
            }
        });
    }

    private void initView() {

        binding = DataBindingUtil.setContentView(this, R.layout.view_page_4_my_orders);
        //init fragment
        ordersFragmentLeft = OrdersFragmentPurchaseRecords.newInstance(TAB_LEFT);
        ordersFragmentRight = OrdersFragmentReceivedRecords.newInstance(TAB_RIGHT);

        // The adapter gets the fragments and titles lists while they are still empty; initPagerTab
        // fills them and notifies it.
        adapter = new ViewPagerWithTabLayoutFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(adapter);
        initIndicator();
        // The finish button opens the invoice entry web page, and initSetting later decides
        // whether the button is visible.
        binding.header.setOnClickFinishBtn(() -> {
            JumpActivity.jumpToUrl(this, U.AppH5Page.INVOICE_ENTER_URL.toString());
        });
        initPagerTab();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // initSetting runs after initView because its callback writes to binding.header.
        initSetting();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any exception from the record call is caught so it cannot interrupt resuming the screen.
        try {
            S.record.rec101("20110203", "", G.getId());
        } catch (Exception e) {
        }
    }
}
