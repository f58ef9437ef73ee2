/*
 * Fetches ad lists from U.AD_INFO for two positions, "5" for the start page and "1" for home, and
 * caches them with their skip and turns values in the SharedPreferences files advertise_info and
 * advertise_info_of_home_ad. Video entries are downloaded only over wifi. Outcomes go out as local
 * broadcasts, each of which also stops the context when it is a Service. judgeRequestAdsInfo reads
 * a settings response and compares a stored version and fetch time to decide whether to fetch
 * again. The read methods rebuild ADInfo lists from the cache, and limit counts per-user shows.
 */
package com.fendafen.zzss480.utils.data_util;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.json_struct.ADInfo;
import com.fendafen.zzss480.object.json_struct.ADSetting;
import com.fendafen.zzss480.request.download.DownLoadADVideo;
import com.fendafen.zzss480.service.DownloadHomeAdService;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.file_util.FileUtil;
import com.fendafen.zzss480.utils.json_util.JsonMapHelper;
import com.fendafen.zzss480.utils.location_util.LocationUtil;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.net_util.NetUtil;
import com.fendafen.zzss480.utils.view_util.ScreenUtil;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdUtil implements C, NetKey {

    /**
     * Prefix of the per-user show counter key, which limit completes with the user id and the ad
     * id.
     */
    static String USER_LIMIT = "ad_user_limit";

    private static void clearAdvertisement() {
        SharedPreferences sp = G.getSP("advertise_info");
        if (null != sp) {
            SharedPreferences.Editor editor = sp.edit();
            editor.clear();
            editor.apply();
        }

        // Dropping the stored last index and id along with the cached list means the start-page
        // rotation state does not outlive the list it pointed into.
        G.remove("last_start_page_ad_index");
        G.remove("last_start_page_ad_id");
    }

    /**
     * Each action below is sent with a "result" extra holding the matching success or error value;
     * the MSG_INFO pair is sent only by sendContentBroadcastForMsgInfoFile.
     */
    public static final String DOWNLOAD_RESULT = "com.fendafen.zzss480.downloadresult";
    public static final String DOWNLOAD_RESULT_SUCCESS = "success";
    public static final String DOWNLOAD_RESULT_ERROR = "error";

    public static final String DOWNLOAD_RESULT_MSG_INFO = "com.fendafen.zzss480.downloadresultmsginfo";
    public static final String DOWNLOAD_RESULT_SUCCESS_MSG_INFO = "success_msg_info";
    public static final String DOWNLOAD_RESULT_ERROR_MSG_INFO = "error_msg_info";

    public static final String DOWNLOAD_RESULT_HOME_AD = "com.fendafen.zzss480.downloadresulthomead";
    public static final String DOWNLOAD_RESULT_SUCCESS_HOME_AD = "success_home_ad";
    public static final String DOWNLOAD_RESULT_ERROR_HOME_AD = "error_home_ad";

    /**
     * Returns true as soon as one entry has a non-empty video; an empty list gives false.
     */
    private static boolean hasVideoAd(List<ADInfo> list) {
        for (ADInfo adInfo : list) {
            if (!TextUtils.isEmpty(adInfo.video)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unlike clearAdvertisement, this leaves the G keys untouched and empties only the home cache
     * file.
     */
    private static void clearHomeAdvertisement() {
        SharedPreferences sp = G.getSP("advertise_info_of_home_ad");
        if (null != sp) {
            SharedPreferences.Editor editor = sp.edit();
            editor.clear();
            editor.apply();
        }
    }

    /**
     * Without a callback, the outcome is reported only through DOWNLOAD_RESULT broadcasts.
     */
    public static void downloadAdvertisement(Context context) {
        downloadAdvertisement(context, null);
    }

    /**
     * Requests position "1" with pickey "new" and reports only through DOWNLOAD_RESULT_HOME_AD
     * broadcasts. hasError stays true unless at least one entry has a video that can be fetched on
     * the current network. So a list of image-only ads, or video ads off wifi, still ends in an
     * error broadcast, e.g. two image ads give the error broadcast after their files are deleted.
     */
    public static void downloadHomeAdInfo(Context context) {
        HashMap param = new HashMap<>();
        param.put("id", "1");
        param.put("mobile", G.getMobile());
        param.put("cid", G.getCityId());
        param.put("longitude", LocationUtil.getInstance().getBdLocation().getLongitude());
        param.put("latitude", LocationUtil.getInstance().getBdLocation().getLatitude());
        param.put("pickey", "new");
        param.put("mid", G.getFet().id);

        GetData.GetStringCallBack sc = data -> {
            // A non-object response returns without any broadcast, so a Service context is not
            // stopped on this path.
            if (!data.typeIsJsonObject()) {
                return;
            }

            JSONObject obj = (JSONObject) data.getResponseObject();
            boolean hasError = true;

            ArrayList<ADInfo> listADsInfo = null;
            try {
                boolean success = obj.getBoolean("success");
                if (success) {
                    JSONArray ja_msg = obj.getJSONArray("msg");
                    // getADsInfo gives null for an empty msg array, which the null checks below
                    // treat the same as an empty list.
                    listADsInfo = getADsInfo(ja_msg, "1");
                    // The home cache is cleared only after skip and turns are read. A response lacking
                    // either keeps the stored cache, but the download loop below still runs.
                    try {
                        if (listADsInfo != null && !listADsInfo.isEmpty()) {
                            boolean skip = obj.getBoolean("skip");
                            int turns = obj.getInt("turns");
                            clearHomeAdvertisement();
                            G.setS("last_time_of_home_ads_show", S.Time.getTime() + "");
                            saveHomeAdvertisement(ja_msg, skip, turns);
                        }
                    } catch (JSONException e) {
                    }
                    if (listADsInfo != null && !listADsInfo.isEmpty()) {
                        for (ADInfo adsInfo : listADsInfo) {
                            String filename = "";
                            String path = "";
                            if (!TextUtils.isEmpty(adsInfo.video)) {

                                // videos are only downloaded over wifi
                                if (!TextUtils.isEmpty(adsInfo.video) && NetUtil.getAp(NetUtil.getRealNetState(context)).equals("wifi")) {
                                    path = adsInfo.video;
                                    filename = path.substring(path.lastIndexOf("/") + 1);
                                }

                                if (TextUtils.isEmpty(filename) || TextUtils.isEmpty(path)) {
                                    continue;
                                }
                                // Once any video entry qualifies, this callback sends no error
                                // broadcast, whatever the later file transfer does.
                                hasError = false;
                                // An already stored file counts as success at once; each stored
                                // video sends its own broadcast, and a Service context is stopped
                                // on the first one while the loop goes on.
                                if (FileUtil.hasAdFile(filename)) {
                                    sendContentBroadcastForHomeAd(context, DOWNLOAD_RESULT_SUCCESS_HOME_AD);
                                } else {
                                    // Any existing file of that name is removed before the fresh
                                    // download.
                                    FileUtil.removeFile(filename);
                                    DownLoadADVideo.downloadOneADFileForHome(context, path, filename);
                                }
                            } else if (!hasVideoAd(listADsInfo)) {
                                // An entry without video deletes the ad files only when no entry
                                // in the list has a video, so in a mixed list the image entries
                                // leave stored videos alone.
                                FileUtil.deleteFiles();
                            }
                        }
                    } else {
                        // An empty msg array wipes the cache and the files, and hasError stays
                        // true so the error broadcast follows.
                        clearHomeAdvertisement();
                        FileUtil.deleteFiles();
                    }
                }

                // Reached with hasError still true when success is false, when the list is empty
                // or when no video qualified.
                if (hasError) {
                    sendContentBroadcastForHomeAd(context, DOWNLOAD_RESULT_ERROR_HOME_AD);
                }
            } catch (JSONException e) {
                // Only reads of success, msg or an ad element can throw here, all before hasError
                // can change, so a malformed response always ends in the error broadcast.
                if (hasError) {
                    sendContentBroadcastForHomeAd(context, DOWNLOAD_RESULT_ERROR_HOME_AD);
                }
            }
        };

        // A failed request sends the home error broadcast and nothing else.
        GetData.GetErrorCallBack ec = data -> sendContentBroadcastForHomeAd(context, DOWNLOAD_RESULT_ERROR_HOME_AD);
        GetData.getDataJson(false, U.AD_INFO, null, param, sc, ec);

    }

    /**
     * An empty mid makes the request fall back to G.getFet().id.
     */
    public static void getAD(String id, ADInfoCallBack callBack) {
        getAD(id, "", callBack);
    }

    /**
     * Returns null, not an empty list, for an empty array, so callers must check for null. Each
     * element must be a JSON object; it is mapped with JCLoader.load and stamped with the given
     * position id.
     */
    public static ArrayList<ADInfo> getADsInfo(JSONArray ja_msg, String adsId) throws JSONException {
        if (ja_msg.length() <= 0) {
            return null;
        }

        ArrayList<ADInfo> listADsInfo = new ArrayList<>();
        for (int iIndex = 0; iIndex < ja_msg.length(); iIndex++) {
            JSONObject jo_msg = ja_msg.getJSONObject(iIndex);
            ADInfo adInfo = JCLoader.load(jo_msg, ADInfo.class);
            adInfo.adsId = adsId;
            listADsInfo.add(adInfo);
        }

        return listADsInfo;
    }

    /**
     * Each field is cast and unboxed directly, so a missing key throws NullPointerException and a
     * value of another type throws ClassCastException. cacheTime is treated as hours by the update
     * methods.
     */
    public static ADSetting getAdSetting(HashMap<String, Object> responseMap) {
        boolean serverLimit = (Boolean) responseMap.get("limit");
        int serverCacheTime = (Integer) responseMap.get("cacheTime");
        int serverShowTime = (Integer) responseMap.get("showTime");
        int serverVersion = (Integer) responseMap.get("version");
        ADSetting adsSetting = new ADSetting();
        adsSetting.limit = serverLimit;
        adsSetting.cacheTime = serverCacheTime;
        adsSetting.showTime = serverShowTime;
        adsSetting.version = serverVersion;
        return adsSetting;
    }

    /**
     * The map is keyed by position id, "1" for home and "5" for the start page. An empty map
     * reports onFailed("") when a callback exists. A null callback selects the home path, and a
     * non-null one selects the start-page path.
     */
    public static void judgeRequestAdsInfo(JSONObject responseJson, Activity activity, GetStartPageAdCallback callback) {
        HashMap<String, Object> serverStartAdsInfo = JsonMapHelper.parseJSONObject(responseJson);
        if (serverStartAdsInfo.size() == 0) {
            if (callback != null) {
                callback.onFailed("");
            }
            return;
        }

        if (callback == null) {
            updateHomeAd(serverStartAdsInfo, activity);
        } else {
            updateStartAd(serverStartAdsInfo, activity, callback);
        }
    }

    /**
     * A limit of 0 means unlimited and touches no counter. Otherwise each call that returns false
     * raises the stored count by one, and the call after the count reaches the limit returns true.
     * With limit 2 the results are false (count 1), false (count 2), then true with the count left
     * at 2. A stored value that cannot be parsed counts as 0.
     */
    public static boolean limit(ADInfo adsInfo) {
        if (adsInfo.limit == 0) {
            return false;
        }

        String key = USER_LIMIT + G.getId() + adsInfo.id;
        String indexStr = G.getS(key);
        int index = 0;
        if (!TextUtils.isEmpty(indexStr)) {
            try {
                index = Integer.parseInt(indexStr);
            } catch (NumberFormatException e) {
                index = 0;
            }
        }

        if (index >= adsInfo.limit) {
            return true;
        }

        G.setS(key, (index + 1) + "");
        return false;
    }

    /**
     * With no preferences file, "[]" with skip true and turns 3 is used. The stored skip and turns
     * are copied onto every ad. The list built here is returned even when the stored text cannot
     * be parsed, in which case it is empty.
     */
    public static ArrayList<ADInfo> readAdvertisement() {
        SharedPreferences sp = G.getSP("advertise_info");
        String adsStr = "";
        boolean skip = true;
        int turns = 3;
        if (null != sp) {
            adsStr = sp.getString("array", "[]");
            skip = sp.getBoolean("skip", true);
            turns = sp.getInt("turns", 3);
        }

        ArrayList<ADInfo> result = new ArrayList<>();
        try {
            JSONArray ja = new JSONArray(adsStr);
            ArrayList<ADInfo> listADsInfo = getADsInfo(ja, "5");
            if (Util.isListNonEmpty(listADsInfo)) {
                for (ADInfo adsInfo : listADsInfo) {
                    adsInfo.skip = skip;
                    adsInfo.turns = turns;
                    result.add(adsInfo);
                }
            }
        } catch (JSONException ignore) {
        }

        return result;
    }

    /**
     * Same as readAdvertisement but for the home cache, with ads stamped with position "1".
     */
    public static ArrayList<ADInfo> readHomeAdvertisement() {
        SharedPreferences sp = G.getSP("advertise_info_of_home_ad");
        String adsStr = "";
        boolean skip = true;
        int turns = 3;
        if (null != sp) {
            adsStr = sp.getString("array", "[]");
            skip = sp.getBoolean("skip", true);
            turns = sp.getInt("turns", 3);
        }

        ArrayList<ADInfo> result = new ArrayList<>();
        try {
            JSONArray ja = new JSONArray(adsStr);
            ArrayList<ADInfo> listADsInfo = getADsInfo(ja, "1");
            if (Util.isListNonEmpty(listADsInfo)) {
                for (ADInfo adsInfo : listADsInfo) {
                    adsInfo.skip = skip;
                    adsInfo.turns = turns;
                    result.add(adsInfo);
                }
            }
        } catch (JSONException ignore) {
        }

        return result;
    }

    /**
     * Stores the raw server array next to skip and turns so readAdvertisement can rebuild the
     * list; apply writes asynchronously.
     */
    private static void saveAdvertisement(JSONArray ja, boolean skip, int turns) {
        SharedPreferences sp = G.getSP("advertise_info");
        if (null != sp) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("array", ja.toString());
            editor.putBoolean("skip", skip);
            editor.putInt("turns", turns);
            editor.apply();
        }
    }

    private static void saveHomeAdvertisement(JSONArray ja, boolean skip, int turns) {
        SharedPreferences sp = G.getSP("advertise_info_of_home_ad");
        if (null != sp) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("array", ja.toString());
            editor.putBoolean("skip", skip);
            editor.putInt("turns", turns);
            editor.apply();
        }
    }

    /**
     * Stopping a Service context here means any result broadcast ends the service that asked for
     * the download; the three send methods differ only in action.
     */
    public static void sendContentBroadcast(Context context, String result) {
        Intent intent = new Intent();
        intent.setAction(DOWNLOAD_RESULT);
        intent.putExtra("result", result);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        if (context instanceof Service) {
            ((Service) context).stopSelf();
        }
    }

    public static void sendContentBroadcastForHomeAd(Context context, String result) {
        Intent intent = new Intent();
        intent.setAction(DOWNLOAD_RESULT_HOME_AD);
        intent.putExtra("result", result);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        if (context instanceof Service) {
            ((Service) context).stopSelf();
        }
    }

    public static void sendContentBroadcastForMsgInfoFile(Context context, String result) {
        Intent intent = new Intent();
        intent.setAction(DOWNLOAD_RESULT_MSG_INFO);
        intent.putExtra("result", result);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        if (context instanceof Service) {
            ((Service) context).stopSelf();
        }
    }

    /**
     * Home ads are fetched through DownloadHomeAdService, while start-page ads are fetched
     * directly in-process by startDownloadService.
     */
    private static void startDownloadHomeAdService(Activity activity) {
        Intent intent = new Intent(activity, DownloadHomeAdService.class);
        activity.startService(intent);
    }

    private static void startDownloadService(Activity activity, GetStartPageAdCallback callback) {
        downloadAdvertisement(activity, callback);
    }

    /**
     * Requests position "5" and reports both to the optional callback and through DOWNLOAD_RESULT
     * broadcasts; the rec101 calls run only when S.record is set.
     */
    public static void downloadAdvertisement(Context context, GetStartPageAdCallback callback) {
        if (S.record != null) {
            S.record.rec101("10201");
        }

        HashMap param = new HashMap<>();
        param.put("id", "5");
        param.put("mobile", G.getMobile());
        param.put("cid", G.getCityId());
        param.put("longitude", LocationUtil.getInstance().getBdLocation().getLongitude());
        param.put("latitude", LocationUtil.getInstance().getBdLocation().getLatitude());
        param.put("mid", G.getFet().id);

        // The real screen height is cached under device_real_screen_height and measured only when
        // nothing positive is stored and the context is an Activity.
        String realScreenHeightStr = G.getS("device_real_screen_height");
        int realScreenHeight = TextUtils.isEmpty(realScreenHeightStr) ? 0 : Integer.parseInt(realScreenHeightStr);
        // From a Service context with nothing stored the height stays 0, which selects "nsone"
        // below.
        if (realScreenHeight <= 0 && context instanceof Activity) {
            realScreenHeight = ScreenUtil.getRealScreenHeight(context);
        }

        if (realScreenHeight > 0)
            G.setS("device_real_screen_height", realScreenHeight + "");

        Log.e("realScreenHeight", realScreenHeight + "");

        // tall screens get the full-screen image variant
        if (realScreenHeight >= 2340) {
            // For example 2400 selects "androidx" and 1920 selects "nsone".
            param.put("pickey", "androidx");
        } else {
            param.put("pickey", "nsone");
        }

        GetData.GetStringCallBack sc = data -> {
            if (!data.typeIsJsonObject()) {
                return;
            }

            JSONObject obj = (JSONObject) data.getResponseObject();
            boolean hasError = true;

            ArrayList<ADInfo> listADsInfo = null;
            try {
                boolean success = obj.getBoolean("success");
                if (success) {
                    JSONArray ja_msg = obj.getJSONArray("msg");
                    listADsInfo = getADsInfo(ja_msg, "5");
                    // Unlike readAdvertisement, skip defaults to false here.
                    boolean skip = false;
                    int turns = 3;
                    // If skip parses but turns does not, skip keeps the server value and turns
                    // stays 3; either way the cache is neither cleared nor rewritten, yet the list
                    // is still used below.
                    try {
                        skip = obj.getBoolean("skip");
                        turns = obj.getInt("turns");
                        if (listADsInfo != null && !listADsInfo.isEmpty()) {
                            clearAdvertisement();
                            G.setS("last_time_of_start_activity_ads_show", S.Time.getTime() + "");
                            saveAdvertisement(ja_msg, skip, turns);
                        }
                    } catch (JSONException e) {
                        // keep the default number of turns and skip caching
                    }
                    // An empty list clears the cache and the files before reporting failure, so
                    // readAdvertisement then returns nothing.
                    if (!Util.isListNonEmpty(listADsInfo)) {
                        clearAdvertisement();
                        FileUtil.deleteFiles();
                        if (callback != null) {
                            callback.onFailed(obj.getString("msg"));
                        }
                    } else {
                        // Every ad gets the response's turns and skip and a rec101 "10202" record
                        // before its video is handled as in downloadHomeAdInfo.
                        for (ADInfo adsInfo : listADsInfo) {
                            adsInfo.turns = turns;
                            adsInfo.skip = skip;
                            if (S.record != null) {
                                S.record.rec101("10202", "1", adsInfo.id);
                            }

                            String filename = "";
                            String path = "";
                            if (!TextUtils.isEmpty(adsInfo.video)) {

                                // videos are only downloaded over wifi
                                if (!TextUtils.isEmpty(adsInfo.video) && NetUtil.getAp(NetUtil.getRealNetState(context)).equals("wifi")) {
                                    path = adsInfo.video;
                                    filename = path.substring(path.lastIndexOf("/") + 1);
                                }

                                if (TextUtils.isEmpty(filename) || TextUtils.isEmpty(path)) {
                                    continue;
                                }

                                hasError = false;
                                if (FileUtil.hasAdFile(filename)) {
                                    sendContentBroadcast(context, DOWNLOAD_RESULT_SUCCESS);
                                } else {
                                    // This path uses FileUtil.delFile, where the home path uses
                                    // removeFile.
                                    FileUtil.delFile(filename);
                                    DownLoadADVideo.downloadOneADFile(context, path, filename);
                                }
                            } else if (!hasVideoAd(listADsInfo)) {
                                FileUtil.deleteFiles();
                            }
                        }
                        // onSuccess gets the whole list, image ads included, whether or not any
                        // video download started. With no qualifying video, hasError stays true
                        // and the error broadcast follows onSuccess.
                        if (callback != null) {
                            callback.onSuccess(listADsInfo, skip, turns);
                        }
                    }
                } else if (callback != null) {
                    // The server's msg text is passed on, and the error broadcast follows.
                    callback.onFailed(obj.getString("msg"));
                }

                if (hasError) {
                    sendContentBroadcast(context, DOWNLOAD_RESULT_ERROR);
                }
            } catch (JSONException e) {
                // A missing success or msg field sends only the error broadcast; the callback is
                // not called.
                if (hasError) {
                    sendContentBroadcast(context, DOWNLOAD_RESULT_ERROR);
                }
            }
        };

        // A failed request gives the callback the localized network error text and also sends the
        // error broadcast.
        GetData.GetErrorCallBack ec = data -> {
            if (callback != null) {
                callback.onFailed(context.getResources().getString(R.string.text_network_error_tips));
            }
            sendContentBroadcast(context, DOWNLOAD_RESULT_ERROR);
        };
        GetData.getDataJson(false, U.AD_INFO, null, param, sc, ec);
    }

    public static void getAD(String id, String mid, ADInfoCallBack callBack) {
        getAD(id, mid, false, callBack);
    }

    /**
     * A general fetch for any position id, with no caching and no broadcasts. pickey is sent only
     * when chooseImageByFullScreen is set: a status bar taller than 20 selects "iphonex", and any
     * other height selects "nsone".
     */
    public static void getAD(String id, String mid, boolean chooseImageByFullScreen, ADInfoCallBack callBack) {
        HashMap param = new HashMap<>();
        param.put("id", id);
        param.put("mobile", G.getMobile());
        param.put("cid", G.getCityId());
        if (!TextUtils.isEmpty(mid)) {
            param.put("mid", mid);
        } else {
            param.put("mid", G.getFet().id);
        }

        param.put("longitude", LocationUtil.getInstance().getBdLocation().getLongitude());
        param.put("latitude", LocationUtil.getInstance().getBdLocation().getLatitude());

        if (chooseImageByFullScreen) {
            if (S.Hardware.statusBarHeight > 20) {
                param.put("pickey", "iphonex");
            } else {
                param.put("pickey", "nsone");
            }
        }

        GetData.GetStringCallBack sc = data -> {
            if (!data.typeIsJsonObject()) {
                return;
            }

            JSONObject obj = (JSONObject) data.getResponseObject();
            ArrayList<ADInfo> listADsInfo = null;
            boolean skip;
            int turns;
            try {
                boolean success = obj.getBoolean("success");
                if (success) {
                    JSONArray ja_msg = obj.getJSONArray("msg");
                    listADsInfo = getADsInfo(ja_msg, id);

                    // skip and turns are required here; if either is missing, the catch below
                    // reports callBack(null, false, 0).
                    skip = obj.getBoolean("skip");
                    turns = obj.getInt("turns");
                    // A non-positive turns value becomes 3, e.g. 0 gives 3.
                    if (turns <= 0) {
                        turns = 3;
                    }

                    if (callBack == null) {
                        return;
                    }

                    // An empty msg array yields null from getADsInfo and the same (null, false, 0)
                    // result as a failure.
                    if (listADsInfo == null) {
                        callBack.callBack(null, false, 0);
                    } else {
                        callBack.callBack(listADsInfo, skip, turns);
                    }
                } else {
                    callBack.callBack(null, false, 0);
                }
            } catch (JSONException e) {
                callBack.callBack(null, false, 0);
            }
        };

        GetData.GetErrorCallBack ec = data -> callBack.callBack(null, false, 0);
        GetData.getDataJson(false, U.AD_INFO, null, param, sc, ec);
    }

    /**
     * Requires the "1" entry. The limit flag and show time are stored first. The version is stored
     * as an object through G.set before the comparison, so a lower server version is adopted and
     * later compared as equal.
     */
    private static void updateHomeAd(HashMap<String, Object> serverStartAdsInfo, Activity activity) {
        if (!serverStartAdsInfo.containsKey("1")) {
            return;
        }

        HashMap responseMap = (HashMap) serverStartAdsInfo.get("1");
        if (responseMap == null) {
            return;
        }

        ADSetting adsSetting = getAdSetting(responseMap);
        G.setB("is_limit_of_home_ad", adsSetting.limit);
        G.setS("show_time_of_home_ad", adsSetting.showTime + "");
        // For example a cacheTime of 24 hours gives 86,400,000 ms; the long factors keep the
        // product from overflowing int.
        long serverCacheTimeMillis = adsSetting.cacheTime * 60L * 60L * 1000L;  //转换为毫秒

        int localStartAdsVersion = 0;
        if (G.get("ad_version_of_home") != null) {
            localStartAdsVersion = (int) G.get("ad_version_of_home");
        }

        int serverStartAdsVersion = adsSetting.version;
        // A server version of 0 is stored and read back as 0, so every later check downloads.
        G.set("ad_version_of_home", serverStartAdsVersion);
        /**服务器版本与本地版本对比
         * 1.如果服务器版本大于本地版本重新获取广告
         * 2.服务器版本与本地版本相等的情况下，缓存过期则重新获取广告
         * 3.如果服务器版本小于本地版本什么都不做
         */
        if (localStartAdsVersion != 0) {
            if (serverStartAdsVersion > localStartAdsVersion) {
                startDownloadHomeAdService(activity);
            } else if (serverStartAdsVersion == localStartAdsVersion) {
                long localCacheTimeMillis = 0;
                // With no stored fetch time the start is 0, so the cache counts as expired and a
                // download starts.
                if (!TextUtils.isEmpty(G.getS("last_time_of_home_ads_show"))) {
                    localCacheTimeMillis = Long.parseLong(G.getS("last_time_of_home_ads_show"));
                }

                if (System.currentTimeMillis() > localCacheTimeMillis + serverCacheTimeMillis) {
                    startDownloadHomeAdService(activity);
                }
            }
        } else {
            startDownloadHomeAdService(activity);
        }
    }

    /**
     * Requires the "5" entry and reports onFailed("") when it is absent. Unlike the home path, it
     * stores the version as a string and reports onFailed("") whenever no fetch is needed,
     * including a cache that has not expired and a server version below the stored one.
     */
    private static void updateStartAd(HashMap<String, Object> serverStartAdsInfo, Activity activity, GetStartPageAdCallback callback) {
        if (!serverStartAdsInfo.containsKey("5")) {
            callback.onFailed("");
            return;
        }

        HashMap responseMap = (HashMap) serverStartAdsInfo.get("5");
        if (responseMap == null) {
            callback.onFailed("");
            return;
        }

        ADSetting adsSetting = getAdSetting(responseMap);

        long serverCacheTimeMillis = adsSetting.cacheTime * 60L * 60L * 1000L;  //转换为毫秒

        int localStartAdsVersion = 0;
        if (!TextUtils.isEmpty(G.getS("ad_version_of_start_activity"))) {
            localStartAdsVersion = Integer.parseInt(G.getS("ad_version_of_start_activity"));
        }

        int serverStartAdsVersion = adsSetting.version;
        G.setS("ad_version_of_start_activity", serverStartAdsVersion + "");
        /**服务器版本与本地版本对比
         * 1.如果服务器版本大于本地版本重新获取广告
         * 2.服务器版本与本地版本相等的情况下，缓存过期则重新获取广告
         * 3.否则回调失败
         */
        if (localStartAdsVersion != 0) {
            if (serverStartAdsVersion > localStartAdsVersion) {
                Log.d("ViewPage1Fragment", "首屏广告获取：serverStartAdsVersion > localStartAdsVersion");
                startDownloadService(activity, callback);
            } else if (serverStartAdsVersion == localStartAdsVersion) {
                long localCacheTimeMillis = 0;
                if (!TextUtils.isEmpty(G.getS("last_time_of_start_activity_ads_show"))) {
                    localCacheTimeMillis = Long.parseLong(G.getS("last_time_of_start_activity_ads_show"));
                }

                // Compared with S.Time.getTime(), the same clock used when the fetch time was
                // stored.
                if (S.Time.getTime() > localCacheTimeMillis + serverCacheTimeMillis) {
                    Log.d("ViewPage1Fragment", "首屏广告获取：广告缓存时间");
                    startDownloadService(activity, callback);
                } else {
                    callback.onFailed("");
                }
            } else {
                callback.onFailed("");
            }
        } else {
            Log.d("ViewPage1Fragment", "首屏广告获取：localStartAdsVersion == 0");
            startDownloadService(activity, callback);
        }
    }

    /**
     * onFailed receives the server msg, the localized network error text or an empty string.
     */
    public interface GetStartPageAdCallback {
        void onSuccess(List<ADInfo> data, boolean skip, int turns);

        void onFailed(String msg);
    }

    /**
     * Every failure, an empty list included, arrives as a null list with skip false and turns 0.
     */
    public interface ADInfoCallBack {
        void callBack(ArrayList<ADInfo> ADInfoList, boolean skip, int turns);
    }
}
