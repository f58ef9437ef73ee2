/*
 * Static helpers for older screens. Most methods pass their arguments unchanged to the newer utils
 * classes and return their results as is. The rest do their own work: joining prize names,
 * great-circle distance between coordinates, resource lookup by name, preview data from image
 * items, tab margins, the Wi-Fi MAC address and a whitespace check.
 */
package com.fendafen.zzss480.utility;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.view.animation.AnimationSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.fendafen.zzss480.object.json_struct.NetImageItem;
import com.fendafen.zzss480.utils.jump_util.JumpUtil;
import com.fendafen.zzss480.utils.time_util.TimeUtil;
import com.fendafen.zzss480.utils.view_util.AnimationUtil;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.widget.preview.PreviewData;
import com.google.android.material.tabs.TabLayout;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * 旧版页面使用的工具类。
 * 与新版相同的功能转交给 utils 包中的 Util、TimeUtil、DimenUtil、AnimationUtil、JumpUtil，
 * 这里只写新版没有的几个方法。
 */
public class Util {

    /** 结算按钮的防连点间隔（毫秒） */
    public static int limitLimeShort = 1000;

    // ---------------- 吐司、键盘 ----------------

    public static void showToast(Context context, String content) {
        // The short name Util here means this class, so the newer class is written with its full
        // package name.
        com.fendafen.zzss480.utils.Util.showToast(context, content);
    }

    public static void clearToast() {
        com.fendafen.zzss480.utils.Util.clearToast();
    }

    public static void hideKeyboard(Activity activity) {
        com.fendafen.zzss480.utils.Util.hideKeyboard(activity);
    }

    public static void hideKeyboard(Context context, EditText editText) {
        com.fendafen.zzss480.utils.Util.hideKeyboard(context, editText);
    }

    public static void showKeyboard(Context context, EditText editText) {
        com.fendafen.zzss480.utils.Util.showKeyboard(context, editText);
    }

    public static void KeyboardOperation(Context context, View editText, boolean isShowKeyInit) {
        com.fendafen.zzss480.utils.Util.KeyboardOperation(context, editText, isShowKeyInit);
    }

    public static boolean isKeyboardShwo(Context context) {
        return com.fendafen.zzss480.utils.Util.isKeyboardShow(context);
    }

    public static boolean isFastDoubleClick() {
        return com.fendafen.zzss480.utils.Util.isFastDoubleClick();
    }

    // ---------------- 尺寸 ----------------

    public static int Dp2Px(float dp) {
        return DimenUtil.Dp2Px(dp);
    }

    public static int Dp2Px(Context context, float dp) {
        return DimenUtil.Dp2Px(context, dp);
    }

    public static int dip2px(Context context, float dpValue) {
        return DimenUtil.dip2px(context, dpValue);
    }

    public static int px2dip(Context context, float pxValue) {
        return DimenUtil.px2dip(context, pxValue);
    }

    // ---------------- 价格 ----------------

    public static float convert(String num) {
        return com.fendafen.zzss480.utils.Util.convert(num);
    }

    public static float convert(double num) {
        return com.fendafen.zzss480.utils.Util.convert(num);
    }

    public static float convert(double num, RoundingMode roundingMode) {
        return com.fendafen.zzss480.utils.Util.convert(num, roundingMode);
    }

    public static float convert(float num) {
        return com.fendafen.zzss480.utils.Util.convert(num);
    }

    public static float convert(float num, int count) {
        return com.fendafen.zzss480.utils.Util.convert(num, count);
    }

    public static String convertStr(String num) {
        return com.fendafen.zzss480.utils.Util.convertStr(num);
    }

    public static String convertStr(double num) {
        return com.fendafen.zzss480.utils.Util.convertStr(num);
    }

    public static String convertStr(float num) {
        return com.fendafen.zzss480.utils.Util.convertStr(num);
    }

    // ---------------- 字符串、集合 ----------------

    public static boolean isNullString(String str) {
        return com.fendafen.zzss480.utils.Util.isNullString(str);
    }

    public static boolean isListNonEmpty(List<?> list) {
        return com.fendafen.zzss480.utils.Util.isListNonEmpty(list);
    }

    public static String listToString(List<String> list) {
        return com.fendafen.zzss480.utils.Util.listToString(list);
    }

    public static String removerSpecialChars(String value) {
        return com.fendafen.zzss480.utils.Util.removerSpecialChars(value);
    }

    public static String urlFilter(String url) {
        return com.fendafen.zzss480.utils.Util.urlFilter(url);
    }

    public static String getFetCountText(int count) {
        return com.fendafen.zzss480.utils.Util.getFetCountText(count);
    }

    /**
     * 奖品名称用"、"连接：["A","B"] 得 "A、B"，null 或空集合得 ""
     */
    public static String StringDeal(List<String> gnames) {
        if (gnames == null || gnames.size() == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String name : gnames) {
            // A separator goes before each name except while the builder is still empty, so ["",
            // "B"] gives "B". A null element appends as "null", so ["A", null] gives "A、null".
            if (sb.length() > 0) {
                sb.append("、");
            }
            sb.append(name);
        }
        return sb.toString();
    }

    // ---------------- 时间 ----------------

    public static String getTimeStr(long time) {
        return TimeUtil.getTimeStr(time);
    }

    public static boolean isToday(long time) {
        return TimeUtil.isToday(time);
    }

    public static boolean isToday(String time) {
        return TimeUtil.isToday(time);
    }

    public static boolean isTomorrow(long time) {
        return TimeUtil.isTomorrow(time);
    }

    public static String makeDate(long time) {
        return TimeUtil.makeDate(time);
    }

    public static String makeDateTime(long time) {
        return TimeUtil.makeDateTime(time);
    }

    public static String makeDateTime(String time) {
        return TimeUtil.makeDateTime(time);
    }

    public static String makeShortDate(long time) {
        return TimeUtil.makeShortDate(time);
    }

    public static String makeTime(long time) {
        return TimeUtil.makeTime(time);
    }

    public static String makeTimeDate(long time) {
        return TimeUtil.makeTimeDate(time);
    }

    public static String fliterDateStr(String dateStr) {
        return TimeUtil.fliterDateStr(dateStr);
    }

    public static long HourToMillise(int hour) {
        return TimeUtil.HourToMillise(hour);
    }

    public static boolean isScopeData(long start, long end) {
        return TimeUtil.isScopeData(start, end);
    }

    /** 格式：yyyy-MM-dd HH:mm */
    public static String parseTime(long time) {
        // Forwards to TimeUtil.makeDateTime, so the result is exactly what makeDateTime(long)
        // above returns.
        return TimeUtil.makeDateTime(time);
    }

    /** 格式：yyyy-MM-dd HH:mm:ss */
    public static String parseDateTime(long time) {
        // Unlike parseTime, this uses makeDateToSecond, which has no wrapper of its own in this
        // class.
        return TimeUtil.makeDateToSecond(time);
    }

    // ---------------- 距离 ----------------

    public static String makeDistance(double distance) {
        return com.fendafen.zzss480.utils.Util.makeDistance(distance);
    }

    public static String makeDistance(String distance) {
        return com.fendafen.zzss480.utils.Util.makeDistance(distance);
    }

    /**
     * 两个经纬度之间的距离（米），纬度在前
     */
    public static double positionToDistance(String lat1, String lng1, double lat2, double lng2) {
        // Double.parseDouble throws NumberFormatException for non-numeric text and
        // NullPointerException for null, and nothing here catches either. The result is in metres.
        return distance(Double.parseDouble(lat1), Double.parseDouble(lng1), lat2, lng2);
    }

    public static double positionToDistance(String lat1, String lng1, String lat2, String lng2) {
        // Parses the second point and reuses the overload above, so the same exceptions apply.
        return positionToDistance(lat1, lng1, Double.parseDouble(lat2), Double.parseDouble(lng2));
    }

    /**
     * 两个经纬度之间的距离，按 makeDistance 的格式显示
     */
    public static String positionToDistances(String lat1, String lng1, double lat2, double lng2) {
        // The metre value goes to makeDistance(double), which decides the display text.
        return makeDistance(positionToDistance(lat1, lng1, lat2, lng2));
    }

    public static String positionToDistances(String lat1, String lng1, String lat2, String lng2) {
        return makeDistance(positionToDistance(lat1, lng1, lat2, lng2));
    }

    /**
     * Earth's equatorial radius in metres, which is why distance returns metres.
     */
    private static final double EARTH_RADIUS = 6378137.0;

    /**
     * Haversine formula on a sphere: a and b are the latitude and longitude differences in
     * radians, and s is the central angle. Example: (0, 0) to (1, 0) gives a = -0.0174533 and s =
     * 0.0174533, which is about 111319 m.
     */
    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double radLat1 = Math.toRadians(lat1);
        double radLat2 = Math.toRadians(lat2);
        double a = radLat1 - radLat2;
        double b = Math.toRadians(lng1) - Math.toRadians(lng2);
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        return s * EARTH_RADIUS;
    }

    // ---------------- 其它 ----------------

    public static AnimationSet getAnimationSetUpAndDown(Context context) {
        return AnimationUtil.getAnimationSetUpAndDown(context);
    }

    public static void jumpToTaobao(Activity activity, String itemID) {
        JumpUtil.jumpToTaobao(activity, itemID);
    }

    public static void jumpToTmall(Activity activity, String itemID) {
        JumpUtil.jumpToTmall(activity, itemID);
    }

    public static void startNavigation(Activity activity, String coordinate) {
        com.fendafen.zzss480.utils.Util.startNavigation(activity, coordinate);
    }

    /**
     * 按名称取资源id，例如 getResource(activity, "bg_1", "mipmap")；没有时为0
     */
    public static int getResource(Activity activity, String name, String defType) {
        // getIdentifier searches this app's package; a missing name gives 0, which is never a
        // valid resource id.
        return activity.getResources().getIdentifier(name, defType, activity.getPackageName());
    }

    /**
     * 评论图片转成预览数据（原图地址）
     */
    public static ArrayList<PreviewData> getPreviewDataList(List<NetImageItem> images) {
        ArrayList<PreviewData> list = new ArrayList<>();
        // A null list gives an empty list rather than null. Each item's pic becomes one preview
        // entry, in the same order.
        if (images != null) {
            for (NetImageItem item : images) {
                list.add(new PreviewData(item.pic));
            }
        }
        return list;
    }

    /**
     * 设置TabLayout每个tab左右的外边距（像素），用来缩短下划线
     */
    public static void setIndicator(TabLayout tabs, int leftPx, int rightPx) {
        // Works only when the TabLayout's first child is a LinearLayout holding the tab views;
        // otherwise it returns without change.
        if (tabs == null || tabs.getChildCount() == 0 || !(tabs.getChildAt(0) instanceof LinearLayout)) {
            return;
        }
        LinearLayout tabStrip = (LinearLayout) tabs.getChildAt(0);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View child = tabStrip.getChildAt(i);
            // Padding is cleared so that only the margins below set the gap around each tab.
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 splits the strip equally among the tabs. The margins then
            // narrow each tab view by leftPx and rightPx.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = leftPx;
            params.rightMargin = rightPx;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    /**
     * 当前WiFi网卡的MAC地址，取不到时为空字符串
     */
    public static String getMacAddress(Context context) {
        try {
            // Uses the application context. Any null along the way, or any exception, yields "",
            // so callers never receive null.
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
            String mac = info == null ? null : info.getMacAddress();
            return mac == null ? "" : mac;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getAndroidID(Context context) {
        return com.fendafen.zzss480.utils.Util.getAndroidID(context);
    }

    /** 字符串里是否有空白字符 */
    public static boolean hasSpace(String str) {
        // matches requires the whole string to fit the pattern, so ".*" sits on both sides; null
        // gives false, and "a b" gives true.
        return str != null && str.matches(".*\\s.*");
    }
}
