/*
 * Shows the user's coupons and red packets in three tabs: all, red packets and coupons. onCreate
 * inflates the layout and wires the header button to a convert-coupon dialog. It then asks GetQuna
 * for counts, and both the success and failure callbacks build the pager through setViewPagerData.
 * The global key "position_to_red_packet_page", read through G.getS, picks the opening tab. Its
 * value "1" is used up when the pager is built, and "2" is used up in onResume, which reloads the
 * tabs.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityMyCouponListBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.view.adapter.ViewPagerAdapter;
import com.fendafen.zzss480.view.alert.ZZSSAlertConvertCoupon;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.widget.tablayout.MyCommonNavigatorAdapter;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.json.JSONArray;

public class ActivityMyCouponList extends ViewPageActivity
{
    /**
     * String codes for type filter and sort order, passed to GetQuna.getMyCouponList; getTabData
     * sends SIGN_ALL with SORT_DOWN.
     */
    public static final String SIGN_COUPON = "0";
    public static final String SIGN_RED_PACKET = "1";
    public static final String SIGN_ALL = "2";
    public static final String SORT_UP = "0";
    public static final String SORT_DOWN = "1";

    /**
     * Set to this in onCreate before initView runs, so the header callback and the dialog have a
     * context.
     */
    private ActivityMyCouponList activity;
    private ActivityMyCouponListBinding binding;
    /**
     * Kept across calls because setViewPagerData runs again on every reload; the old listener is
     * removed first so the red packet event is not recorded more than once per selection.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    private void getTabData(boolean jumpToRedPacketPage)
    {
        // Only the counts from getNumber are used here; the lists each tab shows are left to the
        // tab fragments.
        GetQuna.getMyCouponList(true, SIGN_ALL, SORT_DOWN, "", 0, 10, null, new GetQuna.GetMyCouponListCallback()
        {
            @Override
            public void getList(JSONArray listCanUse, JSONArray listCannotUse) {}

            @Override
            public void getNumber(String number1, String number2, String number3)
            {
                // Counts become title suffixes in fixed order, e.g. number2 of "3" gives "红包 3" on
                // the second tab.
                List<String> tabTitles = new ArrayList<>();
                tabTitles.add("全部 " + number1);
                tabTitles.add("红包 " + number2);
                tabTitles.add("优惠券 " + number3);

                setViewPagerData(tabTitles, jumpToRedPacketPage);
            }

            @Override
            public void onFailed(String msg)
            {
                // After showing the message, the tabs are still built without counts so the screen
                // stays usable.
                toast(msg);
                List<String> tabTitles = new ArrayList<>();
                tabTitles.add("全部");
                tabTitles.add("红包");
                tabTitles.add("优惠券");

                setViewPagerData(tabTitles, jumpToRedPacketPage);
            }
        });
    }

    private void initView()
    {
        Intent intent1 = getIntent();
        String positionToRedPacket = intent1.getStringExtra("positionToRedPacket");
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_my_coupon_list);

        binding.header.setOnClickFinishBtn(new ActivityHeader.OnClickHeaderBtn()
        {
            @Override
            public void onClick()
            {
                showConvertCouponDialog();
            }
        });

        // Only the exact extra "1" opens the red packet tab; a missing or other value opens the
        // first tab.
        if(!TextUtils.isEmpty(positionToRedPacket) && "1".equals(positionToRedPacket))
        {
            getTabData(true);
        }
        else
        {
            getTabData(false);
        }
    }

    private void setViewPagerData(List<String> pages, boolean jumpToRedPacketPage)
    {
        // A new adapter and three new fragments are created on every call, replacing any earlier
        // set.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());

        CouponListOfAllTypeFragment couponListOfAllTypeFragment = CouponListOfAllTypeFragment.newInstance();
        CouponListOfRedPacketFragment couponListOfRedPacketFragment = CouponListOfRedPacketFragment.newInstance();
        CouponListOfCouponFragment couponListOfCouponFragment = CouponListOfCouponFragment.newInstance();
        // pages must hold at least three titles; index 1 is always the red packet tab, which the
        // jumps below rely on.
        adapter.addItem(couponListOfAllTypeFragment, pages.get(0));
        adapter.addItem(couponListOfRedPacketFragment, pages.get(1));
        adapter.addItem(couponListOfCouponFragment, pages.get(2));
        binding.viewPager.setAdapter(adapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(true);
        // The navigator adapter gets the titles and the pager so it can switch pages when a title
        // is tapped.
        MyCommonNavigatorAdapter myCommonNavigatorAdapter = new MyCommonNavigatorAdapter(
                pages,
                true,
                ContextCompat.getColor(this, R.color.theme_text_title_1),
                ContextCompat.getColor(this, R.color.theme_text_title_1),
                16f,
                16f,
                ContextCompat.getColor(this, R.color.theme_color_main),
                ContextCompat.getColor(this, R.color.theme_color_main),
                false,
                binding.viewPager
        );
        commonNavigator.setAdapter(myCommonNavigatorAdapter);
        binding.magicIndicator.setNavigator(commonNavigator);
        // Keeps the indicator in step with pager swipes; it must run after both the navigator and
        // the adapter are set.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);

        if(!TextUtils.isEmpty(G.getS("position_to_red_packet_page")) && "1".equals(G.getS("position_to_red_packet_page")))
        {
            binding.viewPager.setCurrentItem(1);
            // Cleared right after use so the jump happens only once.
            G.setS("position_to_red_packet_page", "");
        }
        if(jumpToRedPacketPage)
        {
            binding.viewPager.setCurrentItem(1);
        }

        if(pageChangeListener != null)
        {
            binding.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position)
            {
                // Index 1 is the red packet tab, so this fires only when that tab is selected.
                if(position == 1)
                {
                    // 红包tab
                    S.record.rec101("20043015", "", G.getId());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        };
        binding.viewPager.addOnPageChangeListener(pageChangeListener);
    }

    private void showConvertCouponDialog()
    {
        new ZZSSAlertConvertCoupon(activity).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        activity = this;
        initView();
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        // binding already exists here because initView ran in onCreate. The later getTabData(true)
        // rebuilds the adapter and selects tab 1 again.
        if(!TextUtils.isEmpty(G.getS("position_to_red_packet_page")) && "2".equals(G.getS("position_to_red_packet_page")))
        {
            binding.viewPager.setCurrentItem(1);
            getTabData(true);
            G.setS("position_to_red_packet_page", "");
        }
    }
}
