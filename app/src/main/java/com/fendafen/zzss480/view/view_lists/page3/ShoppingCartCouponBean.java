/*
 * Renders one coupon in a shopping-cart coupon list and reports taps on its use button by list
 * position. Each bind resets colours and visibilities, then branches on coupon.type: 1 shows an
 * amount taken from coupon.one, and 2 shows a discount figure plus a max-discount line. Other
 * types leave the amount views as they were. The max, desc and time lines come from coupon.two,
 * three and four, and each is hidden when empty.
 */
package com.fendafen.zzss480.view.view_lists.page3;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage4CouponItemBinding;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.entity.ShoppingCartCoupon;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class ShoppingCartCouponBean extends BaseRecyclerViewBean implements NetKey {

    private ShoppingCartCoupon coupon;
    private Context mContext;
    private OnItemButtonOnClickListener buttonOnClickListener;
    /**
     * Fixed at construction and passed unchanged to the listener on every tap.
     */
    private int position;

    public ShoppingCartCouponBean(Context context, int position, ShoppingCartCoupon coupon) {
        this.mContext = context;
        this.coupon = coupon;
        this.position = position;
    }

    public void setButtonOnClickListener(OnItemButtonOnClickListener buttonOnClickListener) {
        this.buttonOnClickListener = buttonOnClickListener;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        if (binding instanceof ViewPage4CouponItemBinding) {
            ViewPage4CouponItemBinding bind = (ViewPage4CouponItemBinding) binding;

            // Colours and the status view are set on every bind, so nothing from an earlier bind
            // of the same view survives.
            bind.status.setVisibility(View.GONE);
            bind.price.setTextColor(mContext.getResources().getColor(R.color.theme_color_main));
            bind.max.setTextColor(mContext.getResources().getColor(R.color.theme_text_title_1));
            bind.desc.setTextColor(mContext.getResources().getColor(R.color.theme_text_title_1));
            bind.time.setTextColor(mContext.getResources().getColor(R.color.theme_text_title_2));
            bind.tvRmb.setTextColor(mContext.getResources().getColor(R.color.theme_color_main));
            bind.tvDiscountValue.setTextColor(mContext.getResources().getColor(R.color.color_ef7809));
            bind.tvDiscountEnd.setTextColor(mContext.getResources().getColor(R.color.color_ef7809));

            bind.ivCouponType.setVisibility(View.VISIBLE);

            String two = "";

            int type = coupon.type;
            if (type == 1) {
                //优惠券
                bind.ivCouponType.setImageResource(R.mipmap.bg_coupon_full_reduce);
                // An empty coupon.one hides every amount view, leaving only the coupon image.
                if (TextUtils.isEmpty(coupon.one)) {
                    bind.price.setVisibility(View.GONE);
                    bind.tvRmb.setVisibility(View.GONE);
                    bind.tvDiscountValue.setVisibility(View.GONE);      // 折扣数
                    bind.tvDiscountEnd.setVisibility(View.GONE);
                } else {
                    bind.tvRmb.setVisibility(View.VISIBLE);
                    bind.price.setVisibility(View.VISIBLE);
                    bind.tvDiscountValue.setVisibility(View.GONE);      // 折扣数
                    bind.tvDiscountEnd.setVisibility(View.GONE);
                    // A full-width ￥ or a ¥ is removed before setPriceWithoutRmb, so "￥10" becomes
                    // "10". replace removes every occurrence of the sign, not just the leading
                    // one.
                    if (coupon.one.startsWith("￥")) {
                        String s = coupon.one.replace("￥", "");
                        bind.price.setPriceWithoutRmb(s);
                    } else if (coupon.one.startsWith("¥")) {
                        String s = coupon.one.replace("¥", "");
                        bind.price.setPriceWithoutRmb(s);
                    } else {
                        bind.price.setPriceWithoutRmb(coupon.one);
                    }
                }

            } else if (type == 2) {
                //折扣券
                bind.ivCouponType.setImageResource(R.mipmap.bg_coupon_discount);
                // A max of 20 gives "最高折扣20元", which is later joined with coupon.two.
                two = "最高折扣" + coupon.max + "元";
                bind.tvRmb.setVisibility(View.GONE);
                bind.price.setVisibility(View.GONE);
                bind.tvDiscountValue.setVisibility(View.VISIBLE);      // 折扣数
                bind.tvDiscountEnd.setVisibility(View.VISIBLE);
                // A value such as "8.5折" is shown as "8.5". Otherwise coupon.discount is shown
                // with 折 appended, so 8.5 gives "8.5折".
                if (coupon.one != null && coupon.one.endsWith("折")) {
                    String valueStr = coupon.one.replace("折", "");
                    bind.tvDiscountValue.setText(valueStr);
                } else {
                    String valueStr = coupon.discount + "";
                    if (!TextUtils.isEmpty(valueStr)) {
                        valueStr += "折";
                        bind.tvDiscountValue.setText(valueStr);
                    }
                }
            }

            // For type 2, coupon.two is placed above the max-discount line when present, so "A"
            // with a max of 20 gives "A\n最高折扣20元". For the other types, two is simply coupon.two.
            if (!TextUtils.isEmpty(two)) {
                if (!TextUtils.isEmpty(coupon.two)) {
                    two = coupon.two + "\n" + two;
                }

            } else {
                two = coupon.two;
            }

            if (TextUtils.isEmpty(two)) {
                bind.max.setVisibility(View.GONE);
            } else {
                bind.max.setText(two);
                bind.max.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(coupon.three)) {
                bind.desc.setVisibility(View.GONE);
            } else {
                // Three full-width spaces indent the description text.
                String three = "　　　" + coupon.three;
                bind.desc.setText(three);
                bind.desc.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(coupon.four)) {
                bind.time.setVisibility(View.GONE);
            } else {
                bind.time.setText(coupon.four);
                bind.time.setVisibility(View.VISIBLE);
            }
            bind.btnUse.setVisibility(View.VISIBLE);
            // The button text reads 已选择 when coupon.selected is true and 使用 otherwise.
            if (coupon.selected) {
                bind.btnUse.setText("已选择");
            } else {
                bind.btnUse.setText("使用");
            }

            bind.btnUse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener set, taps on the button do nothing.
                    if(buttonOnClickListener!=null){
                        buttonOnClickListener.onButtonClick(position);
                    }
                }
            });
        }
    }

    @Override
    public int getViewType() {
        return R.layout.view_page_4_coupon_item;
    }

    /**
     * Implemented by the list owner to learn which coupon's use button was tapped, identified by
     * the position given at construction.
     */
    public interface OnItemButtonOnClickListener{
        void onButtonClick(int position);
    }

}
