/*
 * Static helpers for a goods detail screen: tab highlighting across three swipeable sections,
 * null-safe strings, banner index text, two countdown formats, coupon text and the tasting reward
 * line. changeStateByScroll hands each tab to setTabStatus. showTestInfo uses nullToString while
 * joining reward parts. No method keeps state; each one writes straight into the views it is
 * given.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_util;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.object.entity.ShoppingCartCoupon;
import com.fendafen.zzss480.object.json_struct.article_detail.ImgStruct;
import com.fendafen.zzss480.object.json_struct.article_detail.TasteNewGift;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.view_util.TextWatcherUtil;
import com.fendafen.zzss480.widget.textview.MarqueeTextView;

import java.util.ArrayList;
import java.util.List;

// 用于商品详情页的工具类
public class GoodsDetailViewUtil {

    /**
     * 用户滑动页面调整信息栏的状态
     * @param context 上下文
     * @param pageNumber 页面序数
     * @param goodsTv 商品
     * @param commentsTv 讨论
     * @param activityTv 活动
     * @param goodsEv 商品指向的下划线
     * @param commentsEv 讨论指向的下划线
     * @param activityEv 活动指向的下划线
     */
    public static void changeStateByScroll(Context context, int pageNumber,
                                           TextView goodsTv,
                                           TextView commentsTv,
                                           TextView activityTv,
                                           View goodsEv,
                                           View commentsEv,
                                           View activityEv) {
        // Only pages 0, 1 and 2 are handled, and each case selects exactly one tab; any other
        // number leaves all three tabs unchanged.
        switch (pageNumber) {
            case 0: {
                setTabStatus(context, goodsTv, goodsEv, true);
                setTabStatus(context, commentsTv, commentsEv, false);
                setTabStatus(context, activityTv, activityEv, false);
                break;
            }
            case 1: {
                setTabStatus(context, goodsTv, goodsEv, false);
                setTabStatus(context, commentsTv, commentsEv, true);
                setTabStatus(context, activityTv, activityEv, false);
                break;
            }
            case 2: {
                setTabStatus(context, goodsTv, goodsEv, false);
                setTabStatus(context, commentsTv, commentsEv, false);
                setTabStatus(context, activityTv, activityEv, true);
                break;
            }
        }
    }

    /**
     * 商品详情页 处理可能会为 null 的字符串
     */
    public static String nullToString(String string) {
        // showTestInfo relies on this so a null list entry adds nothing between the separators.
        if (string != null) {
            return string;
        } else {
            return "";
        }
    }

    /**
     * 设置选项卡的状态
     * @param tv 选项的TextView
     * @param v 选项下划线的View
     * @param isSelected 是否点击
     */
    public static void setTabStatus(Context context, TextView tv, View v, boolean isSelected) {
        // A selected tab gets title colour 1, bold text and a visible underline. An unselected tab
        // gets colour 3 and normal text, and its underline turns INVISIBLE rather than GONE so it
        // keeps its space and the tab row does not shift.
        if (isSelected) {
            tv.setTextColor(ContextCompat.getColor(context, R.color.theme_text_title_1));
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            v.setVisibility(View.VISIBLE);
        } else {
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv.setTextColor(ContextCompat.getColor(context, R.color.theme_text_title_3));
            v.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * "1/5"的形式 展示banner商品Index
     * @param listGoodsImageUrls banner商品列表
     */
    public static void showBannerIndex(List<ImgStruct> listGoodsImageUrls, TextView tvBannerIndex, int position) {
        // With at most one image the index is hidden. The position is printed as passed, so the
        // caller must supply the number to show, such as 1 for "1/5".
        if (Util.isListNonEmpty(listGoodsImageUrls) && listGoodsImageUrls.size() > 1) {
            tvBannerIndex.setVisibility(View.VISIBLE);
            tvBannerIndex.setText(position + "/" + listGoodsImageUrls.size());
        } else {
            tvBannerIndex.setVisibility(View.GONE);
        }
    }

    /**
     * 倒计时 展示
     * @param diff 剩余时间差
     * @return 生成字符串
     */
    public static String showCountTime(long diff) {
        // diff is in seconds. For example, 90061 gives day 1, hour 1 (25 - 24), minute 1 (1501 -
        // 1440 - 60) and second 1, producing "还剩1天 01:01:01".
        long day = diff/60/60/24;
        long hour = diff/60/60 - day*24;
        long minute = diff/60 - day*24*60 - hour*60;
        long second = diff - day*24*60*60 - hour*60*60 - minute*60;
        String daySpace = "还剩";
        // Below one day no day count is shown, so 3661 seconds gives "还剩 01:01:01".
        if (day > 0) {
            daySpace = "还剩"+day+"天";
        }
        String hourStr = "";
        if (hour < 10) {
            hourStr = "0"+hour;
        } else {
            hourStr = ""+hour;
        }
        String minuteStr = "";
        if (minute < 10) {
            minuteStr = "0"+minute;
        } else {
            minuteStr = ""+minute;
        }
        String secondStr = "";
        if (second < 10) {
            secondStr = "0"+second;
        } else {
            secondStr = ""+second;
        }
        return daySpace+" "+hourStr+":"+minuteStr+":"+secondStr;
    }

    /**
     * 展示 商品购买时的折扣券信息
     * @param struct 折扣券结构体
     * @param tvOne series one
     * @param tvTwo series two
     */
    public static void showCoupon(ShoppingCartCoupon struct, TextView tvOne, TextView tvTwo) {
        tvOne.setText(struct.one);
        String two;
        // Type 1 shows the coupon's own second line. Any other type builds a cap text from max, so
        // max 5 gives "最高可抵扣5元".
        if (1 == struct.type) {
            two = struct.two;
        } else {
            two = "最高可抵扣"+struct.max+"元";
        }
        tvTwo.setText(two);
    }

    /**
     * 距开启倒计时计算
     * @param difference 倒计时的时间戳差（mS）
     * @return 倒计时字符串
     */
    public static String showPreTime(long difference) {
        // Milliseconds are cut to whole seconds, and hours are not wrapped at 24. For example,
        // 3725000 ms becomes 3725 s, which is 1 h, remainder 125 s, or 2 min 5 s, shown as
        // "01:02:05". 100 hours prints as "100".
        long diffSeconds = difference/1000;
        long hour = diffSeconds/3600;
        long other = diffSeconds%3600;
        long minute = other/60;
        long second = other%60;

        StringBuilder msg = new StringBuilder();
        msg.append("距开启还剩 ");

        String hourPrefix = hour < 10 ? "0" : "";
        msg.append(hourPrefix);
        msg.append(hour);

        msg.append(":");

        String minutePrefix = minute < 10 ? "0" : "";
        msg.append(minutePrefix);
        msg.append(minute);

        msg.append(":");

        String secondPrefix = second < 10 ? "0" : "";
        msg.append(secondPrefix);
        msg.append(second);

        return msg.toString();
    }

    /**
     * 设置趣味新品的测评信息
     */
    public static void showTestInfo(Context context, TasteNewGift tasteNewGift,
                                    MarqueeTextView tvTaste,                    // 尝新赠送 展示TextView
                                    boolean isComments) {                       // 为 true 时展示全部券名
        List<String> tests = new ArrayList<>();
        // Parts are collected in a fixed order: points, then legs, then coupon names. A count of
        // zero or below leaves its part out.
        if (tasteNewGift.point > 0) {
            String p = tasteNewGift.point + "+尝新值";
            tests.add(p);
        }
        if (tasteNewGift.legs > 0) {
            String l = tasteNewGift.legs + "蟹腿";
            tests.add(l);
        }
        // When isComments is true every name in couponNames is appended; otherwise only the single
        // couponName is.
        if (isComments) {
            if (Util.isListNonEmpty(tasteNewGift.couponNames)) {
                tests.addAll(tasteNewGift.couponNames);
            }
        } else {
            if (!TextUtils.isEmpty(tasteNewGift.couponName)) {
                tests.add(tasteNewGift.couponName);
            }
        }

        // 拼接处理字符串
        StringBuilder stringBuilder = new StringBuilder();
        // Parts are joined with "、", so point 10 and legs 2 give "10+尝新值、2蟹腿". With no parts the
        // text ends right after the lead-in and its trailing space.
        if (tests.size() > 0) {
            for (int i = 0; i < tests.size(); i++) {
                String string = tests.get(i);
                if (i != 0) {
                    stringBuilder.append("、");
                }
                stringBuilder.append(GoodsDetailViewUtil.nullToString(string));
            }
        }

        String text = "取货后参与评测，可获得 " + stringBuilder.toString();
        text.indexOf("得");
        // The range handed over runs from 0 to the full length, so the styling covers the whole
        // line, lead-in included.
        TextWatcherUtil.showBoldText(context, text, R.color.color_ff8b02, 14, 0,                   // 展示趣味新品的尝新信息
                text.length(), tvTaste);
    }

}
