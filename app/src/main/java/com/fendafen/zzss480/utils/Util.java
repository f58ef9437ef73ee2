/*
 * Static Android helpers for keyboard control, centered toasts, number and price formatting, text
 * cleanup, list grouping and splitting, URL rewriting, device id lookup, and starting navigation,
 * camera scanning and background services. No instance is used: shared state lives in static
 * fields, namely the last accepted click time and the single current toast. Several helpers read
 * or write string values through G.getS and G.setS under fixed keys, so their results depend on
 * what was stored there before. The formatting methods build on each other: convertStr and
 * getTotalLegsPrice go through the convert overloads, and setFormatPriceValue(float) hands off to
 * the String version.
 */
package com.fendafen.zzss480.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.hjq.permissions.XXPermissions;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.object.entity.CrabLegs;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.object.json_struct.NetImageItem;
import com.fendafen.zzss480.object.json_struct.shopping_cart.ShoppingCartListStruct;
import com.fendafen.zzss480.service.LocationService;
import com.fendafen.zzss480.service.RequestSysInitService;
import com.fendafen.zzss480.utils.dialog_util.DialogUtil;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.location_util.LocationUtil;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utils.security_util.CommonSignUtils;
import com.fendafen.zzss480.widget.floatview.PermissionFloatUtil;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Formatter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * 工具类
 */
public class Util implements C {

    /**
     * Permission array passed to requestPermissions by startScanPage.
     */
    public static final String[] PERMISSIONS_CODE_CAMERA = {Manifest.permission.CAMERA};
    /**
     * Time of the last click that isFastDoubleClick accepted. It is shared by every caller, so a
     * click on one screen can mark a click on another as too fast.
     */
    private static long lastClickTime;
    /**
     * The one toast shown at a time. showToast replaces it, and clearToast cancels it and sets it
     * to null.
     */
    private static Toast toast;

    /**
     * 键盘操作
     *
     * @param context       上下文
     * @param editText      用于获取焦点
     * @param isShowKeyInit true 显示键盘  false 不显示键盘
     */
    public static void KeyboardOperation(Context context, View editText, boolean isShowKeyInit) {
        // SHOW_FORCED asks for the keyboard even when the user did not open it explicitly. Hiding
        // uses the given view's window token, so that view must be attached to a window.
        InputMethodManager inputMethodManager = (InputMethodManager) context.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            if (isShowKeyInit) {
                inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
            } else {
                inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        }
    }

    /**
     * 判断内容是否为空
     */
    public static boolean checkObjectIsNotNull(Object obj) {
        // An object whose toString gives the literal text "null" also counts as empty. For
        // example, the string "null" returns false.
        return obj != null && !"null".equals(obj.toString());
    }

    /**
     * 判断字符串是否存在ArrayList<String>中
     */
    public static boolean checkStringInArrayList(String str, ArrayList<String> strList) {
        // A null str gives false without scanning. strList must not be null, or the loop throws.
        if (str == null) {
            return false;
        }
        for (String aStrList : strList) {
            if (str.equals(aStrList)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 验证URL的合法性
     */
    public static boolean checkUrl(Context context, String url) {
        // A toast appears only for empty input. A non-empty string that fails the full WEB_URL
        // match returns false with no message.
        if (TextUtils.isEmpty(url)) {
            Util.showToast(context, "URL 不能为空~");
            return false;
        } else {
            Pattern pattern = Patterns.WEB_URL;
            return pattern.matcher(url).matches();
        }
    }

    /**
     * 结束toast
     */
    public static void clearToast() {
        // Cancels the shared toast and drops the reference, so the next showToast starts with
        // nothing to cancel.
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    public static float convert(String num) {
        float returnNum;
        try {
            // "0.0" and "0.00" become "0" before parsing. Null or unparsable text throws inside
            // the try and gives 0. For example, "2.345" rounds HALF_UP at two places to 2.35, and
            // the result is then the nearest float to that value.
            if (!TextUtils.isEmpty(num) && (num.equals("0.0") || num.equals("0.00"))) {
                    num = "0";
            }
            BigDecimal bigDecimal = new BigDecimal(num);
            returnNum = bigDecimal.setScale(2, RoundingMode.HALF_UP).floatValue();
        } catch (Exception e) {
            returnNum = 0;
        }
        return returnNum;
    }

    public static float convert(double num) {
        float returnNum;
        try {
            // BigDecimal.valueOf(double) uses the shortest decimal text of the value, so rounding
            // acts on the decimal literal. NaN or infinity throws and gives 0.
            BigDecimal bigDecimal = BigDecimal.valueOf(num);
            returnNum = bigDecimal.setScale(2, RoundingMode.HALF_UP).floatValue();
        } catch (Exception e) {
            returnNum = 0;
        }
        return returnNum;
    }

    public static float convert(double num, RoundingMode roundingMode) {
        float returnNum;
        try {
            // new BigDecimal(double) keeps the exact binary value of the double, unlike
            // BigDecimal.valueOf in the overload above, so the rounding mode acts on that full
            // expansion. Infinity or NaN throws and gives 0.
            BigDecimal bigDecimal = new BigDecimal(num);
            returnNum = bigDecimal.setScale(2, roundingMode).floatValue();
        } catch (Exception e) {
            returnNum = 0;
        }
        return returnNum;
    }

    public static float convert(float num) {
        float returnNum;
        try {
            // Zero and negative values become 0 before rounding. Float.toString gives the shortest
            // decimal text, so 1.005f is read as "1.005" and rounds HALF_UP to 1.01. NaN makes the
            // text "NaN", which throws and gives 0.
            if (num <= 0) {
                num = 0;
            }
            BigDecimal bigDecimal = new BigDecimal(Float.toString(num));
            returnNum = bigDecimal.setScale(2, RoundingMode.HALF_UP).floatValue();
        } catch (Exception e) {
            returnNum = 0;
        }
        return returnNum;
    }

    public static float convert(float num, int count) {
        float returnNum;
        try {
            // count sets how many decimal places are kept. With count 1, 2.45f becomes 2.5 under
            // HALF_UP.
            BigDecimal bigDecimal = new BigDecimal(Float.toString(num));
            returnNum = bigDecimal.setScale(count, RoundingMode.HALF_UP).floatValue();
        } catch (Exception e) {
            returnNum = 0;
        }
        return returnNum;
    }

    public static String convertStr(String num) {
        String temp;
        try {
            // Rounds through convert(String), then always prints two decimals, so "3" gives
            // "3.00". Locale.getDefault() picks the decimal separator, and some locales print a
            // comma.
            temp = String.format(Locale.getDefault(), "%.2f", convert(num));
        } catch (Exception e) {
            temp = "";
        }
        return temp;
    }

    public static String convertStr(double num) {
        String temp;
        try {
            // Zero and negative input print as "0.00". Other values are rounded by convert(double)
            // and then formatted to two places.
            if (num <= 0) {
                num = 0;
            }
            temp = String.format(Locale.getDefault(), "%.2f", convert(num));
        } catch (Exception e) {
            temp = "";
        }
        return temp;
    }

    public static String convertStr(float num) {
        String temp;
        try {
            // Goes through convert(float), which already sets negative values to 0, so -1.5f
            // prints "0.00".
            temp = String.format(Locale.getDefault(), "%.2f", convert(num));
        } catch (Exception e) {
            temp = "";
        }
        return temp;
    }

    private static void doIt(Activity activity, String coordinate) {
        // The intent has only a data URI and no action, so the system resolves it by that URI's
        // scheme. The coordinate text is added to the URI as given.
        Intent intent = new Intent();
        intent.setData(Uri.parse("baidumap://map/navi?location=" + coordinate));
        activity.startActivity(intent);
    }

    public static void doIt2(Activity activity, String coordinate) {
        // Builds a web directions request in walking mode from the current location held by the
        // LocationUtil singleton to the given "lat,lng" coordinate, with the city as region. The
        // browser or any ACTION_VIEW handler opens it.
        LocationUtil.BDLocation bdLocation = LocationUtil.getInstance().getBdLocation();
        String url = "http://api.map.baidu.com/direction?origin=" + bdLocation.getLatitude() + "," + bdLocation.getLongitude() + "&destination=" + coordinate + "&mode=walking&region=" + bdLocation.getCity() + "&coord_type=bd09ll&output=html&src=ExampleCo|ExampleApp";
        ZZSSLog.e("url", url);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        activity.startActivity(intent);
    }

    //固定数量分组
    public static <T> List<List<T>> fixedGrouping(List<T> source, int n) {
        // Returns null, not an empty list, for a null or empty source or a non-positive n.
        if (null == source || source.size() == 0 || n <= 0)
            return null;
        List<List<T>> result = new ArrayList<>();
        int sourceSize = source.size();
        // Group count is the ceiling of size / n. For example, 5 items with n = 2 give 3 groups of
        // sizes 2, 2 and 1.
        int size = (source.size() % n) == 0 ? (source.size() / n) : (source.size() / n + 1);
        for (int i = 0; i < size; i++) {
            List<T> subset = new ArrayList<>();
            for (int j = i * n; j < (i + 1) * n; j++) {
                if (j < sourceSize)
                    subset.add(source.get(j));
            }
            result.add(subset);
        }
        return result;
    }

    public static Activity getActivity(Context context) {
        // Unwraps nested ContextWrapper layers recursively until an Activity is found. A context
        // whose innermost base is neither an Activity nor a wrapper, such as the application
        // context, gives null.
        if (context == null) return null;
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            return getActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidID(Context context) {
        String Android_Id;
        // When the stored "app_view_model" value is "1", the id is always empty. After that, a
        // value in G.TempSysParam.temp_and_id wins over the stored "quna_android_id", and the
        // system id is read only when both are empty.
        if ("1".equals(G.getS("app_view_model"))) return "";

        if (!TextUtils.isEmpty(G.TempSysParam.temp_and_id)) {
            Android_Id = G.TempSysParam.temp_and_id;
        } else {
            if (TextUtils.isEmpty(G.getS("quna_android_id"))) {
                try {
                    // The system ANDROID_ID is prefixed with "QZ_". If it is empty, the text
                    // "null", or contains eight zeros in a row, the push device id is used with
                    // the same prefix instead.
                    Android_Id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                    if (!isNullString(Android_Id)) {
                        if (Android_Id.contains("00000000")) {
                            Android_Id = "QZ_" + getPushDeviceId();
                        } else {
                            Android_Id = "QZ_" + Android_Id;
                        }
                    } else {
                        Android_Id = "QZ_" + getPushDeviceId();
                    }
                    ZZSSLog.e("Android_Id", "1=================================" + Android_Id);
                    // This path returns at once and does not store the id under "quna_android_id",
                    // so it runs again on every call while that key stays empty.
                    return Android_Id;
                } catch (Exception e) {
                    // Only when reading the system id throws is the push device id stored, without
                    // the "QZ_" prefix, so later calls take the stored branch.
                    Android_Id = getPushDeviceId();
                    G.setS("quna_android_id", Android_Id);
                }
            } else {
                Android_Id = G.getS("quna_android_id");
            }
        }
        ZZSSLog.e("Android_Id", "2=================================" + Android_Id);
        return Android_Id;
    }

    public static String getFetCountText(int count) {
        // Zero and negative counts both show the out-of-stock text.
        return count > 0 ? "" + count : "无货";
    }

    /**
     * 评论数显示：小于 20 显示实际数量，否则按区间显示
     */
    public static String getCommentCount(int count) {
        // Ranges are checked in order: 0-19 exact, 20-98 "20+", 99-998 "99+", 999-9998 "999+", and
        // 9999 or more "9999+". For example, 99 gives "99+" and 150 also gives "99+".
        if (count < 20) {
            return "" + count;
        } else if (count < 99) {
            return "20+";
        } else if (count < 999) {
            return "99+";
        } else if (count < 9999) {
            return "999+";
        } else {
            return "9999+";
        }
    }

    public static String getFormatPrice(double price, int digit) {
        // Cuts the fraction and does not round. For example, 12.3456 with digit 2 gives "12.34",
        // 12.5 stays "12.5", and a whole number keeps its ".0" from String.valueOf.
        String priceStr = String.valueOf(price);
        if (priceStr.contains(".")) {
            String[] value = priceStr.split("\\.");
            String tmp = value[1];
            if (tmp.length() > digit) {
                String format = tmp.substring(0, digit);
                priceStr = value[0] + "." + format;
            }
        }
        return priceStr;
    }


    /**
     * 将Float类型数值转换成String类型
     */
    public static String getFormatValue(float price) {
        if (price == 0.9f) price = 0.09f;
        // NumberFormat.getInstance() uses the default locale, so grouping and decimal separators
        // follow it. By default it keeps at most three fraction digits.
        return NumberFormat.getInstance().format(price);
    }

    /**
     * 获取是否支持蟹腿条件
     */
    public static boolean getLegsSupport(List<CrabLegs> legsList) {
        // True as soon as one entry has use set. An empty list gives false.
        for (int i = 0; i < legsList.size(); i++) {
            if (legsList.get(i).use) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取推送用的唯一设备id
     */
    public static String getPushDeviceId() {
        // Reads the same key that savePushDeviceId writes, so the result is whatever that method
        // last stored.
        return G.getS("deviceId_ali_push");
    }

    /**
     * 获取聊天消息明文的 id（md5加密）
     *
     * @param id1 id1
     * @param id2 id2
     */
    public static String getSecurityChatMessageId(String id1, String id2) throws UnsupportedEncodingException {
        String[] temp = new String[2];
        temp[0] = id1;
        temp[1] = id2;
        // Sorting makes the result independent of argument order. ("2", "1") and ("1", "2") both
        // hash the text "12", so both sides of a chat get the same id.
        Arrays.sort(temp);
        String sourceMessageId = temp[0] + temp[1];
        return CommonSignUtils.getMd5Sign(sourceMessageId);
    }

    public static String getTopicLabel(String topic) {
        // Text already wrapped in "#" is returned unchanged. A single "#" counts as wrapped
        // because it both starts and ends with "#". Otherwise "abc" becomes "#abc#".
        if (!TextUtils.isEmpty(topic)) {
            if (topic.startsWith("#") && topic.endsWith("#")) {
                return topic;
            } else {
                return "#" + topic + "#";
            }
        } else {
            return "";
        }
    }

    /**
     * 计算蟹腿数量和蟹腿价格
     */
    public static int getTotalLegs(List<CrabLegs> tempLegs) {
        int totalLegsNum = 0;
        for (int i = 0; i < tempLegs.size(); i++) {
            totalLegsNum = totalLegsNum + tempLegs.get(i).legs;
        }
        return totalLegsNum;
    }

    public static float getTotalLegsPrice(List<CrabLegs> tempLegs) {
        float totalLegsPrice = 0;
        for (int i = 0; i < tempLegs.size(); i++) {
            totalLegsPrice = totalLegsPrice + tempLegs.get(i).ldc;
        }
        // The float sum goes through convert(float), which rounds to two places and turns a
        // negative total into 0.
        return Util.convert(totalLegsPrice);
    }

    /**
     * 设置地址拼接type类型： 1 cid, 2 did, 3 devType, 4 uid
     */
    public static String getUrlByQunaType(String url) {
        // qunaType holds comma-separated codes. Each code fills one value, and unknown codes are
        // ignored. Code 4 adds the uid only while G.isLogging() is true.
        if (!TextUtils.isEmpty(url) && url.contains("qunaType")) {
            Uri uri = Uri.parse(url);
            String typeStr = uri.getQueryParameter("qunaType");
            String did = "";
            String devType = "";
            String cid = "";
            String uid = "";
            if (typeStr != null) {
                String[] temp = typeStr.split(",");
                for (String aTemp : temp) {
                    switch (aTemp) {
                        case "1":
                            cid = G.getCityId();
                            break;
                        case "2":
                            did = G.getDeviceId();
                            break;
                        case "3":
                            devType = "android";
                            break;
                        case "4":
                            if (G.isLogging()) {
                                uid = G.getId();
                            }
                            break;
                    }
                }
                // Everything from "?qunaType" or "&qunaType" to the end is removed, including
                // parameters after it. If both appear, the "&" position is used.
                int urlType = 0;
                if (url.contains("?qunaType")) {
                    urlType = url.indexOf("?qunaType");
                }
                if (url.contains("&qunaType")) {
                    urlType = url.indexOf("&qunaType");
                }
                if (urlType > 0) {
                    url = url.substring(0, urlType);
                }
                // Values are appended in a fixed order (cid, did, devType, uid), and each one
                // picks "?" or "&" by whether the URL already has a "?". For example,
                // "page?x=1&qunaType=3" becomes "page?x=1&devType=android".
                if (!TextUtils.isEmpty(cid)) {
                    if (url.contains("?")) {
                        url = url + "&cid=" + cid;
                    } else {
                        url = url + "?cid=" + cid;
                    }
                }
                if (!TextUtils.isEmpty(did)) {
                    if (url.contains("?")) {
                        url = url + "&did=" + did;
                    } else {
                        url = url + "?did=" + did;
                    }
                }
                if (!TextUtils.isEmpty(devType)) {
                    if (url.contains("?")) {
                        url = url + "&devType=" + devType;
                    } else {
                        url = url + "?devType=" + devType;
                    }
                }
                if (!TextUtils.isEmpty(uid)) {
                    if (url.contains("?")) {
                        url = url + "&uid=" + uid;
                    } else {
                        url = url + "?uid=" + uid;
                    }
                }
            }
            return url;
        } else {
            return url;
        }
    }

    /**
     * 按照零售机mid分组
     *
     * @param goodsList 商品list
     */
    public static Map<String, List<ShoppingCartListStruct>> groupGoodsByMid(List<ShoppingCartListStruct> goodsList) throws Exception {
        // 用于保存分组后的数据
        Map<String, List<ShoppingCartListStruct>> resultMap = new LinkedHashMap<>();
        try {
            // LinkedHashMap keeps groups in the order each mid first appears in goodsList. A null
            // mid is a valid key and forms its own group.
            for (ShoppingCartListStruct shopUserQueryStr : goodsList) {
                if (resultMap.containsKey(shopUserQueryStr.mid)) {
                    resultMap.get(shopUserQueryStr.mid).add(shopUserQueryStr);
                } else {
                    List<ShoppingCartListStruct> tempMap = new ArrayList<>();
                    tempMap.add(shopUserQueryStr);
                    resultMap.put(shopUserQueryStr.mid, tempMap);
                }
            }
        } catch (Exception e) {
            throw new Exception("按照零售站机器id对商品进行分组时出现异常", e);
        }
        return resultMap;
    }

    /**
     * 按照aid对蟹腿数组进行分组
     *
     * @param legsList 蟹腿list
     */
    public static Map<String, List<CrabLegs>> groupLegsByAid(List<CrabLegs> legsList) throws Exception {
        // 用于保存分组后的数据
        Map<String, List<CrabLegs>> resultMap = new HashMap<>();
        try {
            // HashMap gives the groups no defined order. Items with the same aid keep their list
            // order within their group.
            for (CrabLegs crabLegs : legsList) {
                if (resultMap.containsKey(crabLegs.aid)) {
                    resultMap.get(crabLegs.aid).add(crabLegs);
                } else {
                    List<CrabLegs> tempMap = new ArrayList<>();
                    tempMap.add(crabLegs);
                    resultMap.put(crabLegs.aid, tempMap);
                }
            }
        } catch (Exception e) {
            throw new Exception("按照aid对蟹腿数组进行分组时出现异常", e);
        }
        return resultMap;
    }

    /**
     * 判断用户是否有地址
     */
    public static boolean hasLocalAddress() {
        JSONObject jsonObject = null;
        try {
            // Any exception while reading the address counts as having no address.
            jsonObject = G.getExpressAddress();
        } catch (Exception ignored) {
        }
        return jsonObject != null;
    }

    /**
     * HashMap转json
     */
    public static String hashMapToJson(Map map) {
        // Written as a JSON object, keys and values escaped. An empty map gives "{}".
        return new JSONObject(map).toString();
    }

    /**
     * 关闭软键盘
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the decor view's token, so the keyboard closes whichever view in the window has
        // focus.
        if (inputMethodManager != null)
            inputMethodManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * 取消输入框焦点并关闭软键盘
     */
    public static void hideKeyboard(Context context, EditText editText) {
        // Makes the field unfocusable until something sets it focusable again, for example
        // showKeyboard(Activity, EditText). Without that, tapping the field will not bring the
        // keyboard back.
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
        editText.clearFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) context.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * 取消控件焦点并关闭软键盘
     */
    public static void hideKeyboard(Context context, View view) {
        view.setFocusable(false);
        view.setFocusableInTouchMode(false);
        view.clearFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) context.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static boolean isActivityFinished(Context context) {
        // Only an Activity instance can count as finished. Any other context, including a wrapper
        // around an Activity, gives false.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing()) {
                return true;
            }
            return activity.isDestroyed();
        }
        return false;
    }

    /**
     * 查询手机内是否安装了指定应用
     */
    public static boolean isApplicationAvailable(Context context, String packageName) {
        // Scans every package the PackageManager returns and compares names exactly. packageName
        // must not be null.
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                if (packageName.equals(packName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判断链接是否为不带 qid 的问卷列表页
     */
    public static boolean isEvaluationTest(String url) {
        boolean isTest = false;
        // Any URL with "qid=" is rejected before the list check. Otherwise it is true only if the
        // URL contains one of the four fixed survey-list addresses below.
        if (url.contains("qid="))
            return false;
        if (url.contains("https://test.site.example/web/webview/newSurvey/index-full.html#/pages/surveylist/surveylist"))
            isTest = true;
        if (url.contains("https://dev.site.example/web/webview/newSurvey_dev/index-full.html#/pages/surveylist/surveylist"))
            isTest = true;
        if (url.contains("http://oss.test.site.example/activity/newSurvey/index-full.html#/pages/surveylist/surveylist"))
            isTest = true;
        if (url.contains("https://www.site.example/activity/newSurvey/index-full.html#/pages/surveylist/surveylist"))
            isTest = true;

        return isTest;
    }

    //重复点击判断
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // A click less than 1000 ms after the last accepted click is rejected, and the stored time
        // does not change. For example, clicks at 0, 500 and 1200 ms give false, true and false,
        // because 1200 is measured from 0. A gap of exactly 0 ms is accepted.
        if (0 < timeD && timeD < 1000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 判断app是否在前台显示
     *
     * @param context context
     * @return boolean
     */
    public static boolean isForeground(Context context) {
        if (context == null) {
            return false;
        }
        List<ActivityManager.RunningTaskInfo> tasks;
        boolean isForeground;
        ActivityManager am = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            // Asks only for the single top running task.
            tasks = am.getRunningTasks(1);
        } else {
            tasks = null;
        }
        if (tasks != null && tasks.size() > 0) {
            ComponentName topActivity = tasks.get(0).topActivity;
            // Compares the context's own class name with the top activity class. The result can be
            // true only when the context is an instance of the activity currently on top.
            isForeground = context.getClass().getName().equals(topActivity.getClassName());
        } else {
            isForeground = false;
        }
        return isForeground;
    }

    /**
     * 判断软键盘是否显示出来
     */
    public static boolean isKeyboardShow(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // isActive() reports whether some view is active for input, which stands in here for the
        // keyboard being shown.
        return imm != null && imm.isActive();
    }

    /**
     * 本地 drawable/mipmap 资源转成图片地址 (android.resource://包名/资源id)，供按地址加载图片的控件使用
     */
    public static String getStringFromDrawableRes(Context context, int resId) {
        return "android.resource://" + context.getPackageName() + "/" + resId;
    }

    /**
     * 取出图片列表的原图地址
     */
    public static ArrayList<String> getImagePicsList(List<NetImageItem> images) {
        ArrayList<String> pics = new ArrayList<>();
        if (images != null) {
            for (NetImageItem item : images) {
                pics.add(item.pic);
            }
        }
        return pics;
    }

    /**
     * 判断集合不为空
     */
    public static boolean isListNonEmpty(List<?> response) {
        return response != null && response.size() > 0;
    }

    /**
     * 判断字符串是否为空
     */
    public static boolean isNullString(String str) {
        // Null, empty and the literal text "null" all count as empty.
        return "null".equals(str) || TextUtils.isEmpty(str);
    }

    /**
     * 检测是否需要拉起相机权限的授权弹框
     */
    public static void judgeCameraPer(Activity activity) {
        if (!TextUtils.isEmpty(G.getS("refuse_count_of_camera"))) {
            // The stored refusal count must be numeric text, or parseInt throws. The dialog
            // appears from the second refusal onward.
            if (Integer.parseInt(G.getS("refuse_count_of_camera")) >= 2) {
                DialogUtil.showCameraPermissionDialog(activity);
            }
        }
    }

    /**
     * List集合转字符串，以逗号分隔；list为null时返回null
     *
     * @param list 要拼接的集合
     */
    public static String listToString(List<String> list) {
        if (list == null) {
            return null;
        }
        StringBuilder result = new StringBuilder();
        // The flag is false only before the first element, so a comma goes before every element
        // after it. ["a", "b"] gives "a,b", an empty list gives "", and a null element is written
        // as "null".
        boolean first = false;
        for (String string : list) {
            if (first)
                result.append(",");
            else {
                first = true;
            }
            result.append(string);
        }
        return result.toString();
    }

    /**
     * 格式化距离，大于1000米时以千米显示
     */
    public static String makeDistance(double distance) {
        String result;
        // Only values above 1000 switch to kilometers with one decimal. For example, 1500 gives
        // "1.5km", 1000 gives "1000m", and 999.9 is cut to "999m" by the int cast.
        if (distance > 1000.0) {
            // 大于1000米展示千米距离
            result = new DecimalFormat("#0.0").format(distance / 1000) + "km";
        } else {
            result = (int) distance + "m";
        }
        return result;
    }

    public static String makeDistance(String distance) {
        if (TextUtils.isEmpty(distance)) {
            return makeDistance(0);
        } else {
            // Empty text gives "0m". Text that is not a number throws NumberFormatException out of
            // this method.
            return makeDistance(Double.parseDouble(distance));
        }

    }

    public static void openWebBaiDuMap(Activity activity, Fet fet) {
        LocationUtil.BDLocation bdLocation = LocationUtil.getInstance().getBdLocation();
        // Same web directions request as doIt2, but the destination is built from the Fet latitude
        // and longitude.
        String url = "http://api.map.baidu.com/direction?origin="
                + bdLocation.getLatitude()
                + ","
                + bdLocation.getLongitude()
                + "&destination="
                + fet.latitude
                + ","
                + fet.longitude
                + "&mode=walking&region="
                + bdLocation.getCity()
                + "&coord_type=bd09ll&output=html&src=ExampleCo|ExampleApp";
        ZZSSLog.e("url", url);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        activity.startActivity(intent);
    }

    /**
     * list 去重复
     */
    public static List removeDuplicate(List list) {
        // Changes the list passed in and also returns it. Order is lost because elements come back
        // in HashSet order, and duplicates are found with equals and hashCode.
        HashSet h = new HashSet(list);
        list.clear();
        list.addAll(h);
        return list;
    }

    /**
     * 将“&”替换为空格，去除换行符，并删除尖括号内的内容
     */
    public static String removerSpecialChars(String value) {
        // value must not be null, or the StringBuffer constructor throws. Text without "&", a line
        // break or "<" is returned unchanged.
        StringBuffer s = new StringBuffer(value);
        // "&" becomes a space and line breaks are removed. Bracketed tags are removed one by one,
        // and an unmatched "<" left over removes everything from it to the end.
        if (s.indexOf("&") != -1 ||
                s.indexOf("\n") != -1 ||
                s.indexOf("<") != -1) {
            s = replaceAll(s, "&", " ");
            s = replaceAll(s, "\n", "");
            while (s.indexOf("<") != -1 &&
                    s.indexOf(">") != -1) {
                // If a stray ">" comes before "<", the text from that ">" up to the "<" is removed
                // and the loop runs again. For example, "a>b<c>d" becomes "a<c>d" and then "ad".
                int start = s.indexOf("<");
                int end = s.indexOf(">");
                // A tag is deleted together with its closing bracket.
                // For example, "a<b>c" becomes "ac".
                if (start > end) s.delete(end, start);
                else s.delete(start, end + 1);
            }
            if (s.indexOf("<") != -1 &&
                    s.indexOf(">") == -1)
                s.delete(s.indexOf("<"), s.length());
        }
        return s.toString();
    }

    /**
     * 替换工具类
     */
    private static StringBuffer replaceAll(StringBuffer value, String oldStr, String newStr) {
        // Edits the given buffer in place and returns it. oldStr must not be empty.
        int index = value.indexOf(oldStr);
        int oldLen = oldStr.length();
        int newLen = newStr.length();
        while (index > -1) {
            value.delete(index, index + oldLen);
            value.insert(index, newStr);
            // The search resumes after the inserted text, so a replacement that contains oldStr is
            // not matched again.
            index = value.indexOf(oldStr, index + newLen);
        }
        return value;
    }

    public static void savePushDeviceId(String deviceId) {
        // Writes the key that getPushDeviceId reads, and getAndroidID falls back to that value.
        G.setS("deviceId_ali_push", deviceId);
    }

    public static String setFormatPriceValue(float price) {
        float priceTemp = price;
        // Non-positive prices become 0, and "" + 0.0f is "0.0", which the String version turns
        // into "0".
        if (priceTemp <= 0) {
            priceTemp = 0;
        }
        return setFormatPriceValue("" + priceTemp);
    }

    /**
     * 将字符串格式化为价格值形式
     */
    public static String setFormatPriceValue(String price) {
        if (isNullString(price)) {
            return "";
        }
        // Text shorter than three characters, such as "5" or "12", cannot hold a decimal part
        // worth trimming and is returned as is.
        if (price.length() < 3) {
            return price;
        }
        String temp = price;
        // A ".0" or ".00" ending is removed. For example, "12.0" gives "12" and "10.00" gives
        // "10". replace removes every occurrence, not only the last one.
        if (temp.endsWith(".0") || temp.endsWith(".00")) {
            if (temp.endsWith(".0")) {
                temp = temp.replace(".0", "");
            } else {
                if (temp.endsWith(".00")) {
                    temp = temp.replace(".00", "");
                }
            }
        } else {
            if (temp.contains(".")) {
                // Any other decimal loses one trailing zero, so "2.50" gives "2.5" but "2.500"
                // gives "2.50".
                if (temp.endsWith("0")) {
                    temp = temp.substring(0, temp.length() - 1);
                }
            }
        }
        return temp;
    }

    /**
     * 将腿数以及金额赋值到list
     *
     * @param goodsList       商品列表
     * @param groupLegsByAid  按照aid分组的腿数数组
     * @param isNeedIsSupport 是否需要获取是否支持填入蟹腿
     */
    public static void setLegsInfoToGoodsList(List<ShoppingCartListStruct> goodsList, Map<String,
            List<CrabLegs>> groupLegsByAid, boolean isNeedIsSupport) {
        // Every goods item whose aid matches a group key gets that group's leg count and rounded
        // price. Items with no matching group keep their old values.
        if (groupLegsByAid.size() > 0) {
            Set<String> keySet = groupLegsByAid.keySet();
            for (String key : keySet) {
                List<CrabLegs> crabLegsList = groupLegsByAid.get(key);
                for (int i = 0; i < goodsList.size(); i++) {
                    // goodsList is scanned once for each aid group, so the work grows with groups
                    // times goods.
                    if (key.equals(goodsList.get(i).aid)) {
                        goodsList.get(i).totalLegs = Util.getTotalLegs(crabLegsList);
                        goodsList.get(i).totalLegsPrice = Util.getTotalLegsPrice(crabLegsList);
                        if (isNeedIsSupport) {
                            goodsList.get(i).isSupportLegs = Util.getLegsSupport(crabLegsList);
                        }
                    }
                }
            }
        }
    }

    /**
     * 显示键盘
     *
     * @param activity activity
     * @param editText editText
     */
    public static void showKeyboard(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is requested only while this activity is the top task activity, as decided
        // by isForeground. Focus is still taken either way.
        if (inputMethodManager != null && Util.isForeground(activity)) {
            inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 显示键盘（不改变焦点）
     */
    public static void showKeyboard(Context context, EditText editText) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        }
    }

    /**
     * 弹出提示，默认 LENGTH_SHORT
     *
     * @param context 上下文, 必须是Activity，否则不执行弹窗
     * @param content 提示内容
     */
    public static void showToast(Context context, String content) {
        showToast(context, content, false);
    }

    /**
     * 弹出居中提示
     *
     * @param context 上下文, 必须是Activity，否则不执行弹窗
     * @param content 提示内容
     * @param isLong  true 为 LENGTH_LONG，false 为 LENGTH_SHORT
     */
    public static void showToast(Context context, String content, boolean isLong) {
        if (!(context instanceof Activity)) {
            return;
        }
        // The toast is cancelled, created and shown on the UI thread.
        ((Activity) context).runOnUiThread(() -> {
            // Cancelling the old toast first keeps messages from queuing, because only the newest
            // one stays visible.
            if (toast != null) {
                toast.cancel();
            }
            toast = Toast.makeText(context, "", isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            toast.setText(content);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        });
    }

    /**
     * 传入需要拆分的list以及要拆分的数组数量，得到拆分后的list
     *
     * @param listSource 要拆分的list
     * @param longs      拆分后的数量
     */
    public static List<List<String>> spiltArray(List<String> listSource, int longs) {
        // Group count is the ceiling of size / longs, and the last group holds the rest. For
        // example, 7 items with longs 3 give groups of 3, 3 and 1. longs must be positive, since
        // zero throws ArithmeticException in the modulo.
        int count = (listSource.size() % longs == 0 ? listSource.size() / longs : listSource.size() / longs + 1);
        List<List<String>> listArray = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            int index = i * longs;
            List<String> spList = new ArrayList<>();
            int j = 0;
            while (j < longs && index < listSource.size()) {
                spList.add(listSource.get(index));
                j++;
                index++;
            }
            listArray.add(spList);
        }
        return listArray;
    }

    public static void startLocationService(Context context) {
        Intent intent = new Intent(context, LocationService.class);
        context.startService(intent);
    }

    public static void startNavigation(Activity activity, String coordinate) {
        // Uses the map app's deep link when that package is installed, and otherwise the web
        // directions page.
        if (Util.isApplicationAvailable(activity, "com.baidu.BaiduMap"))
            doIt(activity, coordinate);
        else doIt2(activity, coordinate);
    }

    public static void startScanPage(Activity activity) {
        if (G.isLogging()) {
            // On API 33 and above the camera check uses XXPermissions, and below that
            // RxPermissions. When the permission is missing, both show the same float dialog and
            // may add the camera dialog from judgeCameraPer.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (!XXPermissions.isGranted(activity, Manifest.permission.CAMERA)) {
                    PermissionFloatUtil.getInstance().showPermissionDialog(activity, 3);
                    judgeCameraPer(activity);
                }
            } else {
                if (!RxPermissions.getInstance(activity)
                        .isGranted(Manifest.permission.CAMERA)) {
                    PermissionFloatUtil.getInstance().showPermissionDialog(activity, 3);
                    judgeCameraPer(activity);
                }
            }
            // The request runs on API 23 and above whether or not the permission is already
            // granted. Request code 34 is what the activity's onRequestPermissionsResult receives.
            if (Build.VERSION.SDK_INT >= 23) {
                activity.requestPermissions(PERMISSIONS_CODE_CAMERA, 34);
            }
        } else {
            JumpActivity.jumpToLogin(activity);
        }
    }

    /**
     * 启动系统初始化数据服务
     */
    public static void startSysInitService(Context context) {
        Intent sysServiceIntent = new Intent(context, RequestSysInitService.class);
        context.startService(sysServiceIntent);
    }

    public static String stringForTime(int timeMs) {
        // Zero, negative values and anything of 24 hours or more give "00:00".
        if (timeMs <= 0 || timeMs >= 24 * 60 * 60 * 1000) return "00:00";

        // Milliseconds below one second are dropped. For example, 3,725,000 ms is 3725 s and gives
        // "1:02:05", while 65,000 ms gives "01:05". Hours have no padding, and minutes and seconds
        // are always two digits.
        int totalSeconds = timeMs / 1000;

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        StringBuilder stringBuilder = new StringBuilder();
        Formatter mFormatter = new Formatter(stringBuilder, Locale.getDefault());
        if (hours > 0) {
            return mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return mFormatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }

    public static String urlFilter(String url) {
        if (!url.matches("(http|file)(s?)://(.*)")) {
            url = "http://" + url;
        }
        return url;
    }

}
