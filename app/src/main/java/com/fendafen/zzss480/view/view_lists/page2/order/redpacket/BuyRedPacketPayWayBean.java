/*
 * Pay-way and rule-agreement row on the red packet purchase page. The WeChat and Alipay layouts
 * act as a radio pair: tapping one clears both buttons through resetAllBtn, selects itself and
 * writes "wx" or "zfb" into activity.payWay. The rule checkbox toggles selectRule and reports it
 * to activity.updateButtonStatus, and the rule link opens the rule H5 page. All listeners are
 * attached once, on the first matching binding.
 */
package com.fendafen.zzss480.view.view_lists.page2.order.redpacket;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.BuyRedPacketPayWayBeanBinding;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.order.ActivityBuyRedPacket;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

public class BuyRedPacketPayWayBean extends BaseRecyclerViewBean implements NetKey {

    /**
     * Starts true, so the first tap on the rule layout sends false to updateButtonStatus. Each
     * later tap alternates the value.
     */
    private boolean selectRule = true;
    private BuyRedPacketPayWayBeanBinding binding;
    private final ActivityBuyRedPacket activity;

    public BuyRedPacketPayWayBean(ActivityBuyRedPacket activity){
        this.activity = activity;
    }

    private void initBeanView() {

        binding.wxLayout.setOnClickListener(v -> {

            ClickTracker.trackClick(v);
            // Tapping the already chosen method returns early, leaving payWay and both buttons
            // unchanged.
            if (binding.wxSelectBtn.getSelect()){
                return;
            }

            resetAllBtn();
            binding.wxSelectBtn.setSelect(true);
            activity.payWay = "wx";
        });

        binding.alipayLayout.setOnClickListener(v -> {

            ClickTracker.trackClick(v);
            if (binding.alipaySelectBtn.getSelect()){
                return;
            }

            resetAllBtn();
            binding.alipaySelectBtn.setSelect(true);
            activity.payWay = "zfb";
        });

        binding.selectLayoutRule.setOnClickListener(v -> {
            ClickTracker.trackClick(v);
            selectRule = !selectRule;
            binding.selectBtnRule.setSelect(selectRule);
            activity.updateButtonStatus(selectRule);
        });

        binding.tvRedPacketRule.setOnClickListener(v -> {
            ClickTracker.trackClick(v);
            JumpActivity.jumpToUrl(activity, U.AppH5Page.RED_PACKET_USE_RULE_H5.toString());
        });
    }

    /**
     * Clears whichever buttons are set. After a tap, the caller selects exactly one, so the two
     * never show selected together.
     */
    private void resetAllBtn(){
        if (binding.wxSelectBtn.getSelect()){
            binding.wxSelectBtn.setSelect(false);
        }

        if (binding.alipaySelectBtn.getSelect()){
            binding.alipaySelectBtn.setSelect(false);
        }

    }

    @Override
    public int getViewType() {
        return R.layout.buy_red_packet_pay_way_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        if (binding == null && viewDataBinding instanceof BuyRedPacketPayWayBeanBinding) {
            this.binding = (BuyRedPacketPayWayBeanBinding) viewDataBinding;
            initBeanView();
        }
    }
}
