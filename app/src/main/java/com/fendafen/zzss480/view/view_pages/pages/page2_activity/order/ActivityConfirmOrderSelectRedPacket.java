/*
 * Lets the user pick one coupon from a server list and posts the choice back through RxBus before
 * closing. onCreate sets activity, reads pageFrom and bundleId, then initView binds the layout,
 * wires the confirm button and loads the list. The coupon whose id matches bundleId starts out
 * selected. Each item tap replaces selectRedPacket and syncs the selected flags in totalCouponList
 * and in the list beans. Confirm checks that a selection exists and posts an event whose type
 * depends on pageFrom.
 */
package com.fendafen.zzss480.view.view_pages.pages.page2_activity.order;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityConfirmOrderSelectRedPacketBinding;
import com.fendafen.zzss480.object.entity.ShoppingCartCoupon;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.order.EventUpdateRedPacketOfCouponDialogFromExpress;
import com.fendafen.zzss480.rxbus.events.order.EventUpdateRedPacketOfCouponDialogFromSrp;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.itembean.BuyGoodsSelectRedPacketListItemBean;

import java.util.ArrayList;
import java.util.List;

import v1.ClickTracker;

/**
 * 支付页面选择优惠券的页面
 */
public class ActivityConfirmOrderSelectRedPacket extends ViewPageActivity {

    /**
     * Assigned inside initView, not directly in onCreate.
     */
    private ActivityConfirmOrderSelectRedPacketBinding binding;
    private ActivityConfirmOrderSelectRedPacket activity;

    /**
     * "0" posts the Srp event and any other non-empty value posts the Express event. Null or empty
     * posts nothing, but the page still closes.
     */
    private String pageFrom = "";//页面来源
    private String bundleId = "";//优惠券id

    /**
     * Points at an object held in totalCouponList, so changes to its selected flag show in the
     * list.
     */
    private ShoppingCartCoupon selectRedPacket;
    /**
     * loadListData appends to it and never clears it.
     */
    private final List<ShoppingCartCoupon> totalCouponList = new ArrayList<>();

    private void clickConfirmBtn() {
        if (null == selectRedPacket) {
            toast("您还没有选择红包哦~");
            return;
        }

        // A coupon that is set but has been deselected gets the same prompt as no coupon at all.
        if (!selectRedPacket.selected) {
            toast("您还没有选择红包哦~");
            return;
        }

        if (!TextUtils.isEmpty(pageFrom)) {
            if ("0".equals(pageFrom)) {
                RxBus.getInstance().post(new EventUpdateRedPacketOfCouponDialogFromSrp(selectRedPacket));
            } else {
                RxBus.getInstance().post(new EventUpdateRedPacketOfCouponDialogFromExpress(selectRedPacket));
            }
        }

        finish();
    }

    private void initData() {
        pageFrom = getIntent().getStringExtra("pageFrom");//页面来源
        bundleId = getIntent().getStringExtra("bundleId");//优惠券id
    }

    private void initView() {

        // Uses activity, so onCreate must assign activity before calling initView.
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_confirm_order_select_red_packet);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        binding.baseRecyclerView.setLayoutManager(layoutManager);
        binding.baseRecyclerView.setEmptyView(binding.emptyView);

        binding.btnConfirm.setOnClickListener(v -> {
            ClickTracker.track(v);
            clickConfirmBtn();
        });

        loadListData();
    }

    private void loadListData() {
        GetQuna.getCanBuyRedPacketList(activity, binding.parentView, new GetQuna.GetCanBuyRedPacketListCallback() {
            @Override
            public void getRedPacketList(List<ShoppingCartCoupon> couponList) {
                // A null or empty list adds no beans, and the empty view stays visible.
                if (Util.isListNonEmpty(couponList)) {
                    totalCouponList.addAll(couponList);

                    for (int i = 0; i < totalCouponList.size(); i++) {
                        // Preselects the coupon whose id equals bundleId; if several share that
                        // id, the last one becomes selectRedPacket.
                        if (!TextUtils.isEmpty(bundleId)) {
                            if (bundleId.equals(totalCouponList.get(i).id)) {
                                totalCouponList.get(i).selected = true;
                                selectRedPacket = totalCouponList.get(i);
                            }
                        }
                        BuyGoodsSelectRedPacketListItemBean itemBean = new BuyGoodsSelectRedPacketListItemBean(activity, totalCouponList.get(i));
                        itemBean.setOnSelectItemListener(coupon -> {
                            // The tapped coupon's own selected flag decides the new state;
                            // updateListSelectStatus copies it to matching entries.
                            if (coupon != null) {
                                selectRedPacket = coupon;
                                updateListSelectStatus();
                            }
                        });
                        binding.baseRecyclerView.addBean(itemBean);
                    }
                    binding.baseRecyclerView.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailed(String msg) {
                toast(msg);
            }
        });
    }

    private void updateListSelectStatus() {
        // Entries with the chosen id take its selected value and all others are cleared. With A
        // selected, tapping B sets A to false and B keeps its own value.
        if (Util.isListNonEmpty(totalCouponList)) {
            for (int i = 0; i < totalCouponList.size(); i++) {
                if (totalCouponList.get(i).id.equals(selectRedPacket.id)) {
                    totalCouponList.get(i).selected = selectRedPacket.selected;
                } else {
                    totalCouponList.get(i).selected = false;
                }
            }
        }
        // Repeats the same rule on the coupons held by the list beans, then redraws the list.
        if (Util.isListNonEmpty(binding.baseRecyclerView.getBeans())) {
            for (int i = 0; i < binding.baseRecyclerView.getBeans().size(); i++) {
                if (binding.baseRecyclerView.getBeans().get(i) instanceof BuyGoodsSelectRedPacketListItemBean) {
                    BuyGoodsSelectRedPacketListItemBean red = (BuyGoodsSelectRedPacketListItemBean) binding.baseRecyclerView.getBeans().get(i);
                    if (red.getCoupon().id.equals(selectRedPacket.id)) {
                        red.getCoupon().selected = selectRedPacket.selected;
                    } else {
                        red.getCoupon().selected = false;
                    }
                }
            }
        }
        binding.baseRecyclerView.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first, because initData and initView both use activity.
        activity = this;
        initData();
        initView();
    }
}
