/*
 * Renders one crab-leg coupon card in the two-column grid built by MallItemCouponList. The card
 * shows the cost label, a price stripped of its currency sign or discount suffix, a shortened
 * description, and a convert button. The button's text and background follow the coupon status.
 * The button and the card body both open the coupon convert detail screen, passing the coupon
 * object as an intent extra. onViewDataBinding stores the binding before initView reads it, so
 * that order must hold.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.itembeans.mall;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.MallItemCouponBeanBinding;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.entity.CouponOfCrabLegs;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

public class MallItemCouponChildBean extends BaseRecyclerViewBean implements NetKey {

    private final CouponOfCrabLegs coupon;
    private final Activity activity;

    /**
     * Replaced on every bind, so it always points at the views of the most recent bind.
     */
    private MallItemCouponBeanBinding binding;

    MallItemCouponChildBean(Activity activity, CouponOfCrabLegs coupon) {
        this.activity = activity;
        this.coupon = coupon;
    }

    @Override
    public int getViewType() {
        return R.layout.mall_item_coupon_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        if (binding instanceof MallItemCouponBeanBinding) {
            this.binding = (MallItemCouponBeanBinding) binding;
            initView();
        }
    }

    private void initView() {
        binding.tvCouponName.setText(coupon.cost + "蟹腿兑换");

        // With a null card, the price and description views keep whatever they showed before, but
        // the status and listeners below are still applied.
        if (coupon.card != null) {
            String price = "";
            if (!TextUtils.isEmpty(coupon.card.one)) {
                price = coupon.card.one;

                // Example: "￥20" becomes "20"; the sign view is then shown and the discount suffix
                // view hidden.
                if (coupon.type == 1) {
                    // 代金券
                    if (price.startsWith("￥")) {
                        price = price.replace("￥", "");
                    }
                    // This second check starts again from card.one. Only a leading "¥" is removed
                    // here, e.g. "¥15" becomes "15".
                    if (coupon.card.one.startsWith("¥")) {
                        price = coupon.card.one.replace("¥", "");
                    }

                    binding.tvSign.setVisibility(View.VISIBLE);
                    binding.tvDiscountEnd.setVisibility(View.GONE);
                } else {
                    // 折扣券
                    if (price.endsWith("折")) {
                        // Example: "8.0折" becomes "8.0" and then "8". "8.00折" becomes "8.00",
                        // skips the ".0" check, and ends as "8". "7.5折" stays "7.5".
                        price = coupon.card.one.replace("折", "");
                        if (price.endsWith(".0")) {
                            price = price.replace(".0", "");
                        }
                        if (price.endsWith(".00")) {
                            price = price.replace(".00", "");
                        }
                    }

                    binding.tvSign.setVisibility(View.GONE);
                    binding.tvDiscountEnd.setVisibility(View.VISIBLE);
                }
            }
            // When card.one is empty, the price text is cleared and both sign views keep their
            // previous visibility.
            binding.tvPrice.setText(price);

            if (!TextUtils.isEmpty(coupon.card.two)) {
                binding.tvPriceDesc.setVisibility(View.VISIBLE);

                String desc = coupon.card.two;
                // A description longer than five characters is cut to its first five plus "...",
                // e.g. a seven-character text shows five characters and an ellipsis.
                if (coupon.card.two.length() > 5) {
                    desc = coupon.card.two.substring(0, 5) + "...";
                }

                binding.tvPriceDesc.setText(desc);
            } else {
                binding.tvPriceDesc.setVisibility(View.GONE);
            }
        }

        // Any status other than 1, 2 or 3 leaves the button text and background as the layout or
        // an earlier bind left them. The click listeners below are set for every status.
        switch (coupon.status) {
            case 1:
                binding.btnConvert.setText("兑换");
                binding.btnConvert.setBackgroundResource(R.drawable.bg_btn_round_corner_red);
                break;

            case 2:
                binding.btnConvert.setText("蟹腿不足");
                binding.btnConvert.setBackgroundResource(R.drawable.bg_btn_round_corner_red_alpha50);
                break;

            case 3:
                binding.btnConvert.setText("已兑完");
                binding.btnConvert.setBackgroundResource(R.drawable.bg_btn_round_corner_red_alpha50);
                break;
        }

        binding.btnConvert.setOnClickListener(v -> {
            ClickTracker.trackClick(v);

            goConvertDetail();
        });

        binding.rlCouponCardParent.setOnClickListener(v -> {
            ClickTracker.trackClick(v);

            goConvertDetail();
        });
    }

    private void goConvertDetail() {
        Intent intent = new Intent();
        // The detail screen is resolved by implicit intent action, so some activity must declare
        // this action in its manifest intent filter.
        intent.setAction("com.fendafen.intent.action.ACTIVITY_CRAB_LEGS_CONVERT_COUPON_DETAIL");
        // putExtra accepts the coupon object only because CouponOfCrabLegs is Serializable or
        // Parcelable.
        intent.putExtra("coupon", coupon);
        activity.startActivity(intent);
    }
}
