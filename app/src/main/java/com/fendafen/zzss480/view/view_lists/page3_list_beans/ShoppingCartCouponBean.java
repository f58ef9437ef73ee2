/*
 * Binds one ShoppingCartCoupon into a ViewPage4CouponItemBinding row. The type field picks the
 * label, colours and centre image, and the text fields one to four fill the price, max,
 * description and time views, each hidden when null or empty. For type 2 coupons the max view
 * joins field two with a cap line built from coupon.max, and selected toggles the check mark.
 */
package com.fendafen.zzss480.view.view_lists.page3_list_beans;

import android.content.Context;
import androidx.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage4CouponItemBinding;
import com.fendafen.zzss480.entity.ShoppingCartCoupon;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

/**
 * Keeps the Context for resource lookups and the coupon it shows; both are set once in the
 * constructor.
 */
public class ShoppingCartCouponBean extends BaseRecyclerViewBean implements NetKey {

    Context mContext;
    ShoppingCartCoupon coupon;

    public ShoppingCartCouponBean(Context mContext, ShoppingCartCoupon coupon) {
        this.mContext = mContext;
        this.coupon = coupon;
    }

    @Override
    public int getViewType() {
        return R.layout.view_page_4_coupon_item;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        if (binding instanceof ViewPage4CouponItemBinding) {
            ViewPage4CouponItemBinding origin = (ViewPage4CouponItemBinding) binding;
            origin.type.setVisibility(View.VISIBLE);
            // max starts empty and only type 2 coupons give it text; type 1 or any other value
            // leaves it empty, so the merge below then uses field two alone.
            String max = "";
            if (coupon.type == 1) {
                origin.type.setText("满减");
                origin.type.setTextColor(mContext.getResources().getColor(R.color.coupon_type_normal));
                origin.left.setBackgroundColor(mContext.getResources().getColor(R.color.coupon_bg_normal));
                origin.center.setImageResource(R.mipmap.coupon_center_normal);

            } else if (coupon.type == 2) {
                origin.type.setText("折扣");
                origin.type.setTextColor(mContext.getResources().getColor(R.color.coupon_type_discount));
                origin.left.setBackgroundColor(mContext.getResources().getColor(R.color.coupon_bg_discount));
                origin.center.setImageResource(R.mipmap.coupon_center_discount);

                max = "最高折扣" + coupon.max + "元";
            }

            // A null or empty field one hides the price view; otherwise it is shown with that
            // text.
            if (TextUtils.isEmpty(coupon.one)) {
                origin.price.setVisibility(View.GONE);
            } else {
                origin.price.setText(coupon.one);
                origin.price.setVisibility(View.VISIBLE);
            }
            // Merges field two with the cap: both present gives two, a newline, then the cap; a
            // cap alone stays as it is; no cap gives field two, which may itself be null or empty.
            // Example: a type 2 coupon with two "A" and max 10 shows "A" above a cap line
            // containing 10.
            String two = coupon.two;
            if (!TextUtils.isEmpty(max)) {
                if (!TextUtils.isEmpty(two)) {
                    max = two + "\n" + max;
                }
            } else {
                max = two;
            }
            // A null or empty result hides the max view, so a type 1 coupon with no field two
            // shows no max line.
            if (TextUtils.isEmpty(max)) {
                origin.max.setVisibility(View.GONE);
            } else {
                origin.max.setText(max);
                origin.max.setVisibility(View.VISIBLE);
            }
            // Fields three and four follow the same rule as field one: the view is shown with the
            // text or hidden when the text is null or empty.
            if (TextUtils.isEmpty(coupon.three)) {
                origin.desc.setVisibility(View.GONE);
            } else {
                origin.desc.setText(coupon.three);
                origin.desc.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(coupon.four)) {
                origin.time.setVisibility(View.GONE);
            } else {
                origin.time.setText(coupon.four);
                origin.time.setVisibility(View.VISIBLE);
            }
            // selected only changes the check mark's visibility; nothing else in the row depends
            // on it.
            if (coupon.selected) {
                origin.selected.setVisibility(View.VISIBLE);
            } else {
                origin.selected.setVisibility(View.GONE);
            }
        }
    }
}
