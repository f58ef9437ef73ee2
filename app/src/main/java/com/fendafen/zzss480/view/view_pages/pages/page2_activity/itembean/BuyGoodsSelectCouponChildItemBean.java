/*
 * Binds one coupon or red-packet row in the coupon selection list of a
 * BuyGoodsSelectCouponCoverView. onViewDataBinding keeps the row binding and fills it from a
 * ShoppingCartCoupon according to its type (1, 2 or 3). It greys rows that cannot be used and
 * wires the select area to clickCouponItem. A click flips the coupon's selected flag, records the
 * coupon as the cover view's last click, and passes it to the cover view to refresh its lists and
 * its mutual-exclusion state. The same coupon object goes to the cover view, so the selected and
 * sign values written here are the ones it receives.
 */
package com.fendafen.zzss480.view.view_pages.pages.page2_activity.itembean;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.BuyGoodsSelectCouponChildItemBeanBinding;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.entity.ShoppingCartCoupon;
import com.fendafen.zzss480.utils.time_util.TimeUtil;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.view.BuyGoodsSelectCouponCoverView;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

public class BuyGoodsSelectCouponChildItemBean extends BaseRecyclerViewBean implements NetKey {

    /**
     * Controls only the rouView divider at the end of binding: it is shown when this row is the
     * last one.
     */
    private final boolean islast;
    /**
     * Site-level gate: when false, the row is treated as unavailable whatever the coupon's own
     * isAvailable says, and the unsupported-site label is shown.
     */
    private boolean supportCoupon;

    /**
     * Null until onViewDataBinding receives a binding of the expected type; clickCouponItem relies
     * on it being set, which holds because the click listener is only attached inside
     * onViewDataBinding.
     */
    private BuyGoodsSelectCouponChildItemBeanBinding binding;

    /**
     * The cover view that owns the list; its lastClickCouponOrRedPacket field is written directly
     * by clickCouponItem.
     */
    private final BuyGoodsSelectCouponCoverView coverView;
    private final ShoppingCartCoupon childCoupon;
    private final Context mContext;

    BuyGoodsSelectCouponChildItemBean(Context context, BuyGoodsSelectCouponCoverView coverView, ShoppingCartCoupon childCoupon,
                                      boolean islast, boolean supportCoupon) {

        this.mContext = context;
        this.coverView = coverView;

        this.childCoupon = childCoupon;
        this.islast = islast;
        this.supportCoupon = supportCoupon;
    }

    private void clickCouponItem() {

        // The new state comes from the button's current state, not from childCoupon.selected, so
        // the model is made to follow what the user sees and is then written back to the button.
        childCoupon.selected = !binding.couponView.selectBtn.getSelect();
        binding.couponView.selectBtn.setSelect(childCoupon.selected);
        // Any sign value the coupon carried is reset to 0 on every manual click, whether the
        // coupon was selected or cleared.
        childCoupon.sign = 0;


        // Only a click that selects records the coupon as the last click; a click that clears it
        // sets the field to null.
        if (childCoupon.selected) {
            coverView.lastClickCouponOrRedPacket = childCoupon;
        } else {
            coverView.lastClickCouponOrRedPacket = null;
        }

        // 更新已选择优惠券
        coverView.updateSelectedList(childCoupon);

        // The three cover-view calls run in this order, so the mutual-exclusion step runs after
        // both lists have received the new selection.
        coverView.updateRecommendSelectList(childCoupon);

        // 优惠券互斥与否
        coverView.getCouponMutexCalculate();

    }

    public ShoppingCartCoupon getCoupon() {
        return childCoupon;
    }

    /**
     * Applies one gray theme colour to all the row's text views and a gray stroke background to
     * the type label.
     */
    private void setAllViewStatusGray() {

        int color = mContext.getResources().getColor(R.color.theme_text_title_3);

        binding.couponView.type.setBackgroundResource(R.drawable.round_stroke_gray_line_3);

        binding.couponView.max.setTextColor(color);
        binding.couponView.desc.setTextColor(color);
        binding.couponView.tvRmb.setTextColor(color);
        binding.couponView.price.setTextColor(color);
        binding.couponView.tvDiscountValue.setTextColor(color);
        binding.couponView.tvDiscountEnd.setTextColor(color);
        binding.couponView.tvMutexTips.setTextColor(color);
    }

    @Override
    public int getViewType() {
        return R.layout.buy_goods_select_coupon_child_item_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {

        // A binding of any other type is ignored and this.binding stays as it was.
        if (!(binding instanceof BuyGoodsSelectCouponChildItemBeanBinding)) {
            return;
        }

        this.binding = (BuyGoodsSelectCouponChildItemBeanBinding) binding;

        // The binding is stored before this null check, so a row without a coupon keeps the
        // binding but its views are left untouched.
        if (childCoupon == null) {
            return;
        }

        int couponType = childCoupon.type;


        // True only when the site supports coupons and the coupon itself is available; the rest of
        // the method uses this gated value, except the block that starts at the
        // childCoupon.isAvailable check.
        boolean isAvailable = false;
        if (supportCoupon) {
            isAvailable = childCoupon.isAvailable;
        }

        // Text for the max line; only type 2 sets it here, and it is later merged with
        // childCoupon.two.
        String text = "";

        // 满减券
        if (couponType == 1) {

            this.binding.couponView.type.setText("满减券");
            this.binding.couponView.type.setBackgroundResource(isAvailable ?
                    R.drawable.round_stroke_red_bg_line_3 : R.drawable.round_stroke_gray_line_3);

            if (!isAvailable) {
                this.binding.couponView.type.setAlpha(0.6f);
            } else {
                this.binding.couponView.type.setAlpha(1f);
            }

            if (!isAvailable) {
                this.binding.couponView.verLine.setAlpha(0.6f);
            } else {
                this.binding.couponView.verLine.setAlpha(1f);
            }

            // For a type 1 coupon, one holds the amount; if it is empty, every amount and discount
            // view is hidden.
            if (TextUtils.isEmpty(childCoupon.one)) {
                this.binding.couponView.price.setVisibility(View.GONE);
                this.binding.couponView.tvRmb.setVisibility(View.GONE);
                this.binding.couponView.tvDiscountValue.setVisibility(View.GONE);
                this.binding.couponView.tvDiscountEnd.setVisibility(View.GONE);
            } else {
                this.binding.couponView.tvRmb.setVisibility(View.VISIBLE);
                this.binding.couponView.price.setVisibility(View.VISIBLE);
                this.binding.couponView.tvDiscountValue.setVisibility(View.GONE);
                this.binding.couponView.tvDiscountEnd.setVisibility(View.GONE);

                // A leading full-width or half-width yuan sign is removed, since the price view is
                // given the number without a currency sign; replace drops every such sign, so
                // "￥20" becomes "20".
                if (childCoupon.one.startsWith("￥")) {
                    String price = childCoupon.one.replace("￥", "");
                    this.binding.couponView.price.setPriceWithoutRmb(price);
                } else if (childCoupon.one.startsWith("¥")) {
                    String price = childCoupon.one.replace("¥", "");
                    this.binding.couponView.price.setPriceWithoutRmb(price);
                } else {
                    this.binding.couponView.price.setPriceWithoutRmb(childCoupon.one);
                }
            }
        } else if (couponType == 2) {

            // 折扣券
            this.binding.couponView.type.setText("折扣券");
            this.binding.couponView.type.setBackgroundResource(isAvailable ?
                    R.drawable.round_stroke_red_bg_line_3 : R.drawable.round_stroke_gray_line_3);

            if (!isAvailable) {
                this.binding.couponView.type.setAlpha(0.6f);
            } else {
                this.binding.couponView.type.setAlpha(1f);
            }

            // For example max = 20 gives "最高折扣20元", which is shown in the max line once
            // childCoupon.two has been put in front of it.
            text = "最高折扣" + childCoupon.max + "元";

            if (!isAvailable) {
                this.binding.couponView.type.setAlpha(0.6f);
            } else {
                this.binding.couponView.type.setAlpha(1f);
            }

            this.binding.couponView.tvRmb.setVisibility(View.GONE);
            this.binding.couponView.price.setVisibility(View.GONE);
            this.binding.couponView.tvDiscountValue.setVisibility(View.VISIBLE);
            this.binding.couponView.tvDiscountEnd.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(childCoupon.one)) {
                // "8.0折" becomes "8" and "8.50折" becomes "8.50"; a value without a trailing 折
                // is shown as it is.
                if (childCoupon.one.endsWith("折")) {
                    String s = childCoupon.one.replace("折", "");

                    if (s.endsWith(".0")) {
                        s = s.replace(".0", "");
                    }

                    if (s.endsWith(".00")) {
                        s = s.replace(".00", "");
                    }

                    this.binding.couponView.tvDiscountValue.setText(s);
                } else {
                    this.binding.couponView.tvDiscountValue.setText(childCoupon.one);
                }
            } else {
                // An empty one clears the discount text, but tvDiscountValue and tvDiscountEnd
                // stay visible.
                this.binding.couponView.tvDiscountValue.setText("");
            }
        } else if (couponType == 3) {

            // 优惠红包

            this.binding.couponView.type.setText("优惠红包");
            // Type 3 uses a fixed orange label colour and its own background, regardless of
            // availability; only the alpha reflects availability.
            this.binding.couponView.type.setTextColor(Color.parseColor("#FF8B02"));
            this.binding.couponView.type.setBackgroundResource(R.drawable.round_stroke_red_yellow_line_3);

            if (!isAvailable) {
                this.binding.couponView.verLine.setAlpha(0.6f);
            } else {
                this.binding.couponView.verLine.setAlpha(1f);
            }

            if (!isAvailable) {
                this.binding.couponView.type.setAlpha(0.6f);
            } else {
                this.binding.couponView.type.setAlpha(1f);
            }

            // The discount views are shown first; if one holds an amount, the branch below
            // switches to the price views. With an empty one they stay visible, and this code sets
            // no text for tvDiscountValue.
            this.binding.couponView.tvRmb.setVisibility(View.GONE);
            this.binding.couponView.price.setVisibility(View.GONE);
            this.binding.couponView.tvDiscountValue.setVisibility(View.VISIBLE);
            this.binding.couponView.tvDiscountEnd.setVisibility(View.VISIBLE);
            this.binding.couponView.tvDiscountEnd.setTextColor(isAvailable ? mContext.getResources().getColor(R.color.theme_color_main) : mContext.getResources().getColor(R.color.theme_text_title_3));

            if (TextUtils.isEmpty(childCoupon.one)) {
                this.binding.couponView.price.setVisibility(View.GONE);
                this.binding.couponView.tvRmb.setVisibility(View.GONE);
            } else {
                this.binding.couponView.tvRmb.setVisibility(View.VISIBLE);
                this.binding.couponView.price.setVisibility(View.VISIBLE);
                this.binding.couponView.tvDiscountValue.setVisibility(View.GONE);
                this.binding.couponView.tvDiscountEnd.setVisibility(View.GONE);

                if (childCoupon.one.startsWith("￥")) {
                    String price = childCoupon.one.replace("￥", "");
                    this.binding.couponView.price.setPriceWithoutRmb(price);
                } else if (childCoupon.one.startsWith("¥")) {
                    String price = childCoupon.one.replace("¥", "");
                    this.binding.couponView.price.setPriceWithoutRmb(price);
                } else {
                    this.binding.couponView.price.setPriceWithoutRmb(childCoupon.one);
                }
            }
        }


        // Combines two with the type 2 text: two = "满100可用" and text = "最高折扣20元" give
        // "满100可用最高折扣20元". For other types text is "", so the max line shows only two, which may
        // be null or empty.
        String zero = childCoupon.two;

        if (!TextUtils.isEmpty(text)) {
            if (!TextUtils.isEmpty(zero)) {
                text = zero + text;
            }
        } else {
            text = zero;
        }

        // Only the unsupported case touches tvCouponUseLabel; when supportCoupon is true its
        // visibility and text are left as the layout or a previous bind set them.
        if (!supportCoupon) {
            this.binding.couponView.tvCouponUseLabel.setVisibility(View.VISIBLE);
            this.binding.couponView.tvCouponUseLabel.setText("当前站点不支持使用优惠");
        }

        // The same 0.6 alpha dims every content view of an unusable row; 1 restores them when the
        // row is bound again as usable.
        if (!isAvailable) {

            this.binding.couponView.type.setAlpha(0.6f);
            this.binding.couponView.max.setAlpha(0.6f);
            this.binding.couponView.tvRmb.setAlpha(0.6f);
            this.binding.couponView.price.setAlpha(0.6f);
            this.binding.couponView.desc.setAlpha(0.6f);
            this.binding.couponView.tvDiscountValue.setAlpha(0.6f);
            this.binding.couponView.tvDiscountEnd.setAlpha(0.6f);
        } else {
            this.binding.couponView.type.setAlpha(1f);
            this.binding.couponView.max.setAlpha(1f);
            this.binding.couponView.tvRmb.setAlpha(1f);
            this.binding.couponView.price.setAlpha(1f);
            this.binding.couponView.desc.setAlpha(1f);
            this.binding.couponView.tvDiscountValue.setAlpha(1f);
            this.binding.couponView.tvDiscountEnd.setAlpha(1f);
        }

        String twoName = childCoupon.three;
        this.binding.couponView.desc.setText(twoName);


        // The max line is hidden when the merged text is empty, so a type 1 or type 3 coupon with
        // no two shows no max line.
        if (TextUtils.isEmpty(text)) {
            this.binding.couponView.max.setVisibility(View.GONE);
        } else {
            this.binding.couponView.max.setText(text);
            this.binding.couponView.max.setVisibility(View.VISIBLE);
        }


        // four is shown as given in the time view, and the view is hidden when four is empty.
        if (TextUtils.isEmpty(childCoupon.four)) {
            this.binding.couponView.time.setVisibility(View.GONE);
        } else {
            this.binding.couponView.time.setText(childCoupon.four);
            this.binding.couponView.time.setVisibility(View.VISIBLE);
        }

        // This block checks the coupon's own flag without the site gate, so the countdown and
        // click listener are still set up when supportCoupon is false; the final visibility block
        // then hides the select area in that case.
        if (childCoupon.isAvailable) {
            this.binding.couponView.selectLayout.setVisibility(View.VISIBLE);
            this.binding.couponView.ivUnselect.setVisibility(View.GONE);

            // 过期时间
            TimeUtil.getDaysWithTimes(childCoupon.etime, new TimeUtil.GetTimeDiffCallback() {

                @Override
                public void getDiff(long diff) {

                    BuyGoodsSelectCouponChildItemBean.this.binding.couponView.tvDaysRemaining.setVisibility(View.VISIBLE);

                    String str = "";

                    // The buckets are half-open: a diff of 48 up to 71 shows the three-day label,
                    // 24 up to 47 the two-day label, and 0 up to 23 the under-one-day label. A
                    // negative diff or one of 72 or more hides the label and sets it to "".
                    if (48 <= diff && diff < 72) {
                        str = "剩3天过期";
                    } else if (24 <= diff && diff < 48) {
                        str = "剩2天过期";
                    } else if (0 <= diff && diff < 24) {
                        str = "不足1天过期";
                    } else {
                        BuyGoodsSelectCouponChildItemBean.this.binding.couponView.tvDaysRemaining.setVisibility(View.GONE);
                    }

                    BuyGoodsSelectCouponChildItemBean.this.binding.couponView.tvDaysRemaining.setText(str);
                }
            });


            // 点击可使用优惠券
            this.binding.couponView.selectLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ClickTracker.trackClick(view);
                    clickCouponItem();
                }
            });

            // A mutually exclusive coupon is forced to unselected in both the button and the model
            // each time it is bound, so it cannot stay selected through a rebind.
            if (!childCoupon.isMutex) {
                this.binding.couponView.llMutex.setVisibility(View.GONE);
                this.binding.couponView.selectBtn.setSelect(childCoupon.selected);
            } else {
                this.binding.couponView.selectBtn.setSelect(false);
                this.binding.couponView.llMutex.setVisibility(View.VISIBLE);

                childCoupon.selected = false;

                if (childCoupon.zero) {
                    this.binding.couponView.selectLayout.setVisibility(View.GONE);
                }
            }
        } else {
            // A coupon that is not available itself gets no countdown, no mutex hint and no click
            // listener, and shows the unselect icon instead.
            this.binding.couponView.tvDaysRemaining.setVisibility(View.GONE);
            this.binding.couponView.llMutex.setVisibility(View.GONE);
            this.binding.couponView.selectLayout.setVisibility(View.GONE);
            this.binding.couponView.ivUnselect.setVisibility(View.VISIBLE);
        }


        // This runs last, so the site-gated availability decides the final visibility of the
        // select area and the unselect icon; a mutually exclusive coupon with zero set keeps its
        // select area hidden.
        if (isAvailable) {
            this.binding.couponView.selectLayout.setVisibility(childCoupon.isMutex && childCoupon.zero ? View.GONE : View.VISIBLE);
            this.binding.couponView.ivUnselect.setVisibility(View.GONE);
        } else {
            this.binding.couponView.selectLayout.setVisibility(View.GONE);
            this.binding.couponView.ivUnselect.setVisibility(View.VISIBLE);
        }


        // rouView is shown only for the last row in the list.
        if (islast) {
            this.binding.rouView.setVisibility(View.VISIBLE);
        } else {
            this.binding.rouView.setVisibility(View.GONE);
        }

        // The dimming is only applied when rouView is visible; a hidden rouView keeps whatever
        // alpha it already had.
        if (this.binding.rouView.getVisibility() == View.VISIBLE) {
            if (!isAvailable) {
                this.binding.rouView.setAlpha(0.6f);
            } else {
                this.binding.rouView.setAlpha(1f);
            }
        }
    }
}
