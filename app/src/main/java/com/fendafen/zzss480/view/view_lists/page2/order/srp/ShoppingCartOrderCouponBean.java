/*
 * Drives the discount block of the SRP confirm-order list: coupon availability and the chosen
 * coupon price, the 满减 switch, the 蟹腿 deduction switch, the 蟹腿 reward tip and a breakdown of other
 * discounts. The host activity pushes data in through the public show and set methods, and this
 * bean calls back into it (setTotalAndCouponPrice, setLegsAndPrice, resetCouponData) whenever a
 * switch changes. Calls that arrive before the view is bound set isNoLoad or isNoLoadCoupon, and
 * initBeanView replays them on the first bind. initBeanView also starts the coupon-count request,
 * whose callback redraws the row. Every click is routed by view id through one shared listener.
 */
package com.fendafen.zzss480.view.view_lists.page2.order.srp;

import android.annotation.SuppressLint;
import android.text.Html;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewShoppingCartOrderCouponBeanBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.Goods;
import com.fendafen.zzss480.object.entity.CrabLegs;
import com.fendafen.zzss480.object.entity.ShoppingCartCoupon;
import com.fendafen.zzss480.object.json_struct.shopping_cart.ShoppingCartListStruct;
import com.fendafen.zzss480.request.GetOrder;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.applog_util.AppLogUtil;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.order.ActivityConfirmOrderOfSrp;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.view.LegsRuleDialogFragment;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import v1.ClickTracker;

/**
 * @Description: 新的确认订单界面优惠Bean
 */
public class ShoppingCartOrderCouponBean extends BaseRecyclerViewBean implements NetKey {

    /**
     * Host page: supplies mid, goods aids, prices and red-packet state, and recomputes the order
     * total when asked.
     */
    private final ActivityConfirmOrderOfSrp srpActivity;
    private List<ShoppingCartListStruct> list;
    /**
     * Null until the first bind; most view methods either return early or set a pending flag while
     * it is null.
     */
    private ViewShoppingCartOrderCouponBeanBinding binding;

    /**
     * Written only by the coupon-count callback, so it is 0 until that returns and the row reads
     * "暂无可用优惠券" meanwhile.
     */
    private int canUseNum;// 可用优惠券数量
    /**
     * When false, showCanSelectNum shows the unsupported text and hides the arrow, and the
     * llCoupon click opens nothing.
     */
    private boolean supportCoupon = true;
    private boolean supportLeg = true;

    /**
     * Null hides the 蟹腿 row entirely; selectFullReduce rewrites its usedLeg and usedDuc in place.
     */
    public CrabLegs leg;// 蟹腿信息
    public boolean isOpenedLegsSwitch = false;// 是否开启蟹腿开关：默认关闭

    /**
     * Stays 0 unless the last 满减 rule had both price and discount above 0; any positive value
     * makes showCanSelectNum add the "不可叠加" note.
     */
    private float fullReduceDiscount = 0;
    /**
     * Toggled by the rlSelectFullReduce click, and cleared by the two cancel methods without
     * recomputing totals.
     */
    public boolean selectFullReduce = true;

    public ShoppingCartOrderCouponBean(ActivityConfirmOrderOfSrp srpActivity, List<ShoppingCartListStruct> list) {
        this.srpActivity = srpActivity;
        this.list = list;
    }

    @Override
    public int getViewType() {
        return R.layout.view_shopping_cart_order_coupon_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding dataBinding) {
        // Only the first binding is kept, so initBeanView and its network request run once even if
        // the row is bound again.
        if (binding != null) return;
        if (dataBinding instanceof ViewShoppingCartOrderCouponBeanBinding) {
            binding = (ViewShoppingCartOrderCouponBeanBinding) dataBinding;
            initBeanView();
        }
    }

    /**
     * 初始化view
     */
    private void initBeanView() {
        // Listeners and replays run in this order because every show method needs binding, which
        // is set just before this call.
        binding.rlLegsQuestion.setOnClickListener(onClickListener);
        // 初始化蟹腿视图
        if (isNoLoad){
            // Restores the switch state set by openLegsSwitch(false) before the view existed, then
            // draws the row from leg.
            binding.ivLegsSwitch.setSelect(isOpenedLegsSwitch);
            showNormalLegsInfo();
        }
        if (isNoLoadCoupon) {
            // Replays the best way's answer (count, 满减 rule, chosen price) that came before the
            // view was bound.
            showFullReducePr(fullReduceRule);
            showCanSelectNum();
            showCouponPrice(srpActivity.getCouponTotalPrice());
        }
        // 初始化优惠券视图
        getCouponListCreateCache();
        binding.ivCouponRule.setOnClickListener(onClickListener);
    }

    /**
     * Set by showNormalLegsInfo or openLegsSwitch(false) while unbound, so the 蟹腿 row is drawn on
     * first bind.
     */
    private boolean isNoLoad = false;

    /**
     * Set when the coupon count, the 满减 rule or a chosen price arrives while binding is still
     * null, so initBeanView can draw them on first bind. The rule is kept for that.
     */
    private boolean isNoLoadCoupon = false;
    private Goods.ReduceRule fullReduceRule;

    /**
     * 设置默认优惠券信息
     */
    public void setDefaultCouponStatus() {
        // 设置可用优惠券数量，并更新合计金额
        showCanSelectNum();
        // 设置合计金额
        srpActivity.setTotalAndCouponPrice();
        // 设置蟹腿信息、显示视图
        srpActivity.showLegsInfoDef();
    }

    public void setDefFullReduceDiscount() {

    }

    /**
     * Only the flag and the switch image change here; fullReduceDiscount and the order total are
     * left as they are.
     */
    public void cancelSelectFullReduce(){
        selectFullReduce = false;
        if (binding != null) binding.ivSwitchReduce.setSelect(false);
    }

    public  void cancelSelect(){
        selectFullReduce = false;
        if (binding != null) binding.ivSwitchReduce.setSelect(false);
    }

    public float getFullReduceDiscount() {
        return fullReduceDiscount;
    }

    /**
     * Only the coupon row is redrawn here; the new supportLeg value shows the next time
     * showNormalLegsInfo runs.
     */
    public void setCanUseSupportCoupon(boolean supportCoupon, boolean supportLegs) {
        this.supportCoupon = supportCoupon;
        supportLeg = supportLegs;
        showCanSelectNum();
    }

    /**
     * Only the reference is replaced; the new list is what the 蟹腿 rule dialog receives next time
     * it opens.
     */
    public void updateList(List<ShoppingCartListStruct> list) {
        this.list = list;
    }

    /**
     * 获取优惠券列表
     */
    private void getCouponListCreateCache() {
        // The count arrives asynchronously; the callback goes through the show methods, which
        // handle a missing binding themselves.
        GetOrder.getCouponListCreateCache(srpActivity.getMid(), srpActivity.getAidsByGoodsList(),"1", num -> {
            canUseNum = num;
            showCanSelectNum();
            // a selection made before the count came (the best way's) still shows
            showCouponPrice(srpActivity.getCouponTotalPrice());
        });
    }

    /**
     * 设置显示优惠券基础信息
     */
    public void showCanSelectNum() {
        // Records the pending redraw instead of drawing; initBeanView calls this again after
        // binding.
        if (binding == null) {
            isNoLoadCoupon = true;
            return;
        }
        int tmpUseNum = canUseNum;
        // Example: 2 usable coupons plus a selected red packet whose rpUseType is false gives
        // "3张可用".
        if (srpActivity.mRedPacketBundle != null && srpActivity.isRedPacketSelected && !srpActivity.mRedPacketBundle.rpUseType) { // 优惠券红包是互斥的  所以用可用的数量要加红包的数量
            tmpUseNum++;
        }
        // Resets colour and visibility first, so a price shown earlier by showCouponPrice in the
        // main colour does not carry over into a count branch.
        binding.tvCouponValue.setTextColor(srpActivity.getResources().getColor(R.color.theme_text_title_3));
        binding.tvCouponValue.setVisibility(View.GONE);

        if (supportCoupon){
            if (tmpUseNum > 0) {
                // A 满减 discount above 0 keeps the count but adds the note that coupons and 满减 do
                // not stack.
                if (fullReduceDiscount <= 0) {
                    // 无满减
                    String num = tmpUseNum + "张可用";
                    binding.tvCouponNum.setText(num);
                    binding.tvCouponNum.setVisibility(View.VISIBLE);
                    binding.redPointOfCoupon.setVisibility(View.GONE);
                    binding.ivCouponArrow.setVisibility(View.VISIBLE);
                } else {
                    // 有满减
                    String num = tmpUseNum + "张可用";
                    binding.tvCouponValue.setVisibility(View.VISIBLE);
                    binding.tvCouponValue.setText("优惠与满减不可叠加使用");
                    binding.tvCouponNum.setText(num);
                    binding.tvCouponNum.setVisibility(View.VISIBLE);
                    binding.ivCouponArrow.setVisibility(View.VISIBLE);
                }
            } else {
                binding.redPointOfCoupon.setVisibility(View.GONE);
                binding.tvCouponValue.setText("暂无可用优惠券");
                binding.tvCouponValue.setVisibility(View.VISIBLE);
                binding.tvCouponNum.setVisibility(View.GONE);
                binding.ivCouponArrow.setVisibility(View.VISIBLE);
            }
        }else {
            binding.redPointOfCoupon.setVisibility(View.GONE);
            binding.tvCouponValue.setText("当前站点不支持使用优惠");
            binding.tvCouponValue.setVisibility(View.VISIBLE);
            binding.tvCouponNum.setVisibility(View.GONE);
            binding.ivCouponArrow.setVisibility(View.GONE);
        }
        // The listener is re-attached on every redraw; whether a click does anything is decided by
        // supportCoupon inside onClick.
        binding.llCoupon.setOnClickListener(onClickListener);

        // The breakdown of other discounts is refreshed with each redraw of the count.
        showOtherCoupon();
    }

    /**
     * 显示其余优惠折扣
     */
    public void showOtherCoupon() {
        // a special (first-piece) order never shows this bean, so it is not bound
        if (binding == null) return;
        // total adds only the four amounts whose rows are shown; each hidden amount is set to 0
        // first.
        double total = 0;
        double couponGoods;
        double couponNewUser;
        double couponDiscount;
        double couponQuestion;
        int otherCouponNum = 0;

        // 商品优惠券
        double goodsCouponPrice = srpActivity.getGoodsCouponPrice();
        if (goodsCouponPrice > 0){
            binding.otherCouponView.rlCouponGoods.setVisibility(View.VISIBLE);
            String couponGoodsStr = "- ¥" + Util.setFormatPriceValue(Util.convert(goodsCouponPrice));
            binding.otherCouponView.tvCouponGoods.setText(couponGoodsStr);
            otherCouponNum++;
        }else binding.otherCouponView.rlCouponGoods.setVisibility(View.GONE);
        couponGoods = goodsCouponPrice;

        // 新客
        if (srpActivity.firstOrder && srpActivity.firstOrderPrice > 0) {
            binding.otherCouponView.rlCouponNewUser.setVisibility(View.VISIBLE);
            couponNewUser = srpActivity.firstOrderPrice;
            String couponNewUserStr = "- ¥" + Util.setFormatPriceValue(Util.convert(srpActivity.firstOrderPrice));
            binding.otherCouponView.tvCouponNewUser.setText(couponNewUserStr);
            otherCouponNum++;
        }else {
            couponNewUser = 0;
            binding.otherCouponView.rlCouponNewUser.setVisibility(View.GONE);
        }

        // 立减券
        if (srpActivity.appDiscountCouponPrice > 0) {
            binding.otherCouponView.rlCouponDiscount.setVisibility(View.VISIBLE);
            couponDiscount = srpActivity.appDiscountCouponPrice;
            String couponDiscountStr = "- ¥" + Util.setFormatPriceValue(Util.convert(srpActivity.appDiscountCouponPrice));
            binding.otherCouponView.tvCouponDis.setText(couponDiscountStr);
            otherCouponNum++;
        }else {
            couponDiscount = 0;
            binding.otherCouponView.rlCouponDiscount.setVisibility(View.GONE);
        }

        // The question discount needs questionAmount to be present and valid as well as a positive
        // price.
        if (srpActivity.questionAmount != null && srpActivity.questionAmount.valid && srpActivity.questionCouponPrice > 0) {
            binding.otherCouponView.rlCouponTaste.setVisibility(View.VISIBLE);
            couponQuestion = srpActivity.questionCouponPrice;
            String couponQuestionStr = "- ¥" + Util.setFormatPriceValue(Util.convert(srpActivity.questionCouponPrice));
            binding.otherCouponView.tvCouponTaste.setText(couponQuestionStr);
            otherCouponNum++;
        }else {
            couponQuestion = 0;
            binding.otherCouponView.rlCouponTaste.setVisibility(View.GONE);
        }

        // Example: goods coupon 3.5 and 立减券 2 show two rows and a summed total of 5.5 after the
        // "共-¥" prefix; with no rows, the block and its divider are hidden.
        if (otherCouponNum > 0) {
            binding.llOtherCoupon.setVisibility(View.VISIBLE);
            binding.lineFullReduce.setVisibility(View.VISIBLE);
            total = couponGoods + couponNewUser + couponDiscount + couponQuestion;
            String couponTotal = "共-¥" + Util.setFormatPriceValue(Util.convert(total));
            binding.tvOtherCouponPrice.setText(couponTotal);
        } else {
            binding.llOtherCoupon.setVisibility(View.GONE);
            binding.lineFullReduce.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the reward row on every call while bound; nothing in this class hides it again.
     */
    public void updateLegPrizeView(float price, int num, float total) {
        if (binding == null) return;
        binding.llPrizeLegs.setVisibility(View.VISIBLE);

        String str = Util.setFormatPriceValue(price);
        // Example: price 50, total 30, num 5 gives "满50元奖励5个蟹腿，还差", then the formatted gap of 20,
        // then "元"; once total reaches 50 it shows the count 5 and "个蟹腿".
        if (total < price) {
            String s1 = "满" + str + "元奖励" + num + "个蟹腿，还差";
            binding.tvLegsTips.setText(s1);
            String s2 =Util.setFormatPriceValue(Util.convert(price - total));
            binding.tvPriceOrLegs.setText(s2);
            binding.tvTipsEnd.setText("元");
        } else {
            String s1 = "实付金额已满¥"+str+"，取货后返";
            binding.tvLegsTips.setText(s1);
            binding.tvPriceOrLegs.setText(String.valueOf(num));
            binding.tvTipsEnd.setText("个蟹腿");
        }
    }

    /**
     * 显示优惠信息
     *
     * @param couponStruct 优惠券信息
     * @param totalPrice   优惠总价
     */
    public void setSelectedCouponViewStatus(ShoppingCartCoupon couponStruct, float totalPrice) {
        // 不使用
        if (totalPrice <= 0) {
            // Nothing is deducted, so the row goes back to its count; the early return skips the
            // red-packet status update and the arrow reset below.
            if (couponStruct != null && couponStruct.selected && !couponStruct.rpUseType) {
                showCanReducePrice();
            } else {
                setDefaultCouponStatus();
            }
            return;
        } else {
            // totalPrice is above 0 on this path, so the chosen price replaces the count text.
            if ((couponStruct != null && couponStruct.rpUseType) || totalPrice > 0) {
                // 使用红包
                showCouponPrice(totalPrice);
            } else {
                // 仅更新可用优惠券张数
                showCanSelectNum();
            }
            // 更新合计金额
            srpActivity.setTotalAndCouponPrice();
        }
        // 更新红包是否可用UI，如果当前优惠券是红包，选中
        if (couponStruct != null) srpActivity.updateRedPacketSelectStatus(couponStruct);
        // The activity has already been updated even when the view is unbound; only these view
        // steps are skipped.
        if (binding == null) return;
        binding.ivCouponArrow.setVisibility(View.VISIBLE);
        binding.llCoupon.setOnClickListener(onClickListener);
    }

    /**
     * 改变不可用状态为可用状态
     */
    private void showCanReducePrice() {
        // 恢复
        showCanSelectNum();
        // 更新总价
        srpActivity.setTotalAndCouponPrice();
    }

    /**
     * 显示已选择的优惠券价格
     *
     * @param price 价格
     */
    public void showCouponPrice(float price) {
        // The price itself is not stored; initBeanView reads it again from
        // srpActivity.getCouponTotalPrice() on first bind.
        if (binding == null) {
            isNoLoadCoupon = true;
            return;
        }
        // A price of 0 or less leaves the row exactly as the last count redraw drew it.
        if (price > 0) {
            binding.tvCouponValue.setTextColor(srpActivity.getResources().getColor(R.color.theme_color_main));
            String p = "优惠券-¥" +Util.setFormatPriceValue(price);
            binding.tvCouponValue.setText(p);
            binding.tvCouponValue.setVisibility(View.VISIBLE);
            binding.tvCouponNum.setVisibility(View.GONE);
            binding.redPointOfCoupon.setVisibility(View.GONE);
        }
    }

    /**
     * leg is stored even while unbound, so the switch and the rule dialog can use it later.
     */
    public void showLegsInfo(CrabLegs legInfo) {
        leg = legInfo;

        if (binding == null) return;

        showNormalLegsInfo();
    }

    /**
     * 根据蟹腿信息设置视图
     */
    public void showNormalLegsInfo() {
        // Marks the row for drawing on first bind, because nothing can be shown yet.
        if (binding == null) {
            isNoLoad = true;
            return;
        }
        String prefix;
        String value;
        if (leg == null) {
            binding.rlLegs.setVisibility(View.GONE);
            return;
        } else binding.rlLegs.setVisibility(View.VISIBLE);
        // When swi is false the row stays hidden whatever the leg counts are.
        if (leg.swi) {
            // Checked before the counts, so an unsupported site shows only this text and the
            // greyed switch.
            if (!supportLeg){ // 此站点不支持蟹腿抵扣 切换优惠不可用
                setSwitchGray();
                binding.tvLegsPrice.setText("当前站点不支持使用蟹腿抵扣");
                return;
            }
            // Checks run from weakest to strongest: no legs, then too few (example: uleg 30,
            // lowest 50 gives "共30,满50蟹腿可用"), then not usable.
            if (leg.uleg <= 0) {
                binding.tvLegsPrice.setText("暂无蟹腿，本单不可抵扣");
                setSwitchGray();
            } else if (leg.uleg < leg.lowest) {
                setSwitchGray();
                String tipContent = "共" + leg.uleg + ",满" + leg.lowest + "蟹腿可用";
                binding.tvLegsPrice.setText(tipContent);
            } else {
                // 如果不可用，提示不可用
                if (!leg.use) {
                    setSwitchGray();
                    binding.tvLegsPrice.setText("本单不可抵扣");
                    return;
                }

                // 可抵扣蟹腿和金额都为0
                if (leg.usedLeg <= 0 && leg.usedDuc <= 0) {
                    // use is written back as false so later readers of leg see that this order
                    // cannot deduct.
                    leg.use = false;
                    setSwitchGray();
                    binding.tvLegsPrice.setText("本单不可抵扣");
                    return;
                }

                // Example: uleg 120, usedLeg 100, usedDuc 1.0 shows "共120,可用100蟹腿" and "抵¥"
                // followed by the formatted 1.0.
                binding.rlLegsSwitch.setVisibility(View.VISIBLE);
                binding.tvPrefix.setVisibility(View.VISIBLE);
                binding.tvLegsPrice.setVisibility(View.VISIBLE);
                binding.llLegs.setOnClickListener(onClickListener);
                prefix = "共" + leg.uleg + ",可用" + leg.usedLeg + "蟹腿";
                value = "抵¥" + Util.setFormatPriceValue(leg.usedDuc);
                binding.tvPrefix.setText(prefix);
                binding.tvLegsPrice.setText(value);
                binding.tvLegsPrice.setTextColor(srpActivity.getResources().getColor(R.color.theme_color_main));
            }
        } else {
            binding.rlLegs.setVisibility(View.GONE);
        }
    }

    public void openLegsSwitch(boolean isClick) {
        // The event is recorded with the state before the toggle.
        S.record.rec101(isOpenedLegsSwitch ? "20121810" : "20121811", "", G.getId());
        // The click path reads binding directly, because llLegs only gets its listener once the
        // row is bound and usable.
        if (isClick) {
            isOpenedLegsSwitch = !isOpenedLegsSwitch;
            binding.ivLegsSwitch.setSelect(isOpenedLegsSwitch);
        } else {
            // The non-click path always turns the switch on, and records a pending draw if the
            // view is not bound yet.
            isOpenedLegsSwitch = true;
            if (binding == null) {
                isNoLoad = true;
            } else {
                binding.ivLegsSwitch.setSelect(true);
            }
        }
        srpActivity.setTotalAndCouponPrice();
    }

    /**
     * 切换蟹腿开关为灰色
     */
    private void setSwitchGray() {
        // Needs a bound view; all callers run it after showNormalLegsInfo has checked binding. It
        // also clears isOpenedLegsSwitch, so a hidden switch is never left on.
        binding.tvPrefix.setVisibility(View.GONE);
        binding.tvLegsPrice.setTextColor(srpActivity.getResources().getColor(R.color.theme_text_title_3));
        binding.rlLegsSwitch.setVisibility(View.GONE);
        binding.ivLegsSwitch.setSelect(false);
        binding.llLegs.setOnClickListener(null);
        isOpenedLegsSwitch = false;
    }

    public void showFullReducePr(Goods.ReduceRule discountRule) {
        // The rule is kept for replay, and the discount is reset to 0 first so that a null rule,
        // or one with a non-positive part, clears it.
        fullReduceRule = discountRule;
        fullReduceDiscount = 0;
        if (binding == null) {
            // The discount counts in the total at once. The row is drawn by initBeanView.
            if (discountRule != null && discountRule.price > 0 && discountRule.discount > 0) fullReduceDiscount = discountRule.discount;
            isNoLoadCoupon = true;
            return;
        }
        if (discountRule == null) {
            binding.llFullReduce.setVisibility(View.GONE);
            binding.lineLeg.setVisibility(View.GONE);
            binding.lineFullReduce.setVisibility(View.GONE);
            showCanSelectNum();
            return;
        }

        // Example: price 99 and discount 10 show "本单享满99 - 10，已减¥10", with the amount in red
        // through Html.fromHtml.
        if (discountRule.price > 0 && discountRule.discount > 0) {
            fullReduceDiscount = discountRule.discount;
            binding.llFullReduce.setVisibility(View.VISIBLE);
            binding.lineLeg.setVisibility(View.VISIBLE);
            binding.lineFullReduce.setVisibility(View.VISIBLE);
            binding.ivSwitchReduce.setSelect(selectFullReduce);
            String p = "本单享满" + discountRule.getPrice() + " - " + discountRule.getDiscount() + "，已减<font color=#FF5348>¥" +
                    discountRule.getDiscount() + "</font>";
            binding.tvFullReduce.setText(Html.fromHtml(p));
            binding.rlSelectFullReduce.setOnClickListener(onClickListener);
        } else {
            binding.llFullReduce.setVisibility(View.GONE);
            binding.lineLeg.setVisibility(View.GONE);
            binding.lineFullReduce.setVisibility(View.GONE);
        }
        // The count is redrawn after the discount changes, so the "不可叠加" note appears or
        // disappears with it.
        showCanSelectNum();
    }

    /**
     * 切换是否选择满减
     */
    private void selectFullReduce() {
        // Switching on resets the coupon data and uses leg's afrLeg and afrDuc; switching off uses
        // maxLeg and maxDuc instead.
        selectFullReduce = !selectFullReduce;
        binding.ivSwitchReduce.setSelect(selectFullReduce);
        if (selectFullReduce) {
            // 重置商品信息和蟹腿信息
            srpActivity.resetCouponData();
            if (leg != null) {
                leg.usedLeg = leg.afrLeg;
                leg.usedDuc = leg.afrDuc;
            }
            // Clears the activity's last-clicked coupon or red packet after the reset, so the
            // reset state is not restored from it.
            srpActivity.setNullLastClickCouponOrRedPacket();
        } else if (leg != null) {
            leg.usedLeg = leg.maxLeg;
            leg.usedDuc = leg.maxDuc;
        }
        // The leg amounts are pushed before the total is recomputed, so the total uses the values
        // just chosen.
        if (leg != null) srpActivity.setLegsAndPrice(leg.usedLeg, leg.usedDuc);
        srpActivity.setTotalAndCouponPrice();

        JSONObject params = new JSONObject();
        try {
            params.put("mid", srpActivity.getMid());
            // "0" is sent when 满减 is now selected and "1" when it was cleared; the same value goes
            // into the event call below.
            params.put("click_action", selectFullReduce ? "0" : "1");
            params.put("quna_code", "2023010604");
        } catch (JSONException e) {
        }
        AppLogUtil.getInstance().onEventTotal("2023010604", srpActivity.getMid(), selectFullReduce ? "0" : "1",
                "select_order_full_reduce", params);

    }

    /**
     * 查看蟹腿规则
     */
    private void showLegsRuleDialog() {
        // The dialog receives the goods list from the constructor or the last updateList call,
        // together with the current leg and the activity's switch state.
        LegsRuleDialogFragment dialog = new LegsRuleDialogFragment();
        dialog.setOnCloseDialogListener(() -> {
        });
        dialog.setList(srpActivity, list, leg, srpActivity.getLegsSwitchOPenned());
        dialog.show(srpActivity.getSupportFragmentManager(), "legsRule");
    }

    /**
     * One listener is shared by every clickable view in the row; ids not listed here are ignored.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onClick(View v) {
            ClickTracker.trackClick(v);
            switch (v.getId()) {
                case R.id.llLegs:
                    openLegsSwitch(true);
                    break;
                case R.id.rlLegsQuestion:
                    showLegsRuleDialog();
                    S.record.rec101("20121812", "", G.getId());
                    break;
                case R.id.llCoupon:
                    // With coupons unsupported, the click records nothing and opens nothing.
                    if (supportCoupon){
                        S.record.rec101("20043004", "", G.getId());
                        srpActivity.showCouponCoverView();
                    }
                    break;
                case R.id.ivCouponRule:
                    // 优惠券使用规则
                    S.record.rec101("20043005", "", G.getId());
                    JumpActivity.jumpToUrl(srpActivity, U.AppH5Page.COUPON_RULE_H5.toString());
                    break;
                case R.id.rlSelectFullReduce:
                    selectFullReduce();
                    break;
            }
        }
    };
}
