/*
 * Drives the coupon and crab-leg (蟹腿) section of an order-confirmation list for either an
 * ActivityConfirmOrderOfSrp or an ActivityConfirmOrderOfExpress. The constructor used fixes type
 * to 0 or 1, and each branch below picks the matching activity by that value. On first bind it
 * wires the click handlers, replays a switch state or leg info that arrived before binding
 * (tracked by isNoLoad) and requests the count of usable coupons. The activities push state in
 * through showLegsInfo, setSelectedCouponViewStatus and updateLegPrizeView. This bean calls the
 * activity's setTotalAndCouponPrice whenever the switch or coupon display changes, so the activity
 * recomputes the totals.
 */
package com.fendafen.zzss480.view.view_lists.page2.order.common;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewShoppingCartOrderCouponBeanBinding;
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
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.order.ActivityConfirmOrderOfSrp;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.view.LegsRuleDialogFragment;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.List;

/**
 * Only one of expressActivity and srpActivity is set; type 1 means express and type 0 means srp,
 * and code that uses the other field would fail.
 */
public class ShoppingCartOrderCouponBean extends BaseRecyclerViewBean implements NetKey {
    private ViewShoppingCartOrderCouponBeanBinding binding;

    //是否开启螃蟹腿开关
    public boolean isOpenedLegsSwitch = false;
    //代金券是否可选,false不可用,true可用
    public boolean noAvailableCoupon = false;

    private ActivityConfirmOrderOfExpress expressActivity;

    private ActivityConfirmOrderOfSrp srpActivity;

    public CrabLegs leg;

    /**
     * Number of usable coupons reported by the cache request; showCanSelectNum may raise the
     * displayed count by one above this.
     */
    private int canUseNum;

    private List<ShoppingCartListStruct> list;

    private final int type;


    public ShoppingCartOrderCouponBean(ActivityConfirmOrderOfExpress expressActivity, List<ShoppingCartListStruct> list) {
        this.expressActivity = expressActivity;
        this.list = list;
        this.type = 1;
    }

    public ShoppingCartOrderCouponBean (ActivityConfirmOrderOfSrp srpActivity, List<ShoppingCartListStruct> list) {
        this.srpActivity = srpActivity;
        this.list = list;
        this.type = 0;
    }


    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // Only the first matching binding is kept, so initBeanView and its network request run
        // once per bean, even if the row is bound again.
        if (this.binding == null && binding instanceof ViewShoppingCartOrderCouponBeanBinding) {
            this.binding = (ViewShoppingCartOrderCouponBeanBinding) binding;
            initBeanView();
        }
    }

    private void initBeanView() {
        binding.rlLegsQuestion.setOnClickListener(onClickListener);

        // Applies the switch state and leg info that openLegsSwitch(false) or showNormalLegsInfo
        // recorded while no binding existed.
        if(isNoLoad){
            binding.ivLegsSwitch.setSelect(isOpenedLegsSwitch);
            showNormalLegsInfo();
        }

        getCouponListCreateCache();
        binding.ivCouponRule.setOnClickListener(onClickListener);

    }


    /**
     * Shows the reward banner: below the threshold it shows the remaining gap, otherwise the
     * reward. With amount 50, legs 3 and real_pay_amount 40, the text reads "满 <50 formatted> 元奖励
     * 3 个蟹腿，还差", then the formatted gap, then " 元". It does nothing before binding.
     */
    public void updateLegPrizeView(float amount, int legs, float real_pay_amount){
        if(binding == null)
            return;

        binding.llPrizeLegs.setVisibility(View.VISIBLE);

        String value = Util.setFormatPriceValue(amount);
        if(real_pay_amount < amount) {

            String tips = "满 "+value+" 元奖励 "+legs+" 个蟹腿，还差";
            binding.tvLegsTips.setText(tips);

            // The gap goes through Util.convert before formatting, the same path the price card
            // uses for its amounts.
            int diff = Util.convert(amount - real_pay_amount);
            String diffV = Util.setFormatPriceValue(diff);
            binding.tvPriceOrLegs.setText(diffV);

            binding.tvTipsEnd.setText(" 元");
        } else {
            String tips = "实付金额已满 ¥"+value+"，取货后返 ";
            binding.tvLegsTips.setText(tips);
            binding.tvPriceOrLegs.setText(legs+"");
            binding.tvTipsEnd.setText(" 个蟹腿");
        }
    }


    private void getCouponListCreateCache(){
        // mid stays empty for express orders; only the srp order sends its mid, with selectType
        // "1" against "2" for express.
        String mid = "";
        String selectType = "";
        List<String> list;
        if (type == 0) {
            mid = srpActivity.getMid();
            selectType = "1";
            list = srpActivity.getAidsByGoodsList();
        }else{
            selectType = "2";
            list = expressActivity.getAidsByGoodsList();
        }

        GetOrder.getCouponListCreateCache(mid, list, selectType, new GetOrder.GetCouponListCreateCacheCallback() {
            @Override
            public void getCanSelectNum(int canSelectNum) {
                // The count arrives asynchronously, so the label is refreshed here instead of when
                // the request starts.
                canUseNum = canSelectNum;
                showCanSelectNum();
            }
        });

    }



    /**
     * A selected red packet whose rpUseType is false adds one to the count, unless the activity's
     * isClickBestWay is set. For example, 2 cached coupons plus such a packet gives "3 张可使用". The
     * coupon row is clickable only when the count is above zero.
     */
    public void showCanSelectNum(){
        int cn = canUseNum;
        if (type == 0) {
            if(srpActivity.mRedPacketBundle != null && srpActivity.isRedPacketSelected){//代金券
                if(!srpActivity.mRedPacketBundle.rpUseType ) {
                    if(!srpActivity.isClickBestWay) {
                        cn = cn + 1;
                    }
                }
            }
        }else{
            if(expressActivity.mRedPacketBundle != null && expressActivity.isRedPacketSelected){ //代金券
                if(!expressActivity.mRedPacketBundle.rpUseType ) {
                    if(!expressActivity.isClickBestWay) {
                        cn = cn + 1;
                    }
                }
            }
        }

        if (cn > 0) {
            // Despite its name, noAvailableCoupon is true here when at least one coupon can be
            // used, as the field comment says; showCouponCoverView receives it.
            noAvailableCoupon = true;

            if (type == 0) {
                binding.tvCouponValue.setTextColor(srpActivity.getResources().getColor(R.color.theme_color_main));
            } else {
                binding.tvCouponValue.setTextColor(expressActivity.getResources().getColor(R.color.theme_color_main));
            }

            binding.tvCouponValue.setText(cn + " 张可使用");

            binding.ivCouponArrow.setVisibility(View.VISIBLE);
            binding.llCoupon.setOnClickListener(onClickListener);

        } else {
            noAvailableCoupon = false;
            if (type == 0) {
                binding.tvCouponValue.setTextColor(srpActivity.getResources().getColor(R.color.theme_text_title_3));
            } else {
                binding.tvCouponValue.setTextColor(expressActivity.getResources().getColor(R.color.theme_text_title_3));
            }
            binding.tvCouponValue.setText("暂无可用优惠券");

            binding.ivCouponArrow.setVisibility(View.GONE);
            // Removing the listener makes the row inert when nothing can be selected.
            binding.llCoupon.setOnClickListener(null);
        }
    }



    /**
     * Only a positive amount changes the label; zero or a negative amount leaves whatever
     * showCanSelectNum last wrote.
     */
    public void showCouponPrice(float amount ){
        if(amount > 0) {

            String couponP = Util.setFormatPriceValue(amount);
            couponP = "已减¥"+couponP;
            binding.tvCouponValue.setText(couponP);

            if (this.type == 0) {
                binding.tvCouponValue.setTextColor(srpActivity.getResources().getColor(R.color.theme_color_main));
            } else {
                binding.tvCouponValue.setTextColor(expressActivity.getResources().getColor(R.color.theme_color_main));
            }
        }
    }

    /**
     * 是否开启螃蟹腿开关
     * @param isClick 点击; false, 用于首次进入确认订单页
     */
    public void openLegsSwitch(boolean isClick){
        // The event id is chosen from the state before the change, so it marks whether the user is
        // turning the switch off or on.
        if(isOpenedLegsSwitch){
            //点击关闭开关
            S.record.rec101("20121810", "", G.getId());
        }else{
            //点击开启开关
            S.record.rec101("20121811", "", G.getId());
        }

        if(isClick){
            // The toggle path touches binding directly; it is reached from the switch's click
            // listener, which exists only after binding.
            isOpenedLegsSwitch = !isOpenedLegsSwitch;
            binding.ivLegsSwitch.setSelect(isOpenedLegsSwitch);
        }else{
            // The first-entry path forces the switch on. If the row is not bound yet, isNoLoad
            // makes initBeanView apply the state later.
            isOpenedLegsSwitch = true;
            if(binding == null)
                isNoLoad = true;
            else
                binding.ivLegsSwitch.setSelect(true);
        }

        // The activity recomputes totals after every change so the leg deduction follows the
        // switch.
        if(type == 0)
            srpActivity.setTotalAndCouponPrice();
        else
            expressActivity.setTotalAndCouponPrice();

    }

    /**
     * Replaces only the stored list; the next rule dialog uses it, and nothing is redrawn.
     */
    public void updateList(List<ShoppingCartListStruct> list){
        this.list = list;
    }


    private void showLegsRuleDialog() {
        LegsRuleDialogFragment fragment = new LegsRuleDialogFragment();
        fragment.setOnCloseDialogListener(new LegsRuleDialogFragment.OnCloseDialogListener() {
            @Override
            public void onClose() {

            }
        });
        if (type == 0) {
            // The dialog gets the current list, the leg info and the activity's own switch state,
            // not isOpenedLegsSwitch.
            fragment.setList(srpActivity, list, leg, srpActivity.getLegsSwitchOPenned());

            fragment.show(srpActivity.getSupportFragmentManager(), "legsRule");
        } else {
            fragment.setList(expressActivity, list, leg, expressActivity.getLegsSwitchOPenned());

            fragment.show(expressActivity.getSupportFragmentManager(), "legsRule");
        }
    }

    /**
     * A single listener serves all four clickable views and dispatches on the view id;
     * rlLegsSwitch and llCoupon get it only while their feature is usable.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener(){

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.rlLegsSwitch:
                    openLegsSwitch(true);
                    break;
                case R.id.llCoupon:
                    S.record.rec101("20043004", "", G.getId());

                    if (type == 0) {
                        srpActivity.showCouponCoverView(srpActivity.isClickBestWay, noAvailableCoupon);
                    } else {
                        expressActivity.showCouponCoverView(expressActivity.isClickBestWay, noAvailableCoupon);
                    }
                    break;
                case R.id.rlLegsQuestion:
                    showLegsRuleDialog();
                    S.record.rec101("20121812", "", G.getId());
                    break;
                case R.id.ivCouponRule:
                    S.record.rec101("20043005", "", G.getId());
                    if (type == 0) {
                        JumpActivity.jumpToUrl(srpActivity, U.AppH5Page.COUPON_RULE_H5.toString());
                    } else {
                        JumpActivity.jumpToUrl(expressActivity, U.AppH5Page.COUPON_RULE_H5.toString());
                    }
                    break;
            }
        }
    };


    /**
     * Set when state arrives before binding so that initBeanView can replay it.
     */
    private boolean isNoLoad = false;

    /**
     * leg is stored even when unbound; this method itself draws it only once a binding exists.
     */
    public void showLegsInfo(CrabLegs cl){
        leg = cl;
        if(binding == null)
            return;
        showNormalLegsInfo();
    }

    /**
     * The checks run in order: no leg or swi false hides the row; uleg 0 or below shows "暂无蟹腿".
     * uleg at or above lowest, with use set, unit or deduction positive, enables the switch;
     * otherwise greyed. For example, uleg 30 and lowest 50 gives "共 30 蟹腿，满 50 蟹腿可用".
     */
    public void showNormalLegsInfo(){
        if(binding == null) {
            isNoLoad = true;
            return;
        }

        if(leg == null){
            binding.rlLegs.setVisibility(View.GONE);
        }else{


            binding.rlLegs.setVisibility(View.VISIBLE);

            if(leg.swi){ //true, 可能使用

                // This check comes before the lowest comparison, so zero legs always gives the
                // no-legs message, even when lowest is also zero.
                if(leg.uleg <= 0){
                    //螃蟹腿为0
                    binding.tvLegsPrice.setText("暂无蟹腿，本单不可抵扣");
                    setSwitchGray();
                } else if(leg.uleg >= leg.lowest) {
                    //螃蟹腿数量 大于最低使用

                    if(!leg.use){
                        //不能使用, 显示灰色
                        setSwitchGray();
                        binding.tvLegsPrice.setText("本单不可抵扣");
                    }else{
                        if(leg.unit <= 0 && leg.deduction <= 0){
                            // Writing use = false into the shared CrabLegs object lets later code
                            // that reads leg.use treat it as unusable too.
                            leg.use = false;
                            setSwitchGray();
                            binding.tvLegsPrice.setText("本单不可抵扣");
                        } else {
                            //能使用
                            binding.rlLegsSwitch.setVisibility(View.VISIBLE);
                            binding.tvPrefix.setVisibility(View.VISIBLE);
                            binding.tvLegsPrice.setVisibility(View.VISIBLE);

                            // The switch becomes clickable only in this usable branch;
                            // setSwitchGray removes the listener again.
                            binding.rlLegsSwitch.setOnClickListener(onClickListener);

                            String msg = "";

                            String s = "共 " + leg.uleg + " 蟹腿，本单可用 " + leg.unit + " 蟹腿";

                            binding.tvPrefix.setText(s);

                            msg = "抵 ¥"+ Util.setFormatPriceValue(leg.deduction);

                            binding.tvLegsPrice.setText(msg);

                            if(type == 0) {
                                binding.tvLegsPrice.setTextColor(srpActivity.getResources().getColor(R.color.theme_color_main));
                            }else{
                                binding.tvLegsPrice.setTextColor(expressActivity.getResources().getColor(R.color.theme_color_main));
                            }
                        }

                    }


                } else {
                    //小于最低标准, 显示灰色
                    setSwitchGray();
                    int uleg = leg.uleg;
                    int lowest = leg.lowest;
                    String msg = "";

                    msg = "共 "+uleg+" 蟹腿，满 "+lowest+" 蟹腿可用";

                    binding.tvLegsPrice.setText(msg);
                }


            }else{
                binding.rlLegs.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Also forces isOpenedLegsSwitch to false, so a greyed switch can never stay on and count
     * toward the total. tvLegsPrice stays visible so that the reason text still shows.
     */
    private void setSwitchGray(){
        binding.tvPrefix.setVisibility(View.GONE);
        if(type == 0) {
            binding.tvLegsPrice.setTextColor(srpActivity.getResources().getColor(R.color.theme_text_title_3));
        }else {
            binding.tvLegsPrice.setTextColor(expressActivity.getResources().getColor(R.color.theme_text_title_3));
        }
        binding.rlLegsSwitch.setVisibility(View.GONE);
        binding.ivLegsSwitch.setSelect(false);
        binding.rlLegsSwitch.setOnClickListener(null);
        isOpenedLegsSwitch = false;
    }




    //没有优惠券的时候, 显示但不可使用
    public void setDefaultCouponStatus() {
        showCanSelectNum();
        if (type == 0) {
            srpActivity.setTotalAndCouponPrice();
            srpActivity.showLegsInfoDef();
        } else {
            expressActivity.setTotalAndCouponPrice();
            expressActivity.showLegsInfoDef();
        }
    }

    /**
     * 优惠券
     * @param coupon
     */
    public void setSelectedCouponViewStatus(ShoppingCartCoupon coupon, float price) {
        // A non-positive price means no reduction to show. A selected coupon whose rpUseType is
        // false only refreshes the count and totals; any other coupon falls back to the default
        // status.
        if(price <= 0) {
            if (coupon == null || !coupon.selected || coupon.rpUseType) {
                setDefaultCouponStatus();
            } else {
                //选中可以红包减免
                showCanReducePrice();
            }
            return;
        }

        boolean isBestWay = false;
        if(type == 0){
            isBestWay = srpActivity.isClickBestWay;
        }else{
            isBestWay = expressActivity.isClickBestWay;
        }


        // Both this branch and the next show the reduction amount, since price is positive here.
        if(coupon == null || coupon.rpUseType || isBestWay){
            //选中可以红包抵扣
            showCouponPrice(price);
        }else if(price > 0){
            //选中可以红包抵扣
            showCouponPrice(price);
        }else {
            showCanSelectNum();
        }


        if(type == 0){
            srpActivity.setTotalAndCouponPrice();
        }else{
            expressActivity.setTotalAndCouponPrice();
        }

        // 更新优惠券选中状态
        if (coupon != null) {
            if (type == 0) {
                srpActivity.updateRedPacketSelectStatus(coupon);
            } else {
                expressActivity.updateRedPacketSelectStatus(coupon);
            }
        }

        // After a positive reduction the coupon row stays enterable, so the choice can be changed,
        // whatever the count says.
        binding.ivCouponArrow.setVisibility(View.VISIBLE);
        binding.llCoupon.setOnClickListener(onClickListener);
    }

    /**
     * 显示优惠券个数
     */
    private void showCanReducePrice(){
        // Like setDefaultCouponStatus, but leg info is not reset.
        showCanSelectNum();
        if(type == 0){
            srpActivity.setTotalAndCouponPrice();
        }else{
            expressActivity.setTotalAndCouponPrice();
        }
    }



    @Override
    public int getViewType() {
        return R.layout.view_shopping_cart_order_coupon_bean;
    }
}
