/*
 * Static navigation helpers that turn app-level requests such as web pages, article details,
 * previews, login and system settings into Intents, mostly by implicit action strings. Almost
 * every route ends in the core jump method, which copies a JumpPara into the Intent, starts the
 * target, applies an enter/exit animation and can finish the caller. Several routes first make a
 * network call through GetData and only navigate from its success callback, so nothing happens
 * when the response is not a JSON object, reports failure, or fails to parse. Some helpers read or
 * change global state in G, such as the current fet, gid and pending main-screen action.
 */
package com.fendafen.zzss480.utils.jump_util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.misc.ZZSSMain;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.object.json_struct.ArticleDetail;
import com.fendafen.zzss480.object.json_struct.ArticleDetailSprStruct;
import com.fendafen.zzss480.object.struct.RequestMap;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.location_util.LocationUtil;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.struct.FetInfoJsonBean;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_login.LoginUtils;
import com.fendafen.zzss480.widget.preview.PreviewData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JumpActivity implements JumpAction, NetKey {
    public interface GetOrderPayCallback {
        void callback(ArticleDetailSprStruct articleDetail);
    }

    public static JumpPara jumpKV = new JumpPara();

    /**
     * Shared between the auth callbacks registered in initAliAuthForLogin: the token callback
     * stores the latest token here, and the one-key login listener reads it instead of its own
     * argument. It stays empty until that callback has run.
     */
    private static String aliAuthToken = "";

    /**
     * This overload and the one below take no map and no finish flag, but they reach the core jump
     * through the four-argument JumpPara overload, which supplies the push-left animations.
     */
    public static void jump(Activity activity, String action) {
        jump(activity, action, null, false);
    }

    /**
     * Caller-chosen animations with no extras and without finishing the current activity.
     */
    public static void jump(Activity activity, String action, int enterID, int exitID) {
        jump(activity, action, enterID, exitID, false);
    }

    public static void jump(Activity activity, String action, boolean isFinish) {
        jump(activity, action, null, isFinish);
    }

    public static void jump(Activity activity, String action, JumpPara map) {
        jump(activity, action, map, R.anim.push_left_in, R.anim.push_left_out, false);
    }

    public static void jump(Activity activity, String action, JumpPara map, boolean needExitAnim) {
        jump(activity, action, map, R.anim.push_left_in, R.anim.push_left_out, needExitAnim);
    }

    public static void jump(Activity activity, String action, int enterID, int exitID, boolean isFinish) {
        jump(activity, action, null, enterID, exitID, isFinish);
    }

    /**
     * Core navigation that every jump overload ends in. An empty action is ignored. The map goes
     * into the Intent twice: whole under "_map", and entry by entry as String extras, with null
     * values kept as null. needExitAnim does not pick an animation here: when true, the calling
     * activity is finished after the target starts.
     */
    public static void jump(Activity activity, String action, JumpPara map, int enterID, int exitID, boolean needExitAnim) {
        if (TextUtils.isEmpty(action)) {
            return;
        }

        Intent intent = new Intent();
        intent.setAction(action);

        if (map != null) {
            intent.putExtra("_map", map);

            // Each value is flattened with toString, so a target reading a single key gets a
            // String even when a Boolean or number was put in the map.
            for (Map.Entry<String, Object> e : map.entrySet()) {
                intent.putExtra(e.getKey(), e.getValue() == null ? null : e.getValue().toString());
            }
        }

        activity.startActivity(intent);
        // Must come right after startActivity so the given animation applies to this transition.
        activity.overridePendingTransition(enterID, exitID);
        if (needExitAnim) {
            // A ViewPageActivity gets setNeedExitAnim(false) before it is finished here.
            if (activity instanceof ViewPageActivity) {
                ((ViewPageActivity) activity).setNeedExitAnim(false);
            }

            activity.finish();
        }
    }

    /**
     * Looks up a machine by id (mid) with a POST to the machine-info endpoint, loads the "msg"
     * object into FetInfoJsonBean, and opens the detail page with that machine's id, number and
     * name. A failed request, a false "success" or a JSON error ends the flow without any message.
     */
    private static void getMachineInfoAndJumpToDetailFromShare(final Activity activity, final String sid, final String aid, final String gid, final String mid) {
        Map<String, Object> map = new HashMap<>(16);
        map.put("uid", G.getDefaultUid());
        map.put("id", mid);

        GetData.getDataPost(false, U.OPEN_MACHINE_INFO, null, map, parse -> {
            if (!parse.typeIsJsonObject()) {
                return;
            }

            JSONObject json = (JSONObject) parse.getResponseObject();
            try {
                if (!json.getBoolean("success")) {
                    return;
                }

                JSONObject msgJson = json.getJSONObject("msg");
                FetInfoJsonBean fetInfoJsonBean = JCLoader.load(msgJson, FetInfoJsonBean.class);

                jumpToDetail(activity, sid, aid, null, gid, fetInfoJsonBean.id, fetInfoJsonBean.no, fetInfoJsonBean.name);
            } catch (JSONException ignored) {

            }
        }, error -> {

        });
    }

    /**
     * The listeners are registered before getLoginToken is called at the end, so they are already
     * in place when the auth SDK answers. The WeChat-bind and one-key paths hop onto the UI thread
     * with runOnUiThread because they may be called back off it.
     */
    private static void initAliAuthForLogin(Activity activity) {
        if (activity == null) {
            return;
        }

        LoginUtils.getInstance().initAliAuth(activity);

        LoginUtils.getInstance().setOnClickWXLoginListener(() -> LoginUtils.getInstance().startLoginByWX(activity));

        LoginUtils.getInstance().setGetTokenCallback(token -> aliAuthToken = token);

        // The token passed to this listener is not used; login uses the last value stored in
        // aliAuthToken by the token callback.
        LoginUtils.getInstance().setOneKeyLoginOnClickListener(token -> activity.runOnUiThread(() -> LoginUtils.getInstance().loginWithVerify(aliAuthToken, 0)));

        LoginUtils.getInstance().setWxLoginAndBindMobileCallback(token -> activity.runOnUiThread(() -> LoginUtils.getInstance().loginByAuthWXAndBindAccount(token)));

        LoginUtils.getInstance().getLoginToken(0, activity);
    }

    /**
     * Opens a URL in the in-app browser under "target_url". A non-null map passed in is changed in
     * place.
     */
    public static void jumpToActionUrl(Activity activity, String url, JumpPara map) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        if (map == null) {
            map = new JumpPara();
        }

        String targetUrl = Util.urlFilter(url);

        // In trial mode everything after the last "/page/" is replaced by "trial.html"; lastIndex
        // + 6 keeps the "/page/" itself. For example, ".../page/index.html?a=1" becomes
        // ".../page/trial.html", and the query is dropped. URLs without "/page/" are left as they
        // are.
        if (G.isGidTry()) {
            int lastIndex = targetUrl.lastIndexOf("/page/");
            if (-1 != lastIndex) {
                targetUrl = targetUrl.substring(0, lastIndex + 6) + "trial.html";
            }
        }

        map.put("target_url", targetUrl);

        JumpActivity.jump(activity, "com.fendafen.intent.action.ZZSS_BROWSER", map);
    }

    /**
     * 应用详情
     */
    public static void jumpToAppDetails(Activity activity) {
        // NEW_TASK is set, and the "package" URI points the settings screen at this app.
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    //跳转到应用的通知设置页面
    public static void jumpToAppNotificationSetting(Activity activity) {
        try {
            Intent intent = new Intent();
            // Only API 26 and up have the per-app notification settings screen. Older versions,
            // and any exception while starting it, fall back to the app-details screen.
            if (Build.VERSION.SDK_INT >= 26) {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
                intent.putExtra("android.intent.extra.CHANNEL_ID", activity.getApplicationInfo().uid);
                activity.startActivity(intent);
            } else {
                jumpToAppDetails(activity);
            }
        } catch (Exception e) {
            jumpToAppDetails(activity);
        }
    }

    public static void jumpToArticleDetailSrp(Activity activity, String aid, String mid) {
        jumpToArticleDetailSrp(activity, aid, mid, R.anim.push_left_in, R.anim.push_left_out, false);
    }

    public static void jumpToArticleDetailSrp(Activity activity, String aid, String mid, String from) {
        jumpToArticleDetailSrp(activity, aid, mid, R.anim.push_left_in, R.anim.push_left_out, false, from);
    }

    public static void jumpToArticleDetailSrp(Activity activity, String aid, String mid, int enterID, int exitID, boolean needExitAnim) {
        jumpToArticleDetailSrp(activity, aid, mid, enterID, exitID, needExitAnim, "");
    }

    /**
     * Unlike the overload above, this one keeps the caller's needExitAnim but always sends an
     * empty spit and specialTag false.
     */
    public static void jumpToArticleDetailSrp(Activity activity, String aid, String mid, boolean needExitAnim, String from) {
        jumpToArticleDetailSrp(activity, aid, mid, R.anim.push_left_in, R.anim.push_left_out, needExitAnim, "", false, from);
    }

    public static void jumpToArticleDetailSrp(Activity activity, String aid, String mid, int enterID, int exitID, boolean needExitAnim, String from) {
        jumpToArticleDetailSrp(activity, aid, mid, enterID, exitID, needExitAnim, "", false, from);
    }

    /**
     * Fetches article detail data and then opens the detail SRP page with the raw "data" JSON as a
     * string extra. An empty mid falls back to the current fet's id, so G.getFet() must be
     * non-null in that case. LocationUtil is expected to already hold a location, since its
     * getters are called without a null check.
     */
    public static void jumpToArticleDetailSrp(Activity activity, String aid, String mid, int enterID, int exitID, boolean needExitAnim, String spit, boolean specialTag, String from) {
        if (TextUtils.isEmpty(mid)) {
            mid = G.getFet().id;
        }

        final Handler handler = new Handler(activity.getMainLooper());
        // A copy that is effectively final, needed because mid is reassigned above and the
        // callback lambda captures it.
        final String finalMid = mid;

        RequestMap map = new RequestMap();
        map.put("aid", aid);
        map.put("mid", mid);
        map.put("show", "zs");
        map.put("uid", G.getDefaultUid());
        map.put("did", G.getDeviceId());
        map.put("cid", G.getCityId());
        map.put("longitude", LocationUtil.getInstance().getBdLocation().getLongitude());
        map.put("latitude", LocationUtil.getInstance().getBdLocation().getLatitude());
        map.put("key", "tfs");
        GetData.getDataJson(false, U.ARTICLE_DETAIL_SRP, null, map, parse -> {
            if (!parse.typeIsJsonObject()) {
                return;
            }

            JSONObject json = (JSONObject) parse.getResponseObject();
            try {
                if (!json.getBoolean("success")) {
                    // On failure the server's "msg" is shown as a toast and no navigation happens.
                    Util.showToast(activity, json.getString("msg"));
                } else {
                    JumpPara jumpPara = new JumpPara();
                    jumpPara.put("aid", aid);
                    jumpPara.put("mid", finalMid);
                    jumpPara.put("from", from);
                    // The same "from" value goes under both "from" and "pageSource".
                    jumpPara.put("pageSource", from);
                    jumpPara.put("detail", json.getJSONObject("data").toString());
                    jumpPara.put("spit", spit);
                    // Sent as the strings "1"/"0", matching how the core jump stringifies every
                    // value.
                    if (specialTag) {
                        jumpPara.put("specialTag", "1");
                    } else {
                        jumpPara.put("specialTag", "0");
                    }

                    JumpActivity.jump(activity, "com.fendafen.intent.action.ARTICLE_DETAIL_SRP", jumpPara, enterID, exitID, needExitAnim);
                }
            } catch (JSONException ignored) {

            }

            // Clears anything queued on this handler once the response is handled, on success and
            // failure alike.
            handler.removeCallbacksAndMessages(null);
        }, error -> {

        });
    }

    public static void jumpToDetail(Activity activity, String sid, String aid, String gid) {
        jumpToDetail(activity, sid, aid, null, gid, null, null, null, false);
    }

    public static void jumpToDetail(Activity activity, String sid, String aid, String gid, String pageSource) {
        // Zero animation ids here are replaced by the push-left defaults in the full overload.
        jumpToDetail(activity, sid, aid, null, gid, null, null, null, false, 0, 0, false, pageSource, "");
    }

    public static void jumpToDetail(Activity activity, String sid, String aid, String gid, String pageSource, String from) {
        jumpToDetail(activity, sid, aid, null, gid, null, null, null, false, 0, 0, false, pageSource, from);
    }

    /**
     * The argument order differs from the other overloads: spit comes before mid here and is moved
     * back when forwarded.
     */
    public static void jumpToDetail(Activity activity, String sid, String aid, String otherAid, String gid, boolean spit, String mid, String mno, String mname, boolean finish) {
        jumpToDetail(activity, sid, aid, otherAid, gid, mid, mno, mname, spit, R.anim.push_left_in, R.anim.push_left_out, finish);
    }

    public static void jumpToDetail(Activity activity, String sid, String aid, String otherAid, String gid, String mid, String mno, String mname) {
        jumpToDetail(activity, sid, aid, otherAid, gid, mid, mno, mname, false);
    }

    public static void jumpToDetail(Activity activity, String sid, String aid, String otherAid, String gid, String mid, String mno, String mname, boolean needExitAnim) {
        jumpToDetail(activity, sid, aid, otherAid, gid, mid, mno, mname, R.anim.push_left_in, R.anim.push_left_out, needExitAnim);
    }

    public static void jumpToDetail(Activity activity, String sid, String aid, String otherAid, String gid, String mid, String mno, String mname, int enterID, int exitID, boolean needExitAnim) {
        jumpToDetail(activity, sid, aid, otherAid, gid, mid, mno, mname, false, enterID, exitID, needExitAnim);
    }

    /**
     * A null fet opens the page with no machine fields; otherwise its id, no and name are used.
     */
    public static void jumpToDetail(Activity activity, String sid, String aid, String otherAid, String gid, Fet fet) {
        if (fet == null) {
            jumpToDetail(activity, sid, aid, otherAid, gid, null, null, null, false);
        } else {
            jumpToDetail(activity, sid, aid, otherAid, gid, fet.id, fet.no, fet.name, false);
        }
    }

    public static void jumpToDetail(Activity activity, String sid, String aid, String otherAid, String gid, String mid, String mno, String mname, boolean spit, int enterID, int exitID, boolean needExitAnim) {
        jumpToDetail(activity, sid, aid, otherAid, gid, mid, mno, mname, spit, enterID, exitID, needExitAnim, "", "");
    }

    /**
     * Main detail router. Zero animation ids become the push-left defaults. A gid that passes
     * ArticleDetail.checkGid is stored globally before navigating. gid "1" goes to the brand
     * detail page with the machine fields, spit and pageSource. Any other gid, including null,
     * goes to the fet article detail page, which gets only the schedule id, article ids and
     * "from".
     */
    public static void jumpToDetail(Activity activity, String sid, String aid, String otherAid, String gid, String mid, String mno, String mname, boolean spit, int enterID, int exitID, boolean needExitAnim, String pageSource, String from) {
        if (enterID == 0) {
            enterID = R.anim.push_left_in;
        }

        if (exitID == 0) {
            exitID = R.anim.push_left_out;
        }

        if (ArticleDetail.checkGid(gid)) {
            G.setGid(gid);
        }

        JumpPara jumpPara = new JumpPara();
        jumpPara.put("spuScheduleId", sid);
        jumpPara.put("articleId", aid);
        jumpPara.put("defaultArticleId", otherAid);
        // The from value is stored under the key "form"; whatever reads this extra has to use the
        // same key.
        jumpPara.put("form", from);
        if ("1".equals(gid)) {
            jumpPara.put("mid", mid);
            jumpPara.put("mno", mno);
            jumpPara.put("mname", mname);
            jumpPara.put("spit", spit);
            jumpPara.put("pageSource", pageSource);

            JumpActivity.jump(activity, "com.fendafen.intent.action.ACTIVITY_BRAND_DETAIL", jumpPara, enterID, exitID, needExitAnim);
        } else {
            JumpActivity.jump(activity, "com.fendafen.intent.action.ARTICLE_DETAIL_FET", jumpPara, enterID, exitID, needExitAnim);
        }
    }

    /**
     * Handles a shared link by first asking the server whether the article is online. Navigation
     * then uses the ssid and aid returned by the server, not the ones passed in; the mid argument
     * is used only on the machine-lookup path. No error callback is given, so a network failure
     * does nothing.
     */
    public static void jumpToDetailFromShare(final Activity activity, final String sid, final String aid, final String mid) {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", sid);
        map.put("aid", aid);

        GetData.getDataJson(false, U.CHECK_ARTICLE_ONLINE, null, map, parse -> {
            if (!parse.typeIsJsonObject()) {
                return;
            }

            JSONObject json = parse.getJsonObject();
            try {
                if (!json.getBoolean("success")) {
                    return;
                }

                int online = json.getInt("online");
                String gid = json.getString("gid");
                String ssid = json.getString("ssid");
                String aid1 = json.getString("aid");

                // Online with gid "1" needs the machine info first; any other non-empty gid goes
                // straight to detail. An empty gid shows a toast and stops.
                if (online == 1) {
                    if (TextUtils.isEmpty(gid)) {
                        Util.showToast(activity, "参数错误(gid)");
                        return;
                    }

                    if ("1".equals(gid)) {
                        getMachineInfoAndJumpToDetailFromShare(activity, ssid, aid1, gid, mid);
                    } else {
                        JumpActivity.jumpToDetail(activity, ssid, aid1, gid);
                    }
                } else {
                    // Offline articles fall back to the brand zone page, keyed by the "sid" from
                    // the response.
                    JumpPara map1 = new JumpPara();
                    map1.put("SPUID", json.getString("sid"));
                    JumpActivity.jump(activity, "com.fendafen.intent.action.BRANDZONEDETAILZZSS", map1);
                }
            } catch (JSONException ignored) {

            }
        }, null);
    }

    /**
     * The context must be an Activity because it is cast before jumpToUrl. Example: "h/t?a=1" with
     * qid 7 and src app becomes "h/t?a=1&qid=7&src=app". Only the literal "?qid=" and "&src="
     * count as already present, and src is always added with "&".
     */
    public static void jumpToEvaluationTest(Context context, String urlFromServer, String qid, String src) {
        if (TextUtils.isEmpty(urlFromServer)) {
            return;
        }

        if (!urlFromServer.contains("?qid=")) {
            urlFromServer += (urlFromServer.contains("?") ? "&" : "?") + "qid=" + qid;
        }

        if (!urlFromServer.contains("&src=")) {
            urlFromServer += "&src=" + src;
        }

        jumpToUrl((Activity) context, urlFromServer);
    }

    public static void jumpToFetDetail(Activity activity, String mid) {
        JumpPara jumpPara = new JumpPara();
        jumpPara.put("mid", mid);

        JumpActivity.jump(activity, "com.fendafen.intent.action.FETDETAILZZSS", jumpPara);
    }

    /**
     * Shows the loading state on a ViewPageActivity and then starts the auth flow; no login
     * activity is opened directly here.
     */
    public static void jumpToLogin(Activity activity) {
        if (activity instanceof ViewPageActivity) {
            ((ViewPageActivity) activity).showLoading();
        }

        initAliAuthForLogin(activity);
    }

    public static void jumpToMobileLocationService(Activity activity) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Some devices have no location settings screen; ActivityNotFoundException then opens the
        // general settings with the same NEW_TASK intent.
        try {
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            intent.setAction(Settings.ACTION_SETTINGS);
            activity.startActivity(intent);
        }
    }

    public static void jumpToNavigation(Activity activity, Fet fet) {
        Util.openWebBaiDuMap(activity, fet);
    }

    /**
     * Sends the same request as jumpToArticleDetailSrp but does not navigate: the "data" object is
     * loaded into ArticleDetailSprStruct and handed to the callback. The callback runs only on
     * success; a failure toast, a parse error or a network error leaves it uncalled.
     */
    public static void jumpToOrderPay(Activity activity, String aid, String mid, GetOrderPayCallback callback) {
        String finalMid = TextUtils.isEmpty(mid) ? G.getFet().id : mid;
        final Handler handler = new Handler(activity.getMainLooper());

        RequestMap map = new RequestMap();
        map.put("aid", aid);
        map.put("mid", finalMid);
        map.put("show", "zs");
        map.put("uid", G.getDefaultUid());
        map.put("did", G.getDeviceId());
        map.put("cid", G.getCityId());
        map.put("longitude", LocationUtil.getInstance().getBdLocation().getLongitude());
        map.put("latitude", LocationUtil.getInstance().getBdLocation().getLatitude());
        map.put("key", "tfs");
        GetData.getDataJson(false, U.ARTICLE_DETAIL_SRP, null, map, parse -> {
            if (!parse.typeIsJsonObject()) {
                return;
            }

            JSONObject json = (JSONObject) parse.getResponseObject();
            try {
                if (!json.getBoolean("success")) {
                    Util.showToast(activity, json.getString("msg"));
                } else {
                    // Builds a separate JSONObject from the "data" string before loading it into
                    // the struct.
                    json = new JSONObject(json.getJSONObject("data").toString());

                    ArticleDetailSprStruct sprStruct = JCLoader.load(json, ArticleDetailSprStruct.class);

                    if (callback != null) {
                        callback.callback(sprStruct);
                    }
                }
            } catch (JSONException ignored) {

            }

            handler.removeCallbacksAndMessages(null);
        }, error -> {

        });
    }

    /**
     * Hands the filtered URL to an external app with ACTION_VIEW, using the push-left animations.
     */
    public static void jumpToOuterBrowser(Activity activity, String targetUrl) {
        if (Util.isNullString(targetUrl)) {
            return;
        }

        String tmpUrl = Util.urlFilter(targetUrl);

        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(tmpUrl));
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * Runs the same machine lookup as getMachineInfoAndJumpToDetailFromShare, but opens the
     * package page with the group id and the machine fields.
     */
    public static void jumpToPackageFromShare(final Activity activity, final String groupId, final String mid) {
        Map<String, Object> map = new HashMap<>(16);
        map.put("uid", G.getDefaultUid());
        map.put("id", mid);

        GetData.getDataPost(false, U.OPEN_MACHINE_INFO, null, map, parse -> {
            if (!parse.typeIsJsonObject()) {
                return;
            }

            JSONObject json = (JSONObject) parse.getResponseObject();
            try {
                if (!json.getBoolean("success")) {
                    return;
                }

                JSONObject msgJson = json.getJSONObject("msg");
                FetInfoJsonBean fetInfoJsonBean = JCLoader.load(msgJson, FetInfoJsonBean.class);

                JumpPara jumpPara = new JumpPara();
                jumpPara.put("groupID", groupId);
                jumpPara.put("mid", fetInfoJsonBean.id);
                jumpPara.put("mname", fetInfoJsonBean.name);
                jumpPara.put("mno", fetInfoJsonBean.no);

                JumpActivity.jump(activity, "com.fendafen.intent.action.ACTIVITYPACKAGE", jumpPara);
            } catch (JSONException ignored) {

            }
        }, error -> {

        });
    }

    /**
     * Preview items are sent as a parcelable list together with the start position, and the screen
     * opens with a fade instead of the push animations.
     */
    private static void jumpToPreview(Activity activity, ArrayList<PreviewData> datas, int position) {
        Intent intent = new Intent();
        intent.setAction("com.fendafen.intent.action.ACTIVITYPREVIEW");
        intent.putParcelableArrayListExtra("datas", datas);
        intent.putExtra("position", position);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * The List and ArrayList overloads do the same thing: each URL is wrapped in a PreviewData, in
     * order.
     */
    public static void jumpToPreviewImage(Activity activity, List<String> list, int position) {
        ArrayList<PreviewData> datas = new ArrayList<>();
        for (String url : list) {
            datas.add(new PreviewData(url));
        }
        jumpToPreview(activity, datas, position);
    }

    public static void jumpToPreviewImage(Activity activity, ArrayList<String> list, int position) {
        ArrayList<PreviewData> datas = new ArrayList<>();
        for (String url : list) {
            datas.add(new PreviewData(url));
        }
        jumpToPreview(activity, datas, position);
    }

    /**
     * A single image always opens at position 0.
     */
    public static void jumpToPreviewImage(Activity activity, String url) {
        ArrayList<PreviewData> datas = new ArrayList<>();
        datas.add(new PreviewData(url));
        jumpToPreview(activity, datas, 0);
    }

    public static void jumpToUrl(Activity activity, String targetUrl) {
        JumpActivity.jumpToUrl(activity, targetUrl, null);
    }

    /**
     * Evaluation-test URLs never reach the browser: a user who is not logged in starts login,
     * otherwise the test product center opens, and the map is ignored. Other URLs are filtered,
     * then rewritten and passed to the browser under "target_url".
     */
    public static void jumpToUrl(Activity activity, String targetUrl, JumpPara map) {
        if (Util.isNullString(targetUrl)) {
            return;
        }

        if (Util.isEvaluationTest(targetUrl)) {
            if (!G.isLogging()) {
                jumpToLogin(activity);
            } else {
                JumpActivity.jump(activity, "com.fendafen.intent.action.ACTIVITY_TEST_PRODUCT_CENTER");
            }

            return;
        }

        if (map == null) {
            map = new JumpPara();
        }

        targetUrl = Util.urlFilter(targetUrl);
        // Unless the URL contains the checked host string, every "slbbrand" in it becomes "brand"
        // (String.replace changes all occurrences).
        if (!targetUrl.contains("prebrand.example")) {
            targetUrl = targetUrl.replace("slbbrand", "brand");
        }

        ZZSSLog.d("jumpToUrl", "url:" + targetUrl);

        map.put("target_url", targetUrl);

        JumpActivity.jump(activity, "com.fendafen.intent.action.ZZSS_BROWSER", map);
    }

    /**
     * true takes the four-argument path, which skips the evaluation-test check and the "slbbrand"
     * rewrite and finishes the caller; false takes the normal path.
     */
    public static void jumpToUrl(Activity activity, String targetUrl, boolean needExitAnim) {
        if (needExitAnim) {
            jumpToUrl(activity, targetUrl, null, true);
        } else {
            jumpToUrl(activity, targetUrl, null);
        }
    }

    public static void jumpToUrl(Activity activity, String targetUrl, JumpPara map, boolean needExitAnim) {
        if (TextUtils.isEmpty(targetUrl)) {
            return;
        }

        if (map == null) {
            map = new JumpPara();
        }

        targetUrl = Util.urlFilter(targetUrl);
        ZZSSLog.d("jumpToUrl", "url:" + targetUrl);

        map.put("target_url", targetUrl);

        if (needExitAnim) {
            // Zero enter and exit ids give overridePendingTransition no animation, and true
            // finishes the calling activity.
            JumpActivity.jump(activity, "com.fendafen.intent.action.ZZSS_BROWSER", map, 0, 0, true);
        } else {
            JumpActivity.jump(activity, "com.fendafen.intent.action.ZZSS_BROWSER", map);
        }
    }

    /**
     * The destination is stored in G before anything else so that ZZSSMain can read it in
     * analysisJumpAction. If the caller is already ZZSSMain it handles the action in place.
     * Otherwise ZZSSMain is brought up with CLEAR_TOP and push-right animations, and the caller is
     * finished unless it is already finishing. A null activity does nothing.
     */
    public static void jumpToZZSSMain(Activity activity, String dest) {
        if (activity != null) {
            G.setJumpAction(dest);
            if (activity instanceof ZZSSMain) {
                ((ZZSSMain) activity).analysisJumpAction();
            } else {
                Intent intent = new Intent();
                intent.setClass(activity, ZZSSMain.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
    }
}
