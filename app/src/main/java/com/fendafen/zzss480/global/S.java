/*
 * Gathers app-wide static helpers. Most methods build a parameter map from the user, device and
 * city values held by G. They send one request through GetData and, on a JSON-object reply, hand
 * the parsed result to one of the small callback interfaces declared below. In most of them a
 * reply that is not an object is dropped without any callback. sysIni should run first: it stores
 * the shared Context in mContext and fills the Hardware metrics, the network state, the cache
 * paths and the jump table that other members read. The nested Time, Hardware, Location and
 * Network classes keep their own static state, namely a server clock offset, screen metrics, a
 * location context and the last seen network type.
 */
package com.fendafen.zzss480.global;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;

import com.soldeno.record.Record;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.misc.ZZSSApp;
import com.fendafen.zzss480.object.KV;
import com.fendafen.zzss480.object.json_struct.UserDynamicStruct;
import com.fendafen.zzss480.object.json_struct.Vip;
import com.fendafen.zzss480.service.ZZSSService;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.data_util.AdUtil;
import com.fendafen.zzss480.utils.permisson_util.PermissionHelper;
import com.fendafen.zzss480.object.json_struct.ADInfo;
import com.fendafen.zzss480.entity.SecurityQuestionInfo;
import com.baidu.location.BDLocation;
import com.fendafen.zzss480.utils.file_util.FileUtil;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.location_util.LocationUtil;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.net_util.NetUtil;
import com.fendafen.zzss480.utils.pic_util.ImageSizeFactory;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.alert.ZZSSAlertNormalDialog;
import com.fendafen.zzss480.widget.dialog.bottomsheet.SheetDialogItem;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class S implements C, NetKey, GlobalConstants {
    public static String Constants_APP_ID = "1";
    public static String Constants_OS = "1";
    /**
     * Stays null until recordIni creates it, so recordIni must run before anything writes through
     * this field.
     */
    public static Record record = null;
    @SuppressLint("StaticFieldLeak")
    private static Context mContext = null;
    /**
     * These three paths stay empty strings until sysIni fills them from the context's cache and
     * files directories.
     */
    private static String cachePath = "";
    private static String imageCachePath = "";
    private static String imageFilePath = "";

    /**
     * Shown in order as cancel choices. Each entry pairs by index with cancelReasonIds, so the two
     * arrays must keep the same length and order.
     */
    private static final String[] cancelReasons = {
            "地址信息填写错误", "不想要了", "商品错选/多选",
            "商品降价", "优惠没有用好", "其他原因"};
    private static final String[] cancelReasonIds = {"1", "2", "3", "4", "5", "99"};

    /**
     * Refund choices take their ids from cancelReasonIds at the same index, so this array must not
     * grow longer than that one. With six entries each, the last refund reason gets id 99.
     */
    private static final String[] refundReasons = {
            "多拍/拍错不想要", "快递一直未送到", "空包裹/少货",
            "大小尺寸与商品描述不符", "质量问题", "其他原因"};

    /**
     * Follows a machine for the current user. The request path is U.MACHINE_ADD_FOLLOW with the
     * user id and then the machine id appended. The raw reply object is passed on whatever its
     * success flag says, and the error listener is empty, so back is never called on failure.
     */
    public static void addFollowMachine(String machine_id, final JSONObjectCallBack back) {
        GetData.getDataNormal(false
                , false
                , U.MACHINE_ADD_FOLLOW.append(G.getId()).append(machine_id)
                , null
                , null
                , parse -> {
                    if (!parse.typeIsJsonObject()) {
                        return;
                    }

                    JSONObject object = (JSONObject) parse.getResponseObject();
                    if (back != null) {
                        back.callBack(object);
                    }
                }
                , err -> {
                }
        );
    }

    /**
     * Shorthand for the four-argument form with an empty password; that empty value is what the
     * unregistered-number jump then carries.
     */
    public static void checkLoginReturnCode(Activity activity, JSONObject jsonObject, String mobile) {
        checkLoginReturnCode(activity, jsonObject, mobile, "");
    }

    /**
     * Asks the server whether the given scene is allowed for this user and device. back gets the
     * boolean data field only when success is true. A reply missing those fields, or a failed
     * request, gives false, while a success false reply gives no callback at all.
     */
    public static void checkRiskManager(String scene, final BooleanCallBack back) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("uid", G.getId());
        parameters.put("show", "zs");
        parameters.put("did", G.getDeviceId());
        parameters.put("scene", scene);
        GetData.getDataJson(false
                , U.USER_RISK_MANAGER
                , null
                , parameters
                , parse -> {
                    if (!parse.typeIsJsonObject()) {
                        return;
                    }

                    JSONObject object = (JSONObject) parse.getResponseObject();
                    try {
                        if (object.getBoolean("success")) {
                            boolean data = object.getBoolean("data");
                            if (back != null) {
                                back.callback(data);
                            }
                        }
                    } catch (JSONException e) {
                        if (back != null) {
                            back.callback(false);
                        }
                    }
                }
                , err -> {
                    if (back != null) {
                        back.callback(false);
                    }
                }
        );
    }

    /**
     * Draws a prize for an activity id and type. The reply object is passed on unchecked, so
     * callers must read success themselves; a failed request passes null instead.
     */
    public static void drawPrize(String aly_id, int type, final JSONObjectCallBack back) {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("alyId", aly_id);
        parameters.put("ty", type);
        GetData.getDataJson(false
                , U.DRAW_PRIZE
                , null
                , parameters
                , parse -> {
                    if (!parse.typeIsJsonObject()) {
                        return;
                    }

                    ZZSSLog.d("AD", parse.toString());
                    JSONObject jsonObject = (JSONObject) parse.getResponseObject();

                    if (back != null) {
                        back.callBack(jsonObject);
                    }
                }
                , err -> {
                    if (null != back)
                        back.callBack(null);
                }
        );
    }

    /**
     * Reports "success" or the server's msg through callBack. A network error reports the
     * text_network_error_tips string from context resources, and a reply missing success or msg
     * gives no callback. The last argument to the secure call joins the target uid and the current
     * user id.
     */
    public static void followUser(Context context, final String uid, final StringCallBack callBack) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("id", uid);
        parameters.put("my", G.getId());
        GetData.getDataSecuryJson(U.FOLLOW_USER
                , null
                , parameters
                , parse -> {
                    if (!parse.typeIsJsonObject()) {
                        return;
                    }

                    JSONObject object = (JSONObject) parse.getResponseObject();
                    try {
                        if (object.getBoolean("success")) {
                            if (callBack != null) {
                                callBack.callBack("success");
                            }
                        } else {
                            if (callBack != null) {
                                callBack.callBack(object.getString("msg"));
                            }
                        }
                    } catch (JSONException ignored) {
                    }
                }
                , (GetData.ErrResponseListener) err -> {
                    if (callBack != null) {
                        callBack.callBack(context.getResources().getString(R.string.text_network_error_tips));
                    }
                }
                , (uid + G.getId())
        );
    }

    /**
     * Reads the adaptType string resource through Res; no request is made.
     */
    public static String getAdaptType() {
        return Res.getString(R.string.adaptType);
    }

    public static String getCachePath() {
        return cachePath;
    }

    /**
     * Loads the common config entries for key, turning each element of msg into a KV via JCLoader.
     * The time query value makes each request URL differ. A success false reply goes to error with
     * msg, a malformed reply is dropped, and a network failure reports the fixed network text.
     */
    public static void getCommonSetting(String key, final KVArrayCallback callback) {
        if (callback == null) return;

        HashMap<String, String> commonConfigKeyPara = new HashMap<>();
        commonConfigKeyPara.put("confkey", key);
        GetData.getDataPost(false
                , U.COMMON_SYS_CONFIG.setAddition("?time=" + System.currentTimeMillis())
                , null
                , commonConfigKeyPara
                , parse -> {
                    if (!parse.typeIsJsonObject()) {
                        return;
                    }

                    JSONObject jsonObject = parse.getJsonObject();
                    try {
                        boolean success = jsonObject.getBoolean("success");

                        if (success) {
                            JSONArray listJson = jsonObject.getJSONArray("msg");
                            List<KV> commonConfigList = new ArrayList<>();
                            for (int i = 0; i < listJson.length(); i++) {
                                JSONObject object = listJson.getJSONObject(i);
                                KV kv = JCLoader.load(object, KV.class);
                                commonConfigList.add(kv);
                            }

                            // An empty list counts as nothing to report, so neither callback nor
                            // error runs.
                            if (!Util.isListNonEmpty(commonConfigList)) return;
                            callback.callback(commonConfigList);
                        } else {
                            callback.error(jsonObject.getString("msg"));
                        }
                    } catch (JSONException ignored) {
                    }
                }
                , err -> {
                    callback.error("网络不给力，请检查您的网络");
                }
        );
    }

    public static Context getContext() {
        return mContext;
    }

    public static String getImageCachePath() {
        return imageCachePath;
    }

    public static String getImageFilePath() {
        return imageFilePath;
    }

    /**
     * Asks whether the mine tab should show a red point and passes the boolean data field on
     * success. No error listener is given, so a failed request or a success false reply yields no
     * callback.
     */
    public static void getMineTabRedPointTips(final GetMyRemindCallback callback) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("cid", G.getCityId());
        parameters.put("uid", G.getId());
        parameters.put("did", G.getDeviceId());
        parameters.put("show", "zs");
        GetData.getDataJson(false
                , U.MINE_TAB_RED_POINT
                , null
                , parameters
                , parse -> {
                    if (!parse.typeIsJsonObject()) {
                        return;
                    }

                    JSONObject object = parse.getJsonObject();
                    try {
                        if (object.getBoolean("success")) {
                            if (callback != null) {
                                callback.callback(object.getBoolean("data"));
                            }
                        }
                    } catch (JSONException ignored) {
                    }
                }
                , null
        );
    }

    /**
     * Builds a fresh list on each call, so callers may mark items selected without affecting later
     * calls; every item starts unselected. Example: index 5 gives id 99 with the last reason text.
     */
    public static List<SheetDialogItem> getReasonsOfCancelOrder() {
        List<SheetDialogItem> list = new ArrayList<>();
        for (int i = 0; i < cancelReasons.length; i++) {
            SheetDialogItem item = new SheetDialogItem();
            item.select = false;
            item.id = cancelReasonIds[i];
            item.text = cancelReasons[i];
            list.add(item);
        }

        return list;
    }

    /**
     * Same shape as getReasonsOfCancelOrder but with refund texts, while the ids still come from
     * cancelReasonIds: refund item 0 gets id 1 and item 5 gets id 99.
     */
    public static List<SheetDialogItem> getReasonsOfRefund() {
        List<SheetDialogItem> list = new ArrayList<>();
        for (int i = 0; i < refundReasons.length; i++) {
            SheetDialogItem item = new SheetDialogItem();
            item.select = false;
            item.id = cancelReasonIds[i];
            item.text = refundReasons[i];
            list.add(item);
        }

        return list;
    }

    /**
     * Fetches the user's dynamic info for the current city. On success the data field is read as a
     * string and mapped to UserDynamicStruct, and success false goes to error with msg. There is
     * no error listener, so a failed request gives no callback.
     */
    public static void getUserDynamicInfo(final UserDynamicInfoListCallBack back) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("uid", G.getId());
        parameters.put("cid", G.getCityId());
        parameters.put("show", "zs");
        GetData.getDataJson(false
                , U.USER_DYNAMIC_INFO
                , null
                , parameters
                , parse -> {
                    if (!parse.typeIsJsonObject()) {
                        return;
                    }

                    JSONObject object = (JSONObject) parse.getResponseObject();
                    try {
                        if (object.getBoolean("success")) {
                            UserDynamicStruct data = JCLoader.load(object.getString("data"), UserDynamicStruct.class);
                            if (back != null) {
                                back.callBack(data);
                            }
                        } else {
                            if (back != null) {
                                back.error(object.getString("msg"));
                            }
                        }
                    } catch (JSONException ignored) {
                    }
                }
                , null
        );
    }

    /**
     * Checks a red-tip flag for the given type, with scene fixed to 1; a failed request has no
     * listener and reports nothing.
     */
    public static void getUserInfoRedTips(String type, final GetMyRemindCallback callback) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("uid", G.getId());
        parameters.put("type", type);
        parameters.put("scene", "1");
        GetData.getDataPost(false
                , U.USER_INFO_RECORD
                , null
                , parameters
                , parse -> {
                    if (!parse.typeIsJsonObject()) {
                        return;
                    }

                    JSONObject object = parse.getJsonObject();
                    try {
                        if (object.getBoolean("success")) {
                            if (callback != null) {
                                JSONObject data = object.getJSONObject("data");
                                // flag defaults to false, so a data object without flag still
                                // reports false. A missing data object, though, falls to the outer
                                // catch and reports nothing.
                                boolean flag = false;
                                try {
                                    flag = data.getBoolean("flag");
                                } catch (JSONException ignored) {
                                }

                                callback.callback(flag);
                            }
                        }
                    } catch (JSONException ignored) {
                    }
                }
                , null
        );
    }

    /**
     * Requests an SMS code for mobile, which is also the last argument to the secure call. The
     * reply object goes to back unchecked, and no error listener is given.
     */
    public static void getVerificationCode(String mobile, final JSONObjectCallBack back) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("sendNum", mobile);
        GetData.getDataSecuryNormal(U.NOTIFY_CODE_URL
                , null
                , parameters
                , parse -> {
                    if (!parse.typeIsJsonObject()) {
                        return;
                    }

                    ZZSSLog.d("getVerificationCode", parse.toString());
                    JSONObject jsonObject = (JSONObject) parse.getResponseObject();
                    if (back != null) {
                        back.callBack(jsonObject);
                    }
                }
                , mobile
        );
    }

    /**
     * Returns a device id that stays the same across calls. A value already saved under
     * deviceIdZZSS wins; otherwise the Android ID is tried, then the push device id, and the
     * chosen value is saved under that key. Example: a first call with an empty Android ID stores
     * the push id, and every later call returns that stored id. mContext is passed to
     * Util.getAndroidID, so it should be set first.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String iniDeviceId() {
        String deviceId;
        if (!TextUtils.isEmpty(G.getS("deviceIdZZSS"))) {
            deviceId = G.getS("deviceIdZZSS");
        } else {
            String tempDeviceId = Util.getAndroidID(mContext);
            ZZSSLog.e("QunaDeviceId", "iniDeviceId== tempDeviceId ==" + tempDeviceId);
            if (TextUtils.isEmpty(tempDeviceId)) {
                String mDeviceId = Util.getPushDeviceId();
                deviceId = mDeviceId;
            } else {
                deviceId = tempDeviceId;
            }

            ZZSSLog.e("QunaDeviceId", "iniDeviceId==" + deviceId);
            G.setS("deviceIdZZSS", deviceId);
        }

        return deviceId;
    }

    /**
     * Calls onSuccess at once when G already holds a device id. Otherwise it saves a non-empty
     * Android ID under deviceIdZZSS and then calls it. When both are empty, callback is never
     * invoked. callback itself is not null-checked.
     */
    public static void initAliPushSdk(final InitAliPushSdkCallback callback) {
        if (!TextUtils.isEmpty(G.getDeviceId())) {
            callback.onSuccess();
        } else {
            String deviceId = Util.getAndroidID(mContext);
            // 设备ID
            if (!TextUtils.isEmpty(deviceId)) {
                G.setS("deviceIdZZSS", deviceId);
                callback.onSuccess();
            }
        }
    }

    /**
     * Sends the new password with the uid and device id over the secure call, with uid plus
     * password as the last argument. The reply object goes to back unchecked, and there is no
     * error listener.
     */
    public static void modifyPassword(String uid, String password
            , final JSONObjectCallBack back) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("uid", uid);
        parameters.put("did", G.getDeviceId());
        parameters.put("pwd", password);
        GetData.getDataSecuryJson(U.MODIFY_USER_PASSWORD
                , null
                , parameters
                , parse -> {
                    if (!parse.typeIsJsonObject()) {
                        return;
                    }

                    ZZSSLog.d("modifyPassword", parse.toString());
                    JSONObject jsonObject = (JSONObject) parse.getResponseObject();
                    if (back != null) {
                        back.callBack(jsonObject);
                    }
                }
                , uid + password
        );
    }

    /**
     * Reads five longs from msg: free, freeLimit, fee, feeLimit and freeApply, and passes them in
     * that order. back is required, and null returns before any request. A missing field, or any
     * other exception inside, drops the callback silently.
     */
    public static void queryNums(final NumsCallBack back) {
        if (null == back) return;

        Map<String, String> parameters = new HashMap<>();
        parameters.put("uid", G.getId());
        parameters.put("did", G.getDeviceId());
        parameters.put("city", G.getCity());
        GetData.getDataJson(false
                , U.DEVICE_LIMIT
                , null
                , parameters
                , parse -> {
                    if (!parse.typeIsJsonObject()) {
                        return;
                    }

                    ZZSSLog.d("receive data", parse.toString());
                    JSONObject object = (JSONObject) parse.getResponseObject();

                    try {
                        long free, free_limit, fee, fee_limit, applyCount;
                        boolean success = object.getBoolean("success");

                        if (success) {
                            JSONObject data = object.getJSONObject("msg");
                            free = data.getLong("free");
                            free_limit = data.getLong("freeLimit");
                            fee = data.getLong("fee");
                            fee_limit = data.getLong("feeLimit");
                            applyCount = data.getLong("freeApply");

                            back.callBack(free, free_limit, fee, fee_limit, applyCount);
                        }
                    } catch (Exception ignored) {
                    }
                }
                , null
        );
    }

    /**
     * Points the log recorder at a log folder under C.SDCARD_PATH, built from that path, "log" and
     * a separator.
     */
    public static void recordIni() {
        record = new Record(C.SDCARD_PATH + "log" + File.separator);
    }

    /**
     * Counterpart of addFollowMachine using U.MACHINE_REMOVE_FOLLOW, with the same path order,
     * unchecked reply and silent error.
     */
    public static void removeFollowMachine(String machine_id, final JSONObjectCallBack back) {
        GetData.getDataNormal(false
                , false
                , U.MACHINE_REMOVE_FOLLOW.append(G.getId()).append(machine_id)
                , null
                , null
                , parse -> {
                    if (!parse.typeIsJsonObject()) {
                        return;
                    }

                    JSONObject object = (JSONObject) parse.getResponseObject();
                    if (back != null) {
                        back.callBack(object);
                    }
                }
                , err -> {
                }
        );
    }

    /**
     * Replaces the shared context only. Unlike sysIni, it does not refresh paths, metrics or
     * network state.
     */
    public static void setContext(Context context) {
        S.mContext = context;
    }

    /**
     * Reports a share to the server and shows the reward toast on any reply, whatever its content.
     * With no error listener, a failed request shows nothing.
     */
    public static void shareSuccess(final Context context) {
        // 参数
        Map<String, String> parameters = new HashMap<>();
        parameters.put("uid", G.getId());
        parameters.put("cid", G.getCityId());
        parameters.put("did", G.getDeviceId());
        GetData.getDataSecuryNormal(U.SHARE_SUCCESS
                , null
                , parameters
                , parse -> Util.showToast(context, "分享成功，每日首次分享可获得奖励哦，请前往任务中心领取")
                , G.getId()
        );
    }

    /**
     * Passes the reply's success flag as the switch value. A reply without success, a non-object
     * reply or a failed request gives no callback.
     */
    public static void smsInterfaceSw(final BooleanCallBack back) {
        GetData.getDataNormal(false
                , false
                , U.SMS_INTERFACE_SW
                , null
                , null
                , parse -> {
                    if (!parse.typeIsJsonObject()) {
                        return;
                    }

                    JSONObject object = (JSONObject) parse.getResponseObject();
                    if (back != null) {
                        try {
                            back.callback(object.getBoolean("success"));
                        } catch (JSONException ignored) {
                        }
                    }
                }
                , err -> {
                }
        );
    }

    /**
     * Stops ZZSSService through the shared context, and does nothing before a context is set.
     */
    public static void stopService() {
        if (mContext == null) return;

        // 销毁服务
        Intent intent = new Intent(mContext, ZZSSService.class);
        mContext.stopService(intent);
    }

    /**
     * Set-up order matters here. mContext is stored first because hardwareIni reads it for the
     * status bar height, and updateNetworkState returns early without it. The paths are only
     * filled when a cache directory exists; otherwise they stay empty strings.
     */
    public static void sysIni(Context context) {
        mContext = context;

        Hardware.hardwareIni();
        ImageSizeFactory.init(context);

        Network.updateNetworkState();

        if (mContext != null && mContext.getCacheDir() != null) {
            cachePath = mContext.getCacheDir().getAbsolutePath();
            imageCachePath = cachePath + File.separator + "QUNA_IMAGE";

            String filesPath = mContext.getFilesDir().getAbsolutePath();
            imageFilePath = filesPath + File.separator + "QUNA_IMAGE";

            // Creates the cache, image cache, files and image file folders. Both image folders use
            // the QUNA_IMAGE name under different parents.
            FileUtil.checkDirsAndCreate(cachePath);
            FileUtil.checkDirsAndCreate(imageCachePath);
            FileUtil.checkDirsAndCreate(filesPath);
            FileUtil.checkDirsAndCreate(imageFilePath);
        }

        // Registers every JumpAction field whose name starts with JUMP_ACTIVITY_ under both its
        // field name and its own value, so a jump can be found by either. Example: a field
        // JUMP_ACTIVITY_X holding action string A adds JUMP_ACTIVITY_X→A and A→A. The value is
        // cast to String, so a non-string field throws, and the catch skips every remaining field.
        try {
            for (Field field : JumpAction.class.getDeclaredFields()) {
                if (field.getName().matches("JUMP_ACTIVITY_.*")) {
                    JumpActivity.jumpKV.put(field.getName(), field.get(JumpAction.class));
                    JumpActivity.jumpKV.put((String) field.get(JumpAction.class), field.get(JumpAction.class));
                }
            }
        } catch (Exception e) {
            Log.e("error message:", e.getMessage(), e);
        }
    }

    /**
     * Mirror of followUser against U.UNFOLLOW_USER, with the same parameters, outcomes and joined
     * uid argument.
     */
    public static void unfollowUser(Context context, final String uid, final StringCallBack callBack) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("id", uid);
        parameters.put("my", G.getId());

        GetData.getDataSecuryJson(U.UNFOLLOW_USER
                , null
                , parameters
                , parse -> {
                    if (!parse.typeIsJsonObject()) {
                        return;
                    }

                    JSONObject jsonObject = (JSONObject) parse.getResponseObject();
                    try {
                        boolean success = jsonObject.getBoolean("success");
                        if (success) {
                            if (callBack != null) {
                                callBack.callBack("success");
                            }
                        } else {
                            if (callBack != null) {
                                callBack.callBack(jsonObject.getString("msg"));
                            }
                        }
                    } catch (JSONException ignored) {
                    }
                }
                , (GetData.ErrResponseListener) err -> {
                    if (callBack != null) {
                        callBack.callBack(context.getResources().getString(R.string.text_network_error_tips));
                    }
                }
                , (uid + G.getId())
        );
    }

    /**
     * Sends device info with no position: pos -1 is left out of the parameters, and src defaults
     * to 1.
     */
    public static void upLoadInfo(final UpdateCallBack back) {
        upLoadInfo(back, -1);
    }

    /**
     * Uses the id from G.getFet(). An empty id, or an empty user id, makes the other overload
     * return without a request.
     */
    public static void uploadUserDefaultMachine(final JSONObjectCallBack callBack) {
        uploadUserDefaultMachine(G.getFet().id, callBack);
    }

    /**
     * Loads VIP info from msg and stores it with G.setVip before calling back, so G already holds
     * the new value inside the callback. An empty user id or a failed request ends with no
     * callback.
     */
    public static void vip(final VipCallBack callBack) {
        String uid = G.getId();
        if (TextUtils.isEmpty(uid)) return;

        Map<String, String> parameters = new HashMap<>();
        parameters.put("uid", uid);

        GetData.getDataJson(false
                , U.USER_VIP
                , null
                , parameters
                , parse -> {
                    if (!parse.typeIsJsonObject()) {
                        return;
                    }

                    ZZSSLog.d("vip", parse.toString());
                    JSONObject object = (JSONObject) parse.getResponseObject();

                    try {
                        if (object.getBoolean("success")) {
                            Vip vip = new Vip(object.getJSONObject("msg"));
                            G.setVip(vip);
                            if (callBack != null) {
                                callBack.callBack(vip);
                            }
                        }
                    } catch (JSONException ignored) {
                    }
                }
                , err -> {
                }
        );
    }

    /**
     * Same flow as vip, but against U.USER_VIP_NEW, and the VIP object is read from data instead
     * of msg.
     */
    public static void vipNew(final VipCallBack callBack) {
        String uid = G.getId();
        if (TextUtils.isEmpty(uid)) return;

        Map<String, String> parameters = new HashMap<>();
        parameters.put("uid", uid);

        GetData.getDataJson(false
                , U.USER_VIP_NEW
                , null
                , parameters
                , parse -> {
                    if (!parse.typeIsJsonObject()) {
                        return;
                    }

                    ZZSSLog.d("vipNew", parse.toString());
                    JSONObject object = (JSONObject) parse.getResponseObject();

                    try {
                        if (object.getBoolean("success")) {
                            Vip vip = new Vip(object.getJSONObject("data"));
                            G.setVip(vip);
                            if (callBack != null) {
                                callBack.callBack(vip);
                            }
                        }
                    } catch (JSONException ignored) {
                    }
                }
                , err -> {
                }
        );
    }

    /**
     * Turns a login reply into UI, with msg and code defaulting to empty and -1 when absent. Code
     * 0 does nothing, and 4 offers an alert that leads to SMS-code login with mobile and password.
     * Code 7 jumps there at once and toasts msg, and 1 shows a restriction dialog. Any other code
     * toasts msg.
     */
    public static void checkLoginReturnCode(Activity activity, JSONObject jsonObject, final String mobile, String password) {
        String msg = "";
        try {
            msg = jsonObject.getString("msg");
        } catch (JSONException ignored) {
        }

        int code = -1;
        try {
            code = jsonObject.getInt("code");
        } catch (JSONException ignored) {
        }

        // 没有错误码时只提示消息
        if (code == -1) {
            // msg is read again here rather than reused, so an absent msg ends in the catch with
            // nothing shown.
            try {
                if (!TextUtils.isEmpty(jsonObject.getString("msg"))) {
                    Util.showToast(activity, jsonObject.getString("msg"));
                }
            } catch (JSONException ignored) {
            }
            return;
        }

        switch (code) {
            // 成功
            case 0:
                break;

            // 未注册
            case 4:
                msg = TextUtils.isEmpty(msg) ? "当前手机号码还未注册，点击下一步将会跳转至验证码登录" : msg;
                // Dialogs are skipped when the activity is finishing, so codes 4 and 1 show
                // nothing in that case.
                if (!activity.isFinishing()) {
                    // The positive button passes mobile and password in a JumpPara. The negative
                    // button has no handler, and setCancelable false below means the alert must be
                    // closed with a button.
                    ZZSSAlert mAlert = new ZZSSAlert(activity, "您尚未注册", msg, "下一步", "取消", onAlertPositiveListener -> {
                        JumpPara para = new JumpPara();
                        para.put("mobile", mobile);
                        para.put("password", password);
                        JumpActivity.jump(activity, "com.fendafen.intent.action.JUMP_ACTIVITY_LOGIN_BY_SMS_CODE", para);
                    }, null);
                    mAlert.setCancelable(false);
                    mAlert.show();
                }
                break;

            // 跳转验证码登录
            case 7:
                JumpActivity.jump(activity, "com.fendafen.intent.action.JUMP_ACTIVITY_LOGIN_BY_SMS_CODE");
                Util.showToast(activity, msg);
                break;

            case 1: // 账户限制
                msg = TextUtils.isEmpty(msg) ? "由于您违反了用户协议已被限制登录。如有疑问请申诉，我们会在7个工作日内核实后给您答复" : msg;
                if (!activity.isFinishing()) {
                    final String finalMsg = msg;
                    // Of the two listeners, the first does nothing and the second opens the
                    // complaints H5 page with type=1 and the mobile appended to the query. Outside
                    // touch and cancel are both disabled below.
                    ZZSSAlertNormalDialog dialog = new ZZSSAlertNormalDialog(
                            activity
                            , "请勿在同一设备上登录多个账号"
                            , finalMsg
                            , ""
                            , "知道了"
                            , "我要申诉"
                            , true
                            , false
                            , true
                            , R.mipmap.icon_dialog_warning
                            , v -> {
                    }
                            , v -> JumpActivity.jumpToUrl(activity, U.AppH5Page.H5_COMPLAINTS + "?type=1&mobile=" + mobile)
                    );
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                    dialog.show();
                }
                break;

            // 未定义的错误码
            default:
                Util.showToast(activity, msg);
                break;
        }
    }

    /**
     * Defaults src to 1 and passes pos through unchanged.
     */
    public static void upLoadInfo(final UpdateCallBack back, int pos) {
        upLoadInfo(back, 1, pos);
    }

    /**
     * Returns without a request when machine_id or the user id is empty. The path appends the user
     * id then the machine id. The reply goes to callBack unchecked, and errors are ignored.
     */
    public static void uploadUserDefaultMachine(String machine_id, final JSONObjectCallBack callBack) {
        if (TextUtils.isEmpty(machine_id) || TextUtils.isEmpty(G.getId())) {
            return;
        }

        GetData.getDataNormal(false
                , false
                , U.UPLOAD_USER_DEFAULT_MACHINE.append(G.getId()).append(machine_id)
                , null
                , null
                , parse -> {
                    if (!parse.typeIsJsonObject()) {
                        return;
                    }

                    ZZSSLog.d("uploadUserDefaultMachine", parse.toString());
                    JSONObject jsonObject = (JSONObject) parse.getResponseObject();

                    if (callBack != null) {
                        callBack.callBack(jsonObject);
                    }
                }
                , err -> {
                }
        );
    }

    /**
     * Reports device and client info. Screen size is sent as width_height, so 1080 and 1920 give
     * 1080_1920. It also sends the access point, the OS release, the channel, platform and version
     * strings from resources, the city and the last location coordinates. The device id fills
     * deviceId, imei and mac alike. The screen size only holds real values after
     * Hardware.hardwareIni has run.
     */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static void upLoadInfo(final UpdateCallBack back, int src, int pos) {
        String resolution = Hardware.screenWidth + "_" + Hardware.screenHeight;
        String ap = NetUtil.getAp(NetUtil.getRealNetState(ZZSSApp.getInstance()));
        String osVersion = android.os.Build.VERSION.RELEASE;
        String pubId = Res.getString(R.string.Constants_Publish);
        String platform = Res.getString(R.string.Constants_Platform);
        String clientVer = Res.getString(R.string.Constants_Ver);
        String city = G.getCity();

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("userId", G.getId());
        parameters.put("pixel", resolution);
        parameters.put("accessPoint", ap);
        parameters.put("osV", osVersion);
        parameters.put("channel", pubId);
        parameters.put("platform", platform);
        parameters.put("clientVer", clientVer);
        parameters.put("city", city);
        parameters.put("gps_longitude", LocationUtil.getInstance().getBdLocation().getLongitude());
        parameters.put("gps_latitude", LocationUtil.getInstance().getBdLocation().getLatitude());
        // pos is only sent when positive, so the default -1 leaves the key out entirely.
        if (pos > 0) {
            parameters.put("pos", pos);
        }
        parameters.put("deviceId", G.getDeviceId());
        parameters.put("src", src);
        parameters.put("imei", G.getDeviceId());
        parameters.put("mac", G.getDeviceId());
        parameters.put("androidid", Util.getAndroidID(mContext));

        // The ad slot list is sent as the strings 1 and 5, in that order.
        List<String> list = new ArrayList<>();
        list.add("1");
        list.add("5");
        parameters.put("advs", list);

        GetData.getDataJson(false
                , U.HTTP_URL
                , null
                , parameters
                , parse -> {
                    if (!parse.typeIsJsonObject()) {
                        return;
                    }

                    JSONObject jsonObject = parse.getJsonObject();

                    // wxappid is saved under WX_APP_ID; a reply without it only logs and
                    // processing continues.
                    try {
                        String app_id = jsonObject.getString("wxappid");
                        G.setS("WX_APP_ID", app_id);
                    } catch (JSONException e) {
                        Log.e("WXAppId", "sysInit3===" + e.getMessage());
                    }

                    // 静态开关 会被远程控制覆盖
                    try {
                        // The guide flag is reset to true on every reply and turned off only when
                        // guideMask is present and true. A non-boolean guideMask throws, which
                        // leaves the flag true.
                        G.setB("is_show_home_strategy_guide", true);

                        if (jsonObject.has("guideMask") && jsonObject.getBoolean("guideMask")) {
                            Log.d("ViewPage1Fragment", "===> showStrategyGuide for guideMask");
                            G.setB("is_show_home_strategy_guide", false);
                        }
                    } catch (Exception ignored) {
                    }

                    // back gets the whole reply after both settings are stored, while a failed
                    // request passes null.
                    if (back != null) {
                        back.Callback(jsonObject);
                    }
                }
                , err -> {
                    if (null != back) back.Callback(null);
                }
        );
    }

    /**
     * 钱包余额。只在 success 时回调，余额以元为单位放在 msg 里。
     */
    public static void getPurse(final DoubleCallBack back) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("uid", G.getId());
        // The time query value makes each request URL differ. Both a failed request and a success
        // false reply end without a callback.
        GetData.getDataPost(false
                , U.USER_PURSE.setAddition("?time=" + System.currentTimeMillis())
                , null
                , parameters
                , parse -> {
                    if (!parse.typeIsJsonObject()) {
                        return;
                    }

                    JSONObject object = parse.getJsonObject();
                    try {
                        if (object.getBoolean("success")) {
                            double purse = object.getDouble("msg");
                            if (back != null) {
                                back.callBack(purse);
                            }
                        }
                    } catch (JSONException ignored) {
                    }
                }
                , err -> {
                }
        );
    }

    /**
     * 售卖机订单支付页的规则文字，只在 success 时回调。
     */
    public static void getSrpSysRule(final StringCallBack back) {
        // Posts with no parameters. Both failure and success false end without a callback.
        GetData.getDataPost(false
                , U.SRP_SYS_RULE
                , null
                , null
                , parse -> {
                    if (!parse.typeIsJsonObject()) {
                        return;
                    }

                    JSONObject object = parse.getJsonObject();
                    try {
                        if (object.getBoolean("success")) {
                            if (back != null) {
                                back.callBack(object.getString("msg"));
                            }
                        }
                    } catch (JSONException ignored) {
                    }
                }
                , err -> {
                }
        );
    }

    /**
     * 登录后取用户的 AB 分组，回调整个应答（success、msg.group）。登录页在回调里结束登录，
     * 所以网络失败时也回调一个 success 为 false 的应答。
     */
    public static void getUserABTEST(final JSONObjectCallBack back) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("uid", G.getId());
        parameters.put("did", G.getDeviceId());
        parameters.put("city", G.getCity());
        GetData.getDataJson(false
                , U.USER_ABTEST
                , null
                , parameters
                , parse -> {
                    // Unlike a network failure, a reply that is not a JSON object ends without any
                    // callback.
                    if (!parse.typeIsJsonObject()) {
                        return;
                    }

                    JSONObject object = parse.getJsonObject();
                    if (back != null) {
                        back.callBack(object);
                    }
                }
                , err -> {
                    if (back != null) {
                        JSONObject object = new JSONObject();
                        try {
                            object.put("success", false);
                            object.put("msg", "网络不给力，请检查您的网络");
                        } catch (JSONException ignored) {
                        }
                        back.callBack(object);
                    }
                }
        );
    }

    /**
     * 启动页取宝箱数据：success 时把 msg 原样（字符串）交给 callBack，否则交 error。
     */
    public static void LoadTreasureBoxData(Context context, final loadTreasureBoxDataCallBack back) {
        // The parameters are the user id, device id and city. A non-object reply gives neither
        // callBack nor error.
        Map<String, String> parameters = new HashMap<>();
        parameters.put("uid", G.getId());
        parameters.put("did", G.getDeviceId());
        parameters.put("city", G.getCity());
        GetData.getDataPost(false
                , U.TREASURE_BOX
                , null
                , parameters
                , parse -> {
                    if (!parse.typeIsJsonObject()) {
                        return;
                    }

                    JSONObject object = parse.getJsonObject();
                    try {
                        if (object.getBoolean("success")) {
                            if (back != null) {
                                back.callBack(object.getString("msg"));
                            }
                        } else {
                            if (back != null) {
                                back.error(object.getString("msg"));
                            }
                        }
                    } catch (JSONException e) {
                        if (back != null) {
                            back.error(e.getMessage());
                        }
                    }
                }
                , err -> {
                    if (back != null) {
                        back.error("网络不给力，请检查您的网络");
                    }
                }
        );
    }

    /**
     * 设置支付密码。成功时回调 "success"，否则回调服务器的 msg（网络失败时是固定提示）。
     */
    public static void securityPasswordInit(String password, final StringCallBack back) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("uid", G.getId());
        parameters.put("pwd", password);
        // The uid plus password forms the last argument to the secure call, and the time value
        // makes each URL differ.
        GetData.getDataSecuryJson(U.SECURITY_PAYMENT_PASSWORD_INIT.setAddition("?time=" + System.currentTimeMillis())
                , null
                , parameters
                , parse -> {
                    if (!parse.typeIsJsonObject()) {
                        return;
                    }

                    JSONObject object = parse.getJsonObject();
                    try {
                        if (back != null) {
                            // A reply without success, or a false one without msg, throws into the
                            // catch and gives no callback.
                            back.callBack(object.getBoolean("success") ? "success" : object.getString("msg"));
                        }
                    } catch (JSONException ignored) {
                    }
                }
                , (GetData.ErrResponseListener) err -> {
                    if (back != null) {
                        back.callBack("网络不给力，请检查您的网络");
                    }
                }
                , G.getId() + password
        );
    }

    /**
     * 全部安全问题（id 与文本）。失败时交 error，文本为服务器的 msg 或固定的网络提示。
     */
    public static void securityQuestionList(final SecurityQuestionListCallBack back) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("uid", G.getId());
        GetData.getDataJson(false
                , U.SECURITY_QUESTION_LIST
                , null
                , parameters
                , parse -> {
                    if (!parse.typeIsJsonObject()) {
                        return;
                    }

                    JSONObject object = parse.getJsonObject();
                    try {
                        if (object.getBoolean("success")) {
                            // Each element of msg becomes one SecurityQuestionInfo in server
                            // order. A malformed element aborts the whole list and reports through
                            // error instead.
                            JSONArray array = object.getJSONArray("msg");
                            List<SecurityQuestionInfo> list = new ArrayList<>();
                            for (int i = 0; i < array.length(); i++) {
                                list.add(new SecurityQuestionInfo(array.getJSONObject(i)));
                            }
                            if (back != null) {
                                back.callBack(list);
                            }
                        } else {
                            if (back != null) {
                                back.error(object.getString("msg"));
                            }
                        }
                    } catch (JSONException e) {
                        if (back != null) {
                            back.error(e.getMessage());
                        }
                    }
                }
                , err -> {
                    if (back != null) {
                        back.error("网络不给力，请检查您的网络");
                    }
                }
        );
    }

    /**
     * 安全设置状态：msg.payment 表示是否已设置支付密码，msg.question 是已设置的安全问题 id
     * （未设置时为 null）。失败时只回调 callBackMessage。
     */
    public static void securityStatus(final SecurityCallBack back) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("uid", G.getId());
        GetData.getDataSecuryJson(U.SECURITY_STATUS.setAddition("?time=" + System.currentTimeMillis())
                , null
                , parameters
                , parse -> {
                    if (!parse.typeIsJsonObject()) {
                        return;
                    }

                    JSONObject object = parse.getJsonObject();
                    try {
                        if (object.getBoolean("success")) {
                            JSONObject msg = object.getJSONObject("msg");
                            if (back != null) {
                                // Question ids are delivered before the payment flag. optJSONArray
                                // yields null when question is absent or is not an array, and
                                // payment defaults to false.
                                back.callBackQuestion(msg.optJSONArray("question"));
                                back.callBackPayment(msg.optBoolean("payment", false));
                            }
                        } else {
                            if (back != null) {
                                back.callBackMessage(object.getString("msg"));
                            }
                        }
                    } catch (JSONException ignored) {
                    }
                }
                , (GetData.ErrResponseListener) err -> {
                    if (back != null) {
                        back.callBackMessage("网络不给力，请检查您的网络");
                    }
                }
                , G.getId()
        );
    }

    /**
     * Single boolean result, used by checkRiskManager and smsInterfaceSw.
     */
    public interface BooleanCallBack {
        void callback(boolean ok);
    }

    public interface CallBack {
        void callBack();
    }

    /**
     * Used by both red-point queries to pass the server's flag.
     */
    public interface GetMyRemindCallback {
        void callback(boolean exist);
    }

    public interface InitAliPushSdkCallback {
        void onSuccess();
    }

    public interface JSONObjectCallBack {
        void callBack(JSONObject jsonObject);
    }

    /**
     * callback always gets a non-empty list; error gets the server msg or the fixed network text.
     */
    public interface KVArrayCallback {
        void callback(List<KV> commonConfigList);
        void error(String message);
    }

    /**
     * Arguments follow queryNums: free, freeLimit, fee and feeLimit, then the freeApply count.
     */
    public interface NumsCallBack {
        void callBack(long free, long free_limit, long fee, long fee_limit
                , long appliedCount);
    }

    public interface StringCallBack {
        void callBack(String s);
    }

    /**
     * Receives the full upLoadInfo reply, or null when the request failed.
     */
    public interface UpdateCallBack {
        void Callback(JSONObject jsonObject);
    }

    /**
     * callBack gets the parsed data; error gets the server msg when success is false.
     */
    public interface UserDynamicInfoListCallBack {
        void callBack(UserDynamicStruct userDynamicInfo);
        void error(String message);
    }

    public interface VipCallBack {
        void callBack(Vip vip);
    }

    /**
     * Keeps an offset between the server and local clocks, so getTime gives an estimate of server
     * time.
     */
    public static class Time {
        // 服务器时间与本地时间的差值（毫秒）
        private static long left;

        /**
         * Milliseconds until endTime by server time, never negative. endTime 5000 with getTime
         * 4000 gives 1000; with getTime 6000 it gives 0.
         */
        public static long getLeftTime(long endTime) {
            long leftTime = endTime - getTime();
            return leftTime < 0L ? 0L : leftTime;
        }

        /**
         * Refreshes the offset. Server seconds 1000 with local time 999500 ms gives left = 1000000
         * - 999500 = 500. back runs only after a successful update. A failed request resets left
         * to 0, so getTime falls back to the local clock, and back is not called.
         */
        public static void getServerTime(final CallBack back) {
            GetData.getDataNormal(true
                    , false
                    , U.SERVER_TIME.setAddition("?time=" + System.currentTimeMillis())
                    , null
                    , null
                    , parse -> {
                        if (!parse.typeIsJsonObject()) {
                            return;
                        }

                        try {
                            JSONObject object = (JSONObject) parse.getResponseObject();
                            if (object.getBoolean("success")) {
                                // 服务器返回的是秒
                                left = object.getLong("msg") * 1000L - System.currentTimeMillis();
                                if (back != null) {
                                    back.callBack();
                                }
                            }
                        } catch (JSONException ignored) {
                        }
                    }
                    , err -> {
                        left = 0L;
                    }
            );
        }

        /**
         * Before any refresh, left is 0, so this equals the local clock.
         */
        public static long getTime() {
            return System.currentTimeMillis() + left;
        }
    }

    /**
     * Screen metrics filled by hardwareIni during sysIni. Until then the values keep their
     * defaults: 0, with picScaleRate at 1.
     */
    public static class Hardware {
        public static float density;
        public static float picScaleRate = 1.0f;
        public static int screenWidth;
        public static int screenHeight;
        public static int screenHeightWithVirtualKey;
        public static int statusBarHeight;
        static float densityDpi;

        /**
         * Puts the actions array into an Intent extra and starts ZZSSService. A null or empty
         * array starts nothing. mContext must already be set.
         */
        public static void action(ZZSSService.ACTION... actions) {
            // 通过 Intent,传递数据给服务
            if (actions != null && actions.length != 0) {
                Intent intent = new Intent(mContext, ZZSSService.class);
                intent.putExtra("action", actions);
                mContext.startService(intent);
            }
        }

        /**
         * Creates a one-thread scheduler per call, runs action after delay_time milliseconds on
         * that thread, then shuts the scheduler down so its thread ends.
         */
        public static void actionDelay(int delay_time, final ZZSSService.ACTION... actions) {
            // 启动一个延时的任务
            final ScheduledExecutorService service = new ScheduledThreadPoolExecutor(1);
            service.schedule(() -> {
                // 通过 Intent,传递数据给服务
                action(actions);
                service.shutdownNow();
            }, delay_time, TimeUnit.MILLISECONDS);
        }

        /**
         * Looks up the platform's status_bar_height dimen by name; getIdentifier returns 0 when no
         * such resource exists.
         */
        @SuppressLint("PrivateApi")
        static int getStatusBarHeight(Context context) {
            Resources resources = context.getResources();
            int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
            return resources.getDimensionPixelSize(resourceId);
        }

        /**
         * picScaleRate is 330 divided by densityDpi, capped at 1. 480 dpi gives about 0.69, while
         * 240 dpi gives 1.375, which is capped to 1.
         */
        static void hardwareIni() {
            DisplayMetrics dm = Res.getDisplayMetrics();
            density = dm.density;
            densityDpi = dm.densityDpi;
            screenWidth = dm.widthPixels;
            screenHeight = dm.heightPixels;

            picScaleRate = 330.0f / densityDpi;
            if (picScaleRate > 1.0f) picScaleRate = 1.0f;

            statusBarHeight = getStatusBarHeight(mContext);
        }

        /**
         * getRealMetrics is called through reflection. If that fails, the metrics keep height 0
         * and the screenHeight from hardwareIni is used instead, so this should run after sysIni.
         */
        public static void setHeightHasVirtualKey(Activity activity) {
            Display realDisplay = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics realDisplayMetrics = new DisplayMetrics();

            try {
                Class<?> c = Class.forName("android.view.Display");
                Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
                method.invoke(realDisplay, realDisplayMetrics);
            } catch (Exception ignored) {
            }

            int realHeight = realDisplayMetrics.heightPixels;
            if (realHeight == 0) {
                screenHeightWithVirtualKey = screenHeight;
            } else {
                screenHeightWithVirtualKey = realHeight;
            }
        }
    }

    public interface DoubleCallBack {
        void callBack(double d);
    }

    /**
     * securityStatus calls callBackQuestion then callBackPayment on success, and only
     * callBackMessage otherwise.
     */
    public interface SecurityCallBack {
        void callBackPayment(boolean payment);

        void callBackMessage(String message);

        void callBackQuestion(JSONArray questions);
    }

    public interface SecurityQuestionListCallBack {
        void callBack(List<SecurityQuestionInfo> list);

        void error(String msg);
    }

    public interface loadTreasureBoxDataCallBack {
        void callBack(String result);

        void error(String msg);
    }

    /**
     * 广告
     */
    public static class AD {

        public interface ADInfoCallBack {
            void callBack(ArrayList<ADInfo> adInfos, boolean skip, int turns);
        }

        /**
         * Passes the id to AdUtil as a string and forwards its list, skip flag and turns count
         * unchanged. With a null callBack, the result is dropped.
         */
        public static void getAD(int id, final ADInfoCallBack callBack) {
            AdUtil.getAD(String.valueOf(id), (list, skip, turns) -> {
                if (callBack != null) {
                    callBack.callBack(list, skip, turns);
                }
            });
        }

        /**
         * Delegates to AdUtil, and JSON errors propagate to the caller.
         */
        public static ArrayList<ADInfo> getADsInfo(JSONArray array, String adsId) throws JSONException {
            return AdUtil.getADsInfo(array, adsId);
        }
    }

    /**
     * 定位：结果以百度定位的 BDLocation 交出
     */
    public static class Location {

        public interface LocationSuccessListener {
            void callback(BDLocation location);
        }

        public interface LocationFailListener {
            void onLocationFail(int code);
        }

        // 定位失败、等待授权
        public static final int FAIL_LOCATION = 1;
        public static final int FAIL_PERMISSION = 2;

        /**
         * Set by iniLocation, and takes precedence over mContext and G.getContext in context().
         */
        private static Context locationContext;

        public static void iniLocation(Context context) {
            locationContext = context;
        }

        /**
         * Picks the first available context: locationContext, then mContext, then G.getContext.
         */
        private static Context context() {
            if (locationContext != null) {
                return locationContext;
            }
            return mContext != null ? mContext : G.getContext();
        }

        /**
         * 定位服务是否可用
         */
        public static boolean isEnable() {
            return PermissionHelper.isStartedLocation(context());
        }

        /**
         * Copies only latitude, longitude and city into a new BDLocation, and null maps to null.
         */
        private static BDLocation convert(LocationUtil.BDLocation location) {
            if (location == null) {
                return null;
            }
            BDLocation bdLocation = new BDLocation();
            bdLocation.setLatitude(location.getLatitude());
            bdLocation.setLongitude(location.getLongitude());
            bdLocation.setCity(location.getCity());
            return bdLocation;
        }

        /**
         * 最近一次的定位结果，没有时为 null
         */
        public static BDLocation getDirectLocation() {
            return convert(LocationUtil.getInstance().getBdLocation());
        }

        /**
         * 最近一次的定位结果，同时重新开始定位
         */
        public static BDLocation getDirectLocationAndStartPos() {
            // The cached value is read before locating restarts, so the caller gets the previous
            // fix, which may be null.
            BDLocation location = getDirectLocation();
            startPosition();
            return location;
        }

        /**
         * 有定位结果时直接交出，否则开始定位
         */
        public static void getDirectLocationOrStartPos(LocationSuccessListener success, LocationFailListener fail) {
            // With a cached result, success runs synchronously before this returns; otherwise the
            // answer comes later through getLocation.
            BDLocation location = getDirectLocation();
            if (location != null) {
                if (success != null) {
                    success.callback(location);
                }
            } else {
                getLocation(success, fail);
            }
        }

        /**
         * Each call starts a fresh locate via initLocation. A failure maps to FAIL_LOCATION and a
         * permission callback maps to FAIL_PERMISSION, each passed to fail when it is given.
         */
        public static void getLocation(final LocationSuccessListener success, final LocationFailListener fail) {
            LocationUtil.getInstance().initLocation(context(), new LocationUtil.LocationCallback() {
                @Override
                public void onSuccess(LocationUtil.BDLocation bdLocation) {
                    if (success != null) {
                        success.callback(convert(bdLocation));
                    }
                }

                @Override
                public void onFailed() {
                    if (fail != null) {
                        fail.onLocationFail(FAIL_LOCATION);
                    }
                }

                @Override
                public void onPermission() {
                    if (fail != null) {
                        fail.onLocationFail(FAIL_PERMISSION);
                    }
                }
            });
        }

        /**
         * Starts a locate with no listeners, so none of its three outcomes calls back.
         */
        public static void startPosition() {
            getLocation(null, null);
        }
    }

    /**
     * Holds the current connection type for readers; updateNetworkState recomputes it from the
     * system connectivity service.
     */
    public static class Network {

        public static final int NETWORK_TYPE_WIFI = 1;
        public static final int NETWORK_TYPE_MOBILE = 2;
        static final int TYPE_ERR = -1;
        static final int MOBILE_TYPE_CMCC = 1;
        static final int MOBILE_TYPE_UNICOM = 2;
        static final int MOBILE_TYPE_TELECOM = 3;
        /**
         * Listeners are appended in call order with no duplicate check, and nothing in this class
         * removes them.
         */
        public static ArrayList<NetworkChange> networkChangeArrayList = new ArrayList<>();
        private static ConnectivityManager mConnectivityManager;
        private static NetworkInfo netInfo;
        /**
         * Stays -1 until updateNetworkState finds an available Wi-Fi or mobile link.
         */
        private static int networkType = -1;
        private static int mobileNetType = -1;

        public static int getMobileNetType() {
            return mobileNetType;
        }

        public static NetworkInfo getNetworkInfo() {
            return netInfo;
        }

        public static int getNetworkType() {
            return networkType;
        }

        static void setMobileNetType(int mobileNetType) {
            Network.mobileNetType = mobileNetType;
        }

        static void setNetworkType(int type) {
            networkType = type;
        }

        /**
         * Maps the active network to NETWORK_TYPE_WIFI (1) or NETWORK_TYPE_MOBILE (2), and to
         * TYPE_ERR (-1) for other or unavailable networks. The connectivity service is looked up
         * once and then reused. Any exception keeps the previous type.
         */
        public static void updateNetworkState() {
            if (mContext == null) return;

            try {
                if (mConnectivityManager == null) {
                    mConnectivityManager = (ConnectivityManager) mContext.getApplicationContext().
                            getSystemService(Context.CONNECTIVITY_SERVICE);
                }

                if (mConnectivityManager != null) {
                    // When the service lookup returned null, netInfo keeps its value from the last
                    // update.
                    netInfo = mConnectivityManager.getActiveNetworkInfo();
                }

                if (null != netInfo && netInfo.isAvailable()) {
                    if (netInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        setNetworkType(Network.NETWORK_TYPE_WIFI);
                    } else if (netInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                        setNetworkType(Network.NETWORK_TYPE_MOBILE);
                    } else {
                        setNetworkType(Network.TYPE_ERR);
                    }
                } else {
                    setNetworkType(Network.TYPE_ERR);
                }
            } catch (Exception ignored) {
            }
        }

        public static void addNetworkChangeListener(NetworkChange networkChange) {
            networkChangeArrayList.add(networkChange);
        }

        public interface NetworkChange {
            void change(int type, String name);
        }
    }
}
