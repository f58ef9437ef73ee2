/*
 * Draws an expired coupon card in a recycler list from a ShoppingCartCoupon and its disp text
 * fields. category 0 gives the coupon style: the coupon background, theme-colored price text, and
 * an optional description from disp.two. Any other category gives the red-packet style, with white
 * text and no description. disp.three fills the name and disp.four fills the time range. disp.one
 * is cleaned into a bare amount or discount figure, and position picks which corners of the card
 * background are rounded.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.shopping.bean;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ItemCouponExpiredBeanBinding;
import com.fendafen.zzss480.object.entity.ShoppingCartCoupon;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class ItemCouponExpiredBean extends BaseRecyclerViewBean {

    private final Context context;
    private final ShoppingCartCoupon coupon;

    private ItemCouponExpiredBeanBinding binding;

    public ItemCouponExpiredBean(Context context, ShoppingCartCoupon coupon) {
        this.context = context;
        this.coupon = coupon;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        if (binding instanceof ItemCouponExpiredBeanBinding) {
            this.binding = (ItemCouponExpiredBeanBinding) binding;
            initView();
        }
    }

    private void initView() {
        // Only category 0 gets the theme color and a price description; every other category is
        // treated as a red packet.
        if (coupon.category == 0) {
            binding.ivCouponBg.setImageResource(R.mipmap.bg_expired_coupon);
            binding.tvSign.setTextColor(context.getResources().getColor(R.color.theme_color_main));
            binding.tvPrice.setTextColor(context.getResources().getColor(R.color.theme_color_main));

            binding.tvPriceDesc.setVisibility(View.VISIBLE);
            if (coupon.disp != null && !TextUtils.isEmpty(coupon.disp.two)) {
                binding.tvPriceDesc.setVisibility(View.VISIBLE);
                binding.tvPriceDesc.setText(coupon.disp.two);
            } else {
                binding.tvPriceDesc.setVisibility(View.GONE);
            }
        } else {
            binding.ivCouponBg.setImageResource(R.mipmap.bg_expired_red_packet);
            binding.tvSign.setTextColor(context.getResources().getColor(R.color.white));
            binding.tvPrice.setTextColor(context.getResources().getColor(R.color.white));
            binding.tvPriceDesc.setVisibility(View.GONE);
        }

        // When disp is null, the name, the price and the sign and discount views are left as they
        // were, while the time view is hidden.
        if (coupon.disp != null) {
            binding.tvCouponName.setText(coupon.disp.three);
        }

        // 使用时间段
        if (coupon.disp != null && !TextUtils.isEmpty(coupon.disp.four)) {
            binding.tvRemainTime.setVisibility(View.VISIBLE);
            binding.tvRemainTime.setText(coupon.disp.four);
        } else {
            binding.tvRemainTime.setVisibility(View.GONE);
        }

        // 优惠券金额
        if (coupon.disp != null) {
            String disp_one = "";
            if (!TextUtils.isEmpty(coupon.disp.one)) {
                disp_one = coupon.disp.one;
                // 金额类，去掉货币符号
                if (coupon.type == 1) {
                    // String.replace removes every occurrence of the symbol, not just the leading
                    // one. Both the full-width and the half-width yuan signs are handled, for
                    // example "¥5" becomes "5" and the separate sign view is shown.
                    if (coupon.disp.one.startsWith("￥")) {
                        disp_one = coupon.disp.one.replace("￥", "");
                    }
                    if (coupon.disp.one.startsWith("¥")) {
                        disp_one = coupon.disp.one.replace("¥", "");
                    }
                    binding.tvSign.setVisibility(View.VISIBLE);
                    binding.tvDiscountEnd.setVisibility(View.GONE);
                }
                // 这里是打折券，需要处理字符串
                else {
                    // For example "9.00折" becomes "9.00" and then "9", "8.0折" becomes "8", and
                    // "8.50折" stays "8.50" because it ends with neither suffix. The tvDiscountEnd
                    // view then shows the 折 character.
                    if (coupon.disp.one.endsWith("折")) {
                        disp_one = coupon.disp.one.replace("折", "");
                        if (disp_one.endsWith(".00")) {
                            disp_one = disp_one.replace(".00", "");
                        }
                        if (disp_one.endsWith(".0")) {
                            disp_one = disp_one.replace(".0", "");
                        }
                    }
                    binding.tvSign.setVisibility(View.GONE);
                    binding.tvDiscountEnd.setVisibility(View.VISIBLE);  //显示折字
                }
            }
            // An empty disp.one leaves disp_one as "", so the price is blanked, and the sign and
            // discount views keep their previous visibility.
            binding.tvPrice.setText(disp_one);
        }

        // 0 rounds the top corners, 1 the bottom, 2 gives a square white background and 3 rounds
        // all corners. Any other value sets no background, so the view keeps whatever it had
        // before.
        switch (coupon.position) {
            case 0:
                binding.rlCouponCardParent.setBackgroundResource(R.drawable.bg_corner_around_white_6_top);
                break;
            case 1:
                binding.rlCouponCardParent.setBackgroundResource(R.drawable.bg_corner_around_white_6_bottom);
                break;
            case 2:
                binding.rlCouponCardParent.setBackgroundResource(R.color.white);
                break;
            case 3:
                binding.rlCouponCardParent.setBackgroundResource(R.drawable.bg_corner_around_white_6);
                break;
        }
    }

    @Override
    public int getViewType() {
        return R.layout.item_coupon_expired_bean;
    }
}
