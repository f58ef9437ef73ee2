/*
 * Renders one ShoppingCartCoupon as a list card and wires its action button. With from == 0 the
 * card is the user's own coupon with a "去使用" button; with from == 1 it is a claimable coupon whose
 * button reads "领取" or "已领取". onViewDataBinding does all the rendering: a count badge, card
 * height, colours and background by isAvailable, the amount by coupon.type (1 prefixes a ¥ sign, 2
 * strips "折" and trailing zeros), the extra texts, a status stamp and a days-remaining label. The
 * use button routes by suit, ars, platform and mrs, and in one case hands the first shop sid to
 * the listener set with setOnClickButtonListener instead of navigating. receiveCoupon posts a
 * claim and, on success, updates coupon.receive and the button in place.
 */
package com.fendafen.zzss480.view.view_lists.page4.coupon;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ItemMyCouponListBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.entity.ShoppingCartCoupon;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.time_util.TimeUtil;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import v1.ClickTracker;

public class MyCouponItemBean extends BaseRecyclerViewBean implements NetKey {

    /**
     * Cast to Activity for every jump, so the row must be built with an Activity context.
     */
    private final Context mContext;

    private final ShoppingCartCoupon coupon;

    /**
     * Replaced on each bind; receiveCoupon's callback writes to whichever binding was stored last.
     */
    private ItemMyCouponListBinding binding;

    //0=我的优惠券 1=领取优惠券
    private int from = 0;

    /**
     * Sent as "mid" by receiveCoupon; stays "" when the two-argument constructor is used.
     */
    private String mid = "";

    /**
     * Optional; if it is never set, the jumpToSrpHome branch with a non-empty sid does nothing on
     * tap.
     */
    private OnClickButtonListener onClickButtonListener;

    /**
     * Leaves from at 0 and mid at "", so the card renders in use mode.
     */
    public MyCouponItemBean(Context context, ShoppingCartCoupon coupon) {

        mContext = context;

        this.coupon = coupon;

    }

    public MyCouponItemBean(Context context, ShoppingCartCoupon coupon, String mid, int from) {

        mContext = context;

        this.coupon = coupon;

        this.mid = mid;

        this.from = from;

    }

    public ShoppingCartCoupon getCoupon() {

        return coupon;

    }

    @Override
    public int getViewType() {

        return R.layout.item_my_coupon_list;

    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {

        if (viewDataBinding instanceof ItemMyCouponListBinding) {

            binding = (ItemMyCouponListBinding) viewDataBinding;

            //如果数据为空，返回，不处理界面
            if (coupon == null) return;

            //多张时显示数量角标
            if (coupon.count > 1) {

                binding.tvCouponCount.setVisibility(View.VISIBLE);

                String value = coupon.count + "张";

                binding.tvCouponCount.setText(value);

            } else {

                binding.tvCouponCount.setVisibility(View.GONE);

            }

            int type = coupon.type;

            boolean isAvailable = coupon.isAvailable;

            // The cast requires llCouponCard to sit in a RelativeLayout; any other parent makes it
            // throw ClassCastException.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.llCouponCard.getLayoutParams();

            if (!isAvailable) {

                // Unavailable cards get a fixed 88 dp height converted to pixels, and available
                // ones wrap their content; setLayoutParams below applies the change.
                params.height = DimenUtil.Dp2Px(88.0F);

            } else {

                params.height = RelativeLayout.LayoutParams.WRAP_CONTENT;

            }

            binding.llCouponCard.setLayoutParams(params);

            // Available coupons use the main theme colour for the amount and threshold texts;
            // unavailable ones all switch to theme_text_title_3.
            binding.price.setTextColor(isAvailable ?
                    mContext.getResources().getColor(R.color.theme_color_main) :
                    mContext.getResources().getColor(R.color.theme_text_title_3));
            binding.tvDiscountValue.setTextColor(isAvailable ?
                    mContext.getResources().getColor(R.color.theme_color_main) :
                    mContext.getResources().getColor(R.color.theme_text_title_3));
            binding.tvDiscountEnd.setTextColor(isAvailable ?
                    mContext.getResources().getColor(R.color.theme_color_main) :
                    mContext.getResources().getColor(R.color.theme_text_title_3));
            binding.max.setTextColor(isAvailable ?
                    mContext.getResources().getColor(R.color.theme_color_main) :
                    mContext.getResources().getColor(R.color.theme_text_title_3));
            binding.desc.setTextColor(isAvailable ? mContext.getResources().getColor(R.color.theme_text_title_1) :
                    mContext.getResources().getColor(R.color.theme_text_title_3));

            binding.llCouponCard.setBackgroundResource(isAvailable ?
                    R.drawable.card_bg_of_coupon :
                    R.drawable.card_bg_of_gray);

            // The threshold text starts as coupon.two; only type 1 normalises it, and every other
            // type shows it as it is.
            String max = coupon.two;

            if (type == 1) {

                if (TextUtils.isEmpty(coupon.one)) {

                    binding.price.setVisibility(View.GONE);

                    binding.tvDiscountValue.setVisibility(View.GONE);

                    binding.tvDiscountEnd.setVisibility(View.GONE);

                } else {

                    binding.price.setVisibility(View.VISIBLE);

                    binding.tvDiscountValue.setVisibility(View.GONE);

                    binding.tvDiscountEnd.setVisibility(View.GONE);

                    String join;

                    // Worked cases: "￥10" becomes "¥10", "¥10" is kept, and "10" becomes "¥10".
                    // replace strips every full-width sign in the string, not just the leading
                    // one.
                    if (coupon.one.startsWith("￥")) {

                        join = "¥" + coupon.one.replace("￥", "");

                        binding.price.setText(join);

                    } else if (coupon.one.startsWith("¥")) {

                        binding.price.setText(coupon.one);

                    } else {

                        join = "¥" + coupon.one;

                        binding.price.setText(join);

                    }

                }

                // Turns a null or empty threshold into "" and leaves any other value unchanged.
                max = TextUtils.isEmpty(max) ? "" : ("" + max);

            } else if (type == 2) {

                binding.price.setVisibility(View.GONE);

                binding.tvDiscountValue.setVisibility(View.VISIBLE);

                binding.tvDiscountEnd.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(coupon.one)) {

                    String value;

                    // Worked case: "8.0折" loses "折" to give "8.0", then the ".0" check gives "8".
                    if (coupon.one.endsWith("折")) {

                        value = coupon.one.replace("折","");

                    } else {

                        value = coupon.one;

                    }

                    if (value.endsWith(".0")) value = value.replace(".0","");

                    // A value such as "8.00" does not end with ".0", so it falls to this check and
                    // becomes "8"; replace removes every occurrence of the suffix text, not only
                    // the last.
                    if (value.endsWith(".00")) value = value.replace(".00","");

                    binding.tvDiscountValue.setText(value);

                } else {

                    binding.tvDiscountValue.setText("");

                }

            }

            // The threshold view is shown only when the final text is non-empty.
            if (TextUtils.isEmpty(max)) {

                binding.max.setVisibility(View.GONE);

            } else {

                binding.max.setText(max);

                binding.max.setVisibility(View.VISIBLE);

            }

            binding.desc.setTextColor(isAvailable ? mContext.getResources().getColor(R.color.theme_text_title_1) :
                    mContext.getResources().getColor(R.color.theme_text_title_3));

            binding.desc.setText(coupon.three);

            // The time line is hidden when coupon.four is null or empty.
            if (TextUtils.isEmpty(coupon.four)) {

                binding.time.setVisibility(View.GONE);

            } else {

                binding.time.setText(coupon.four);

                binding.time.setVisibility(View.VISIBLE);

            }

            // An available coupon shows the button and no stamp; an unavailable one hides the
            // button and shows the used icon for status "1", the invalid icon for any other
            // non-empty status, and no stamp when status is empty.
            if (coupon.isAvailable) {

                binding.ivCouponStatus.setVisibility(View.GONE);

                binding.btnUse.setVisibility(View.VISIBLE);

            } else {

                binding.btnUse.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(coupon.status)) {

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

            if (coupon.isAvailable) {

                TimeUtil.getDaysWithTimes(coupon.etime, value -> {

                    binding.tvDaysRemaining.setVisibility(View.VISIBLE);

                    String text = "";
                    
                    // The thresholds read value as hours: 50 gives "剩3天过期", 30 gives "剩2天过期", 5
                    // gives "不足1天过期", and 72 or more, or any negative value, hides the label with
                    // empty text.
                    if (48L <= value && value < 72L) {

                        //还剩3天过期
                        text = "剩3天过期";

                    } else if (24L <= value && value < 48L) {

                        //还剩2天过期
                        text = "剩2天过期";

                    } else if (0L <= value && value < 24L) {

                        //不足1天过期
                        text = "不足1天过期";

                    } else {

                        binding.tvDaysRemaining.setVisibility(View.GONE);

                    }

                    binding.tvDaysRemaining.setText(text);

                });
                
            } else {
                
                binding.tvDaysRemaining.setVisibility(View.GONE);
                
            }
            
            // In claim mode the days label is hidden, and coupon.receive true means the coupon can
            // still be claimed.
            if (1 == from) {

                binding.tvDaysRemaining.setVisibility(View.GONE);

                if (coupon.receive) {

                    binding.btnUse.setText("领取");

                    binding.btnUse.setBackgroundResource(R.drawable.bg_btn_round_corner_red);

                    binding.btnUse.setOnClickListener(v -> {

                        ClickTracker.track(v);

                        receiveCoupon();

                    });

                } else {

                    binding.btnUse.setText("已领取");

                    binding.btnUse.setBackgroundResource(R.drawable.bg_btn_round_corner_gray);

                    // Clearing the listener makes taps on an already claimed coupon do nothing.
                    binding.btnUse.setOnClickListener(null);

                }

            } else {

                binding.btnUse.setText("去使用");

                binding.btnUse.setOnClickListener(v -> {

                    ClickTracker.track(v);

                    // A coupon with suit 2 and a non-empty ars list opens the coupon goods screen
                    // keyed by coupon.id instead of routing by platform.
                    if (coupon.suit == 2 && Util.isListNonEmpty(coupon.ars)) {

                        JumpPara para = new JumpPara();

                        para.put("rid", coupon.id);

                        JumpActivity.jump((Activity) mContext, "com.fendafen.intent.action.ACTIVITY_COUPONS_GOODS", para, true);

                    } else {

                        // Platform "2" opens the main screen on FRAGMENT1; "1", "3" and any
                        // unknown value go through jumpToSrpHome; an empty or null platform opens
                        // FRAGMENT2.
                        if (!TextUtils.isEmpty(coupon.platform)) {

                            switch (coupon.platform) {

                                case "1":

                                    jumpToSrpHome();

                                    break;

                                case "2":

                                    JumpActivity.jumpToZZSSMain((Activity) mContext, "JUMP_FLAG_ZZSSMAIN_FRAGMENT1");

                                    break;

                                case "3":

                                    jumpToSrpHome();

                                    break;

                                default:

                                    jumpToSrpHome();

                                    break;

                            }

                        } else {

                            JumpActivity.jumpToZZSSMain((Activity) mContext, "JUMP_FLAG_ZZSSMAIN_FRAGMENT2");

                        }

                    }

                });

            }

        }

    }

    /**
     * Only the first entry of coupon.mrs is used: a non-empty sid goes to the listener, and an
     * empty mrs list or an empty sid falls back to the main screen on FRAGMENT2.
     */
    private void jumpToSrpHome() {

        if (Util.isListNonEmpty(coupon.mrs)) {

            String sid = coupon.mrs.get(0).sid;

            if (!TextUtils.isEmpty(sid)) {

                if (onClickButtonListener != null) onClickButtonListener.onClick(sid);

            } else {

                JumpActivity.jumpToZZSSMain((Activity) mContext, "JUMP_FLAG_ZZSSMAIN_FRAGMENT2");

            }

        } else {

            JumpActivity.jumpToZZSSMain((Activity) mContext, "JUMP_FLAG_ZZSSMAIN_FRAGMENT2");

        }

    }

    public void setOnClickButtonListener(OnClickButtonListener onClickButtonListener) {

        this.onClickButtonListener = onClickButtonListener;

    }

    //领取优惠券
    private void receiveCoupon() {

        // The claim carries the user id, this row's mid, the coupon's cmid and the device id.
        HashMap map = new HashMap<>();

        map.put("uid", G.getId());

        map.put("mid", mid);

        map.put("cmid", coupon.cmid);

        map.put("did", G.getDeviceId());

        // The error callback is null, so a failed request gives no feedback and leaves the button
        // as it was.
        GetData.getDataSecuryJson(U.MACHINE_COUPON_RECEIVE, null, map, restItem -> {

            if (!restItem.typeIsJsonObject()) return;

            JSONObject jsonObject = restItem.getJsonObject();

            try {

                boolean success = jsonObject.getBoolean("success");

                if (success) {

                    Util.showToast(mContext, "领取成功");

                    // Setting receive to false makes a later rebind of this row keep showing
                    // "已领取"; the three button updates that follow change the current view at once
                    // without waiting for a rebind.
                    coupon.receive = false;

                    binding.btnUse.setBackgroundResource(R.drawable.bg_btn_round_corner_gray);

                    binding.btnUse.setText("已领取");

                    binding.btnUse.setOnClickListener(null);

                    G.ActionFlag.needRefreshFragment4 = true;

                } else {

                    // A missing "msg" key throws JSONException, which the empty catch swallows, so
                    // no toast appears.
                    String msg = jsonObject.getString("msg");

                    Util.showToast(mContext, msg);

                }

            } catch (JSONException e) {

            }

        }, null, G.getId());

    }

    /**
     * Receives the sid of the coupon's first shop when the use button routes through
     * jumpToSrpHome.
     */
    public interface OnClickButtonListener {

        void onClick(String sid);

    }

}
