/*
 * Shows a bottom-anchored dialog with two swipeable tabs, red packets first and coupons second,
 * kept in step with a tab indicator. The caller's setters for the coupon list, mid and start
 * position must run before the view is created. The pager adapter reads mid and the coupon list in
 * its constructor, and initView reads the position once. The view is built a single time and
 * reused on later onCreateView calls. Switching to the coupon tab records a tracking event, and
 * the close button notifies the optional listener before dismissing.
 */
package com.fendafen.zzss480.view.view_pages.pages.page2_activity.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewReceiveCouponAndRedPacketDialogBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.object.entity.ShoppingCartCoupon;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.fragment.ReceiveCouponFragment;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.fragment.ReceiveRedPacketFragment;
import com.fendafen.zzss480.widget.tablayout.MyCommonNavigatorAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import v1.ClickTracker;

/**
 * 展示可领取的红包和优惠券
 */
public class ReceiveCouponAndRedPacketDialog extends DialogFragment {

    private ViewReceiveCouponAndRedPacketDialogBinding binding;
    private OnCloseDialogListener onCloseDialogListener;
    /**
     * Handed to the coupon fragment when the pager adapter is built in initView.
     */
    private List<ShoppingCartCoupon> fiveCouponList = new ArrayList<>();
    /**
     * Passed to ReceiveCouponFragment.newInstance when the pager adapter is built.
     */
    private String mid;
    private int position; // 当前要选中的 ViewPager 位置，0-红包，1-优惠券
    /**
     * Tab labels for the indicator, in the same order as the adapter's fragments: index 0 is red
     * packets and index 1 is coupons. The list is filled only in initView, which runs once per
     * binding.
     */
    private final List<String> titles = new ArrayList<>();

    @Override
    public void onActivityCreated(@Nullable
                                  Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Lets a tap outside the dialog dismiss it.
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Builds the view only the first time; the binding and its pager are kept for later calls.
        if (binding == null) {
            initView();
        } else {
            // The kept root must be detached from its previous parent before it can be returned as
            // a view again.
            ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
            if (parent != null) {
                parent.removeView(binding.getRoot());
            }
        }
        return binding.getRoot();
    }

    private void initView() {
        titles.add("红包");
        titles.add("优惠券");
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                R.layout.view_receive_coupon_and_red_packet_dialog, null, false);
        // Using the child fragment manager ties the two tab fragments to this dialog rather than
        // to the hosting activity.
        CouponPagerAdapter couponPagerAdapter = new CouponPagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(couponPagerAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(true);
        MyCommonNavigatorAdapter commonNavigatorAdapter = new MyCommonNavigatorAdapter(titles, true,
                getResources().getColor(R.color.theme_text_title_1),
                getResources().getColor(R.color.theme_color_main),
                16, 16, binding.viewPager);
        commonNavigator.setAdapter(commonNavigatorAdapter);
        binding.magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection changes to the indicator so the highlighted
        // tab follows the page.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);

        // position 为 1 时打开优惠券
        if (position == 1) {
            // Only position 1 changes the page; any other value leaves the new pager on its first
            // tab, the red packets.
            binding.viewPager.setCurrentItem(1);
        }
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.recordClick(v);
                if (onCloseDialogListener != null) {
                    onCloseDialogListener.onClose();
                }
                dismiss();
            }
        });
        // Registered after the initial setCurrentItem, so opening directly on the coupon tab
        // records no event; only later switches to that tab do.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                /*
                 *  优惠券Tab
                 *  埋点ID：20043019
                 *  行为说明：切换到优惠券页
                 */
                switch (i) {
                    // Only the coupon tab records an event; selecting the red packet tab does
                    // nothing here.
                    case 1:
                        S.record.rec101("20043019", "", G.getId());
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow != null) {
            // 设置窗口的大小及透明度
            dialogWindow.setLayout(S.Hardware.screenWidth, getDialog().getWindow().getAttributes().height);
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialogWindow.setWindowAnimations(R.style.mypopwindow_anim_style);
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.dimAmount = 0.75f;
            int designHeight = 778; // 视觉设计稿图层的高度
            int height = 592;
            // A fixed 592 of the 778 design height, scaled to the screen; on a 1600 px tall screen
            // this is 1600*592/778 = 1217 px, and multiplying first keeps integer precision.
            int windowHeight = S.Hardware.screenHeight * height / designHeight;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = windowHeight;
            lp.gravity = Gravity.BOTTOM; // 底部对齐
            dialogWindow.setAttributes(lp);
        }
    }

    /**
     * Must be called before the view is created, because the list is read once when the pager
     * adapter is built.
     */
    public void setFiveCouponList(List<ShoppingCartCoupon> fiveCouponList) {
        this.fiveCouponList = fiveCouponList;
    }

    /**
     * Read once by the pager adapter's constructor, so it must be set before the dialog shows.
     */
    public void setCurrentMid(String mid) {
        this.mid = mid;
    }

    /**
     * initView acts only on 1; the value is read once, when the view is first built.
     */
    public void setCurrentPosition(int position) {
        this.position = position;
    }

    public void setOnCloseDialogListener(OnCloseDialogListener onCloseDialogListener) {
        this.onCloseDialogListener = onCloseDialogListener;
    }

    public interface OnCloseDialogListener {
        void onClose();
    }

    /**
     * Holds two fixed fragments created up front, so getItem returns the same instances instead of
     * building new ones on each call.
     */
    class CouponPagerAdapter extends FragmentPagerAdapter {
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();

        /**
         * Reads the outer mid and fiveCouponList, which is why their setters must run before
         * initView creates this adapter.
         */
        CouponPagerAdapter(FragmentManager fm) {
            super(fm);
            // 领优惠券
            ReceiveCouponFragment receiveCouponFragment = ReceiveCouponFragment.newInstance(mid);
            receiveCouponFragment.setFiveCouponList(fiveCouponList);
            // 领红包
            ReceiveRedPacketFragment receiveRedPacketFragment = ReceiveRedPacketFragment.newInstance();

            if (Util.isListNonEmpty(fragments)) {
                fragments.clear();
            }
            // The add order fixes the tab order and must match the outer titles list: red packet
            // at 0, coupon at 1.
            fragments.add(receiveRedPacketFragment);
            fragments.add(receiveCouponFragment);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // Always 2 once construction finishes.
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
