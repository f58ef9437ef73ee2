/*
 * Keeps app-wide state for the whole process. One private preferences file holds user, machine,
 * city, address, history, cart and jump data, a static map holds values kept only in memory, and
 * nested classes hold static flags that pages set and read. Most getters read the file again on
 * every call through getS, which gives "" for a missing key. Structured values are stored as JSON
 * text, written by toJson or org.json and read back through JCLoader.load or org.json, with a
 * failed parse turned into null or an empty value. City lookups, and the city name that saveFet
 * writes, use the list that initCities loaded.
 */
package com.fendafen.zzss480.global;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.misc.ZZSSApp;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.object.entity.RetailFet;
import com.fendafen.zzss480.object.json_struct.ADInfo;
import com.fendafen.zzss480.object.json_struct.City;
import com.fendafen.zzss480.object.json_struct.Vip;
import com.fendafen.zzss480.object.json_struct.brand.SPU;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.HomePoleStruct;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.address.AddressJsonBean;
import com.fendafen.zzss480.object.json_struct.JsonBean;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.net_util.JCLoader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 全局状态：用户、机器、城市等信息存在共享参数 "jsdic" 里，另有内存中的临时数据和各种标志
 */
public class G implements GlobalConstants {

    /**
     * The one preferences file that sp() opens; every key constant below is read and written in
     * it.
     */
    private static final String SP_NAME = "jsdic";

    /**
     * Machine id, number and name have their own keys as well as the JSON under KEY_FET_JSON, and
     * getFet lets these three keys overwrite the values parsed from the JSON.
     */
    private static final String KEY_FET_ID = "fetIdZZSS";
    private static final String KEY_FET_NO = "fetNoZZSS";
    private static final String KEY_FET_NAME = "fetNameZZSS";
    private static final String KEY_FET_JSON = "fetJsonZZSS";
    /**
     * Stores the chosen city's name, not its id; getCityId turns it back into an id through the
     * loaded cities list.
     */
    private static final String KEY_CITY = "city_choose";
    private static final String KEY_RETAIL_FET = "retail_fet_json";
    private static final String KEY_ACT_STATION = "act_station_info";
    private static final String KEY_SPLASH_AD = "splash_ad_info";
    private static final String KEY_LOCAL_CART = "local_shopping_cart_data";
    /**
     * Stored as the text of a JSON array of strings, newest first.
     */
    private static final String KEY_SEARCH_HISTORY = "search_history";
    /**
     * This key and KEY_READ_ARTICLES hold ids joined with commas, read and written through
     * getIdSet and saveIdSet.
     */
    private static final String KEY_REPORT_IDS = "forum_report_ids";
    private static final String KEY_READ_ARTICLES = "read_article_ids";
    private static final String KEY_VALIDATE_MOBILE = "validate_mobile_flag";
    private static final String KEY_AB_GROUP = "ab_group";
    private static final String KEY_TEST = "questionnaire_test";
    private static final String KEY_ALI_CLOUD_DATA = "ali_cloud_data";
    private static final String KEY_SITE_INFO = "site_info";
    /**
     * Read by iniWX, which registers with WeChat only when this key holds a non-empty id.
     */
    private static final String KEY_WX_APP_ID = "WX_APP_ID";

    /**
     * Holds the application context when iniGlobal could get one, so this static field does not
     * keep an activity alive; getContext fills it lazily otherwise.
     */
    private static Context mContext;
    /**
     * Weak, so a finished activity can still be collected, after which getActivity returns null.
     */
    private static WeakReference<Activity> mActivity;

    // 内存中的临时数据（get/set）
    private static final HashMap<String, Object> memory = new HashMap<>();

    // 关注的机器 id
    public static ArrayList<String> followCityIds = new ArrayList<>();

    /**
     * Filled only by initCities; each city lookup scans it in order, so every lookup returns ""
     * before it is loaded.
     */
    private static final ArrayList<City> cities = new ArrayList<>();

    /**
     * Kept only in memory: it is lost when the process ends and is cleared by clearCache.
     */
    private static Vip vip;
    private static String gid = "";
    private static String articleId = "";
    private static boolean isVirtual;
    /**
     * Starts true and changes only through setFlash.
     */
    private static boolean flash = true;

    /**
     * 各页面之间传递的动作标志
     */
    public static class ActionFlag {
        /**
         * These are process-wide statics that one page sets and another reads; nothing in this
         * class resets them, so each stays as written until some code writes it again.
         */
        public static boolean WXPayFalse;
        public static boolean WXPaySuccess;
        public static boolean WXShareFalse;
        public static boolean WXShareSuccess;
        public static boolean WXSubscribeMessage;
        public static boolean WeiboShareFalse;
        public static boolean WeiboShareSuccess;
        public static String UNION_ID = "";
        public static boolean appStarted;
        public static boolean chooseAddress;
        public static boolean clipboardSwitchOpen;
        /**
         * Stays 0 until some code assigns a star count.
         */
        public static int commentStars;
        public static boolean convertGoodsSuccess;
        public static boolean doingOpenNotify;
        public static boolean doingPublishTask;
        public static boolean doingTaskCenter;
        public static boolean doingTaskCenterOfNewUser;
        public static String fansSayAndPostSwitch = "";
        public static boolean finishedH5Page;
        public static boolean finishedNewUserCouponTaskRefresh;
        public static boolean finishedNewUserCouponTaskShowPrize;
        public static boolean finishedQuestionnaire;
        public static boolean finishedQuestionnaireOfDetail;
        public static boolean finishedTask;
        public static boolean finishedTaskOfPayOrder;
        public static String forumFansSayPageShowSwitch = "";
        public static String forumTopicPageShowSwitch = "";
        public static boolean fragment3Exist;
        public static boolean goLoggingWithSecretCode;
        public static boolean grayHomePage;
        public static boolean hideDoTaskBar;
        public static boolean hideLoginBarByWxLogin;
        public static boolean isClosePickUpDialogInOutingGoods;
        public static boolean isClosedLoginBar;
        public static boolean isClosedWxFollowBar;
        public static boolean isDoLoggingIn;
        public static boolean isDoLoggingInBySecretCode;
        public static boolean isGoToLoggingByCart;
        public static boolean isGoingToOpenUnKnowAppSource;
        public static boolean isInitingNotify;
        public static boolean isLogOuting;
        public static boolean isPayingTasteGiftOrder;
        public static boolean isPickUpSuccess;
        public static boolean isPublishedFetComment;
        public static boolean isRefundSuccess;
        public static boolean isRequestCompulsoryMessage;
        public static boolean isSettingLocation;
        public static boolean isShowedLocationServiceByCityPicker;
        public static boolean isShowingCodeSecretDialog;
        public static boolean isSwitchStationOfSrpTop;
        public static boolean isSwitchStationOfUnlimited;
        public static boolean isWXBindCallback;
        public static boolean isWXBinding;
        public static boolean isWXBindingFromH5;
        public static boolean isWXLoginCallback;
        public static boolean isWXLoginToSubscribeCallback;
        public static boolean isWXSubscribeCallbackFromFragment4;
        public static String lookFansSayPageTaskId = "";
        public static boolean needRefreshCartNumber;
        public static boolean needRefreshComments;
        public static boolean needRefreshFetList;
        public static boolean needRefreshForumHome;
        public static boolean needRefreshFragment1;
        public static boolean needRefreshFragment2;
        public static boolean needRefreshFragment3;
        public static boolean needRefreshFragment4;
        public static boolean needRefreshFragment5;
        public static boolean needRefreshQrCodeList;
        public static boolean needRefreshSrpOrderList;
        public static boolean needRefreshTreasureData;
        public static boolean needShowSetDefaultMachine;
        public static boolean refreshHomeSplashList;
        public static boolean refreshHomeTasteCard;
        public static boolean refreshMineFragment;
        public static boolean refreshSrpHomeList;
        public static boolean scrollToBottom;
        public static boolean showQrCodeRolling;
        public static boolean showRedTipsOfMineWithUserInfo;
        public static boolean showedAgreementDialog;
        public static boolean showedLocationTipsDialog;
        public static boolean showedStockRemindDialog;
        public static boolean startBrowserFansSayFragment;
        public static boolean updateCartCount;
        public static boolean updateCartNumberByDetail;
        public static boolean updateCommentStars;
    }

    /**
     * 协议更新标志
     */
    public static class AgreementUpdateFlag {
        /**
         * Starts at 1 for each process.
         */
        public static int agreement_update_flag_value = 1;
    }

    /**
     * 硬件参数
     */
    public static class HardwareParamHeight {
        /**
         * Stays 0 until some code stores a measured height.
         */
        public static int softKeyboardHeight;
    }

    /**
     * 页面初始化标志
     */
    public static class IniFlag {
        /**
         * All seven flags in this class are reset together by setIniFlag.
         */
        public static boolean page1Created;
        public static boolean page2Created;
        public static boolean page4Created;
        public static boolean page5Created;
        public static boolean page3ShoppingCartInit;
        public static boolean page3ShoppingCartRefresh;
        public static boolean page3ShoppingCartNotRefresh;
    }

    /**
     * 正在进行的网络操作标志（防止重复请求）
     */
    public static class InternetFlag {
        public static boolean isBuying;
        public static boolean isCheckingExpress;
        public static boolean isDeletingAddress;
        public static boolean isGettingQuna;
        public static boolean isGettingSpuDetail;
        public static boolean isLoadedStaticData;
        public static boolean isLogining;
        public static boolean isSettingAddressDefault;
        public static boolean isSettingSecurity;
        public static boolean isStartWXLogging;
        public static boolean isValidatingMobile;
    }

    /**
     * 正在进行的操作标志
     */
    public static class OperationInProgressFlag {
        public static boolean editingAndSaveAddress;
    }

    /**
     * 日志上传开关
     */
    public static class RecordUploadFlag {
        /**
         * Starts true for each process.
         */
        public static boolean recordUploadSwitch = true;
    }

    /**
     * 临时系统参数
     */
    public static class TempSysParam {
        /**
         * Starts empty.
         */
        public static String temp_and_id = "";
    }

    /**
     * 程序退出时重置页面初始化标志
     */
    public static void setIniFlag() {
        // Resets every field of IniFlag; a field added to IniFlag has to be added here too, or it
        // keeps its value through the next start in the same process.
        IniFlag.page1Created = false;
        IniFlag.page2Created = false;
        IniFlag.page4Created = false;
        IniFlag.page5Created = false;
        IniFlag.page3ShoppingCartInit = false;
        IniFlag.page3ShoppingCartRefresh = false;
        IniFlag.page3ShoppingCartNotRefresh = false;
    }

    /**
     * Callback for updateGrade; it receives the stored grade text, which is "" when none was
     * saved.
     */
    public interface OnUpdateGrade {
        void update(String grade);
    }

    /**
     * 对象的公开字段（字符串、数值、布尔）写成 JSON 文本，字段名与 JCLoader.load 读取时相同
     */
    private static String toJson(Object bean) {
        // Builds a flat JSON object from the bean's public fields; errors on single fields are
        // swallowed, so the result is always an object, possibly "{}".
        JSONObject json = new JSONObject();
        Map<String, String> nameMap = bean instanceof JsonBean ? ((JsonBean) bean).getNameMap() : null;
        // getFields lists public fields only, inherited ones included, so private or protected
        // fields are never written.
        for (Field field : bean.getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            Class<?> type = field.getType();
            // Only primitives, strings, numbers and Boolean are written; fields holding lists,
            // arrays or nested objects are skipped and are absent when the text is read back.
            if (type.isPrimitive() || type == String.class || Number.class.isAssignableFrom(type) || type == Boolean.class) {
                // A name found in the bean's getNameMap replaces the Java field name; with a map
                // entry from field a to key b, the value of a is written under "b".
                String name = nameMap != null && nameMap.get(field.getName()) != null ? nameMap.get(field.getName()) : field.getName();
                try {
                    // A field that cannot be read, or a value JSONObject refuses such as a NaN
                    // double, is left out rather than failing the whole object.
                    json.put(name, field.get(bean));
                } catch (IllegalAccessException | JSONException ignored) {
                }
            }
        }
        return json.toString();
    }

    //************************************** 初始化 **************************************

    public static void iniGlobal(Context context) {
        // A null context leaves any earlier context in place.
        if (context != null) {
            mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public static Context getContext() {
        // Falls back to the application instance when iniGlobal was never called, so preference
        // access works before explicit setup.
        if (mContext == null) {
            mContext = ZZSSApp.getInstance();
        }
        return mContext;
    }

    /**
     * 用保存的微信 app id 注册微信
     */
    public static void iniWX(Context context) {
        // Stores the context first so that getWXAppId can read preferences.
        iniGlobal(context);
        String appId = getWXAppId();
        if (!TextUtils.isEmpty(appId)) {
            // Passes the caller's context, not the stored one, to the WeChat factory, and
            // registers under the same app id it was created with.
            com.tencent.mm.opensdk.openapi.WXAPIFactory.createWXAPI(context, appId, true).registerApp(appId);
        }
    }

    public static String getWXAppId() {
        return getS(KEY_WX_APP_ID);
    }

    public static void setActivity(Activity activity) {
        mActivity = new WeakReference<>(activity);
    }

    public static Activity getActivity() {
        return mActivity == null ? null : mActivity.get();
    }

    //************************************** 共享参数 **************************************

    public static SharedPreferences getSP(String name) {
        // MODE_PRIVATE keeps the file readable only by this app.
        return getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static SharedPreferences sp() {
        return getSP(SP_NAME);
    }

    public static String getS(String key) {
        // a key kept by setB (e.g. ZZSSMain.initNewSP's tips) reads as its text
        try {
            // getString throws ClassCastException when the key was stored with another type, for
            // example a boolean from setB.
            return sp().getString(key, "");
        } catch (ClassCastException e) {
            // Converts the stored value to text, so a boolean true stored by setB reads as "true".
            return String.valueOf(sp().getAll().get(key));
        }
    }

    public static String getString(String key) {
        return getS(key);
    }

    public static boolean setS(String key, String value) {
        // commit writes at once and returns whether the write succeeded, so callers on the main
        // thread wait for the disk.
        return sp().edit().putString(key, value).commit();
    }

    /**
     * 一次保存多项，值按字符串保存
     */
    public static boolean setS(Map<String, Object> map) {
        // All entries go through one editor and one commit, so they are written together.
        SharedPreferences.Editor editor = sp().edit();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            // Null values are stored as "" and others as their text; {"a": 5, "b": null} stores
            // "5" and "".
            editor.putString(entry.getKey(), entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
        }
        return editor.commit();
    }

    public static boolean getB(String key) {
        // Gives false for a missing key.
        return sp().getBoolean(key, false);
    }

    public static boolean setB(String key, boolean value) {
        return sp().edit().putBoolean(key, value).commit();
    }

    public static boolean removeS(String key) {
        // Removing a key that is not present still commits and returns its result.
        return sp().edit().remove(key).commit();
    }

    public static boolean clearZZSS(String key) {
        return removeS(key);
    }

    /**
     * 删除这些项（退出登录时的用户信息，A.clearSPInfo 列出），与 clearZZSS(key) 一样逐项删除
     */
    public static boolean clearZZSS(ArrayList<String> keys) {
        // Uses one editor and one commit for all keys rather than a commit per key.
        SharedPreferences.Editor editor = sp().edit();
        for (String key : keys) {
            editor.remove(key);
        }
        return editor.commit();
    }

    //************************************** 内存数据 **************************************

    public static Object get(String key) {
        // Gives null for a key never set or already removed.
        return memory.get(key);
    }

    public static void set(String key, Object value) {
        memory.put(key, value);
    }

    public static void remove(String key) {
        // Clears the key both from memory and from the preferences file, so a key used in only one
        // of them is still removed from both.
        memory.remove(key);
        removeS(key);
    }

    /**
     * 清空内存中的数据缓存
     */
    public static void clearCache() {
        // Also drops the address saved by saveSelectedAddress, since that address lives in this
        // map.
        memory.clear();
        vip = null;
    }

    //************************************** 用户 **************************************

    public static String getId() {
        // The logged-in user's id, "" when logged out.
        return getS(LOGIN_id);
    }

    public static boolean isLogging() {
        // Logged in means only that a non-empty id is stored; no other field is checked.
        return !TextUtils.isEmpty(getId());
    }

    /**
     * 未登录时用 "0" 作为用户 id
     */
    public static String getDefaultUid() {
        return isLogging() ? getId() : "0";
    }

    public static String getDeviceId() {
        // When no device id is stored, uses the value from S.iniDeviceId, and a null from there
        // becomes "".
        String deviceId = getS(LOGIN_deviceId);
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = S.iniDeviceId();
        }
        return deviceId == null ? "" : deviceId;
    }

    public static String getMobile() {
        return getS(LOGIN_userMobile);
    }

    public static String getMobileWithGap() {
        return getMobileWithGap(getMobile());
    }

    /**
     * 手机号按 3-4-4 分组，例如 "138 0013 8000"
     */
    public static String getMobileWithGap(String mobile) {
        // Only an 11-character number is split; any other length comes back unchanged and null
        // becomes "".
        if (mobile == null || mobile.length() != 11) {
            return mobile == null ? "" : mobile;
        }
        return mobile.substring(0, 3) + " " + mobile.substring(3, 7) + " " + mobile.substring(7);
    }

    public static String getNickName() {
        return getS(LOGIN_nickName);
    }

    public static String getName() {
        return getS(LOGIN_userName);
    }

    public static String getSex() {
        return getS(LOGIN_sex);
    }

    public static String getGrade() {
        return getS(LOGIN_grade);
    }

    public static String getPrefer() {
        return getS(LOGIN_pref);
    }

    public static boolean isNewUser() {
        return getB(LOGIN_newUser);
    }

    /**
     * 把当前保存的等级交给回调（在界面线程）
     */
    public static void updateGrade(Activity activity, final OnUpdateGrade onUpdateGrade) {
        if (onUpdateGrade == null) {
            return;
        }
        // The grade is read on the calling thread before the callback is posted, so the callback
        // sees the value from the moment of the call.
        final String grade = getGrade();
        if (activity != null) {
            // With an activity the callback runs on the UI thread; without one it runs at once on
            // the calling thread.
            activity.runOnUiThread(() -> onUpdateGrade.update(grade));
        } else {
            onUpdateGrade.update(grade);
        }
    }

    public static Vip getVip() {
        return vip;
    }

    public static void setVip(Vip v) {
        vip = v;
    }

    /**
     * 未登录时提示并返回 false
     */
    public static boolean checkLogin(Context context, int msgResId) {
        // Returns true without any toast when logged in.
        if (isLogging()) {
            return true;
        }
        // With a null context the method still returns false but shows nothing.
        if (context != null) {
            Util.showToast(context, context.getString(msgResId));
        }
        return false;
    }

    public static void setValidateMobileFlag(boolean flag) {
        setB(KEY_VALIDATE_MOBILE, flag);
    }

    public static boolean needValidateMobile() {
        return getB(KEY_VALIDATE_MOBILE);
    }

    public static void setABGroup(String group) {
        setS(KEY_AB_GROUP, group);
    }

    public static void clearHeadimgCache() {
        try {
            // Deletes userPhoto.jpg from the folder given by S.getImageFilePath; any failure is
            // ignored.
            File file = new File(S.getImageFilePath(), "userPhoto.jpg");
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception ignored) {
        }
    }

    public static void clearPrivacyDialog() {
        // Resets the in-memory flag and removes the saved "app_view_model" entry, so the agreement
        // dialog can appear again.
        ActionFlag.showedAgreementDialog = false;
        removeS("app_view_model");
    }

    //************************************** 机器 **************************************

    public static Fet getFet() {
        // Starts from the JSON saved by saveFet(Fet), or an empty Fet when there is none or it
        // fails to parse, so the result is never null.
        String json = getS(KEY_FET_JSON);
        Fet fet = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                fet = JCLoader.load(json, Fet.class);
            } catch (Exception ignored) {
            }
        }
        if (fet == null) {
            fet = new Fet();
        }
        // These separate keys overwrite the JSON values, so saveFet with strings, which empties
        // the JSON, still gives a Fet with id, number and name.
        fet.id = getS(KEY_FET_ID);
        fet.no = getS(KEY_FET_NO);
        fet.name = getS(KEY_FET_NAME);
        // When the JSON had no city id, the id of the currently chosen city is used, which is ""
        // before initCities.
        if (TextUtils.isEmpty(fet.cityId)) {
            fet.cityId = getCityId();
        }
        return fet;
    }

    public static void saveFet(Fet fet) {
        if (fet == null) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put(KEY_FET_ID, fet.id);
        map.put(KEY_FET_NO, fet.no);
        map.put(KEY_FET_NAME, fet.name);
        // The city name is written only when the machine's city id is found in the loaded list;
        // otherwise the saved city stays as it was.
        String cityName = getCityNameById(fet.cityId);
        if (!TextUtils.isEmpty(cityName)) {
            map.put(KEY_CITY, cityName);
        }
        try {
            // Saves only the scalar fields that toJson writes; a failure stores "" so getFet falls
            // back to the separate keys.
            map.put(KEY_FET_JSON, toJson(fet));
        } catch (Exception e) {
            map.put(KEY_FET_JSON, "");
        }
        // Machine keys and city go out in one commit.
        setS(map);
    }

    public static void saveFet(String id, String no, String name, String city) {
        HashMap<String, Object> map = new HashMap<>();
        // Empties the stored JSON, so fields beyond id, number, name and city are lost on the next
        // getFet.
        map.put(KEY_FET_ID, id);
        map.put(KEY_FET_NO, no);
        map.put(KEY_FET_NAME, name);
        map.put(KEY_FET_JSON, "");
        // A null or empty city leaves the saved city untouched.
        if (!TextUtils.isEmpty(city)) {
            map.put(KEY_CITY, city);
        }
        setS(map);
    }

    public static void clearFet() {
        // Empties machine id, number, name and JSON but passes no city, so the chosen city is
        // kept.
        saveFet("", "", "", null);
    }

    /**
     * 定位或网络失败时清空机器，保留所选城市
     */
    public static void saveFetWithNetError() {
        // Identical to clearFet; the chosen city stays.
        clearFet();
    }

    public static RetailFet getRetailFet() {
        // Returns null both when nothing is saved and when the saved text fails to load.
        String json = getS(KEY_RETAIL_FET);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return JCLoader.load(json, RetailFet.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static void saveRetailFet(RetailFet fet) {
        // A null machine stores "", which getRetailFet then reads as null.
        setS(KEY_RETAIL_FET, fet == null ? "" : toJson(fet));
    }

    public static HomePoleStruct getActStationInfo() {
        // Same rules as getRetailFet: null when empty or unreadable.
        String json = getS(KEY_ACT_STATION);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return JCLoader.load(json, HomePoleStruct.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static void saveActStationInfo(HomePoleStruct struct) {
        // A null struct stores "", which reads back as null.
        setS(KEY_ACT_STATION, struct == null ? "" : toJson(struct));
    }

    public static void clearActStationInfo() {
        removeS(KEY_ACT_STATION);
    }

    //************************************** 城市 **************************************

    public static void initCities(JSONArray array) {
        // A null array keeps the old list; any other array replaces it entirely.
        if (array == null) {
            return;
        }
        cities.clear();
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.optJSONObject(i);
            // Entries that are not JSON objects are skipped.
            if (object != null) {
                cities.add(new City(object));
            }
        }
    }

    public static List<City> getCities() {
        // Returns a copy, so changes to the list do not touch the cached cities.
        return new ArrayList<>(cities);
    }

    public static City[] getCityArray() {
        // Also a snapshot, of length 0 before initCities.
        return cities.toArray(new City[0]);
    }

    public static boolean checkCityInCities(String name) {
        // True only when the name exactly matches a loaded city's name.
        return !TextUtils.isEmpty(getCityIdByName(name));
    }

    public static String getCityIdByName(String name) {
        if (name != null) {
            for (City city : cities) {
                // Exact, case-sensitive match; the first city with that name wins when names
                // repeat.
                if (name.equals(city.name)) {
                    return city.id;
                }
            }
        }
        return "";
    }

    public static String getCityNameById(String id) {
        if (id != null) {
            for (City city : cities) {
                // The first city with that id wins; an unknown id or a null gives "".
                if (id.equals(city.id)) {
                    return city.name;
                }
            }
        }
        return "";
    }

    public static String getCity() {
        return getS(KEY_CITY);
    }

    public static String getCityId() {
        // Saved city name mapped to its id; "" when nothing is saved or the list is not loaded.
        return getCityIdByName(getCity());
    }

    //************************************** 地址 **************************************

    /**
     * 登录时保存的地址列表
     */
    public static JSONArray getLocalAddressList() {
        // Empty or unparsable text gives an empty array, never null.
        String s = getS(LOGIN_addrs);
        if (!TextUtils.isEmpty(s)) {
            try {
                return new JSONArray(s);
            } catch (JSONException ignored) {
            }
        }
        return new JSONArray();
    }

    /**
     * 地址列表中的默认地址，没有时为 null
     */
    public static JSONObject getDefaultAddress() {
        JSONArray array = getLocalAddressList();
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.optJSONObject(i);
            // The first address whose "def" is true counts as default; a missing or non-boolean
            // "def" counts as false.
            if (object != null && object.optBoolean("def")) {
                return object;
            }
        }
        return null;
    }

    public static void saveSelectedAddress(String code, String usr, String mobile, String addr, String post) {
        // The address is kept only in the in-memory map under EXPRESS_address, so it is lost on
        // clearCache or when the process ends; a failed put leaves out that key and later ones.
        JSONObject object = new JSONObject();
        try {
            object.put("code", code);
            object.put("usr", usr);
            object.put("mobile", mobile);
            object.put("addr", addr);
            object.put("post", post);
        } catch (JSONException ignored) {
        }
        set(EXPRESS_address, object.toString());
    }

    /** 所选的快递地址 (地址列表选择时也存在这里) */
    private static String selectedAddress() {
        // The map value is turned into text; an absent key gives "".
        Object o = get(EXPRESS_address);
        return o == null ? "" : o.toString();
    }

    /** 所选地址; 没有所选时为空的地址 (各项为空), 不为 null */
    public static AddressJsonBean getSelectedAddress() {
        String s = selectedAddress();
        // No saved address and unparsable text both give an empty bean instead of null.
        if (TextUtils.isEmpty(s)) {
            return new AddressJsonBean();
        }
        try {
            JSONObject object = new JSONObject(s);
            AddressJsonBean bean = new AddressJsonBean();
            // optString gives "" for a missing key, so a partial address yields empty fields.
            bean.code = object.optString("code");
            bean.usr = object.optString("usr");
            bean.mobile = object.optString("mobile");
            bean.addr = object.optString("addr");
            bean.post = object.optString("post");
            return bean;
        } catch (JSONException e) {
            return new AddressJsonBean();
        }
    }

    /**
     * 快递地址：所选地址，没有时为默认地址，再没有时为列表中的第一个，都没有时为 null
     */
    public static JSONObject getExpressAddress() {
        String s = selectedAddress();
        // Order: selected address, then the list's default, then the list's first entry; text that
        // fails to parse falls through to the next.
        if (!TextUtils.isEmpty(s)) {
            try {
                return new JSONObject(s);
            } catch (JSONException ignored) {
            }
        }
        JSONObject def = getDefaultAddress();
        if (def != null) {
            return def;
        }
        JSONArray array = getLocalAddressList();
        // Null only when nothing is selected and the saved list is empty.
        return array.length() > 0 ? array.optJSONObject(0) : null;
    }

    public static String getExpressAddressString() {
        JSONObject object = getExpressAddress();
        // "" when there is no address at all.
        return object == null ? "" : object.toString();
    }

    /**
     * 清除所选地址，快递地址回到默认地址
     */
    public static void resetExpressAddressString() {
        // remove also deletes any preference stored under EXPRESS_address, not only the in-memory
        // entry.
        remove(EXPRESS_address);
    }

    public static void setChooseAddress(String address) {
        // Kept in the preferences file, unlike the address from saveSelectedAddress.
        setS(CHOOSE_address, address);
    }

    public static String getChooseAddress() {
        return getS(CHOOSE_address);
    }

    //************************************** 商品 **************************************

    public static void setGid(String g) {
        // Null is stored as "", so the isGid checks below are false for it.
        gid = g == null ? "" : g;
    }

    public static String getGid() {
        return gid;
    }

    public static boolean isGidTry() {
        return isGidTry(gid);
    }

    public static boolean isGidBuy() {
        return isGidBuy(gid);
    }

    public static boolean isGidGift() {
        return isGidGift(gid);
    }

    public static boolean isGidFree() {
        return isGidFree(gid);
    }

    // gid：1 试用，2 抽奖，3 赠送品，4 天天免费
    public static boolean isGidTry(String g) {
        return "1".equals(g);
    }

    public static boolean isGidBuy(String g) {
        return "2".equals(g);
    }

    public static boolean isGidGift(String g) {
        return "3".equals(g);
    }

    public static boolean isGidFree(String g) {
        return "4".equals(g);
    }

    public static boolean isArticleFree() {
        // True for codes "1" and "4"; "2", "3", "" and any other value give false.
        return isGidTry() || isGidFree();
    }

    public static boolean isArticlePay() {
        // True only for code "2".
        return isGidBuy();
    }

    public static void setArticleId(String id) {
        articleId = id == null ? "" : id;
    }

    public static String getArticleId() {
        return articleId;
    }

    public static void setIsVirtual(boolean virtual) {
        isVirtual = virtual;
    }

    public static boolean isVirtual() {
        return isVirtual;
    }

    public static void setFlash(boolean f) {
        flash = f;
    }

    public static boolean getFlash() {
        return flash;
    }

    private static Set<String> getIdSet(String key) {
        Set<String> set = new HashSet<>();
        // Splitting "" gives one empty piece, which is skipped, so an unset key gives an empty
        // set; ids are read back correctly only when they contain no commas.
        for (String s : getS(key).split(",")) {
            if (!s.isEmpty()) {
                set.add(s);
            }
        }
        return set;
    }

    private static void saveIdSet(String key, Set<String> set) {
        // Order is that of the HashSet, so the stored order can change from one save to the next.
        setS(key, TextUtils.join(",", set));
    }

    /**
     * 标记商品已看过，原来没看过时返回 true
     */
    public static boolean markArticleRead(SPU spu) {
        Set<String> set = getIdSet(KEY_READ_ARTICLES);
        // The file is written only when the id is new; the return value tells the caller whether
        // this was the first visit.
        boolean added = set.add(spu.id);
        if (added) {
            saveIdSet(KEY_READ_ARTICLES, set);
        }
        // The spu is marked even when it was already recorded.
        spu.hideNew = true;
        return added;
    }

    /**
     * 看过的商品不再显示“新”
     */
    public static void getArticleRead(SPU spu) {
        // Only ever sets hideNew; it never clears a flag already set.
        if (getIdSet(KEY_READ_ARTICLES).contains(spu.id)) {
            spu.hideNew = true;
        }
    }

    public static void saveTest(String data) {
        setS(KEY_TEST, data);
    }

    public static String getTest() {
        return getS(KEY_TEST);
    }

    //************************************** 论坛 **************************************

    public static void saveReportsIds(String id) {
        Set<String> set = getIdSet(KEY_REPORT_IDS);
        // Saves on every call, even when the id was already in the set.
        set.add(id);
        saveIdSet(KEY_REPORT_IDS, set);
    }

    public static boolean isLocalReportTopic(String id) {
        return getIdSet(KEY_REPORT_IDS).contains(id);
    }

    public static void clearForumReports() {
        removeS(KEY_REPORT_IDS);
    }

    //************************************** 搜索历史 **************************************

    public static List<String> getSearchArrayList(Context context) {
        List<String> list = new ArrayList<>();
        try {
            // An unset key gives "", which fails to parse, so the list comes back empty instead of
            // throwing.
            JSONArray array = new JSONArray(getS(KEY_SEARCH_HISTORY));
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (JSONException ignored) {
        }
        return list;
    }

    /**
     * 把 item 放到历史的最前面（去掉重复的）并保存
     */
    public static void saveArrayList(Context context, List<String> list, String item) {
        if (list == null) {
            list = new ArrayList<>();
        }
        if (!TextUtils.isEmpty(item)) {
            // Removes an existing copy before inserting, so ["a","b"] with item "b" becomes
            // ["b","a"]; the passed list itself is changed.
            list.remove(item);
            list.add(0, item);
        }
        // An empty item still saves the list as given.
        setS(KEY_SEARCH_HISTORY, new JSONArray(list).toString());
    }

    public static void clearSearchHistory(Context context) {
        removeS(KEY_SEARCH_HISTORY);
    }

    //************************************** 购物车 **************************************

    public static JSONArray getLocalShoppingCartData() {
        try {
            // "" from an unset key fails to parse and gives an empty array.
            return new JSONArray(getS(KEY_LOCAL_CART));
        } catch (JSONException e) {
            return new JSONArray();
        }
    }

    public static void saveLocalShoppingCartData(JSONArray array) {
        setS(KEY_LOCAL_CART, array == null ? "" : array.toString());
    }

    public static void removeFirstLocalShoppingCartData() {
        JSONArray array = getLocalShoppingCartData();
        if (array.length() > 0) {
            // Only saved when there was an entry to remove, so an empty cart causes no write.
            array.remove(0);
            saveLocalShoppingCartData(array);
        }
    }

    public static String getSiteInfo() {
        return getS(KEY_SITE_INFO);
    }

    //************************************** 跳转、推送、广告 **************************************

    public static void setJumpAction(String action) {
        setS(JUMP_FLAG, action);
    }

    /**
     * 没有时为 "JUMP_FLAG_ZZSSMAIN_NONE"
     */
    public static String getJumpAction() {
        String action = getS(JUMP_FLAG);
        // Both unset and empty values give the fallback text.
        return TextUtils.isEmpty(action) ? "JUMP_FLAG_ZZSSMAIN_NONE" : action;
    }

    public static void clearJumpAction() {
        removeS(JUMP_FLAG);
    }

    public static HashMap<String, Object> getJumpParameter() {
        String s = getS(JUMP_PARAMETER);
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        try {
            // Values keep their JSON types, so a nested object comes back as a JSONObject and not
            // as a map.
            JSONObject object = new JSONObject(s);
            HashMap<String, Object> map = new HashMap<>();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, object.get(key));
            }
            return map;
        } catch (JSONException e) {
            return null;
        }
    }

    public static void setJumpParameter(HashMap<String, Object> map) {
        // A null map stores "", which getJumpParameter reads as null.
        setS(JUMP_PARAMETER, map == null ? "" : new JSONObject(map).toString());
    }

    public static void clearJumpParameter() {
        removeS(JUMP_PARAMETER);
    }

    public static void setAliCloudData(String data) {
        setS(KEY_ALI_CLOUD_DATA, data);
    }

    /**
     * 推送（或页面）带来的跳转数据，没有或不是 JSON 时为 null
     */
    public static JSONObject getAliCloudData() {
        // Empty and unparsable text both give null.
        String s = getS(KEY_ALI_CLOUD_DATA);
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        try {
            return new JSONObject(s);
        } catch (JSONException e) {
            return null;
        }
    }

    public static ADInfo getSplashADInfo() {
        String json = getS(KEY_SPLASH_AD);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return JCLoader.load(json, ADInfo.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static void saveSplashADInfo(ADInfo adInfo) {
        setS(KEY_SPLASH_AD, adInfo == null ? "" : toJson(adInfo));
    }

    public static void clearSplashADInfo() {
        removeS(KEY_SPLASH_AD);
    }

    public static String getH5HelpUrl() {
        return U.AppH5Page.H5_HELP.toString();
    }

    //************************************** 版本 **************************************

    private static PackageInfo packageInfo() {
        try {
            // Any failure from the package manager gives null, which the two getters below turn
            // into 0 and "".
            return getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static int getVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }
}
