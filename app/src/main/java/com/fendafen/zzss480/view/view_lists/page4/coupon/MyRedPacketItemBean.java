/*
 * Renders one coupon as a red-packet card in a recycler list, with colors, background, card
 * height, status icon and expiry hint all chosen by whether the coupon is available. getViewType
 * supplies the row layout, and onViewDataBinding fills the views only when it receives the
 * matching binding type. The use button, which is shown only for available coupons, shares one
 * click listener. That listener sends logged-out users to login and otherwise opens the main
 * screen on a tab picked from the coupon's platform value.
 */
package com.fendafen.zzss480.view.view_lists.page4.coupon;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ItemMyRedPacketBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.entity.ShoppingCartCoupon;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.time_util.TimeUtil;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

public class MyRedPacketItemBean extends BaseRecyclerViewBean implements NetKey {

    /**
     * Used for color lookups and cast to Activity in the click listener, so it must be an Activity
     * or a click throws ClassCastException.
     */
    private final Context mContext;
    private final ShoppingCartCoupon coupon;

    public MyRedPacketItemBean(Context mContext, ShoppingCartCoupon coupon) {
        this.mContext = mContext;
        this.coupon = coupon;
    }

    public ShoppingCartCoupon getCoupon() {
        return coupon;
    }

    @Override
    public int getViewType() {
        // The row's layout resource id is returned as its view type.
        return R.layout.item_my_red_packet;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewBinding) {

        // Any other binding type is ignored and no view is touched.
        if (viewBinding instanceof ItemMyRedPacketBinding) {
            ItemMyRedPacketBinding binding = (ItemMyRedPacketBinding) viewBinding;

            // Available coupons use theme colors for price, max and desc; unavailable ones use the
            // title_3 color for all three.
            binding.price.setTextColor(
                    coupon.isAvailable ?
                            mContext.getResources().getColor(R.color.theme_color_main)
                            : mContext.getResources().getColor(R.color.theme_text_title_3)
            );
            binding.max.setTextColor(
                    coupon.isAvailable ?
                            mContext.getResources().getColor(R.color.theme_color_main)
                            : mContext.getResources().getColor(R.color.theme_text_title_3)
            );
            binding.desc.setTextColor(
                    coupon.isAvailable ?
                            mContext.getResources().getColor(R.color.theme_text_title_1)
                            : mContext.getResources().getColor(R.color.theme_text_title_3)
            );

            binding.llRedCard.setBackgroundResource(
                    coupon.isAvailable ? R.drawable.card_bg_of_red_packet : R.drawable.card_bg_of_gray
            );

            // The cast requires the card's parent to be a RelativeLayout. Unavailable cards get a
            // fixed 88dp height converted to pixels, and available ones wrap their content.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llRedCard.getLayoutParams();
            if (!coupon.isAvailable) {
                layoutParams.height = DimenUtil.Dp2Px(88.0F);
            } else {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            // The params are set back so the changed height is applied.
            binding.llRedCard.setLayoutParams(layoutParams);

            if (coupon.isAvailable) { // 已生效
                binding.btnUse.setVisibility(View.VISIBLE);
                binding.btnUse.setText("去使用");
                binding.ivCouponStatus.setVisibility(View.GONE);
                binding.btnUse.setOnClickListener(onClickListener);
            } else { // 未生效
                binding.btnUse.setVisibility(View.GONE);
                // For an unavailable coupon, status "1" shows the used icon and any other
                // non-empty status shows the invalid icon. A null or empty status hides the icon.
                if (!Util.isNullString(coupon.status)) {
                    binding.ivCouponStatus.setVisibility(View.VISIBLE);

                    if ("1".equals(coupon.status)) {
                        binding.ivCouponStatus.setImageResource(R.mipmap.icon_coupon_used);
                    } else {
                        binding.ivCouponStatus.setImageResource(R.mipmap.icon_coupon_invalid);
                    }
                } else {
                    binding.ivCouponStatus.setVisibility(View.GONE);
                }
            }

            if (coupon.isAvailable) { // 已生效
                // The callback value is bucketed at 24, 48 and 72. For example, 50 falls in
                // [48,72) and shows 剩3天过期, 30 shows 剩2天过期 and 10 shows 不足1天过期. A negative value,
                // or 72 and above, hides the text.
                TimeUtil.getDaysWithTimes(coupon.etime, (millisUntilFinished) -> { // 计算出过期剩余天数
                    binding.tvDaysRemaining.setVisibility(View.VISIBLE);

                    String daysRemaining;
                    if (48 <= millisUntilFinished && millisUntilFinished < 72) {
                        daysRemaining = "剩3天过期";
                    } else if (24 <= millisUntilFinished && millisUntilFinished < 48) {
                        daysRemaining = "剩2天过期";
                    } else if (0 <= millisUntilFinished && millisUntilFinished < 24) {
                        daysRemaining = "不足1天过期";
                    } else {
                        daysRemaining = "";
                        binding.tvDaysRemaining.setVisibility(View.GONE);
                    }
                    binding.tvDaysRemaining.setText(daysRemaining);
                });

            } else { // 未生效
                binding.tvDaysRemaining.setVisibility(View.GONE);
            }

            // The formatted pr value is prefixed with ¥.
            String price = "¥" + Util.setFormatPriceValue(coupon.pr);
            binding.price.setText(price);

            binding.desc.setText(coupon.three);
            binding.time.setText(coupon.four);

            // TextUtils.isEmpty is true for both null and "", so either one hides max.
            if (TextUtils.isEmpty(coupon.two)) {
                binding.max.setVisibility(View.GONE);
            } else {
                binding.max.setText(coupon.two);
                binding.max.setVisibility(View.VISIBLE);
            }

            // The badge is shown only for two or more coupons, e.g. count 3 gives "3张". A count of
            // 0 or 1 hides it.
            if (coupon.count > 1) {
                binding.tvCouponCount.setVisibility(View.VISIBLE);
                String text = coupon.count + "张";
                binding.tvCouponCount.setText(text);
            } else {
                binding.tvCouponCount.setVisibility(View.GONE);
            }
        }
    }

    // ---------------------------------------------------------------------------------------------
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The click is tracked before the login check, so clicks by logged-out users are
            // counted too.
            ClickTracker.track(v);

            if (!G.isLogging()) {//未登录
                JumpActivity.jumpToLogin((Activity)mContext);
                return;
            }

            if (!TextUtils.isEmpty(coupon.platform)) {

                // Platform "1" maps to 2, "2" to 0 and "3" to 1, and any other value leaves -1.
                int storeIndex = -1;
                switch (coupon.platform) {
                    case "1":
                        storeIndex = 2;
                        break;
                    case "2":
                        storeIndex = 0;
                        break;
                    case "3":
                        storeIndex = 1;
                        break;
                }

                // Only index 0 (platform "2") opens FRAGMENT1. Indexes 2, 1 and -1 all open
                // FRAGMENT2.
                if (storeIndex != 0) {
                    JumpActivity.jumpToZZSSMain((Activity) mContext, "JUMP_FLAG_ZZSSMAIN_FRAGMENT2");
                } else {
                    JumpActivity.jumpToZZSSMain((Activity) mContext, "JUMP_FLAG_ZZSSMAIN_FRAGMENT1");
                }
            } else {
                // A null or empty platform also opens FRAGMENT2.
                JumpActivity.jumpToZZSSMain((Activity) mContext, "JUMP_FLAG_ZZSSMAIN_FRAGMENT2");

            }
        }
    };

}
