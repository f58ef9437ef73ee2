/*
 * Renders one coupon row from a loosely typed map. The status key picks the colours, badge and
 * stamp image, and inside the valid state the type key picks the label. The text keys one to four
 * fill the price, limit, description and time views, and each view is hidden when its text is
 * empty. For discount coupons a max-discount line is built from max and joined under the two text.
 */
package com.fendafen.zzss480.view.view_lists.page4;

import android.content.Context;
import androidx.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage4CouponItemBinding;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.HashMap;

public class CouponListBean extends BaseRecyclerViewBean {

    Context mContext;
    /**
     * Keys read are status (via toString), type (an Integer unboxed by cast), max, and one to four
     * (cast to String). A missing status, or a missing type in the valid case, throws
     * NullPointerException.
     */
    HashMap<String, Object> map;

    public CouponListBean(Context context, HashMap<String, Object> map) {
        this.mContext = context;
        this.map = map;
    }

    @Override
    public int getViewType() {
        return R.layout.view_page_4_coupon_item;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        if(binding instanceof ViewPage4CouponItemBinding) {
            ViewPage4CouponItemBinding b = (ViewPage4CouponItemBinding) binding;

            // Stays empty unless a valid discount coupon sets it; it later becomes the text of the
            // max view.
            String type = "";
            String status = map.get("status").toString();

            // A status other than these four strings changes none of the type, background, centre
            // or stamp views.
            switch (status) {
                case "valid":
                {
                    // 可使用状态
                    b.type.setVisibility(View.VISIBLE);

                    // 根据优惠券类型显示组件
                    int couponType = (int) map.get("type");

                    if(couponType == 1) {
                        // 满减券
                        b.type.setText("满减");
                        b.type.setTextColor(mContext.getResources().getColor(R.color.coupon_type_normal));
                        b.left.setBackgroundColor(mContext.getResources().getColor(R.color.coupon_bg_normal));
                        b.center.setImageResource(R.mipmap.coupon_center_normal);
                    } else if(couponType == 2) {
                        // 折扣券
                        type = "最高折扣" + map.get("max") + "元";
                        b.type.setText("折扣");
                        b.type.setTextColor(mContext.getResources().getColor(R.color.coupon_type_discount));
                        b.left.setBackgroundColor(mContext.getResources().getColor(R.color.coupon_bg_discount));
                        b.center.setImageResource(R.mipmap.coupon_center_discount);
                    }

                    b.status.setImageResource(R.mipmap.used);
                    // Valid coupons keep the stamp INVISIBLE rather than GONE, so the row still
                    // reserves the stamp's space.
                    b.status.setVisibility(View.INVISIBLE);
                }
                break;

                case "expired":
                {
                    // 已过期
                    b.type.setVisibility(View.GONE);
                    b.left.setBackgroundColor(mContext.getResources().getColor(R.color.coupon_bg_expired));
                    b.center.setImageResource(R.mipmap.coupon_center_expired);
                    b.status.setImageResource(R.mipmap.expired);
                    b.status.setVisibility(View.VISIBLE);
                }
                break;

                case "used":
                {
                    // 已使用
                    b.type.setVisibility(View.GONE);
                    b.left.setBackgroundColor(mContext.getResources().getColor(R.color.coupon_bg_used));
                    b.center.setImageResource(R.mipmap.coupon_center_used);
                    b.status.setImageResource(R.mipmap.used);
                    b.status.setVisibility(View.VISIBLE);
                }
                break;

                case "invalid":
                {
                    // 已失效
                    b.type.setVisibility(View.GONE);
                    // Invalid coupons reuse the normal background and centre image and differ only
                    // by the stamp.
                    b.left.setBackgroundColor(mContext.getResources().getColor(R.color.coupon_bg_normal));
                    b.center.setImageResource(R.mipmap.coupon_center_normal);
                    b.status.setImageResource(R.mipmap.invalid);
                    b.status.setVisibility(View.VISIBLE);
                }
                break;
            }

            String one, two, three, four;
            one = (String) map.get("one");
            two = (String) map.get("two");
            three = (String) map.get("three");
            four = (String) map.get("four");

            // Each text view uses GONE when its text is null or empty, so missing fields take no
            // space.
            if(TextUtils.isEmpty(one)) {
                b.price.setVisibility(View.GONE);
            } else {
                b.price.setText(one);
                b.price.setVisibility(View.VISIBLE);
            }

            // Example: for a valid type 2 coupon with max 50 and two set to X, the max view shows
            // X, a line break, then the max-discount text for 50. With two empty, only the
            // discount text shows. For other coupons the max view shows two alone.
            if(!TextUtils.isEmpty(type)) {
                if(!TextUtils.isEmpty(two))
                    type = two + "\n" + type;
            }else{
                type = two;
            }

            if(TextUtils.isEmpty(type)) {
                b.max.setVisibility(View.GONE);
            } else {
                b.max.setText(type);
                b.max.setVisibility(View.VISIBLE);
            }

            if(TextUtils.isEmpty(three)) {
                b.desc.setVisibility(View.GONE);
            } else {
                b.desc.setText(three);
                b.desc.setVisibility(View.VISIBLE);
            }

            if(TextUtils.isEmpty(four)) {
                b.time.setVisibility(View.GONE);
            } else {
                b.time.setText(four);
                b.time.setVisibility(View.VISIBLE);
            }
        }
    }

    public HashMap<String, Object> getMap() {
        return map;
    }
}
