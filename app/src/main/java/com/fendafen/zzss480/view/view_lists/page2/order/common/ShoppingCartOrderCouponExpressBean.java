/*
 * A recycler list item on the express order confirmation screen that shows the coupon row (usable
 * count or chosen discount), the crab legs deduction switch and the crab legs reward progress. It
 * works closely with ActivityConfirmOrderOfExpress, reading its red packet state, goods aids and
 * coupon total, and calling setTotalAndCouponPrice after most changes so the totals follow the
 * row. The usable coupon count comes back from an asynchronous GetOrder request started at bind
 * time. Legs data and automatic switch changes may arrive before the view is bound; isNoLoad
 * records this so initBeanView can apply them later.
 */
package com.fendafen.zzss480.view.view_lists.page2.order.common;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewShoppingCartOrderCouponExpressBeanBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.entity.CrabLegs;
import com.fendafen.zzss480.object.entity.ShoppingCartCoupon;
import com.fendafen.zzss480.object.json_struct.shopping_cart.ShoppingCartListStruct;
import com.fendafen.zzss480.request.GetOrder;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.order.ActivityConfirmOrderOfExpress;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.view.LegsRuleDialogFragment;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.List;

import v1.ClickTracker;

public class ShoppingCartOrderCouponExpressBean extends BaseRecyclerViewBean implements NetKey {
    private ViewShoppingCartOrderCouponExpressBeanBinding binding;
    /**
     * Set when legs info or an automatic switch change arrives while binding is null; initBeanView
     * then replays the switch state and legs info.
     */
    private boolean isNoLoad = false;
    /**
     * Flipped by taps, forced on by openLegsSwitch(false), and cleared whenever setSwitchGray
     * runs.
     */
    public boolean isOpenedLegsSwitch = false;
    public CrabLegs leg;
    private boolean supportCoupon;
    /**
     * Read only by showNormalLegsInfo; setCanUseSupportCoupon must run before it for a false value
     * to grey the switch out.
     */
    private boolean supportLeg;

    private final ActivityConfirmOrderOfExpress expressActivity;
    private List<ShoppingCartListStruct> list;
    /**
     * Stays 0 until the GetOrder callback fills it, so earlier calls to showCanSelectNum show the
     * empty state unless a red packet adds one.
     */
    private int canUseNum;

    public ShoppingCartOrderCouponExpressBean(ActivityConfirmOrderOfExpress activity,List<ShoppingCartListStruct> list) {
        this.expressActivity = activity;
        this.list = list;
    }

    @Override
    public int getViewType() {
        return R.layout.view_shopping_cart_order_coupon_express_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // Only the first binding of the right type is kept, so initBeanView and the coupon request
        // run once per bean.
        if (this.binding == null && binding instanceof ViewShoppingCartOrderCouponExpressBeanBinding) {
            this.binding = (ViewShoppingCartOrderCouponExpressBeanBinding) binding;
            initBeanView();
        }
    }

    private void initBeanView() {
        // Only the question and rule icons get listeners here; llLegs and llCoupon get theirs only
        // when the legs or coupon state allows a tap.
        binding.rlLegsQuestion.setOnClickListener(onClickListener);

        // Apply the crab legs state that was set before the view was bound
        if (isNoLoad) {
            binding.ivLegsSwitch.setSelect(isOpenedLegsSwitch);
            showNormalLegsInfo();
        }

        getCouponListCreateCache();

        binding.ivCouponRule.setOnClickListener(onClickListener);
    }

    /**
     * Loads the number of usable coupons.
     */
    private void getCouponListCreateCache(){
        // The arguments are passed exactly as given. The callback redraws the count and then the
        // activity's current coupon total; showCouponPrice ignores totals of zero or less, so the
        // count text remains in that case.
        GetOrder.getCouponListCreateCache("",expressActivity.getAidsByGoodsList(),"2", num -> {
            canUseNum = num;
            showCanSelectNum();
            // a selection made before the count came (the best way's) still shows
            showCouponPrice(expressActivity.getCouponTotalPrice());
        });
    }

    /**
     * Shows the crab legs rule dialog.
     */
    private void showLegsRuleDialog() {
        LegsRuleDialogFragment fragment = new LegsRuleDialogFragment();
        fragment.setOnCloseDialogListener(() -> { });
        // The dialog gets the current goods list, the legs data and the activity's own switch
        // state rather than this bean's field.
        fragment.setList(expressActivity,list,leg,expressActivity.getLegsSwitchOPenned());
        fragment.show(expressActivity.getSupportFragmentManager(),"legsRule");
    }

    /**
     * Disables the crab legs switch and greys out its price.
     */
    private void setSwitchGray() {
        binding.tvPrefix.setVisibility(View.GONE);
        binding.tvLegsPrice.setTextColor(expressActivity.getResources().getColor(R.color.theme_text_title_3));
        binding.rlLegsSwitch.setVisibility(View.GONE);
        binding.ivLegsSwitch.setSelect(false);
        binding.llLegs.setOnClickListener(null);

        // The field is cleared along with the icon, so a later toggle or total calculation starts
        // from off.
        isOpenedLegsSwitch = false;
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ClickTracker.track(v);
            // llLegs reaches here only after showNormalLegsInfo took the usable branch, and
            // llCoupon only while it has a click listener.
            switch (v.getId()) {
                case R.id.rlLegsQuestion:
                    showLegsRuleDialog();
                    S.record.rec101("20121812","", G.getId());
                    break;
                case R.id.llLegs:
                    openLegsSwitch(true);
                    break;
                case R.id.llCoupon:
                    S.record.rec101("20043004","", G.getId());
                    expressActivity.showCouponCoverView();
                    break;
                case R.id.ivCouponRule:
                    S.record.rec101("20043005","", G.getId());
                    JumpActivity.jumpToUrl(expressActivity, U.AppH5Page.COUPON_RULE_H5.toString());
                    break;
            }
        }
    };

    public void openLegsSwitch(boolean isManualOpen) {
        // The event id is chosen from the state before the change.
        S.record.rec101(isOpenedLegsSwitch ? "20121810" : "20121811", "", G.getId());

        // A tap toggles the switch. The automatic path always turns it on and, if the view is not
        // bound yet, defers the icon update through isNoLoad.
        if (isManualOpen) {
            isOpenedLegsSwitch = !isOpenedLegsSwitch;
            binding.ivLegsSwitch.setSelect(isOpenedLegsSwitch);
        } else {
            isOpenedLegsSwitch = true;
            if (binding == null){
                isNoLoad = true;
            }else {
                binding.ivLegsSwitch.setSelect(isOpenedLegsSwitch);
            }
        }
        // Totals are recomputed in both paths, whether or not the view is bound.
        expressActivity.setTotalAndCouponPrice();
    }

    /**
     * Sets whether coupons and crab legs can be used.
     */
    public void setCanUseSupportCoupon(boolean supportCoupon,boolean supportLeg){
        this.supportCoupon = supportCoupon;
        this.supportLeg = supportLeg;
    }

    /**
     * Resets the coupon view and refreshes the totals and crab legs info in the activity.
     */
    public void setDefaultCouponStatus(){
        showCanSelectNum();
        expressActivity.setTotalAndCouponPrice();
        expressActivity.showLegsInfoDef();
    }

    public void updateList(List<ShoppingCartListStruct> list){
        this.list = list;
    }

    /**
     * Updates the coupon view after a coupon was chosen in the activity.
     */
    public void setSelectedCouponViewStatus(ShoppingCartCoupon data,float couponCount){
        // With no coupon amount, a selected red packet whose rpUseType is false only refreshes the
        // count and totals; any other case resets to the default state, which also redraws the
        // legs info.
        if (couponCount<=0){
            if (data!=null && data.selected && !data.rpUseType){
                showCanReducePrice();
            }else {
                setDefaultCouponStatus();
            }
        }else {
            // In this branch couponCount is positive, so the discount is shown; for example, 5
            // gives showCouponPrice(5).
            if (data!=null && data.rpUseType || couponCount>0){
                showCouponPrice(couponCount);
            }else {
                showCanSelectNum();
            }
            expressActivity.setTotalAndCouponPrice();

            if (data!=null){
                expressActivity.updateRedPacketSelectStatus(data);
            }

            // Selecting a coupon always makes the coupon row tappable again, even if the count
            // path had removed its listener.
            binding.ivCouponArrow.setVisibility(View.VISIBLE);
            binding.llCoupon.setOnClickListener(onClickListener);
        }
    }

    /**
     * Shows the coupon discount.
     */
    public void showCouponPrice(float price){
        // A price of zero or less leaves the current text, colour and background as they are.
        if (price>0){
            StringBuilder value = new StringBuilder();
            // The label is a fixed prefix, a currency sign and the price formatted by
            // Util.setFormatPriceValue.
            value.append("\u4f18\u60e0\u5238-").append("\u00a5").append(Util.setFormatPriceValue(price));
            binding.tvCouponValue.setText(value.toString());

            binding.tvCouponValue.setBackground(null);
            binding.tvCouponValue.setTextColor(expressActivity.getResources().getColor(R.color.theme_color_main));
        }
    }

    /**
     * Shows the number of usable coupons and refreshes the totals.
     */
    private void showCanReducePrice(){
        showCanSelectNum();
        expressActivity.setTotalAndCouponPrice();
    }

    /**
     * Shows how many coupons can be used; a selected red packet counts as one more.
     */
    public void showCanSelectNum(){
        int couponListSize = canUseNum;
        // A red packet that exists, is selected and has rpUseType false adds one; for example,
        // canUseNum 2 becomes 3.
        if (expressActivity.mRedPacketBundle!=null && expressActivity.isRedPacketSelected && !expressActivity.mRedPacketBundle.rpUseType){
            couponListSize++;
        }
        // A positive count makes the row tappable. Zero shows a fixed message and removes the
        // listener, but the arrow stays visible.
        if (couponListSize>0){
            binding.tvCouponValue.setTextColor(expressActivity.getResources().getColor(R.color.white));

            StringBuilder value = new StringBuilder();
            value.append(couponListSize).append(" \u5f20\u53ef\u7528");
            binding.tvCouponValue.setText(value.toString());
            binding.ivCouponArrow.setVisibility(View.VISIBLE);
            binding.llCoupon.setOnClickListener(onClickListener);
        }else {
            binding.tvCouponValue.setTextColor(expressActivity.getResources().getColor(R.color.theme_text_title_3));
            binding.tvCouponValue.setText("\u6682\u65e0\u53ef\u7528\u4f18\u60e0\u5238");
            binding.tvCouponValue.setBackground(null);
            binding.ivCouponArrow.setVisibility(View.VISIBLE);
            binding.llCoupon.setOnClickListener(null);
        }
    }

    /**
     * Stores the crab legs info and shows it if the view is bound.
     */
    public void showLegsInfo(CrabLegs leg) {
        // The data is stored even when unbound, so the deferred showNormalLegsInfo call from
        // initBeanView can use it.
        this.leg = leg;

        if (binding == null){
            isNoLoad = true;
            return;
        }

        showNormalLegsInfo();
    }

    public void showNormalLegsInfo(){
        if (binding == null){
            isNoLoad = true;
            return;
        }

        // The row is hidden when leg is null or swi is false. It is greyed out when uleg is 0 or
        // less, when uleg is below lowest, when supportLeg is false, when use is false, or when
        // both usedLeg and usedDuc are 0 or less. Otherwise it is active; for example, uleg 50,
        // lowest 20, usedLeg 30 and usedDuc 3 show both counts and the formatted 3.
        if (leg == null){
            binding.rlLegs.setVisibility(View.GONE);
        }else if (leg.swi){
            binding.rlLegs.setVisibility(View.VISIBLE);
            if (leg.uleg > 0){
                if (leg.uleg >= leg.lowest){
                    if (!supportLeg){
                        setSwitchGray();
                        binding.tvLegsPrice.setText("\u5f53\u524d\u7ad9\u70b9\u4e0d\u652f\u6301\u4f7f\u7528\u87f9\u817f\u62b5\u6263");
                    }else if (leg.use){
                        if (leg.usedLeg<=0 && leg.usedDuc<=0){
                            // This changes the CrabLegs object passed to showLegsInfo, so later
                            // redraws go straight to the use-false grey branch.
                            leg.use = false;
                            setSwitchGray();
                            binding.tvLegsPrice.setText("\u672c\u5355\u4e0d\u53ef\u62b5\u6263");
                        }else {
                            binding.rlLegsSwitch.setVisibility(View.VISIBLE);
                            binding.tvPrefix.setVisibility(View.VISIBLE);
                            binding.tvLegsPrice.setVisibility(View.VISIBLE);

                            // Tapping the legs row is enabled only in this branch; setSwitchGray
                            // removes the listener again.
                            binding.llLegs.setOnClickListener(onClickListener);

                            StringBuilder prefix = new StringBuilder();
                            prefix.append("\u5171").append(leg.uleg).append("\u87f9\u817f,\u672c\u5355\u53ef\u7528").append(leg.usedLeg).append("\u87f9\u817f");
                            StringBuilder price = new StringBuilder();
                            price.append("\u62b5").append("\u00a5").append(Util.setFormatPriceValue(leg.usedDuc));
                            binding.tvPrefix.setText(prefix.toString());
                            binding.tvLegsPrice.setText(price.toString());
                            binding.tvLegsPrice.setTextColor(expressActivity.getResources().getColor(R.color.theme_color_main));
                        }
                    }else {
                        setSwitchGray();
                        binding.tvLegsPrice.setText("\u672c\u5355\u4e0d\u53ef\u62b5\u6263");
                    }
                }else {
                    setSwitchGray();
                    StringBuilder value = new StringBuilder();
                    // The message includes both the held count and the minimum count.
                    value.append("\u5171").append(leg.uleg).append("\u87f9\u817f,\u6ee1").append(leg.lowest).append("\u87f9\u817f\u53ef\u7528");
                    binding.tvLegsPrice.setText(value.toString());
                }
            }else {
                binding.tvLegsPrice.setText("\u6682\u65e0\u87f9\u817f\uff0c\u672c\u5355\u4e0d\u53ef\u62b5\u6263");
                setSwitchGray();
            }
        }else {
            binding.rlLegs.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the crab legs reward progress for the paid amount.
     */
    public void updateLegPrizeView(float targetMoney,int targetLegs,float userMoney){
        // Unlike the legs info, this update is dropped rather than deferred when the view is not
        // bound.
        if (binding != null) {
            binding.llPrizeLegs.setVisibility(View.VISIBLE);
            StringBuilder tips = new StringBuilder();
            String value = Util.setFormatPriceValue(targetMoney);

            // Below the target, the remaining amount is shown; for example, target 100 and paid 80
            // show 20 after Util.convert and formatting. At or above the target, the reward legs
            // count is shown with another suffix.
            if (userMoney < targetMoney) {
                tips.append("\u6ee1 ").append(value).append(" \u5143\u5956\u52b1 ").append(targetLegs).append(" \u4e2a\u87f9\u817f\uff0c\u8fd8\u5dee");
                binding.tvLegsTips.setText(tips.toString());

                value = Util.setFormatPriceValue(Util.convert(targetMoney - userMoney));
                binding.tvPriceOrLegs.setText(value);
                binding.tvTipsEnd.setText(" \u5143");
            } else {
                tips.append("\u5b9e\u4ed8\u91d1\u989d\u5df2\u6ee1 \u00a5").append(value).append("\uff0c\u53d6\u8d27\u540e\u8fd4 ");
                binding.tvLegsTips.setText(tips.toString());

                binding.tvPriceOrLegs.setText(targetLegs + "");
                binding.tvTipsEnd.setText(" \u4e2a\u87f9\u817f");
            }
        }
    }
}
