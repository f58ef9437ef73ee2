/*
 * Drives the red packet card inside the coupon selection cover on the two order confirmation
 * pages, letting the user opt into buying a red packet bundle with the order. pageType must match
 * the constructor used: handlers use srpActivity when it is 0 and expressActivity otherwise, and
 * only the one passed in is set. A tap flips redPacketSelected and mirrors it into the activity's
 * isRedPacketSelected. Turning it on is applied at once through clickSelectRedPacket, while
 * turning it off first asks for confirmation in showCancelDialog. clickSelectRedPacket pushes the
 * state into the bundle and coverView, and showRedPacketInfo and showChildRedPackets can be called
 * from outside to redraw the card once it is bound.
 */
package com.fendafen.zzss480.view.view_lists.page2.order.redpacket;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewShoppingCartOrderRedPacketToBuyItemBeanBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.entity.ShoppingCartCoupon;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.view_lists.page2.order.common.ShoppingCartOrderRpChildBean;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.order.ActivityConfirmOrderOfExpress;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.order.ActivityConfirmOrderOfSrp;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.view.BuyGoodsSelectCouponCoverView;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.List;

import v1.ClickTracker;

public class BuyRedPacketOfCouponListItemBean extends BaseRecyclerViewBean implements NetKey {

    /**
     * The state the user currently wants. It is flipped from the on-screen button before any
     * confirmation, and showRedPacketInfo reloads it from the bundle's selected flag.
     */
    private boolean redPacketSelected;
    /**
     * The bundle this card shows. showRedPacketInfo replaces it when given a valid bundle, so
     * getCoupon and later taps act on the newest one.
     */
    private ShoppingCartCoupon mRedPacketBundle;

    private ViewShoppingCartOrderRedPacketToBuyItemBeanBinding binding;
    private ActivityConfirmOrderOfSrp srpActivity;
    private ActivityConfirmOrderOfExpress expressActivity;
    private final BuyGoodsSelectCouponCoverView coverView;
    private final int pageType;

    /**
     * Kept so showCancelDialog can tell whether a dialog is already on screen.
     */
    private ZZSSAlert zzssAlert = null;
    /**
     * Set when a tap turns the selection on, and cleared by selectRedPacket after it shows its
     * toast. Later redraws therefore do not repeat the message.
     */
    private boolean isClickedRedPacket;

    public BuyRedPacketOfCouponListItemBean(ActivityConfirmOrderOfSrp activity, BuyGoodsSelectCouponCoverView BuyGoodsSelectCouponCoverView, int pageType, ShoppingCartCoupon redPacketBundle){
        redPacketSelected = false;
        isClickedRedPacket = false;
        this.srpActivity = activity;
        this.coverView = BuyGoodsSelectCouponCoverView;
        this.mRedPacketBundle = redPacketBundle;
        this.pageType = pageType;
    }

    public BuyRedPacketOfCouponListItemBean(ActivityConfirmOrderOfExpress activity, BuyGoodsSelectCouponCoverView BuyGoodsSelectCouponCoverView, int pageType, ShoppingCartCoupon redPacketBundle){
        redPacketSelected = false;
        isClickedRedPacket = false;
        this.expressActivity = activity;
        this.coverView = BuyGoodsSelectCouponCoverView;
        this.mRedPacketBundle = redPacketBundle;
        this.pageType = pageType;
    }

    /**
     * Up to two packets go in a single horizontal row. Three or more use a two-span horizontal
     * grid, that is two rows filled column by column; for example, five packets take three
     * columns. When packets is null or empty, no layout manager is set here.
     */
    private void initBeanView(){

        binding.layoutRedPacket.selectLayout.setOnClickListener(onClickListener);

        if (Util.isListNonEmpty(mRedPacketBundle.packets)){
            if (mRedPacketBundle.packets.size() <= 2) {
                LinearLayoutManager manageRePacket = new LinearLayoutManager(coverView.getContext());
                manageRePacket.setOrientation(RecyclerView.HORIZONTAL);
                binding.layoutRedPacket.rpList.setLayoutManager(manageRePacket);
            } else {

                GridLayoutManager gridLayoutManager = new GridLayoutManager(coverView.getContext(),2);
                gridLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                binding.layoutRedPacket.rpList.setHasFixedSize(true);
                binding.layoutRedPacket.rpList.setLayoutManager(gridLayoutManager);
            }

        }
        binding.selectLayoutRule.setOnClickListener(onClickListener);

        // Both calls check that binding is set, so they must run after onViewDataBinding assigns
        // it. showRedPacketInfo also reloads redPacketSelected from the bundle.
        showRedPacketInfo(mRedPacketBundle);
        showChildRedPackets(mRedPacketBundle.packets);
    }

    /**
     * Applies redPacketSelected everywhere: both select buttons, the rule area's visibility, the
     * bundle's selected flag and coverView's selected list. On deselect it also clears
     * coverView.lastClickCouponOrRedPacket. mBehavior is set to 0 before getCouponMutexCalculate
     * is requested.
     */
    private void clickSelectRedPacket() {

        binding.selectBtnRule.setSelect(redPacketSelected);
        binding.layoutRedPacket.selectBtn.setSelect(redPacketSelected);
        if (redPacketSelected){
            binding.lineBottom.setVisibility(View.VISIBLE);
            binding.llRuleView.setVisibility(View.VISIBLE);
        }else {
            binding.lineBottom.setVisibility(View.GONE);
            binding.llRuleView.setVisibility(View.GONE);
        }

        mRedPacketBundle.selected = redPacketSelected;
        coverView.updateRedPacketBundleSelectedList(mRedPacketBundle.selected);
        if (!mRedPacketBundle.selected) {
            coverView.lastClickCouponOrRedPacket = null;
        }
        coverView.mBehavior = 0;
        coverView.getCouponMutexCalculate();
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onClick(View v) {

            ClickTracker.trackClick(v);
            int id = v.getId();
            switch (id) {
                case R.id.selectLayout:
                case R.id.selectLayoutRule:
                case R.id.llCouponPriceView:
                    S.record.rec101("20043009","", G.getId());
                    // The new state is the inverse of what the layout's select button shows, not
                    // of the field, so it always follows what the user sees.
                    redPacketSelected = !binding.layoutRedPacket.selectBtn.getSelect();
                    if (pageType == 0){
                        srpActivity.isRedPacketSelected = (redPacketSelected);
                    }else {
                        expressActivity.isRedPacketSelected = (redPacketSelected);
                    }

                    // Selecting applies immediately and arms the one-time toast. Deselecting
                    // leaves both redPacketSelected and the activity flag already false while the
                    // dialog decides whether to restore them.
                    if (redPacketSelected) {
                        isClickedRedPacket = true;
                        clickSelectRedPacket();
                    } else {
                        showCancelDialog();
                    }

                    break;
                case R.id.tvRedPacketRule:
                    if (pageType == 0){
                        JumpActivity.jumpToUrl(srpActivity, U.AppH5Page.RED_PACKET_USE_RULE_H5.toString());
                    }else {
                        JumpActivity.jumpToUrl(expressActivity, U.AppH5Page.RED_PACKET_USE_RULE_H5.toString());
                    }
                    break;
            }
        }
    };

    /**
     * Redraws the card for the given state and formats bd as the reduction shown in tvCanReduce.
     * rpUseType chooses between two wordings for both the label and the toast. The toast appears
     * only when a tap armed isClickedRedPacket and the selection is on. When deselected, the label
     * still shows bd, using the second wording.
     */
    private void selectRedPacket(boolean select){
        binding.layoutRedPacket.selectBtn.setSelect(select);
        String redPacketReduce = Util.setFormatPriceValue(mRedPacketBundle.bd);
        if (select) {
            binding.lineBottom.setVisibility(View.VISIBLE);
            binding.llRuleView.setVisibility(View.VISIBLE);
            if (mRedPacketBundle.rpUseType){

                if (redPacketSelected && isClickedRedPacket) {
                    if (pageType == 0){
                        srpActivity.toast("已自动使用1个优惠红包");
                    }else {
                        expressActivity.toast("已自动使用1个优惠红包");
                    }
                    isClickedRedPacket = false;
                }

                binding.layoutRedPacket.tvCanReduce.setText("本单已减" + redPacketReduce + "元");
            }else {
                if (redPacketSelected && isClickedRedPacket) {
                    if (pageType == 0){
                        srpActivity.toast("已选择优惠红包");
                    }else {
                        expressActivity.toast("已选择优惠红包");
                    }
                    isClickedRedPacket = false;
                }
                binding.layoutRedPacket.tvCanReduce.setText("本单立减" + redPacketReduce + "元");
            }

        } else {
            binding.lineBottom.setVisibility(View.GONE);
            binding.llRuleView.setVisibility(View.GONE);
            binding.layoutRedPacket.tvCanReduce.setText("本单立减" + redPacketReduce + "元");
        }

    }

    public ShoppingCartCoupon getCoupon() {
        return mRedPacketBundle;
    }

    @Override
    public int getViewType() {
        return R.layout.view_shopping_cart_order_red_packet_to_buy_item_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {

        if (binding == null && viewDataBinding instanceof ViewShoppingCartOrderRedPacketToBuyItemBeanBinding) {
            this.binding = (ViewShoppingCartOrderRedPacketToBuyItemBeanBinding) viewDataBinding;
            initBeanView();
        }
    }

    private void showCancelDialog(){
        // The dialog is rebuilt whenever it is not showing, so its text follows the current
        // bundle. The isShowing check stops repeated taps from stacking dialogs.
        if (null == zzssAlert || !zzssAlert.isShowing()) {

            ViewPageActivity viewPageActivity = null;
            if (pageType == 0){
                viewPageActivity = srpActivity;
            }else {
                viewPageActivity = expressActivity;
            }
            // The message is built from the bundle's price and market. The keep button restores
            // true in the field and in the activity. The select buttons were never cleared, so
            // restoring the flags is enough. The give-up button calls coverView.removeRpTemporary
            // and then clickSelectRedPacket while redPacketSelected is still false, which clears
            // the buttons and the bundle flag and triggers a recalculation.
            zzssAlert = new ZZSSAlert(viewPageActivity, "放弃使用优惠红包吗？",
                    "仅需" + Util.setFormatPriceValue(mRedPacketBundle.price) + "元，即享" + Util.setFormatPriceValue(mRedPacketBundle.market) + "元红包"
                    , "再考虑下",
                    "放弃优惠",
                    alert -> {
                        redPacketSelected = true;
                        if (pageType == 0){
                            srpActivity.isRedPacketSelected = true;
                        }else {
                            expressActivity.isRedPacketSelected = true;
                        }
                        alert.dismiss();
                    },
                    alert -> {
                        coverView.removeRpTemporary();
                        clickSelectRedPacket();
                    },
                    false);
        }

        if (!zzssAlert.isShowing()) {
            zzssAlert.show();
        }
    }


    /**
     * Rebuilds rpList from scratch, one ShoppingCartOrderRpChildBean per packet, so repeated
     * refreshes do not stack rows. An empty list or an unbound view leaves the existing rows as
     * they are.
     */
    public void showChildRedPackets(List<ShoppingCartCoupon.ChildRedPacket> list) {
        if (!list.isEmpty() && binding != null) {
            binding.layoutRedPacket.rpList.clearBeans();
            for (ShoppingCartCoupon.ChildRedPacket cr : list) {
                binding.layoutRedPacket.rpList.addBean(new ShoppingCartOrderRpChildBean(cr));
            }
            binding.layoutRedPacket.rpList.notifyDataSetChanged();
        }
    }

    public void showRedPacketInfo(ShoppingCartCoupon redPacketBundle) {
        // Nothing happens when the bundle is null, its id is empty or the view is not yet bound,
        // and the previous bundle stays current.
        if (redPacketBundle != null && !TextUtils.isEmpty(redPacketBundle.id) && binding != null) {
            mRedPacketBundle = redPacketBundle;
            redPacketSelected = mRedPacketBundle.selected;

            // market is concatenated raw here, while the other labels pass through
            // Util.setFormatPriceValue.
            binding.layoutRedPacket.tvMarket.setText("" + redPacketBundle.market);

            String redPacketLabel = Util.setFormatPriceValue(redPacketBundle.price) + "元购买价值";
            binding.layoutRedPacket.tvRpPrice.setText(redPacketLabel);

            String couponReduce = "¥" + Util.setFormatPriceValue(redPacketBundle.price);
            binding.layoutRedPacket.priceMax.setText(couponReduce);

            Util.convert(redPacketBundle.dis);

            String redPackedOriginal = "¥" + Util.setFormatPriceValue(redPacketBundle.market);
            binding.layoutRedPacket.tvOriginalPrice.setText(redPackedOriginal);

            Util.setFormatPriceValue(redPacketBundle.bd);

            Util.setFormatPriceValue(redPacketBundle.xdy);

            // Only the rule button is set here. The card's own select button is set by the
            // selectRedPacket call at the end.
            binding.selectBtnRule.setSelect(redPacketSelected);

            // These listeners are recreated on each refresh. They cast coverView's context to
            // Activity, so coverView must be hosted with an Activity context.
            binding.tvRedPacketRule.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClickTracker.trackClick(v);
                    JumpActivity.jumpToUrl((Activity) coverView.getContext(), U.AppH5Page.RED_PACKET_USE_RULE_H5.toString());
                }
            });
            binding.layoutRedPacket.llTopTips.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClickTracker.trackClick(v);
                    JumpActivity.jumpToUrl((Activity) coverView.getContext(), U.AppH5Page.RED_PACKET_USE_RULE_H5.toString());
                }
            });
            // Renders using the bundle's selected value. A toast shows only if a preceding tap
            // armed isClickedRedPacket.
            selectRedPacket(redPacketSelected);
        }
    }

}
