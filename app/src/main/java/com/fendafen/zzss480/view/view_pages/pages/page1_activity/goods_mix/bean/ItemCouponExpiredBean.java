/*
 * Shows an expired ShoppingCartCoupon, mapping disp.one to the value, disp.two to a price note,
 * disp.three to the name and disp.four to the remaining-time text. Every bind replaces the binding
 * and redraws all fields. The value text is trimmed differently by coupon type: type 1 loses its
 * currency sign and shows a separate sign view, and other types lose a trailing "折" and trailing
 * zeros and show a discount suffix view.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_mix.bean;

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
    public int getViewType() {
        return R.layout.item_coupon_expired_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding itemViewDataBinding) {
        if (itemViewDataBinding instanceof ItemCouponExpiredBeanBinding) {
            this.binding = (ItemCouponExpiredBeanBinding) itemViewDataBinding;

            initView();
        }
    }

    private void initView() {
        // The price note is shown only when category is 0 and disp.two is non-empty; every other
        // case hides it.
        if (coupon.category == 0) {
            binding.tvPriceDesc.setVisibility(View.VISIBLE);
            if (null != coupon.disp && !TextUtils.isEmpty(coupon.disp.two)) {
                binding.tvPriceDesc.setVisibility(View.VISIBLE);
                binding.tvPriceDesc.setText(coupon.disp.two);
            } else {
                binding.tvPriceDesc.setVisibility(View.GONE);
            }
        } else {
            binding.tvPriceDesc.setVisibility(View.GONE);
        }

        // With a null disp the name text is left as it was on the view.
        if (null != coupon.disp) {
            binding.tvCouponName.setText(coupon.disp.three);
        }

        if (null != coupon.disp && !TextUtils.isEmpty(coupon.disp.four)) {
            binding.tvRemainTime.setVisibility(View.VISIBLE);
            binding.tvRemainTime.setText(coupon.disp.four);
        } else {
            binding.tvRemainTime.setVisibility(View.GONE);
        }

        if (null != coupon.disp) {
            // An empty disp.one clears the price to "" and leaves the visibility of tvSign and
            // tvDiscountEnd unchanged.
            String valueText = "";
            if (!TextUtils.isEmpty(coupon.disp.one)) {
                valueText = coupon.disp.one;
                if (coupon.type == 1) {
                    // replace removes every occurrence of the sign, not just a leading one. For
                    // example, "¥12" becomes "12".
                    if (valueText.startsWith("￥")) {
                        valueText = coupon.disp.one.replace("￥", "");
                    }
                    if (coupon.disp.one.startsWith("¥")) {
                        valueText = coupon.disp.one.replace("¥", "");
                    }

                    binding.tvSign.setVisibility(View.VISIBLE);
                    binding.tvDiscountEnd.setVisibility(View.GONE);
                } else {

                    // For example, "8.00折" becomes "8.00". It does not end in ".0", so only the
                    // ".00" check applies, and the result is "8". "8.50折" keeps "8.50".
                    if (valueText.endsWith("折")) {
                        valueText = coupon.disp.one.replace("折", "");
                        //去掉多余的0
                        if (valueText.endsWith(".0")) {
                            valueText = valueText.replace(".0", "");
                        }
                        if (valueText.endsWith(".00")) {
                            valueText = valueText.replace(".00", "");
                        }
                    }

                    binding.tvSign.setVisibility(View.GONE);
                    binding.tvDiscountEnd.setVisibility(View.VISIBLE);
                }
            }

            binding.tvPrice.setText(valueText);
        }
    }
}
