/*
 * Provides the payment-method row shared by three confirm-order activities. Each constructor
 * stores one activity and sets type, so the other two activity fields stay null. A tap on the
 * WeChat or Alipay layout records an event and returns if that option is already selected.
 * Otherwise it clears both buttons, selects the tapped one and writes "0" or "1" into payWay of
 * the activity matching type. The listeners are attached on the first bind only.
 */
package com.fendafen.zzss480.view.view_lists.page2.order.common;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewShoppingCartOrderPayWayItemBeanBinding;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.order.ActivityConfirmOrderOfExpress;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.order.ActivityConfirmOrderOfSrp;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.order.ActivityConfirmOrderOfTask;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

/**
 * 这里是列表进行订单提交时的“支付方式”的实体对象
 */
public class ShoppingCartOrderPayWayBean extends BaseRecyclerViewBean implements NetKey {

    /**
     * Only the field for the constructor that was used is non-null; the type checks in onClick
     * keep the other two from being read.
     */
    private ActivityConfirmOrderOfSrp srpActivity;
    private ActivityConfirmOrderOfExpress expressActivity;
    private ActivityConfirmOrderOfTask taskActivity;
    private final int type; //0srp 1express 2task
    private ViewShoppingCartOrderPayWayItemBeanBinding binding;

    /**
     * SRP订单的构造方法，type为0
     */
    public ShoppingCartOrderPayWayBean(ActivityConfirmOrderOfSrp activity) {
        this.srpActivity = activity;
        type = 0;
    }
    public ShoppingCartOrderPayWayBean(ActivityConfirmOrderOfExpress activity) {
        this.expressActivity = activity;
        type = 1;
    }
    public ShoppingCartOrderPayWayBean(ActivityConfirmOrderOfTask activity) {
        this.taskActivity = activity;
        type = 2;
    }

    private void initBeanView() {
        binding.wxLayout.setOnClickListener(onClickListener);
        binding.alipayLayout.setOnClickListener(onClickListener);
    }

    /**
     * The listener reads binding when it is clicked, not when it is created, so it works once
     * onViewDataBinding has set it.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ClickTracker.trackClick(v);

            int id = v.getId();
            if (id == R.id.wxLayout) { // 微信方式
                S.record.rec101("14165"); // 点击微信支付
                // A tap on the option that is already selected still records the event but changes
                // no state.
                if(binding.wxSelectBtn.getSelect()) {
                    return;
                }

                resetAllBtn();
                binding.wxSelectBtn.setSelect(true);
                if (type == 0) {
                    // "0" means the WeChat option and "1" means Alipay, written the same way for
                    // every type.
                    srpActivity.payWay = "0";
                } else if (type == 1) {
                    expressActivity.payWay = "0";
                } else {
                    taskActivity.payWay = "0";
                }
            } else if (id == R.id.alipayLayout) {
                S.record.rec101("14166"); // 点击支付宝支付
                if(binding.alipaySelectBtn.getSelect()) {
                    return;
                }

                resetAllBtn();
                binding.alipaySelectBtn.setSelect(true);
                if (type == 0) {
                    srpActivity.payWay = "1";
                } else if (type == 1) {
                    expressActivity.payWay = "1";
                } else {
                    taskActivity.payWay = "1";
                }
            }
        }
    };

    /**
     * Clearing both buttons before setSelect leaves exactly one option selected.
     */
    private void resetAllBtn() {
        if(binding.wxSelectBtn.getSelect()) {
            binding.wxSelectBtn.setSelect(false);
        }
        if(binding.alipaySelectBtn.getSelect()) {
            binding.alipaySelectBtn.setSelect(false);
        }
    }

    @Override
    public int getViewType() {
        return R.layout.view_shopping_cart_order_pay_way_item_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // The starting selection comes from the layout; this code does not read any activity's
        // payWay.
        if(this.binding == null && binding instanceof ViewShoppingCartOrderPayWayItemBeanBinding) {
            this.binding = (ViewShoppingCartOrderPayWayItemBeanBinding) binding;
            initBeanView();
        }
    }
}
