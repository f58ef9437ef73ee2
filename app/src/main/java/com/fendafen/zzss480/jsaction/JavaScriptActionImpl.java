/*
 * Bridges a WebView page to native features: init enables JavaScript and DOM storage and registers
 * this object under the name "demo", after which the page calls the @JavascriptInterface methods.
 * Those calls arrive off the main thread, so UI work is posted to a main-looper Handler through
 * ui, and results go back through callJs, which also posts. Asynchronous features store the page's
 * callback name in a field. The hosting activity must forward onResume, onActivityResult, finish
 * and onDestroy, so that pending camera, contact, recording and share results reach the page and
 * the recorder is released.
 */
package com.fendafen.zzss480.jsaction;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaRecorder;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.core.app.ActivityCompat;

import com.alipay.sdk.app.PayTask;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.A;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.Res;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.main.EventClickNotificationToZZSSMain;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.file_util.FileUtil;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.jump_util.JumpUtil;
import com.fendafen.zzss480.utils.location_util.LocationUtil;
import com.fendafen.zzss480.utils.permisson_util.PermissionUtils;
import com.fendafen.zzss480.utils.share_util.ShareUtil;
import com.fendafen.zzss480.utils.security_util.CommonSignUtils;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.ShareDialogByChatAndDiscover;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

/**
 * 网页（H5）可调用的应用功能。init(WebView) 把它以 "demo" 的名字交给网页；
 * 需要把结果交回网页的方法，按网页给的回调函数名调用 回调名('结果')。
 */
public class JavaScriptActionImpl implements JavaScriptAction {

    /**
     * init and onDestroy share this name, so registration and removal use the same one.
     */
    private static final String JS_NAME = "demo";
    // 扫码的相机权限请求码（ZZSSBrowser.onRequestPermissionsResult 处理）
    private static final int REQUEST_CODE_SCAN = 0x22;
    // 通讯录的请求码
    private static final int REQUEST_CODE_CONTACT = 0x23;
    // 拍照的请求码
    private static final int REQUEST_CODE_CAMERA = 0x24;

    private final Activity activity;
    /**
     * The main-looper handler carries every UI action, JavaScript call and timed recording stop,
     * and onDestroy clears its whole queue.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private WebView webView;
    /**
     * Null until setActivityHeader is called; addMenuItem, clearMenu and addMenuShareItem do
     * nothing while it is null.
     */
    private ActivityHeader activityHeader;
    /**
     * When set, it is used for the permission requests in openCamera, cameraPermission and record;
     * otherwise those methods supply their own fallback listener.
     */
    private PermissionUtils.PermissionGrant grant;

    // 是否屏蔽返回键
    public boolean limitBack;
    // jumpAppAction 要求扫码
    public boolean isJumpAppActionToScan;

    /**
     * Recording state: one MediaRecorder at a time writes to recordFile, stopped either by the
     * timed task tagged with recordToken or by stopSpeak.
     */
    private MediaRecorder recorder;
    private File recordFile;
    private String recordCallback;
    private long recordDuration;
    /**
     * A token for the timed stop, so stopRecord can cancel just that task without clearing other
     * queued work.
     */
    private final Object recordToken = new Object();
    /**
     * Callback names supplied by the page, held until the matching result arrives; a later request
     * of the same kind overwrites the earlier name.
     */
    private String cameraCallback;
    private String contactCallback;
    private String scanCallback;
    private String shareCallback;

    public JavaScriptActionImpl(Activity activity) {
        this.activity = activity;
    }

    /**
     * Must run before any callJs, because until then webView is null and every result is dropped
     * silently.
     */
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface"})
    public void init(WebView webView) {
        this.webView = webView;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.addJavascriptInterface(this, JS_NAME);
    }

    public void setActivityHeader(ActivityHeader activityHeader) {
        this.activityHeader = activityHeader;
    }

    public void setGrant(PermissionUtils.PermissionGrant grant) {
        this.grant = grant;
    }

    /**
     * 调用网页的回调函数 callback('value')
     */
    private void callJs(final String callback, final String value) {
        // With no WebView or no callback name there is nobody to answer, so the result is dropped.
        if (webView == null || TextUtils.isEmpty(callback)) {
            return;
        }
        // Escapes the value for a single-quoted JS string: backslashes go first so later escapes
        // are not doubled, then quotes and newlines are escaped and carriage returns removed. For
        // example, it's, a newline, then ok becomes callback('it\'s\nok').
        final String arg = value == null ? "" : value.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "");
        // evaluateJavascript must run on the UI thread, and callers here may be on the bridge
        // thread or the payment thread, so the call is posted.
        handler.post(() -> webView.evaluateJavascript(callback + "('" + arg + "')", null));
    }

    private void ui(Runnable runnable) {
        handler.post(runnable);
    }

    //************************************** 页面生命周期 **************************************

    public void onResume() {
        // A completed questionnaire reloads the page once; the flag is reset first so the reload
        // does not repeat on the next resume.
        if (G.ActionFlag.finishedQuestionnaire) {
            G.ActionFlag.finishedQuestionnaire = false;
            if (webView != null) {
                ui(() -> webView.reload());
            }
        }
        // 微信分享的结果（WXEntryActivity 设置）交给网页，每个回调只交一次
        if (G.ActionFlag.WXShareSuccess) {
            G.ActionFlag.WXShareSuccess = false;
            callJs(shareCallback, "1");
            shareCallback = null;
        } else if (G.ActionFlag.WXShareFalse) {
            G.ActionFlag.WXShareFalse = false;
            callJs(shareCallback, "0");
            shareCallback = null;
        }
    }

    public void finish() {
        // Leaving the page ends any recording, so the microphone and the file are released.
        stopRecord();
    }

    public void onDestroy() {
        // Removes all queued posts, pending callJs calls and recording stops included, before the
        // bridge is unregistered.
        stopRecord();
        handler.removeCallbacksAndMessages(null);
        if (webView != null) {
            webView.removeJavascriptInterface(JS_NAME);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or empty results are ignored, so the page's callback is not called in that
        // case.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_CODE_CAMERA) {
            // Without an output file, the camera app returns only a small preview Bitmap in the
            // "data" extra; it is sent as JPEG at quality 90, in Base64 without line breaks.
            Bitmap bitmap = data.getExtras() == null ? null : (Bitmap) data.getExtras().get("data");
            if (bitmap != null) {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos);
                callJs(cameraCallback, Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP));
            }
        } else if (requestCode == REQUEST_CODE_CONTACT && data.getData() != null) {
            // The first matching row's number is sent; a failed query or an empty cursor sends an
            // empty string instead.
            String number = "";
            try (android.database.Cursor cursor = activity.getContentResolver().query(data.getData(),
                    new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    number = cursor.getString(0);
                }
            } catch (Exception ignored) {
            }
            callJs(contactCallback, number);
        }
    }

    /**
     * 扫码结果交给网页
     */
    public void callbackScanResult(String result) {
        // When the page supplied no name, the fixed name getQrCodeResultCallback is used.
        callJs(TextUtils.isEmpty(scanCallback) ? "getQrCodeResultCallback" : scanCallback, result);
    }

    /**
     * 取得录音权限后开始录音，到时长后把录音（base64）交给网页
     */
    public void afterGetRecordAudioPermission() {
        // Any earlier recording is stopped first, so only one recorder exists.
        stopRecord();
        try {
            // The file name is fixed in the cache directory, so each recording overwrites the
            // previous one.
            recordFile = new File(activity.getCacheDir(), "js_record.amr");
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(recordFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            // On any setup failure the recorder is released and nothing is sent to the page.
            if (recorder != null) {
                recorder.release();
            }
            recorder = null;
            return;
        }
        // A duration of 0, which unparsable input also produces, means there is no timed stop, and
        // the page must call stopSpeak to get the audio.
        if (recordDuration > 0) {
            // Posting with recordToken lets stopRecord or a new recording cancel this stop; when
            // it fires, the file is sent to the page as Base64.
            handler.postAtTime(() -> {
                stopRecord();
                if (recordFile != null && recordFile.exists()) {
                    callJs(recordCallback, FileUtil.file2Base64(recordFile));
                }
            }, recordToken, SystemClock.uptimeMillis() + recordDuration);
        }
    }

    private void stopRecord() {
        // The timed stop is cancelled first, so it cannot fire after a manual stop and send the
        // file twice.
        handler.removeCallbacksAndMessages(recordToken);
        if (recorder != null) {
            try {
                // stop throws when the recorder has received no valid data, for example when
                // stopped right after start; the error is ignored and release still runs.
                recorder.stop();
            } catch (Exception ignored) {
            }
            recorder.release();
            recorder = null;
        }
    }

    /**
     * Converts seconds text to milliseconds, so "1.5" gives 1500; anything unparsable gives 0.
     */
    private static long seconds(String s) {
        try {
            return (long) (Double.parseDouble(s) * 1000);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 注销淘宝登录（淘宝服务不可用，没有要注销的登录）
     */
    public static void taobaoLogout() {
    }

    //************************************** 网页调用 **************************************

    @JavascriptInterface
    @Override
    public void back() {
        // Goes back in the page history first, and closes the activity only when there is no
        // history.
        ui(() -> {
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
            } else {
                activity.finish();
            }
        });
    }

    @JavascriptInterface
    @Override
    public void close() {
        ui(activity::finish);
    }

    @JavascriptInterface
    @Override
    public void openCamera(String callBack, String width, String height) {
        openCamera(callBack);
    }

    @JavascriptInterface
    @Override
    public void openCamera(String callBack) {
        cameraCallback = callBack;
        ui(() -> {
            // Without camera permission this call only asks for it and returns, and the no-op
            // fallback listener does nothing with the answer.
            if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                PermissionUtils.requestPermission(activity, PermissionUtils.CODE_CAMERA, grant != null ? grant : code -> { });
                return;
            }
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // resolveActivity skips the launch on devices with no camera app, where
            // startActivityForResult would throw.
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivityForResult(intent, REQUEST_CODE_CAMERA);
            }
        });
    }

    @JavascriptInterface
    @Override
    public void saveImage(String base64) {
        // Decoding and file writing run on the calling thread; only the toasts are posted.
        try {
            // Accepts a data URI or bare Base64: everything up to the first comma is dropped, so
            // "data:image/png;base64,AAAA" leaves "AAAA".
            String data = base64.contains(",") ? base64.substring(base64.indexOf(',') + 1) : base64;
            // Invalid Base64 throws IllegalArgumentException, which is caught below and reported
            // as a failed save.
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            FileUtil.checkDirsAndCreate(C.SDCARD_CAMERA);
            // A timestamp file name keeps earlier saves; the bytes are written as given under a
            // .jpg name.
            File file = new File(C.SDCARD_CAMERA, System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(bytes);
            }
            FileUtil.saveImgToSystemAlbum(file.getAbsolutePath(), activity);
            ui(() -> Util.showToast(activity, "图片已保存到相册"));
        } catch (IOException | IllegalArgumentException e) {
            ui(() -> Util.showToast(activity, "保存失败"));
        }
    }

    @JavascriptInterface
    @Override
    public void openDialog(String title, String content) {
        ui(() -> new ZZSSAlert(activity, title, content).show());
    }

    @JavascriptInterface
    @Override
    public void openDialog(String title, String content, String btnOK, String btnCancel, String redirectUrl, String interfaceCode) {
        // OK dismisses the alert and opens redirectUrl when one is given; cancel only dismisses.
        ui(() -> new ZZSSAlert(activity, title, content, btnOK, btnCancel, alert -> {
            alert.dismiss();
            if (!TextUtils.isEmpty(redirectUrl)) {
                JumpActivity.jumpToUrl(activity, redirectUrl);
            }
        }, ZZSSAlert::dismiss).show());
    }

    @JavascriptInterface
    @Override
    public void limitBack(boolean status) {
        // Only stores the flag; nothing here blocks the back key itself.
        limitBack = status;
    }

    @JavascriptInterface
    @Override
    public String getAppCity() {
        return G.getCity();
    }

    @JavascriptInterface
    @Override
    public String getAppCityId() {
        return G.getCityId();
    }

    @JavascriptInterface
    @Override
    public String getuserid() {
        return G.getId();
    }

    @JavascriptInterface
    @Override
    public void getSplitGoods(String data) {
        G.setS("js_split_goods", data);
    }

    @JavascriptInterface
    @Override
    public void jumpAction(String url) {
        ui(() -> JumpActivity.jumpToActionUrl(activity, url, null));
    }

    @JavascriptInterface
    @Override
    public void jumpMixDetail(String mixId, String buyRate, String n33) {
        ui(() -> {
            JumpPara para = new JumpPara();
            para.put("groupId", mixId);
            para.put("buyRate", buyRate);
            para.put("n33", n33);
            JumpActivity.jump(activity, JumpAction.JUMP_ACTIVITY_PACKAGE, para);
        });
    }

    @JavascriptInterface
    @Override
    public void navigationStation(String jsonData) {
        try {
            JSONObject object = new JSONObject(jsonData);
            String coordinate = object.optString("latitude") + "," + object.optString("longitude");
            // Builds "lat,lng" from the JSON, so 31.2 and 121.5 give "31.2,121.5"; missing keys
            // give empty parts, and malformed JSON opens nothing.
            ui(() -> Util.startNavigation(activity, coordinate));
        } catch (JSONException ignored) {
        }
    }

    @JavascriptInterface
    @Override
    public void jumpToUserCenter(String show) {
        ui(() -> {
            JumpPara para = new JumpPara();
            para.put("show", show);
            JumpActivity.jump(activity, JumpAction.JUMP_ACTIVITY_USERCENTER, para);
        });
    }

    @JavascriptInterface
    @Override
    public void needRefresh(String userId) {
        // Only raises global flags; nothing is reloaded here.
        G.ActionFlag.needRefreshFragment1 = true;
        G.ActionFlag.needRefreshFragment4 = true;
    }

    @JavascriptInterface
    @Override
    public void validateAccount() {
        ui(() -> {
            // Opens login only when nobody is logged in; otherwise the call does nothing.
            if (!G.isLogging()) {
                JumpActivity.jumpToLogin(activity);
            }
        });
    }

    @JavascriptInterface
    @Override
    public void getActive(String value) {
        G.setS("js_active", value);
    }

    @JavascriptInterface
    @Override
    public void taobaoLogin(String data) {
        ui(() -> Util.showToast(activity, "暂不支持淘宝登录"));
    }

    @JavascriptInterface
    @Override
    public void recommendSwitch(String data) {
        G.setS("recommend_switch", data);
    }

    @JavascriptInterface
    @Override
    public void jumpAppAction(String jsonStr) {
        jumpAppAction(jsonStr, null);
    }

    /**
     * 按推送的跳转数据（{"action":..,"target":..}）跳转，由主页处理；"scan" 为扫码
     */
    @JavascriptInterface
    @Override
    public void jumpAppAction(String jsonStr, String updateCoupon) {
        // Only the exact string "true" asks for a coupon refresh.
        if ("true".equals(updateCoupon)) {
            G.ActionFlag.needRefreshFragment4 = true;
        }
        // Any text containing "scan", even inside another field, takes the scan path.
        // isJumpAppActionToScan marks that this camera request came from a jump action, while
        // getQrCodeResult clears it.
        if (jsonStr != null && jsonStr.contains("scan")) {
            isJumpAppActionToScan = true;
            ui(() -> ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_SCAN));
            return;
        }
        // Other data is stored, and the main page is told by an RxBus event to act on it.
        G.setAliCloudData(jsonStr);
        ui(() -> RxBus.getInstance().post(new EventClickNotificationToZZSSMain()));
    }

    @JavascriptInterface
    @Override
    public void taobaoShop(String shopId) {
        ui(() -> JumpActivity.jumpToOuterBrowser(activity, "https://shop" + shopId + ".taobao.com"));
    }

    @JavascriptInterface
    @Override
    public void taobaoDetail(String productId) {
        ui(() -> JumpUtil.jumpToTaobao(activity, productId));
    }

    /**
     * 标题栏加菜单项：{"text":..,"url":..}
     */
    @JavascriptInterface
    @Override
    public void addMenuItem(String data) {
        // Without a header there is no menu to add to, so the request is dropped.
        if (activityHeader == null) {
            return;
        }
        try {
            // The JSON is parsed on the bridge thread, and malformed data adds nothing; each
            // successful call appends one more item.
            JSONObject object = new JSONObject(data);
            String text = object.optString("text");
            String url = object.optString("url");
            ui(() -> {
                activityHeader.setDisplayMenu(true);
                activityHeader.addPopupMenuItem(activityHeader.new HeadMenuItem(text, v -> {
                    if (!TextUtils.isEmpty(url)) {
                        JumpActivity.jumpToUrl(activity, url);
                    }
                }));
            });
        } catch (JSONException ignored) {
        }
    }

    @JavascriptInterface
    @Override
    public void clearMenu() {
        if (activityHeader != null) {
            ui(() -> activityHeader.clearMenu());
        }
    }

    @JavascriptInterface
    @Override
    public void jumpSrpDetail(String jsonStr) {
        try {
            JSONObject object = new JSONObject(jsonStr);
            // The object is parsed before posting, and a missing aid or mid becomes an empty
            // string through optString.
            ui(() -> JumpActivity.jumpToArticleDetailSrp(activity, object.optString("aid"), object.optString("mid")));
        } catch (JSONException ignored) {
        }
    }

    @JavascriptInterface
    @Override
    public void openPictureSystem(String str, String saveArea) {
        ui(() -> {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivityForResult(intent, 8852);
            }
        });
    }

    @JavascriptInterface
    @Override
    public void jumpEvaluationCenter() {
        ui(() -> JumpActivity.jump(activity, JumpAction.JUMP_ACTIVITY_TEST_PRODUCT_CENTER));
    }

    @JavascriptInterface
    @Override
    public void record(String duration, String sampleRate, String channelNumber, String qualityIngex, String callback) {
        // The callback and the duration are stored before the permission prompt so the later
        // recording uses them; for example, duration "3" stops after 3000 ms. Without grant, the
        // fallback listener starts recording directly.
        recordCallback = callback;
        recordDuration = seconds(duration);
        ui(() -> PermissionUtils.requestPermission(activity, PermissionUtils.CODE_RECORD_AUDIO,
                grant != null ? grant : code -> afterGetRecordAudioPermission()));
    }

    @JavascriptInterface
    @Override
    public void stopSpeak() {
        ui(() -> {
            stopRecord();
            // After a manual stop the existing file is sent as Base64; if no file exists, nothing
            // is sent.
            if (recordFile != null && recordFile.exists()) {
                callJs(recordCallback, FileUtil.file2Base64(recordFile));
            }
        });
    }

    @JavascriptInterface
    @Override
    public void startSpeak(String duration, String sampleRate, String channelNumber) {
        // Reuses the callback of the last record call; with none stored, callJs has no receiver
        // and drops the result.
        record(duration, sampleRate, channelNumber, "", recordCallback);
    }

    @JavascriptInterface
    @Override
    public String getAutoDownload() {
        // Answers "1" or "0" from the boolean stored under TIPS_updatedInWifi.
        return G.getB("TIPS_updatedInWifi") ? "1" : "0";
    }

    @JavascriptInterface
    @Override
    public String getQuestionnaire() {
        return G.getTest();
    }

    @JavascriptInterface
    @Override
    public void jumpToQuestionnaire(String url) {
        ui(() -> JumpActivity.jumpToUrl(activity, url));
    }

    @JavascriptInterface
    @Override
    public void finishQuestion(String result) {
        // Raises the detail flag and saves the result; unlike questionnaireCompleted, it neither
        // reloads nor closes.
        G.ActionFlag.finishedQuestionnaireOfDetail = true;
        G.saveTest(result);
    }

    @JavascriptInterface
    @Override
    public void questionnaireCompleted() {
        // The global flag makes the next onResume of any page using this class reload once, and
        // this page then closes.
        G.ActionFlag.finishedQuestionnaire = true;
        ui(activity::finish);
    }

    @JavascriptInterface
    @Override
    public void buyVip(String price, String shopid, String shopName, String vipLevel) {
        ui(() -> {
            JumpPara para = new JumpPara();
            para.put("price", price);
            para.put("shopid", shopid);
            para.put("shopName", shopName);
            para.put("vipLevel", vipLevel);
            JumpActivity.jump(activity, JumpAction.JUMP_ACTIVITY_CONFIRM_ORDER_OF_TASK, para);
        });
    }

    @JavascriptInterface
    @Override
    public void openToast(String msg) {
        ui(() -> Util.showToast(activity, msg));
    }

    @JavascriptInterface
    @Override
    public String getClientPixel() {
        // Screen size as "width_height", for example "1080_1920".
        return S.Hardware.screenWidth + "_" + S.Hardware.screenHeight;
    }

    /**
     * 把定位（{"latitude":..,"longitude":..,"city":..}）交给网页的回调 data
     */
    @JavascriptInterface
    @Override
    public void getLocation(String data) {
        // A missing location still answers, with "{}"; here the callback name is used at once, not
        // stored.
        LocationUtil.BDLocation location = LocationUtil.getInstance().getBdLocation();
        JSONObject object = new JSONObject();
        try {
            if (location != null) {
                object.put("latitude", location.getLatitude());
                object.put("longitude", location.getLongitude());
                object.put("city", location.getCity());
            }
        } catch (JSONException ignored) {
        }
        callJs(data, object.toString());
    }

    @JavascriptInterface
    @Override
    public String getUserAddress(String data) {
        return G.getExpressAddressString();
    }

    @JavascriptInterface
    @Override
    public String getLocalMarketMid() {
        // Returns an empty string when G.getRetailFet() is null.
        return G.getRetailFet() == null ? "" : G.getRetailFet().id;
    }

    /**
     * 标题栏显示分享按钮：{"title":..,"desc":..,"img":..,"url":..}
     */
    @JavascriptInterface
    @Override
    public void addMenuShareItem(String data) {
        if (activityHeader == null) {
            return;
        }
        try {
            // Parsed once; the click handler reads the same object on every tap, so the shared
            // link stays as this call set it until the page calls again.
            JSONObject object = new JSONObject(data);
            ui(() -> {
                activityHeader.setDisplayShare(true);
                activityHeader.setOnShareClick(() -> {
                    shareCallback = null; // 网页没要回调：微信的回答不交给之前的分享
                    ShareUtil.weChatShareLink(activity, object.optString("title"),
                            object.optString("desc"), object.optString("img"), object.optString("url"), 0);
                });
            });
        } catch (JSONException ignored) {
        }
    }

    @JavascriptInterface
    @Override
    public void shareLink(String data, String title, String imgUrl, String shareUrl, String callback) {
        // The share is posted, while shareCallback is set at once on the bridge thread, so the
        // name is stored before WeChat can answer and onResume delivers "1" or "0".
        ui(() -> ShareUtil.weChatShareLink(activity, title, data, imgUrl, shareUrl, 0));
        shareCallback = callback;
    }

    @JavascriptInterface
    @Override
    public String getLocalSrpMid() {
        return G.getFet().id;
    }

    @JavascriptInterface
    @Override
    public void getQrCodeResult(String filterone) {
        // Stores the result callback and clears isJumpAppActionToScan, marking this scan as one
        // the page requested.
        scanCallback = filterone;
        isJumpAppActionToScan = false;
        ui(() -> ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_SCAN));
    }

    @JavascriptInterface
    @Override
    public void goBrandBall() {
        ui(() -> JumpActivity.jump(activity, JumpAction.JUMP_ACTIVITY_BRAND_ZONE));
    }

    @JavascriptInterface
    @Override
    public void setDic(String key, String value) {
        // Page keys are stored with a "JS_" prefix, so setDic("a", "1") writes key "JS_a"; getDic
        // reads the same prefixed key.
        G.setS("JS_" + key, value);
    }

    @JavascriptInterface
    @Override
    public String getDic(String key) {
        return G.getS("JS_" + key);
    }

    @JavascriptInterface
    @Override
    public void jumpNewSrpDetail(String keyWord, String extraData) {
        ui(() -> {
            JumpPara para = new JumpPara();
            para.put("keyWord", keyWord);
            para.put("extraData", extraData);
            JumpActivity.jump(activity, JumpAction.JUMP_ACTIVITY_SEARCH_GOODS_RESULT, para);
        });
    }

    /**
     * 支付宝支付，把支付结果交给网页的回调
     */
    @JavascriptInterface
    @Override
    public void pay(String data, String money, String callBack) {
        // PayTask.pay blocks until the payment ends, so it runs on a new thread; callJs then posts
        // the result string back to the main thread.
        new Thread(() -> {
            String result = new PayTask(activity).pay(data, true);
            callJs(callBack, result);
        }).start();
    }

    @JavascriptInterface
    @Override
    public void initPassword() {
        ui(() -> JumpActivity.jump(activity, JumpAction.JUMP_ACTIVITY_SECURITY));
    }

    @JavascriptInterface
    @Override
    public void inputPassword(String data, String callback) {
        ui(() -> JumpActivity.jump(activity, JumpAction.JUMP_ACTIVITY_SECURITY));
    }

    @JavascriptInterface
    @Override
    public void openAddress(String callback) {
        G.ActionFlag.chooseAddress = true;
        ui(() -> JumpActivity.jump(activity, JumpAction.JUMP_ACTIVITY_ADDRESS));
    }

    @JavascriptInterface
    @Override
    public void weixinAttention(String identify, String callback) {
        ui(() -> ShareUtil.openWxSubscribeMessage(activity));
        // Answers at once with the page's own identify value, not after the user acts in WeChat.
        callJs(callback, identify);
    }

    @JavascriptInterface
    @Override
    public void bindWechat(String data) {
        G.ActionFlag.isWXBindingFromH5 = true;
        ui(() -> JumpActivity.jump(activity, JumpAction.JUMP_ACTIVITY_USERINFO));
    }

    @JavascriptInterface
    @Override
    public void jumpToTmall(String data) {
        ui(() -> JumpUtil.jumpToTmall(activity, data));
    }

    @JavascriptInterface
    @Override
    public void jumpToTaobao(String data) {
        ui(() -> JumpUtil.jumpToTaobao(activity, data));
    }

    @JavascriptInterface
    @Override
    public void setCopy(String data) {
        ui(() -> {
            ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            if (cm != null) {
                // A plain-text clip labelled "text"; the toast shows only when a clipboard service
                // exists.
                cm.setPrimaryClip(ClipData.newPlainText("text", data));
                Util.showToast(activity, "已复制");
            }
        });
    }

    @JavascriptInterface
    @Override
    public boolean isAppInstalled(String packageName) {
        // Answers synchronously on the bridge thread.
        return Util.isApplicationAvailable(activity, packageName);
    }

    @JavascriptInterface
    @Override
    public void shareLinkByWXSession(String title, String description, String thumImageURL, String linkURL, String callback) {
        ui(() -> ShareUtil.weChatShareLink(activity, title, description, thumImageURL, linkURL, 0));
        shareCallback = callback;
    }

    @JavascriptInterface
    @Override
    public void shareLinkByWX(String title, String description, String thumImageURL, String linkURL, String callback) {
        ui(() -> ShareUtil.weChatShareLink(activity, title, description, thumImageURL, linkURL, 1));
        shareCallback = callback;
    }

    @JavascriptInterface
    @Override
    public void shareLinkByChatAndDiscover(String title, String description, String thumImageURL, String linkURL, String callback) {
        // Both dialog-based shares build a WeChatShare, which receives the scene chosen in the
        // dialog.
        shareByChatAndDiscover(scene -> ShareUtil.weChatShareLink(activity, title, description, thumImageURL, linkURL, scene), callback);
    }

    @JavascriptInterface
    @Override
    public void shareImageByChatAndDiscover(String imageURL, String callback) {
        shareByChatAndDiscover(scene -> ShareUtil.weChatShareImage(activity, imageURL, scene), callback);
    }

    /**
     * Lets shareByChatAndDiscover run either a link share or an image share once a scene is
     * picked.
     */
    private interface WeChatShare {
        void to(int scene);
    }

    /**
     * 底部对话框：朋友圈（场景 1）、微信好友（场景 0）分享并等微信的回答；取消只关闭
     */
    private void shareByChatAndDiscover(WeChatShare share, String callback) {
        ui(() -> {
            ShareDialogByChatAndDiscover dialog = new ShareDialogByChatAndDiscover(activity);
            dialog.getWindow().setWindowAnimations(R.style.AnimationWindow);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
            View.OnClickListener listener = v -> {
                if (v.getId() != R.id.cancel) {
                    // The callback is stored only when a share option is picked, so cancelling
                    // leaves the previous shareCallback as it was.
                    shareCallback = callback;
                    share.to(v.getId() == R.id.dialog_share_0 ? 1 : 0);
                }
                dialog.dismiss();
            };
            dialog.findViewById(R.id.dialog_share_0).setOnClickListener(listener);
            dialog.findViewById(R.id.dialog_share_1).setOnClickListener(listener);
            dialog.findViewById(R.id.cancel).setOnClickListener(listener);
        });
    }

    @JavascriptInterface
    @Override
    public void shareImageAndTextOnWX(String imageURL, String text, String callback) {
        // Shares the image alone to scene 1.
        ui(() -> ShareUtil.weChatShareImage(activity, imageURL, 1));
        shareCallback = callback;
    }

    @JavascriptInterface
    @Override
    public void installWeChat(String info) {
        openMarket("com.tencent.mm");
    }

    @JavascriptInterface
    @Override
    public void installTaobao(String info) {
        openMarket("com.taobao.taobao");
    }

    private void openMarket(String packageName) {
        ui(() -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(intent);
            }
        });
    }

    @JavascriptInterface
    @Override
    public void launchWXApp(String info) {
        ui(() -> ShareUtil.goWeChatApi(activity));
    }

    /**
     * 网址的签名（与请求头 key 同样的 md5 签名）
     */
    @JavascriptInterface
    @Override
    public String getHttpSign(String url) {
        try {
            // On UnsupportedEncodingException the page gets an empty string.
            return CommonSignUtils.getMd5Sign(url);
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    @JavascriptInterface
    @Override
    public void taobaoUrl(String para1) {
        ui(() -> AlibcUtils.openByUrl(activity, para1, G.getMobile()));
    }

    @JavascriptInterface
    @Override
    public void taobaoUrl(String url, String src) {
        taobaoUrl(url);
    }

    @JavascriptInterface
    @Override
    public void nativebrowser(String address) {
        ui(() -> JumpActivity.jumpToOuterBrowser(activity, address));
    }

    @JavascriptInterface
    @Override
    public void openNewBrowser(String url) {
        ui(() -> JumpActivity.jumpToUrl(activity, url));
    }

    @JavascriptInterface
    @Override
    public void openMapByPosition(String address, String coordString) {
        ui(() -> Util.startNavigation(activity, coordString));
    }

    @JavascriptInterface
    @Override
    public void openMapByAddr(String address) {
        ui(() -> {
            // Uri.encode keeps spaces and symbols in the address from breaking the geo query;
            // without a map app nothing opens.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(address)));
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(intent);
            }
        });
    }

    @JavascriptInterface
    @Override
    public String getVersion() {
        return Res.getString(R.string.Constants_Ver);
    }

    @JavascriptInterface
    @Override
    public String getplatform() {
        return Res.getString(R.string.Constants_Platform);
    }

    @JavascriptInterface
    @Override
    public void uploadMsg(String str1, String str2) {
        // The message is forwarded only when S.record exists; otherwise it is dropped.
        if (S.record != null) {
            S.record.rec101(str1, str2);
        }
    }

    @JavascriptInterface
    @Override
    public void shareBySinaWeibo(String type, String url, String text, String img) {
        ui(() -> {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // The shared text is text, a space, then url, and the chooser lets any app take it.
            intent.putExtra(Intent.EXTRA_TEXT, text + " " + url);
            activity.startActivity(Intent.createChooser(intent, "分享"));
        });
    }

    /**
     * 把网页截图保存到相册
     */
    @JavascriptInterface
    @Override
    public void savePic() {
        // Checked before posting, so without a WebView nothing happens.
        if (webView == null) {
            return;
        }
        ui(() -> {
            // Uses at least 1×1 pixels, because createBitmap rejects zero sizes before layout. The
            // visible WebView area is drawn, JPEG-encoded and passed to saveImage as Base64.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, webView.getWidth()), Math.max(1, webView.getHeight()), Bitmap.Config.ARGB_8888);
            webView.draw(new android.graphics.Canvas(bitmap));
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos);
            saveImage(Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP));
        });
    }

    @JavascriptInterface
    @Override
    public void jumpFinalMix(String jsonStr) {
        jumpMix(jsonStr);
    }

    @JavascriptInterface
    @Override
    public void jumpOptionsMix(String jsonStr) {
        jumpMix(jsonStr);
    }

    /**
     * Both mix calls read groupId and mid; malformed JSON opens nothing.
     */
    private void jumpMix(String jsonStr) {
        try {
            JSONObject object = new JSONObject(jsonStr);
            ui(() -> JumpActivity.jumpToPackageFromShare(activity, object.optString("groupId"), object.optString("mid")));
        } catch (JSONException ignored) {
        }
    }

    @JavascriptInterface
    @Override
    public void shareMiniProgram(String title, String description, String imageUrl, String miniProgramUserName, String miniProgramPath, String callback) {
        // webView.getUrl() is read inside the posted task, because WebView methods belong to the
        // UI thread.
        ui(() -> ShareUtil.weChatShareMiniProgram(activity, miniProgramUserName, miniProgramPath, title, description, imageUrl, webView.getUrl()));
        shareCallback = callback;
    }

    @JavascriptInterface
    @Override
    public String getFavorites(String brandList) {
        return G.getPrefer();
    }

    @JavascriptInterface
    @Override
    public void jumpToDetail(String url, String title, boolean antiFly) {
        ui(() -> JumpActivity.jumpToUrl(activity, url));
    }

    @JavascriptInterface
    @Override
    public void jumpCouponGoodsLists(String data) {
        ui(() -> {
            JumpPara para = new JumpPara();
            para.put("data", data);
            JumpActivity.jump(activity, JumpAction.JUMP_ACTIVITY_COUPONS_GOODS, para);
        });
    }

    @JavascriptInterface
    @Override
    public void openURL(String url) {
        ui(() -> JumpActivity.jumpToUrl(activity, url));
    }

    @JavascriptInterface
    @Override
    public void saveVideo(String msg1, String msg2) {
        if (FileUtil.existFile(msg1)) {
            FileUtil.saveVideoToSystemAlbum(msg1, activity);
        }
    }

    @JavascriptInterface
    @Override
    public void jumpToConfirmOrderOfExpress(String orderData) {
        ui(() -> {
            JumpPara para = new JumpPara();
            para.put("orderData", orderData);
            JumpActivity.jump(activity, JumpAction.JUMP_ACTIVITY_CONFIRM_ORDER_OF_EXPRESS, para);
        });
    }

    @JavascriptInterface
    @Override
    public String getVersionName() {
        return G.getVersionName();
    }

    @JavascriptInterface
    @Override
    public String getVersionCode() {
        return String.valueOf(G.getVersionCode());
    }

    @JavascriptInterface
    @Override
    public String getClientVersion() {
        return Res.getString(R.string.Constants_Ver);
    }

    @JavascriptInterface
    @Override
    public void startWindow(String windowBottom, String windowTop, String imageURL) {
        if (!TextUtils.isEmpty(imageURL)) {
            ui(() -> JumpActivity.jumpToPreviewImage(activity, imageURL));
        }
    }

    @JavascriptInterface
    @Override
    public void jumpMiniProgram(String userName, String path, String type) {
        ui(() -> ShareUtil.launchWXMiniProgram(activity, userName, path));
    }

    @JavascriptInterface
    @Override
    public void installAndActivatApp(String appId, String packageName, String url, String appDescription, String secondsUntilExpire, String callback) {
        // The callback gets "1" when the app is installed and a launch is attempted, and "0" when
        // the url is opened in an outside browser; either answer is sent at once, not after the
        // launch or install.
        if (Util.isApplicationAvailable(activity, packageName)) {
            ui(() -> {
                Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
                if (intent != null) {
                    activity.startActivity(intent);
                }
            });
            callJs(callback, "1");
        } else {
            ui(() -> JumpActivity.jumpToOuterBrowser(activity, url));
            callJs(callback, "0");
        }
    }

    @JavascriptInterface
    @Override
    public String getAppInfo(String versionOrplatForm) {
        // Any argument other than "platform", null included, returns the version.
        return "platform".equals(versionOrplatForm) ? getplatform() : getVersion();
    }

    @JavascriptInterface
    @Override
    public void cameraPermission(String data) {
        // Only requests the permission; without grant set, the answer is ignored.
        ui(() -> PermissionUtils.requestPermission(activity, PermissionUtils.CODE_CAMERA, grant != null ? grant : code -> { }));
    }

    @JavascriptInterface
    @Override
    public void acessContact() {
        // The same as accessContactWithCallBack with no callback name, so callJs drops the picked
        // number.
        accessContactWithCallBack(null);
    }

    @JavascriptInterface
    @Override
    public void accessContactWithCallBack(String data) {
        // The picked contact's number arrives in onActivityResult under REQUEST_CODE_CONTACT.
        contactCallback = data;
        ui(() -> {
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivityForResult(intent, REQUEST_CODE_CONTACT);
            }
        });
    }

    @JavascriptInterface
    @Override
    public String getPublish() {
        return Res.getString(R.string.Constants_Publish);
    }

    @JavascriptInterface
    @Override
    public void doVibrator(String time) {
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            // time is in seconds, so "0.5" vibrates for 500 ms; unparsable text still vibrates for
            // 1 ms.
            vibrator.vibrate(Math.max(1, seconds(time)));
        }
    }

    @JavascriptInterface
    @Override
    public void hearMusic() {
        try {
            // Plays the default notification sound; getRingtone can return null, and any failure
            // is ignored.
            RingtoneManager.getRingtone(activity, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)).play();
        } catch (Exception ignored) {
        }
    }

    @JavascriptInterface
    @Override
    public void callphone(String number) {
        // ACTION_DIAL only fills in the dialer, and the user still places the call.
        ui(() -> activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number))));
    }

    @JavascriptInterface
    @Override
    public void sendsms(String number, String body) {
        ui(() -> {
            // smsto opens the messaging app with the number and body filled in, and the user sends
            // it.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + number));
            intent.putExtra("sms_body", body);
            activity.startActivity(intent);
        });
    }

    @JavascriptInterface
    @Override
    public void sendmail(String mail, String cc) {
        ui(() -> {
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + mail));
            if (!TextUtils.isEmpty(cc)) {
                intent.putExtra(Intent.EXTRA_CC, new String[]{cc});
            }
            activity.startActivity(Intent.createChooser(intent, "发送邮件"));
        });
    }

    @JavascriptInterface
    @Override
    public void goPhoneSettings() {
        ui(() -> JumpActivity.jumpToAppDetails(activity));
    }

    @JavascriptInterface
    @Override
    public void setCrabLegsPrizeAddressTips(String data) {
        G.set("TIPS_CRAB_LEGS_PRIZE_SET_ADDRESS", data);
    }

    @JavascriptInterface
    @Override
    public void downLoadFile(String[] urls, String fileName) {
        // A null array does nothing; each URL is handed to an outside browser by its own post.
        if (urls == null) {
            return;
        }
        for (String url : urls) {
            ui(() -> JumpActivity.jumpToOuterBrowser(activity, url));
        }
    }

    @JavascriptInterface
    @Override
    public int getPhoneScreenWidth() {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    @JavascriptInterface
    @Override
    public int getPhoneScreenHeight() {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }

    @JavascriptInterface
    @Override
    public int getPhoneStatusBarHeight() {
        // Reads the system status_bar_height dimension, and returns 0 when the resource is
        // missing.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    @JavascriptInterface
    @Override
    public String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    @JavascriptInterface
    @Override
    public String getPlatform() {
        return getplatform();
    }

    @JavascriptInterface
    @Override
    public int getSoftKeyboardHeight() {
        return G.HardwareParamHeight.softKeyboardHeight;
    }

    @JavascriptInterface
    @Override
    public void advice() {
        ui(() -> JumpActivity.jumpToUrl(activity, com.fendafen.zzss480.global.U.AppH5Page.H5_COMPLAINTS.toString()));
    }

    @JavascriptInterface
    @Override
    public void logOut() {
        ui(() -> A.logout(activity, null, true));
    }

    @JavascriptInterface
    @Override
    public void sendSmsBackground(String toMobile, String toBody) {
        // Delegates to sendsms, so the user sees the compose screen and sends the message.
        sendsms(toMobile, toBody);
    }
}
