/*
 * Renders the red-packet row on one of two confirm-order screens and keeps that screen's prices in
 * step when the user toggles the packet. The constructor picks the host screen, and the final type
 * (0 or 1) sends every later call to the matching activity. Once bound, initBeanView wires the
 * clicks and draws the bundle and its child packets. A click either selects at once or asks for
 * confirmation before deselecting; clickSelectRedPacket then hands the bundle to the activity and
 * getCouponMutexCalculate asks the server to recompute the discounts. The success callback writes
 * the returned totals into the activity, and failure falls back to updateRedPacketStatus.
 */
package com.fendafen.zzss480.view.view_lists.page2.order.common;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewShoppingCartOrderRedPacketItemBeanBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.entity.CrabLegs;
import com.fendafen.zzss480.object.entity.QuestionAmount;
import com.fendafen.zzss480.object.entity.ShoppingCartCoupon;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.alert.ZZSSAlertRedPacketTips;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.order.ActivityConfirmOrderOfExpress;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.order.ActivityConfirmOrderOfSrp;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.ArrayList;
import java.util.List;

import v1.ClickTracker;

public class ShoppingCartOrderRedPacketBean extends BaseRecyclerViewBean implements NetKey {
    /**
     * Srp host; isNearby is set only here, so an express-hosted instance always sends false in the
     * recalculation request.
     */
    public ShoppingCartOrderRedPacketBean(ActivityConfirmOrderOfSrp activity , boolean isNearby) {
        this.activity = activity;
        this.srpActivity = activity;
        this.isNearby = isNearby;
        type = 0;
    }

    /**
     * Express host; srpActivity stays null, so the type == 0 branches must never run for this
     * instance.
     */
    public ShoppingCartOrderRedPacketBean(ActivityConfirmOrderOfExpress activity) {
        this.expressActivity = activity;
        this.activity = activity;
        type = 1;
    }

    /**
     * Common base of both hosts, used for toasts, dialogs and URL jumps whatever the type.
     */
    private final ViewPageActivity activity;
    private ActivityConfirmOrderOfSrp srpActivity;
    private ActivityConfirmOrderOfExpress expressActivity;
    /**
     * Final and set once per constructor, so exactly one of srpActivity and expressActivity is
     * non-null, and every branch on type relies on that.
     */
    private final int type;// 0: ActivityConfirmOrderOfSrp  1: ActivityConfirmOrderOfExpress

    /**
     * Null until the first onViewDataBinding; the public update methods still store state while it
     * is null but skip all view work.
     */
    private ViewShoppingCartOrderRedPacketItemBeanBinding binding;
    /**
     * Assigned only by showRedPacketInfo, and only for a bundle with a non-empty id;
     * clickSelectRedPacket, showCancelDialog and updateRedPacketStatus read it without a null
     * check, so it must be set before they run.
     */
    private ShoppingCartCoupon redPacketBundle;
    private ZZSSAlertRedPacketTips redPacketTips;

    private boolean isNearby = false;

    /**
     * Must not be null: showChildRedPackets calls size() on it directly.
     */
    private List<ShoppingCartCoupon.ChildRedPacket> packets = new ArrayList<>();

    /**
     * Call before the view is bound, because initBeanView reads this list once, both to pick the
     * layout manager and to fill the list.
     */
    public void setChildRedPackets(List<ShoppingCartCoupon.ChildRedPacket> packets) {
        this.packets = packets;
    }

    @Override
    public int getViewType() {
        return R.layout.view_shopping_cart_order_red_packet_item_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding dataBinding) {
        // Binds only once; any later binding passed in is ignored, so the views stay tied to the
        // first one.
        if (binding == null && dataBinding instanceof ViewShoppingCartOrderRedPacketItemBeanBinding) {
            binding = (ViewShoppingCartOrderRedPacketItemBeanBinding) dataBinding;
            initBeanView();
        }
    }

    /**
     * The intended selection from the latest click, bundle or server reply; it can differ from the
     * checkbox while the cancel dialog is open.
     */
    private boolean redPacketSelected = false;
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ClickTracker.track(v);
            int id = v.getId();
            // Each branch logs its own fixed event code through S.record before it acts.
            if (id == R.id.selectLayout) { // 优惠券整个可点击区域
                S.record.rec101("20043001", "", G.getId());
                clickRedPacketItem();
            } else if (id == R.id.llTopTips) { // 顶部提示点击
                S.record.rec101("20043003", "", G.getId());
                // The isShowing check stops repeated taps from showing the tips dialog again while
                // it is already up.
                if (redPacketTips != null && !redPacketTips.isShowing()) {
                    redPacketTips.show();
                }
            } else if (id == R.id.tvRedPacketRule) { // 优惠红包使用规则
                JumpActivity.jumpToUrl(ShoppingCartOrderRedPacketBean.this.activity, U.AppH5Page.RED_PACKET_USE_RULE_H5.toString());
            }
        }
    };

    private void initBeanView() {
        if (Util.isListNonEmpty(packets)) {
            // Example: 2 packets give a single horizontal row; 5 packets give a horizontal grid
            // with 2 rows that fills column by column. An empty list sets no layout manager here.
            if (packets.size() <= 2) {
                LinearLayoutManager manager = new LinearLayoutManager(activity);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                binding.rpList.setLayoutManager(manager);
            } else {
                GridLayoutManager manager = new GridLayoutManager(activity, 2);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                binding.rpList.setHasFixedSize(true);
                binding.rpList.setLayoutManager(manager);
            }
        }
        if (type == 0) {
            redPacketTips = new ZZSSAlertRedPacketTips(srpActivity);
        } else {
            redPacketTips = new ZZSSAlertRedPacketTips(expressActivity);
        }
        binding.selectLayout.setOnClickListener(onClickListener);
        binding.llTopTips.setOnClickListener(onClickListener);
        binding.tvRedPacketRule.setOnClickListener(onClickListener);
        // The bundle is drawn first and the children second; each call returns early when its data
        // is missing.
        showRedPacketInfo(redPacketBundle); // 红包
        showChildRedPackets(packets); // 子红包
    }

    /*------------------------------------------------------------*/

    private void clickRedPacketItem() {
        // The new intent is the inverse of the checkbox, and the checkbox is not changed here. It
        // is updated only later by clickSelectRedPacket, or left as it is if the dialog's keep
        // button is chosen.
        redPacketSelected = !binding.selectBtn.getSelect();
        if (type == 0) {
            if (srpActivity.getCouponCoverView() != null) {
                // Every click, whether it selects or deselects, resets the cover view's mBehavior
                // to 0 when a cover view exists.
                srpActivity.getCouponCoverView().mBehavior = 0;
            }
        } else {
            if (expressActivity.getCouponCoverView() != null) {
                expressActivity.getCouponCoverView().mBehavior = 0;
            }
        }

        // 用户点击我
        if (redPacketSelected) isClickedRedPacket = true;

        // Selecting applies immediately; deselecting goes through a confirmation dialog first.
        if (redPacketSelected) {
            clickSelectRedPacket();
        } else {
            showCancelDialog();
        }
    }

    /**
     * Serves both a selection and a confirmed deselection, reading redPacketSelected as it was
     * already set. rpUseType is reset to false here and is set again only from the server reply.
     */
    private void clickSelectRedPacket() {
        binding.selectBtn.setSelect(redPacketSelected);

        redPacketBundle.selected = redPacketSelected;
        redPacketBundle.rpUseType = false;

        if (type == 0) {
            srpActivity.setRedPacketBundle(redPacketBundle);
        } else {
            expressActivity.setRedPacketBundle(redPacketBundle);
        }

        // On deselect, clears the cover view's last-clicked entry and its temporary red-packet
        // entries before the recalculation request reads the cover view's selections.
        if (!redPacketSelected) {
            if (type == 0) {
                if (srpActivity.getCouponCoverView() != null) {
                    srpActivity.getCouponCoverView().lastClickCouponOrRedPacket = null;
                    srpActivity.getCouponCoverView().removeRpTemporary();
                }
            } else {
                if (expressActivity.getCouponCoverView() != null) {
                    expressActivity.getCouponCoverView().lastClickCouponOrRedPacket = null;
                    expressActivity.getCouponCoverView().removeRpTemporary();
                }
            }
        }

        // 发送请求，重新计算优惠
        getCouponMutexCalculate(!redPacketSelected);
    }

    /**
     * Set only by a user selecting click, and consumed by whichever render method runs next.
     */
    private boolean isClickedRedPacket = false;// 是否点击选择红包
    private ZZSSAlert zzssAlert = null;

    /**
     * The dialog is rebuilt whenever it is not showing, so its message follows the current
     * bundle's price and market values. Confirming deselects through clickSelectRedPacket with
     * redPacketSelected already false; the other button keeps the selection and dismisses.
     */
    private void showCancelDialog() {
        // The dialog is reused only while it is showing; otherwise it is rebuilt.
        if (zzssAlert == null || !zzssAlert.isShowing()) {
            zzssAlert = new ZZSSAlert(activity,
                    "放弃使用优惠红包吗？",
                    "仅需" + Util.setFormatPriceValue(redPacketBundle.price) + "元，即享"
                            + Util.setFormatPriceValue(redPacketBundle.market) + "元红包",
                    "再考虑下",
                    "放弃优惠",
                    new ZZSSAlert.ButtListener() {
                        @Override
                        public void click(ZZSSAlert dialog) {
                            // Keep button: the click did not change the checkbox, so the intent is
                            // read back from it, which restores the selected state.
                            redPacketSelected = binding.selectBtn.getSelect();
                            dialog.dismiss();
                        }
                    }, new ZZSSAlert.ButtListener() {
                @Override
                public void click(ZZSSAlert dialog) {
                    // Confirm button: redPacketSelected is already false from clickRedPacketItem,
                    // so this call deselects.
                    clickSelectRedPacket();
                }
            }, false);
        }
        if (!zzssAlert.isShowing())
            zzssAlert.show();
    }

    /*------------------------------------------------------------*/

    // 获取优惠券互斥计算
    public void getCouponMutexCalculate(boolean needJudge) {
        // When no selections are found, these go out as null or an empty string.
        List<String> selects = null;
        List<String> unselects = null;
        String rpId = "";
        List<String> rpUnselects = null;
        List<String> aids = null;
        String nonce = "";

        // The cover view's lists are preferred when it holds a non-empty selection. Otherwise only
        // the activity's selected coupon ids are sent, and unselects, rpId and rpUnselects stay
        // empty.
        if (type == 0) {
            if (srpActivity.getCouponCoverView() != null && Util.isListNonEmpty(srpActivity.getCouponCoverView().getSelectedList())) {
                selects = srpActivity.getCouponCoverView().getSelectedIdsList();
                unselects = srpActivity.getCouponCoverView().getUnSelectedIdsList();
                rpId = srpActivity.getCouponCoverView().getSelectedRedPacketId();
                rpUnselects = srpActivity.getCouponCoverView().getUnSelectedRedPacketIds();
            } else if (Util.isListNonEmpty(srpActivity.getSelectedList())) {
                selects = srpActivity.getSelectedCouponIds();
            }
            aids = srpActivity.getAidsByGoodsList();
            nonce = srpActivity.getNonce();
        } else {
            if (expressActivity.getCouponCoverView() != null && Util.isListNonEmpty(expressActivity.getCouponCoverView().getSelectedList())) {
                selects = expressActivity.getCouponCoverView().getSelectedIdsList();
                unselects = expressActivity.getCouponCoverView().getUnSelectedIdsList();
                rpId = expressActivity.getCouponCoverView().getSelectedRedPacketId();
                rpUnselects = expressActivity.getCouponCoverView().getUnSelectedRedPacketIds();
            } else if (Util.isListNonEmpty(expressActivity.getSelectedList())) {
                selects = expressActivity.getSelectedCouponIds();
            }
            aids = expressActivity.getAidsByGoodsList();
            nonce = expressActivity.getNonce();
        }

        // Business type sent to the server: "1" for the srp host, "2" for express.
        String bizType = type == 0 ? "1" : "2";

        String mid = "";
        boolean fullReduceSelected = false;
        // Only the srp host supplies mid and the full-reduction flag; express sends "" and false.
        if (type == 0) {
            mid = srpActivity.getMid();
            fullReduceSelected = srpActivity.isSelectFullReduction();
        }

        // needJudge is true when deselecting; only the failure path uses it.
        GetQuna.getCouponMutexCalculate(aids,
                bizType,
                mid,
                selects,
                unselects,
                redPacketBundle,
                rpId,
                rpUnselects,
                nonce,
                null,
                "",
                0,
                null,
                isNearby, fullReduceSelected,
                new GetQuna.GetCouponMutexCalculateCallback() {
                    @Override
                    public void getList(List<String> selects, List<String> unselects, float coupon_total,
                                        ShoppingCartCoupon redPacketBundle, boolean redPacketUseType, boolean open, int has_legs,
                                        int legs_num, float legs_price, List<CrabLegs> legs_list, boolean first_order, String first_order_price,
                                        String max_first_offer, QuestionAmount questionAmount) {

                        // Without a bundle of its own, this row ignores the reply entirely.
                        if (ShoppingCartOrderRedPacketBean.this.redPacketBundle == null) return;

                        // Only a positive pr in the reply replaces the local bd, which is the
                        // amount shown in the reduction text. For example, pr 5 makes bd 5; a pr
                        // of 0 keeps the old bd.
                        if (redPacketBundle != null && redPacketBundle.recordInfo != null && redPacketBundle.recordInfo.pr > 0) {
                            ShoppingCartOrderRedPacketBean.this.redPacketBundle.bd = redPacketBundle.recordInfo.pr;
                        }

                        // The local bundle object is kept. It takes rpUseType from the server, but
                        // selected comes from the local intent, not the reply.
                        ShoppingCartOrderRedPacketBean.this.redPacketBundle.rpUseType = redPacketUseType;
                        ShoppingCartOrderRedPacketBean.this.redPacketBundle.selected = redPacketSelected;
                        selectRedPacket(ShoppingCartOrderRedPacketBean.this.redPacketBundle);

                        if (type == 0) {
                            srpActivity.questionAmount = questionAmount;
                            srpActivity.firstOrder = first_order;
                            // An empty first-order price or max offer from the server is stored as
                            // 0.
                            if (!TextUtils.isEmpty(first_order_price)) {
                                srpActivity.firstOrderPrice = Util.convert(first_order_price);
                            } else {
                                srpActivity.firstOrderPrice = 0;
                            }
                            if (!TextUtils.isEmpty(max_first_offer)) {
                                srpActivity.maxFirstOffer = Util.convert(max_first_offer);
                            } else {
                                srpActivity.maxFirstOffer = 0;
                            }
                            srpActivity.setCouponTotalPrice(coupon_total);
                            srpActivity.updateGoodsCardData();
                            srpActivity.setLegsAndPrice(legs_num, legs_price);
                            srpActivity.setTotalAndCouponPrice();
                            srpActivity.setLegsToGoodsList(legs_list, false);
                        } else {
                            expressActivity.questionAmount = questionAmount;
                            expressActivity.firstOrder = first_order;
                            if (!TextUtils.isEmpty(first_order_price)) {
                                expressActivity.firstOrderPrice = Util.convert(first_order_price);
                            } else {
                                expressActivity.firstOrderPrice = 0;
                            }
                            if (!TextUtils.isEmpty(max_first_offer)) {
                                expressActivity.maxFirstOffer = Util.convert(max_first_offer);
                            } else {
                                expressActivity.maxFirstOffer = 0;
                            }
                            expressActivity.setCouponTotalPrice(coupon_total);
                            expressActivity.updateGoodsCardData();
                            expressActivity.setLegsAndPrice(legs_num, legs_price);
                            expressActivity.setTotalAndCouponPrice();
                            expressActivity.setLegsToGoodsList(legs_list, false);
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        // On failure the server's use type is discarded, and the local intent is
                        // applied without recalculated totals.
                        if (ShoppingCartOrderRedPacketBean.this.redPacketBundle == null) return;
                        ShoppingCartOrderRedPacketBean.this.redPacketBundle.rpUseType = false;

                        updateRedPacketStatus(redPacketSelected, needJudge);
                    }
                });
    }

    /*------------------------------------------------------------*/

    public void selectRedPacket(ShoppingCartCoupon redPacketBundle) {
        // The selection is stored before the binding check, so it is kept even while the row is
        // unbound.
        this.redPacketSelected = redPacketBundle.selected;

        if (binding == null) return;

        binding.selectBtn.setSelect(redPacketSelected);

        String foot_money = Util.setFormatPriceValue(redPacketBundle.bd);

        if (redPacketSelected) {
            binding.llRuleView.setVisibility(View.VISIBLE);
            // rpUseType picks the wording: "already reduced" when it is true, "reduce now" when it
            // is false.
            if (redPacketBundle.rpUseType) {
                binding.tvCanReduce.setText("本单已减" + foot_money + "元");
            } else {
                binding.tvCanReduce.setText("本单立减" + foot_money + "元");
            }
            // 自动选择的，点击按钮不显示已选择的
            if (isClickedRedPacket) {
                if (redPacketBundle.rpUseType) {
                    activity.toast("已自动使用1个优惠红包");
                } else {
                    activity.toast("已选择优惠红包");
                }
                isClickedRedPacket = false;
            }
        } else {
            // Deselected: the rule row is hidden, but the reduction amount is still shown with the
            // "reduce now" wording.
            binding.llRuleView.setVisibility(View.GONE);
            binding.tvCanReduce.setText("本单立减" + foot_money + "元");
        }
    }

    public void showChildRedPackets(List<ShoppingCartCoupon.ChildRedPacket> childRedPackets) {
        // An empty list returns without clearing, so child beans that were added earlier stay
        // visible.
        if (childRedPackets.size() == 0) {
            return;
        }

        if (binding == null) return;

        // Rebuilds the child list: clear, add one bean per packet, then notify once.
        binding.rpList.clearBeans();
        for (ShoppingCartCoupon.ChildRedPacket item : childRedPackets) {
            binding.rpList.addBean(new ShoppingCartOrderRpChildBean(item));
        }
        binding.rpList.notifyDataSetChanged();
    }

    public void showRedPacketInfo(ShoppingCartCoupon redPacketBundle) {
        // A null bundle or one with an empty id is ignored entirely, and the previous bundle
        // stays.
        if (redPacketBundle == null || TextUtils.isEmpty(redPacketBundle.id))
            return;

        this.redPacketBundle = redPacketBundle;
        this.redPacketSelected = redPacketBundle.selected;

        if (binding == null) return;

        binding.selectBtn.setSelect(redPacketSelected);

        // The price appears twice, once prefixed with ¥ and once followed by the purchase-value
        // suffix; the market value appears as a plain amount in yuan and again as the ¥ original
        // price.
        String price = "¥" + Util.setFormatPriceValue(redPacketBundle.price);
        String price_market = Util.setFormatPriceValue(redPacketBundle.price) + "元购买价值";
        String market = Util.setFormatPriceValue(redPacketBundle.market);

        binding.tvMarket.setText(market + "元");
        binding.tvRpPrice.setText(price_market);
        binding.priceMax.setText(price);

        String original = "¥" + Util.setFormatPriceValue(redPacketBundle.market);
        binding.tvOriginalPrice.setText(original);

        String foot_money = Util.setFormatPriceValue(redPacketBundle.bd);
        // Unlike selectRedPacket, the "already reduced" wording here needs both rpUseType and the
        // selection.
        if (redPacketBundle.rpUseType && redPacketSelected) {
            binding.tvCanReduce.setText("本单已减" + foot_money + "元");
        } else {
            binding.tvCanReduce.setText("本单立减" + foot_money + "元");
        }

        // 自动选择的，点击按钮不显示已选择的
        if (isClickedRedPacket) {
            if (redPacketBundle.rpUseType) {
                activity.toast("已自动使用1个优惠红包");
            } else {
                activity.toast("已选择优惠红包");
            }
            isClickedRedPacket = false;
        }
    }

    /**
     * Called on request failure, and requires redPacketBundle to be set. When deselecting
     * (needToJudge true), rpUseType was just cleared, so only the totals are recomputed. When
     * selecting (false), the goods cards are refreshed; the coupon total is zeroed only if the
     * bundle ended up unselected.
     */
    public void updateRedPacketStatus(boolean selected, boolean needToJudge) {

        redPacketBundle.selected = selected;
        selectRedPacket(redPacketBundle);

        if (type == 0) {
            if (needToJudge) {
                if (redPacketBundle.rpUseType) {
                    srpActivity.updateGoodsCardData();
                }
                srpActivity.setTotalAndCouponPrice();
            } else {
                srpActivity.updateGoodsCardData();
                if (!redPacketBundle.selected) {
                    srpActivity.setCouponTotalPrice(0);
                    srpActivity.setTotalAndCouponPrice();
                }
            }
            if (srpActivity.getCouponCoverView() != null) {
                // Gives the cover view the updated bundle so its red-packet state matches this
                // row.
                srpActivity.getCouponCoverView().setRedPacketBundle(redPacketBundle);
            }
        } else {
            if (needToJudge) {
                if (redPacketBundle.rpUseType) {
                    expressActivity.updateGoodsCardData();
                }
                expressActivity.setTotalAndCouponPrice();
            } else {
                expressActivity.updateGoodsCardData();
                if (!redPacketBundle.selected) {
                    expressActivity.setCouponTotalPrice(0);
                    expressActivity.setTotalAndCouponPrice();
                }
            }
            if (expressActivity.getCouponCoverView() != null) {
                expressActivity.getCouponCoverView().setRedPacketBundle(redPacketBundle);
            }
        }
    }
}
