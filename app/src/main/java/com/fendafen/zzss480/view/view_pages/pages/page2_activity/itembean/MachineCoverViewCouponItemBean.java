/*
 * Renders one vending-machine coupon in a RecyclerView row and lets the user claim it. When a row
 * is bound, the value area is laid out as an amount (type 1) or a discount (type 2). A description
 * is built from the limit text and the maximum discount, and the time text and claim button follow
 * the coupon fields. Claiming sends the user, machine, coupon and device ids to the server. On
 * success the coupon is marked claimed, the button is updated only if the row still belongs to
 * this bean, and a flag is set to refresh fragment4.
 */
package com.fendafen.zzss480.view.view_pages.pages.page2_activity.itembean;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ItemSrpMachineCouponBeanBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.entity.ShoppingCartCoupon;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MachineCoverViewCouponItemBean extends BaseRecyclerViewBean implements NetKey {

    private Context mContext;
    private ShoppingCartCoupon coupon;
    /**
     * Holds the last binding handed to this bean; since rows are recycled, the button tag tells
     * whether the binding still belongs to this bean.
     */
    private ItemSrpMachineCouponBeanBinding binding;
    //售货机ID
    private String mid;

    public MachineCoverViewCouponItemBean(Context context, String mid, ShoppingCartCoupon coupon) {
        mContext = context;
        this.coupon = coupon;
        this.mid = mid;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding vdb) {
        if (!(vdb instanceof ItemSrpMachineCouponBeanBinding)) {
            return;
        }

        binding = (ItemSrpMachineCouponBeanBinding) vdb;
        // The tag is set before the null check, so it always marks the bean that last bound this
        // row.
        binding.btnReceive.setTag(this);

        if (coupon == null) {
            return;
        }

        String desc = "";
        // Any other type value leaves the amount and discount views as the previous binding left
        // them, and leaves desc empty.
        switch (coupon.type) {
            case 1:
                // An empty amount hides all four value views.
                if (TextUtils.isEmpty(coupon.one)) {
                    binding.price.setVisibility(View.GONE);
                    binding.tvRmb.setVisibility(View.GONE);
                    binding.tvDiscountValue.setVisibility(View.GONE);
                    binding.tvDiscountEnd.setVisibility(View.GONE);
                } else {
                    binding.tvRmb.setVisibility(View.VISIBLE);
                    binding.price.setVisibility(View.VISIBLE);
                    binding.tvDiscountValue.setVisibility(View.GONE);
                    binding.tvDiscountEnd.setVisibility(View.GONE);
                    //显示价格样式的文本时去掉前面的¥
                    if (coupon.one.startsWith("￥")) {
                        // replace removes every currency sign, so "￥5" becomes "5" before it
                        // reaches the price view.
                        String price = coupon.one.replace("￥", "");
                        binding.price.setPriceWithoutRmb(price);
                    } else if (coupon.one.startsWith("¥")) {
                        String price = coupon.one.replace("¥", "");
                        binding.price.setPriceWithoutRmb(price);
                    } else {
                        binding.price.setPriceWithoutRmb(coupon.one);
                    }
                }
                break;
            case 2:
                // For example, a max of 10 gives "最高折扣10元".
                desc = "最高折扣" + coupon.max + "元";

                binding.tvRmb.setVisibility(View.GONE);
                binding.price.setVisibility(View.GONE);
                binding.tvDiscountValue.setVisibility(View.VISIBLE);
                binding.tvDiscountEnd.setVisibility(View.VISIBLE);
                //显示折扣样式的文本时去掉后面的折
                if (coupon.one.endsWith("折")) {
                    // The trailing zeros are trimmed after the suffix is removed: "8.5折" gives
                    // "8.5", "9.0折" gives "9", and "9.00折" fails the ".0" check and then becomes
                    // "9" through the ".00" check.
                    String discount = coupon.one.replace("折", "");
                    if (discount.endsWith(".0")) {
                        discount = discount.replace(".0", "");
                    }
                    if (discount.endsWith(".00")) {
                        discount = discount.replace(".00", "");
                    }
                    binding.tvDiscountValue.setText(discount);
                } else {
                    binding.tvDiscountValue.setText(coupon.one);
                }
                break;
        }
        // The limit text is prefixed to the discount description; with a limit "A" and a max of 10
        // the result is "A最高折扣10元", and with no discount description the limit alone is shown.
        String limit = coupon.two;
        if (!TextUtils.isEmpty(desc)) {
            desc = TextUtils.isEmpty(limit) ? desc : limit + desc;
        } else {
            desc = limit;
        }
        if (TextUtils.isEmpty(desc)) {
            binding.desc.setVisibility(View.GONE);
        } else {
            binding.desc.setText(desc);
            binding.desc.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(coupon.four)) {
            binding.time.setVisibility(View.GONE);
        } else {
            binding.time.setText(coupon.four);
            binding.time.setVisibility(View.VISIBLE);
        }

        binding.btnReceive.setVisibility(View.VISIBLE);
        // receive true means the coupon can still be claimed; false shows the claimed state and
        // removes the click listener, so a rebound row can't resend the request.
        if (coupon.receive) {
            binding.btnReceive.setText("领取");
            binding.btnReceive.setBackgroundResource(R.drawable.btn_normal_gradient);
            binding.btnReceive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    receiveCoupon();
                }
            });
        } else {
            binding.btnReceive.setText("已领取");
            binding.btnReceive.setBackgroundResource(R.drawable.bg_btn_round_corner_gray);
            binding.btnReceive.setOnClickListener(null);
        }

    }

    @Override
    public int getViewType() {
        return R.layout.item_srp_machine_coupon_bean;
    }

    //领取优惠券
    private void receiveCoupon() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", G.getId());
        params.put("mid", mid);
        params.put("cmid", coupon.cmid);
        params.put("did", G.getDeviceId());

        // The request goes to U.MACHINE_COUPON_RECEIVE with the user id also passed last, and the
        // response arrives in the listener below.
        GetData.getDataSecuryJson(U.MACHINE_COUPON_RECEIVE, null, params, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse responseParse) {
                // Responses that are not a JSON object are ignored with no message to the user.
                if (!responseParse.typeIsJsonObject()) {
                    return;
                }
                JSONObject jsonObject = responseParse.getJsonObject();
                try {
                    if (jsonObject.getBoolean("success")) {
                        Util.showToast(mContext, "领取成功");
                        // Clearing receive makes any later rebind of this bean show the claimed
                        // state, even if its row was recycled meanwhile.
                        coupon.receive = false;
                        // The row may now show another coupon after recycling, so the button is
                        // changed only while its tag still points at this bean.
                        if (binding.btnReceive.getTag() == MachineCoverViewCouponItemBean.this) {
                            binding.btnReceive.setBackgroundResource(R.drawable.bg_btn_round_corner_gray);
                            binding.btnReceive.setText("已领取");
                            binding.btnReceive.setOnClickListener(null);
                        }
                        //标记fragment4需要刷新
                        G.ActionFlag.needRefreshFragment4 = true;
                    } else {
                        // On failure the server's msg text is shown as the toast.
                        Util.showToast(mContext, jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    // A missing "success" or "msg" key ends here, where it is only logged and no
                    // toast is shown.
                    e.printStackTrace();
                }
            }
        }, null, G.getId());
    }
}
