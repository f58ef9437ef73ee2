/*
 * Chooses and shows update and announcement dialogs and drives the upgrade download.
 * getCompulsoryMessage fetches a server message with version, platform, channel and city
 * parameters and passes the JSON to a callback. showCompulsoryMessage turns such JSON into a
 * dialog according to its type. updateApp compares preference values written by readyToUpgrade (a
 * stored version code, URL and message) with the running build to choose between an install
 * prompt, a reminder at most once per 168 hours, or an optional or forced update dialog. State is
 * shared through preferences read and written via G and through two static dialog fields.
 */
package com.fendafen.zzss480.utils.file_util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.A;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.Res;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.misc.ZZSSApp;
import com.fendafen.zzss480.misc.ZZSSMain;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utils.notify_util.NotificationSetUtil;
import com.fendafen.zzss480.utils.permisson_util.PermissionUtils;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.widget.floatview.PermissionFloatUtil;

import java.util.HashMap;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateUtil implements NetKey, C {

    /**
     * Receives the parsed response object; it is only called when the response is a JSON object
     * and the callback passed in is not null.
     */
    public interface CompulsoryMessageCallback {
        void compulsoryMessageCallback(JSONObject obj);
    }

    /**
     * Request codes 7 and 8, which the forced update button requests one after the other.
     */
    private final static int[] requestPermissionCodes = new int[]{7, 8};
    /**
     * Holds the latest dialog whose upgrade button was pressed; each upgrade button handler writes
     * it.
     */
    private static ZZSSAlert zzssAlertUpdate = null;
    /**
     * Forced dialog from the branch of updateApp with no stored version code; it is kept so that a
     * call made while it is showing returns early.
     */
    private static ZZSSAlert forceUpdateAppDialog = null;


    @SuppressLint("ObsoleteSdkInt")
    public static void getCompulsoryMessage(final CompulsoryMessageCallback compulsoryMessageCallback) {
        // The flag is set here and nothing in this method clears it, so later calls return at once
        // even when the first request produced no object.
        if (G.ActionFlag.isRequestCompulsoryMessage)
            return;

        G.ActionFlag.isRequestCompulsoryMessage = true;

        // This default channel is sent when the manifest has no Distribution_CHANNEL meta-data or
        // the package lookup throws.
        String dpr = "200";
        String devType = Res.getString(R.string.Constants_Platform);
        String ver = Res.getString(R.string.Constants_Ver);

        try {
            ApplicationInfo appInfo = G.getContext().getPackageManager().getApplicationInfo(G.getContext().getPackageName(), PackageManager.GET_META_DATA);
            // Underscores are stripped, so a channel a_b is sent as ab.
            if (appInfo.metaData != null && !TextUtils.isEmpty(appInfo.metaData.getString("Distribution_CHANNEL")))
                dpr = Objects.requireNonNull(appInfo.metaData.getString("Distribution_CHANNEL")).replace("_", "");
        } catch (PackageManager.NameNotFoundException e) {
            // 获取不到渠道时使用默认渠道
        }

        String cid = G.getCityId();

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("version", ver);
        params.put("platform", devType);
        params.put("chn", dpr);
        params.put("cid", cid);

        // The response arrives asynchronously; non-object responses and a null callback are
        // dropped without any signal to the caller.
        GetData.getDataJson(false, U.COMPULSORY_MESSAGE, null, params,  response ->{
            if (!response.typeIsJsonObject())
                return;

            JSONObject compulsoryMessage = (JSONObject) response.getResponseObject();

            if (null == compulsoryMessageCallback)
                return;

            compulsoryMessageCallback.compulsoryMessageCallback(compulsoryMessage);
        }, null);
    }

    //准备升级
    @SuppressLint("ObsoleteSdkInt")
    public static void readyToUpgrade(ZZSSMain zzssMain, ActivityResultLauncher<Intent> activityResultLauncher, String url) {
        // The notification prompt is only requested and never awaited, and its callback just logs.
        // From API 26 the install-unknown-apps permission is required: when it is missing, the
        // flag is set and the settings screen is launched, and this path starts no download.
        int versionCode = Build.VERSION.SDK_INT;
        // 请求通知权限，以便在通知栏查看下载进度
        NotificationSetUtil.openNotificationSetting(zzssMain, "打开通知权限【允许通知】，方便您查看实时下载进度哦~", ()->{
            ZZSSLog.d("ZZSSMain", "已开启通知权限");
        });
        if (versionCode >= Build.VERSION_CODES.O) {
            //判断是否有安装未知来源应用的权限
            if (!zzssMain.getPackageManager().canRequestPackageInstalls()) {
                G.ActionFlag.isGoingToOpenUnKnowAppSource = true;//跳转到未知来源应用开关
                Intent intent2 = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + zzssMain.getPackageName()));
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (activityResultLauncher != null) {
                    activityResultLauncher.launch(intent2);//启动跳转
                }
            } else {
                // The running build's version code and the URL are saved before the download, so
                // updateApp can later tell a pending install for this build from stale state.
                G.setS("cur_version_code_key", Res.getString(R.string.Constants_Ver_Code));
                G.setS("app_update_url", url);
                A.UpDateAPP.upDateAPP(zzssMain, url);
            }
        } else {
            // Below API 26 there is no per-app install permission, so the download starts directly
            // after saving the same state.
            G.setS("cur_version_code_key", Res.getString(R.string.Constants_Ver_Code));
            G.setS("app_update_url", url);
            A.UpDateAPP.upDateAPP(zzssMain, url);
        }
    }

    /**
     * A missing success, data, type, content or link key throws a JSONException, which is
     * swallowed, so nothing is shown; types other than 1 to 3 are ignored.
     */
    public static void showCompulsoryMessage(final Context context, JSONObject compulsoryMessage) {
        try {
            if (compulsoryMessage.getBoolean("success")) {
                JSONObject responseData = compulsoryMessage.getJSONObject("data");
                int type = responseData.getInt("type");// type:类型,1-强制升级,2-消息提示,3-网页地址提示
                String contentStr = responseData.getString("content").trim();// 提示说明
                String link = responseData.getString("link");// 网页地址

                switch (type) {
                    // Type 1 is shown on every call and cannot be cancelled.
                    case 1:
                        showCompulsoryMsgDialog(context, type, "更新提示", "现在升级", contentStr, link, false);
                        break;
                    case 2:
                        // The text is saved before the dialog, so each distinct text is shown only
                        // once and empty content is skipped. Types 2 and 3 share one key, so a
                        // type 3 message repeating an earlier type 2 text is skipped too.
                        if ("".equals(contentStr) || contentStr.equals(G.getS("compulsory_message")))
                            break;

                        G.setS("compulsory_message", contentStr);

                        showCompulsoryMsgDialog(context, type, "优选提示", "确定", contentStr, link, true);

                        break;
                    case 3://网页地址提示
                        if ("".equals(contentStr) || contentStr.equals(G.getS("compulsory_message")))
                            break;
                        G.setS("compulsory_message", contentStr);

                        showCompulsoryMsgDialog(context, type, "更新提示", "确定", contentStr, link, true);

                        break;
                }
            }
        } catch (JSONException e) {
        }
    }

    public static void showCompulsoryMsgDialog(Context context, int type, String title, String right_btn, String contentStr, String link, boolean isCancel) {
        // The button dismisses first and then acts by type. For types 1 and 3 the context must be
        // an Activity, because it is cast for the browser jump. Type 1 opens the link and then
        // exits the app.
        ZZSSAlert alert = new ZZSSAlert(context, title, contentStr, right_btn, dialog->{

                dialog.dismiss();
                switch (type) {
                    case 1://强制升级,直接在外部浏览器下载
                        JumpActivity.jumpToOuterBrowser((Activity) context, link);
                        ZZSSApp.getInstance().exitAPP();
                        break;
                    case 2:
                        break;
                    case 3://网页地址提示
                        JumpActivity.jumpToOuterBrowser((Activity) context, link);
                        break;
                }

        });
        alert.setCancelable(isCancel);
        alert.show();
    }


    private static void showReadyInstallDialog(ZZSSMain zzssMain, ActivityResultLauncher<Intent> activityResultLauncher){

        // Install opens the APK at the fixed path. Later stores the current time as a string,
        // which updateApp reads so that it waits 168 hours before asking again.
        ZZSSAlert alert = new ZZSSAlert(zzssMain, "更新提示", "新版本已经准备就绪，立即安装体验最新功能吧", "立即安装", "稍后提醒", dialog-> {
            JSFunUtil.openAPKFile(zzssMain, activityResultLauncher, C.APK_FILE_PATH);
        }, dialog-> {
            G.setS("TIPS_updatedInWifiLastAlertTime", S.Time.getTime() + "");
        });
        alert.setCancelable(false);
        alert.show();
    }

    private static void showUpdateDialog(ZZSSMain zzssMain, ActivityResultLauncher<Intent> activityResultLauncher, String msg, String url){
        // The upgrade button keeps the dialog reference and runs readyToUpgrade; this handler does
        // not dismiss the dialog.
        ZZSSAlert alert = new ZZSSAlert(zzssMain, "更新提示", msg, "现在升级", "晚点再说", dialog->{
            zzssAlertUpdate = dialog;
            UpdateUtil.readyToUpgrade(zzssMain, activityResultLauncher, url);
        }, dialog -> {
            //判断是否提示过弹框
            if (!G.getB("TIPS_hasCheckedUpdate")){
                // The check-update tip appears only on the first refusal, while
                // TIPS_hasCheckedUpdate is still false.
                A.setCheckUpdateTip(zzssMain);
            }
            // When TIPS_updateInWifi is on, refusing still starts a background download of the
            // same URL.
            if (G.getB("TIPS_updateInWifi")){
                A.UpDateAPP.upDateAPPInBackground(zzssMain, url);
            }
            dialog.dismiss();
        });

        alert.setCancelable(false);//更新提示禁止手势返回
        alert.show();
    }

    /**
     * The method branches on whether readyToUpgrade stored a version code. updateFlag 1 gives an
     * optional dialog and 2 a forced one; other values show nothing in the dialog branches.
     */
    public static void updateApp(ZZSSMain zzssMain, ActivityResultLauncher<Intent> activityResultLauncher, String url, String updateFlag, String updateMsg, PermissionUtils.PermissionGrant permissionGrant) {
        PermissionFloatUtil.getInstance().hidePermissionDialog(zzssMain);//隐藏权限弹框浮窗

        String currentVerCode = G.getS("cur_version_code_key");
        String updateUrl = G.getS("app_update_url");
        String updateMessage = G.getS("app_update_msg");
        String verCode = Res.getString(R.string.Constants_Ver_Code);

        if (!TextUtils.isEmpty(currentVerCode)){
            // Stored state counts only when it came from this same build and both the URL and the
            // message are present. Flag 1 then shows the install prompt and returns; any other
            // flag falls through to the URL checks below.
            if (currentVerCode.equals(verCode)&& !TextUtils.isEmpty(updateUrl) && !TextUtils.isEmpty(updateMessage)){

                if ("1".equals(updateFlag)) {
                    showReadyInstallDialog(zzssMain, activityResultLauncher);
                    return;
                }
            }else{
                // A mismatched code, a missing URL or a missing message marks the saved state
                // stale, so all four keys are cleared.
                G.setS("cur_version_code_key","");
                G.setS("app_update_flag","");
                G.setS("app_update_msg","");
                G.setS("app_update_url","");
            }
            //更新地址为空则直接退出
            if (Util.isNullString(url)) {
                G.setB("TIPS_updatedInWifi", false);
            }else if (G.getB("TIPS_updatedInWifi") && G.getS("TIPS_updateUrl").equals(url)){
                    // TIPS_updatedInWifi is set and the URL is unchanged. The first time, the
                    // install prompt shows at once; after that it shows only once the wait has
                    // passed.
                    if (!G.getB("TIPS_updatedInWifiFirstAlert")){
                        G.setB("TIPS_updatedInWifiFirstAlert", true);
                        showReadyInstallDialog(zzssMain, activityResultLauncher);
                    }else{
                        long curTime = S.Time.getTime();
                        String lastAlertTimeStr = G.getS("TIPS_updatedInWifiLastAlertTime");
                        long lastAlertTime = TextUtils.isEmpty(lastAlertTimeStr) ? 0 : Long.parseLong(lastAlertTimeStr);
                        // 168 * 60 * 60 * 1000 is 604,800,000 ms, which still fits in an int. An
                        // empty stored time counts as 0, so the prompt shows.
                        if (curTime - lastAlertTime > 168 * 60 * 60 * 1000){
                            showReadyInstallDialog(zzssMain, activityResultLauncher);
                        }

                    }
            } else {
                // A new or changed URL resets both wifi flags and stores the URL, so a later call
                // with the same URL can reach the branch above.
                G.setB("TIPS_updatedInWifi", false);
                G.setB("TIPS_updatedInWifiFirstAlert", false);
                G.setS("TIPS_updateUrl", url);
                if ("1".equals(updateFlag)) {
                    showUpdateDialog(zzssMain, activityResultLauncher, updateMsg, url);
                } else if ("2".equals(updateFlag)) {
                    // Flag 2 builds a fresh single-button, non-cancelable dialog on every call.
                    ZZSSAlert alert = new ZZSSAlert(zzssMain, "更新提示", updateMsg, "现在升级", true, dialog->{
                        zzssAlertUpdate = dialog;
                        UpdateUtil.readyToUpgrade(zzssMain, activityResultLauncher, url);
                    });
                    alert.setCancelable(false);
                    alert.show();
                }
            }
        }else{
            // Without a stored version code, flag 1 uses the stored URL and message rather than
            // the arguments, and an empty stored URL shows nothing.
            if (Util.isNullString(updateUrl)) {
                return;
            }
            if ("1".equals(updateFlag)) {
                showUpdateDialog(zzssMain, activityResultLauncher, updateMessage, updateUrl);
            } else if ("2".equals(updateFlag)) {
                if (forceUpdateAppDialog != null && forceUpdateAppDialog.isShowing())
                    return;

                // The forced dialog is kept in a static field. A dialog that is not showing is
                // rebuilt with the current message and activity, and a call while it is showing
                // does nothing.
                if (forceUpdateAppDialog == null || !forceUpdateAppDialog.isShowing()) {
                    // This dialog shows the updateMsg argument. Its button requests both
                    // permission codes and shows the permission float, and it does not call
                    // readyToUpgrade itself.
                    forceUpdateAppDialog = new ZZSSAlert(zzssMain, "更新提示", updateMsg, "现在升级", dialog ->{
                        zzssAlertUpdate = dialog;
                        PermissionUtils.requestPermission(zzssMain, requestPermissionCodes[0], permissionGrant);
                        PermissionUtils.requestPermission(zzssMain, requestPermissionCodes[1], permissionGrant);
                        //显示权限浮窗
                        PermissionFloatUtil.getInstance().showPermissionDialog(zzssMain, 2);
                    });
                    forceUpdateAppDialog.setCancelable(false);//强制升级不能取消
                }
                forceUpdateAppDialog.show();
            }
        }
    }
}
