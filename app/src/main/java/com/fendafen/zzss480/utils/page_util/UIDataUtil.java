/*
 * Fills the shopping-cart page bound by ViewPage2Binding with three things: the coupon entrance
 * icon, a task-reward bar, and the full-reduction (满减) rule text. The coupon check chains two
 * requests: the machine coupon result, or false on a network error, is handed to getRedPacketInfo.
 * That method sets the entrance icon from the red-packet list and reports the combined outcome
 * through GetCouponAndRedPacketCallback. showReduceData picks between the plain rule listing and
 * the progress helper, and the helper writes the reduction reached into the ShoppingCartUtil
 * singleton. The reduce helpers read the rule list as sorted by ascending price threshold, with
 * each rule's localId used as its index.
 */
package com.fendafen.zzss480.utils.page_util;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage2Binding;
import com.fendafen.zzss480.global.Config;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.Goods;
import com.fendafen.zzss480.object.entity.ShoppingCartCoupon;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.request.GetTaskData;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.applog_util.AppLogUtil;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.view.view_pages.pages.ViewPage2Fragment;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.shopping_cart.ShoppingCartUtil;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import v1.ClickTracker;

public class UIDataUtil implements NetKey {

    /**
     * 购物车是否显示优惠券入口
     * 1.机器可用优惠券列表
     * 2.可用红包
     */
    public static void getMachineCouponList(Context context, ViewPage2Binding binding, String mid, GetCouponAndRedPacketCallback callback) {

        // Request parameters; a logged-out user is sent an empty uid rather than leaving the key
        // out.
        HashMap<String, Object> map = new HashMap<>();
        map.put("mid", mid);
        if (G.isLogging()) {
            map.put("uid", G.getId());
        } else {
            map.put("uid", "");
        }
        map.put("unlimited", Config.isUnlimited);

        GetData.getDataPost(
                false,
                U.MACHINE_COUPON_VALID_LIST,
                null,
                map,

                parse -> {
                    // A response that is not a JSON object returns here without reaching
                    // getRedPacketInfo, so the callback is not invoked in that case.
                    if (!parse.typeIsJsonObject()) {
                        return;
                    }

                    boolean hasCoupon = false;
                    JSONObject jsonObject = parse.getJsonObject();
                    // A JSON parse failure leaves hasCoupon false and still falls through to the
                    // red-packet query below.
                    try {
                        boolean success = jsonObject.getBoolean("success");
                        if (success) {
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            if (jsonArray.length() > 0) {
                                hasCoupon = true;
                            }
                        } else {
                            // An unsuccessful response hides the entrance, but getRedPacketInfo
                            // may show it again if red packets are available.
                            binding.fetLayout.ivCouponEntrance.setVisibility(View.GONE);
                        }
                    } catch (JSONException ignored) {
                    }

                    // Chained so the callback can report true when either machine coupons or red
                    // packets exist.
                    getRedPacketInfo(binding, context, hasCoupon, callback);
                },

                volleyError -> {
                    // A network error counts as having no machine coupons.
                    getRedPacketInfo(binding, context, false, callback);
                }
        );
    }

    /**
     * The entrance icon follows only the red-packet list, while hasCoupon only affects the
     * callback value; for example, hasCoupon true with an empty list hides the icon but still
     * reports true.
     */
    public static void getRedPacketInfo(ViewPage2Binding binding, Context context, boolean hasCoupon, GetCouponAndRedPacketCallback myCallback) {
        GetQuna.getCanBuyRedPacketList(context, new GetQuna.GetCanBuyRedPacketListCallback() {
            @Override
            public void getRedPacketList(List<ShoppingCartCoupon> couponList) {
                boolean show = false;
                if (Util.isListNonEmpty(couponList)) {
                    show = true;
                    binding.fetLayout.ivCouponEntrance.setVisibility(View.VISIBLE);
                } else {
                    binding.fetLayout.ivCouponEntrance.setVisibility(View.GONE);
                }

                if (hasCoupon || show) {
                    if (myCallback != null) myCallback.callback(true);
                } else {
                    if (myCallback != null) myCallback.callback(false);
                }
            }

            @Override
            public void onFailed(String errorMessage) {
                // When the red-packet query fails, the callback reports the machine-coupon result
                // alone and the icon is hidden.
                if (myCallback != null) myCallback.callback(hasCoupon);
                binding.fetLayout.ivCouponEntrance.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Receives true when machine coupons or red packets are available, false otherwise.
     */
    public interface GetCouponAndRedPacketCallback {
        void callback(boolean hasCoupon);
    }

    public static void showBuyTaskData(Context context, ViewPage2Binding binding) {
        // hideDoTaskBar is a global flag set by the close button, so the bar stays hidden on every
        // later call while it is set.
        if (G.ActionFlag.hideDoTaskBar || !G.isLogging()) {
            binding.rlBottomDoTask.setVisibility(View.GONE);
            return;
        }

        GetTaskData.getTaskOrderPrizeLegs(new GetTaskData.TaskOrderReceiveLegsCallback() {
            @Override
            public void callback(float desPrice, int totalLegs) {
                // The bar shows the total legs and the minimum paid amount needed, formatted by
                // Util.setFormatPriceValue.
                binding.rlBottomDoTask.setVisibility(View.VISIBLE);
                binding.doTaskBar.tvLegs.setText(totalLegs + "");
                binding.doTaskBar.tvPayPrice.setText("(实付金额≥" + Util.setFormatPriceValue(desPrice) + ")");

                // 去查看
                binding.doTaskBar.btnLookPrize.setOnClickListener(v -> {
                    ClickTracker.trackClick(v);
                    S.record.rec101("21071526", "", G.getId());
                    // The context is cast to Activity here, so callers must pass an Activity.
                    JumpActivity.jump((Activity) context, "com.fendafen.intent.action.ACTIVITY_TASK_CENTER_NEW");
                });

                // 关闭
                binding.doTaskBar.ivClose.setOnClickListener(v -> {
                    ClickTracker.trackClick(v);
                    // Setting the global flag keeps the bar hidden on later calls to
                    // showBuyTaskData, not just in this view.
                    G.ActionFlag.hideDoTaskBar = true;
                    binding.rlBottomDoTask.setVisibility(View.GONE);
                });
            }

            @Override
            public void onFailed() {
                binding.rlBottomDoTask.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shows the static rule listing, used when there is no cart total to measure progress against.
     */
    public static void showDefReduceRule(ViewPage2Fragment fragment, ViewPage2Binding binding, List<Goods.ReduceRule> data) {
        binding.reduceLayout.ivTitle.setImageResource(R.mipmap.label_reduce_title);
        binding.reduceLayout.llReduceHelper.setVisibility(View.GONE);
        binding.reduceLayout.tvReduceContent.setVisibility(View.VISIBLE);

        StringBuilder reduceContent = new StringBuilder();

        // With five or more rules only the first three go in the summary line and an expand button
        // appears; with four or fewer every rule is listed inline. For example, 5 rules give
        // subList(0, 3), so rules 0 to 2 are shown.
        if (data.size() > 4) {
            List<Goods.ReduceRule> reduceList = data.subList(0, 3);
            for (int i = 0; i < reduceList.size(); i++) {
                reduceContent.append("满").append(reduceList.get(i).getPrice()).append("减").append(reduceList.get(i).getDiscount()).append("  ");
            }

            binding.reduceLayout.llBtnMoreReduce.setVisibility(View.VISIBLE);
            fragment.clickedReduceMoreBtn = false;
            binding.reduceLayout.llReduceDetail.setVisibility(View.GONE);
            binding.reduceLayout.ivBtnArrow.setImageResource(R.mipmap.arrow_red_up);
            binding.reduceLayout.llBtnMoreReduce.setOnClickListener(v -> {
                ClickTracker.trackClick(v);
                // The expanded state lives on the fragment; each call above starts it collapsed.
                fragment.clickedReduceMoreBtn = !fragment.clickedReduceMoreBtn;
                binding.reduceLayout.llReduceDetail.setVisibility(fragment.clickedReduceMoreBtn ? View.VISIBLE : View.GONE);
                if (fragment.clickedReduceMoreBtn) {
                    // The detail text is rebuilt from the full rule list each time the section is
                    // expanded.
                    showReduceDetail(binding, data);
                    binding.reduceLayout.ivBtnArrow.setImageResource(R.mipmap.arrow_red_down);
                } else {
                    binding.reduceLayout.ivBtnArrow.setImageResource(R.mipmap.arrow_red_up);
                }

                // The tracking payload records the machine id and the new state, "1" for expanded
                // and "0" for collapsed.
                JSONObject reduceJson = new JSONObject();
                try {
                    reduceJson.put("mid", fragment.mid);
                    reduceJson.put("click_action", fragment.clickedReduceMoreBtn ? "1" : "0");
                    reduceJson.put("quna_code", "2023010602");
                } catch (JSONException ignored) {
                }
                AppLogUtil.getInstance().onEventTotal("2023010602", fragment.mid, fragment.clickedReduceMoreBtn ? "1" : "0", "click_more_full_reduce_btn", reduceJson);
            });
        } else {
            for (int i = 0; i < data.size(); i++) {
                reduceContent.append("满").append(data.get(i).getPrice()).append("减").append(data.get(i).getDiscount()).append("  ");
            }
        }

        binding.reduceLayout.tvReduceContent.setText(reduceContent.toString());
    }

    /**
     * Lists every rule, each followed by a full-width semicolon, for the expanded detail section.
     */
    private static void showReduceDetail(ViewPage2Binding binding, List<Goods.ReduceRule> data) {
        StringBuilder reduceDetail = new StringBuilder();
        for (int i = 0; i < data.size(); i++) {
            reduceDetail.append("满").append(data.get(i).getPrice()).append("减").append(data.get(i).getDiscount()).append("；");
        }
        binding.reduceLayout.tvReduceDetail.setText(reduceDetail.toString());
    }

    public static void showReduceData(ViewPage2Fragment fragment, String fetID, List<Goods.ReduceRule> data, ViewPage2Binding binding) {
        // The current goods total for this fetID decides which view is shown.
        float totalPr = ShoppingCartUtil.getInstance().getCurFetTotalGoodsPrice(fetID);

        // A logged-out user or an empty cart total gets the static listing; otherwise the static
        // parts are hidden and the progress helper is shown.
        if (!G.isLogging() || totalPr <= 0.0f) {
            showDefReduceRule(fragment, binding, data);
        } else {
            binding.reduceLayout.tvReduceContent.setVisibility(View.GONE);
            binding.reduceLayout.llBtnMoreReduce.setVisibility(View.GONE);
            binding.reduceLayout.llReduceDetail.setVisibility(View.GONE);
            binding.reduceLayout.llReduceHelper.setVisibility(View.VISIBLE);
            binding.reduceLayout.ivTitle.setImageResource(R.mipmap.label_reduce_title_helper);

            showReduceHelper(binding.reduceLayout.tvCanReduce, totalPr, data);
        }
    }

    /**
     * Builds the progress tip from the cart total. Take rules 满50减5, 满100减15 and 满200减40. A total
     * of 30 gives "再买20元，可减5元" and stores 0. A total of 120 gives "已减15元，再买80元，可再减25元" and stores
     * 15. A total of 250 gives "本单已减40元" and stores 40. The list must be non-empty because get(0)
     * is read.
     */
    public static void showReduceHelper(TextView tvHelper, float totalPr, List<Goods.ReduceRule> reduceList) {
        Goods.ReduceRule rFirst = reduceList.get(0);
        Goods.ReduceRule rEnd = reduceList.get(reduceList.size() - 1);
        String tip = "";

        if (totalPr < rFirst.price) { //未达到第一阶满减条件
            // Records the reduction reached in the shared ShoppingCartUtil instance; it is 0 below
            // the first threshold.
            ShoppingCartUtil.getInstance().setFullReducedPr(0);
            tip = getAgainBuyPr(rFirst.price - totalPr) + getCanReducePr(rFirst.discount);
        } else {
            // getNearestRule is only called once the total has reached the first threshold, so its
            // loop never returns the element before index 0.
            Goods.ReduceRule rBase = getNearestRule(totalPr, reduceList);
            if (totalPr >= rEnd.price) {//已达到最高条件
                tip = getOrderReducedPr(rEnd.discount);
                ShoppingCartUtil.getInstance().setFullReducedPr(rEnd.discount);
            } else if (rBase != null) {
                tip = getReducedPr(rBase.discount)
                        + getAgainBuyPr(reduceList.get(rBase.localId + 1).price - totalPr)
                        + getAgainReducedPr(reduceList.get(rBase.localId + 1).discount - rBase.discount);
                ShoppingCartUtil.getInstance().setFullReducedPr(rBase.discount);
            }
        }
        // Html.fromHtml renders the font tags so the amounts appear in red.
        tvHelper.setText(Html.fromHtml(tip));
    }

    /**
     * Each tip builder passes the amount through Util.convert and Util.setFormatPriceValue and
     * wraps it in a red font tag; the ones that start a phrase end with a full-width comma so the
     * next phrase can follow.
     */
    private static String getReducedPr(float pr) { //已减
        return "已减<font color=#FF5348>" + Util.setFormatPriceValue(Util.convert(pr)) + "元</font>，";
    }

    private static String getAgainBuyPr(float pr) { //再买
        return "再买<font color=#FF5348>" + Util.setFormatPriceValue(Util.convert(pr)) + "元</font>，";
    }

    private static String getOrderReducedPr(float pr) { //本单已减
        return "本单已减<font color=#FF5348>" + Util.setFormatPriceValue(Util.convert(pr)) + "元</font>";
    }

    private static String getAgainReducedPr(float pr) { //可再减
        return "可再减<font color=#FF5348>" + Util.setFormatPriceValue(Util.convert(pr)) + "元</font>";
    }

    private static String getCanReducePr(float pr) { //可减
        return "可减<font color=#FF5348>" + Util.setFormatPriceValue(Util.convert(pr)) + "元</font>";
    }

    /**
     * Returns HTML with a ¥ prefix, so the caller must render it through Html rather than as plain
     * text.
     */
    public static String showCartFullReducePr(float reducedPr) {
        String reduceMoney = "¥" + Util.setFormatPriceValue(Util.convert(reducedPr));
        return "本单已享满减<font color=#FF5348>" + reduceMoney + "</font>";
    }

    // Returns the last rule whose price threshold has been reached; null if above all thresholds
    private static Goods.ReduceRule getNearestRule(float totalPr, List<Goods.ReduceRule> ruleList) {
        // For thresholds 50, 100 and 200 and a total of 120, the first threshold above the total
        // is 200 at index 2, so the rule at index 1 (the 100 tier) is returned.
        for (int i = 0; i < ruleList.size(); i++) {
            if (totalPr < ruleList.get(i).price) {
                return ruleList.get(i - 1);
            }
        }
        return null;
    }

}
