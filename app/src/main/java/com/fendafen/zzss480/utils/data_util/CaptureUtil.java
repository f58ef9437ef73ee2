/*
 * Runs QR-code scanning and acts on the scanned text. startScan opens the MNScanManager scan page
 * with a custom overlay whose scan line animates in a loop. On success the text goes either to a
 * caller's ScanResultCallback or to handleDecode. handleDecode beeps and vibrates, then opens the
 * text as an in-app URL or posts it with the cached location to the capture endpoint through
 * capture(). The server's "action" field then picks a destination page, and actions capture() does
 * not handle fall through to jumpToNormalScene. Overlay state lives on the singleton, while beep
 * flags, the MediaPlayer and the guide dialog are static and shared by every caller.
 */
package com.fendafen.zzss480.utils.data_util;

import com.google.zxing.client.android.MNScanManager;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.google.zxing.client.android.CaptureActivity;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.Goods;
import com.fendafen.zzss480.object.json_struct.shopping_cart.ShoppingCartListStruct;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.dialog_util.DialogUtil;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.location_util.LocationUtil;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utils.matisse_util.MatisseUtils;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.permisson_util.PermissionHelper;
import com.fendafen.zzss480.utils.share_util.ShareUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.alert.ZZSSAlertQrCodePickGuide;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.HomePoleStruct;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.shopping_cart.ShoppingCartUtil;
import com.fendafen.zzss480.widget.floatview.PermissionFloatUtil;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observer;

import v1.ClickTracker;

/**
 * Only the instance from getInstance ever sets scanLine and scanAnimation. Every other piece of
 * state is static, so it is shared across all activities that scan.
 */
public class CaptureUtil implements NetKey, JumpAction {

    // 打开相册所需权限 33及以上
    public static final String[] PERMISSIONS_CODE_33_ABOVE = {
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.CAMERA,
    };

    // 打开相册所需权限 33以下
    public static final String[] PERMISSIONS_CODE_33_BELOW = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
    };

    /**
     * Assigned when the custom overlay view is bound in startScan and set back to null as soon as
     * the scan page returns any result. MyAnimationListener stops restarting the animation once it
     * is null.
     */
    private ImageView scanLine;
    /**
     * Built again on each startScanAnimation call. The same object is restarted on every loop.
     */
    private Animation scanAnimation;

    /**
     * handleDecode sets this to true on every call, then sets it false when the ringer mode is not
     * normal. While it is false, initBeepSound loads nothing and playBeepSoundAndVibrate plays
     * nothing.
     */
    private static boolean playBeep;
    /**
     * handleDecode sets this to true before each playBeepSoundAndVibrate call, so every decode
     * vibrates when a Vibrator service exists.
     */
    private static boolean vibrate;
    /**
     * Passed as both the left and right volume to MediaPlayer.setVolume, whose scale runs from 0
     * to 1.
     */
    private static final float BEEP_VOLUME = 0.10f;
    /**
     * Duration in milliseconds handed to Vibrator.vibrate.
     */
    private static final long VIBRATE_DURATION = 200L;
    /**
     * Created lazily by initBeepSound and then reused for every beep. If the sound fails to load
     * it stays null, so the next decode tries to load it again.
     */
    private static MediaPlayer mediaPlayer;

    /**
     * Cached between calls to showScanTipsDialog and rebuilt whenever a different activity asks
     * for it.
     */
    private static ZZSSAlertQrCodePickGuide guidePickDialog;

    /**
     * The holder class is initialised only on its first access, so the one instance is created
     * lazily. The JVM's class-initialisation rules guard this creation against concurrent first
     * calls.
     */
    public static CaptureUtil getInstance() {
        return CaptureUtil.MInstanceHolder.mInstance;
    }

    private static final class MInstanceHolder {
        @SuppressLint("StaticFieldLeak")
        static final CaptureUtil mInstance = new CaptureUtil();

    }

    /**
     * Requests the pre-33 permission set and opens the album page from onNext. Completion and
     * errors are ignored, and any exception thrown while subscribing is rethrown wrapped in a
     * RuntimeException.
     */
    private void below33Permission(Activity activity) {
        try {
            RxPermissions
                    .getInstance(activity)
                    .request(PERMISSIONS_CODE_33_BELOW)
                    .subscribe(new Observer<Boolean>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(Boolean aBoolean) {
                            MNScanManager.openAlbumPage();
                        }

                    });
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    //打开本地相册
    private static void openLocalAlbum(Activity activity) {
        //要取得相册目录，需要存储卡读写权限
        try {
            // On SDK 33 and higher, READ_MEDIA_IMAGES and CAMERA are requested together through
            // XXPermissions.
            if (Build.VERSION.SDK_INT >= 33) {
                XXPermissions.with(activity)
                        .permission(PERMISSIONS_CODE_33_ABOVE)
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean allGranted) {
                                // Only a full grant opens the album. A partial grant neither opens
                                // it nor hides the overlay in this callback.
                                if (allGranted) {
                                    // On full grant the overlay is hidden 800 ms later on the main
                                    // looper; onDenied hides it at once.
                                    new Handler(Looper.getMainLooper()).postDelayed(() -> PermissionFloatUtil.getInstance().hidePermissionDialog(activity), 800);
                                    MNScanManager.openAlbumPage();  // 拉起相册
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // The default onDenied runs first. Then the overlay is removed and
                                // the denied dialog is shown instead of the album.
                                OnPermissionCallback.super.onDenied(permissions, never);
                                PermissionFloatUtil.getInstance().hidePermissionDialog(activity);
                                MatisseUtils.showDeniedDialog(activity);
                            }
                        });
            } else {
                // Below SDK 33, the Boolean emitted by RxPermissions decides the outcome: true
                // opens the album and false shows the denied dialog. The overlay is hidden in all
                // three callbacks, so it can be hidden more than once, for example in onNext and
                // again in onCompleted.
                RxPermissions
                    .getInstance(activity)
                    .request(PERMISSIONS_CODE_33_BELOW)
                    .subscribe(new Observer<Boolean>() {
                        @Override
                        public void onCompleted() {
                            PermissionFloatUtil.getInstance().hidePermissionDialog(activity);
                        }

                        @Override
                        public void onError(Throwable e) {
                            PermissionFloatUtil.getInstance().hidePermissionDialog(activity);
                        }

                        @Override
                        public void onNext(Boolean result) {
                            PermissionFloatUtil.getInstance().hidePermissionDialog(activity);
                            if (result) {
                                MNScanManager.openAlbumPage();
                            } else {
                                MatisseUtils.showDeniedDialog(activity);
                            }
                        }
                    });
            }
        } catch (Exception e) {
        }

        // Any exception from issuing the request was swallowed just above, so these checks always
        // run. They stop at the first missing permission, so only one overlay appears: code 2 for
        // the media or storage check, which runs first, then code 3 for the camera check.
        if (Build.VERSION.SDK_INT >= 33) {
            boolean readMediaImages = XXPermissions.isGranted(activity, Manifest.permission.READ_MEDIA_IMAGES);

            if (!readMediaImages) {
                PermissionFloatUtil.getInstance().showPermissionDialog(activity, 2);
                return;
            }

            boolean hasCamera = XXPermissions.isGranted(activity, Manifest.permission.CAMERA);

            if (!hasCamera) {
                PermissionFloatUtil.getInstance().showPermissionDialog(activity, 3);
                return;
            }
        } else {
            // Missing either storage permission shows the code-2 overlay. The camera is checked
            // only after both storage permissions are held.
            if (!RxPermissions.getInstance(activity).isGranted(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    || !RxPermissions.getInstance(
                    activity).isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                PermissionFloatUtil.getInstance().showPermissionDialog(activity, 2);
                return;
            }
            if (!RxPermissions.getInstance(activity).isGranted(
                    Manifest.permission.CAMERA)) {
                PermissionFloatUtil.getInstance().showPermissionDialog(activity, 3);
                return;
            }
        }
    }

    /**
     * Called from the scan result when no ScanResultCallback was given. barcode is the scanner
     * value passed to startScan, and capture() only sends it for the SRP request code.
     */
    public void handleDecode(Activity activity, String reqCode, String result, String barcode) {
        playBeep = true;
        // If the AudioManager is unavailable, playBeep stays true. The ringer check only runs when
        // the service exists.
        AudioManager audioService = (AudioManager) activity.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        if (audioService != null) {
            if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
                playBeep = false;
            }
        }
        // initBeepSound must run before playBeepSoundAndVibrate, because the player it creates is
        // what gets started.
        initBeepSound(activity);
        vibrate = true;
        playBeepSoundAndVibrate(activity);

        S.record.rec101("13103");

        // Both conditions must hold: the text passes Util.checkUrl and the request is the
        // out-goods page action. Only then is the text opened in-app and the server lookup
        // skipped. Any other URL still goes to capture(), where an "sb" action can open it in the
        // system browser.
        if (Util.checkUrl(activity, result) && "com.fendafen.intent.action.JUMP_ACTIVITY_QUNA_REQUEST_OUT_GOODS_PAGE".equals(reqCode)) {
            JumpActivity.jumpToUrl(activity, result);
            return;
        }

        // When no location is cached the user gets an alert for a disabled location service or a
        // missing permission. If both checks pass, capture() is called without a location.
        LocationUtil.BDLocation bdLocation = LocationUtil.getInstance().getBdLocation();
        if (bdLocation == null) {
            if (!PermissionHelper.isLocServiceEnable(activity)) {
                ZZSSAlert zzssAlert = new ZZSSAlert(activity, "您的手机未开启位置服务",
                        "为方便正确定位到您附近的乐享站，请打开手机设置->位置服务/信息，打开后重试",
                        "去设置", "稍后再说",
                        view -> JumpActivity.jumpToMobileLocationService(activity),
                        null);
                zzssAlert.show();
                return;
            }
            if (!PermissionHelper.checkLocationPermission(activity)) {
                ZZSSAlert zzssAlert = new ZZSSAlert(activity, "开启定位权限",
                        "为方便正确定位到您附近的乐享站，请打开手机设置->应用管理->乐享->应用信息->权限"
                                + "-允许定位/位置信息权限，打开后重试",
                        "去开启", "稍后再说",
                        view -> JumpActivity.jumpToAppDetails(activity),
                        null);
                zzssAlert.show();
                return;
            }
            // Because no location is cached, capture() sends 0 for both longitude and latitude.
            capture(activity, reqCode, result, barcode, null);
        } else {
            capture(activity, reqCode, result, barcode, bdLocation);
        }
    }

    /**
     * With a null callback, a successful scan always goes through handleDecode.
     */
    public void startScan(Activity activity, String reqCode, String scanner) {
        startScan(activity, reqCode, scanner, null);
    }

    /**
     * The config describes the scan page: colors are ARGB hex strings, so the background
     * "#00FF5348" has zero alpha and is fully transparent. The shade-view lambda runs when the
     * custom overlay is inflated. The second lambda receives the page's result code and Intent.
     */
    public void startScan(Activity activity, String reqCode, String scanner, ScanResultCallback resultCallback) {
        MNScanManager.startScan(activity, new com.google.zxing.client.android.model.MNScanConfig.Builder()
                .isShowVibrate(true)
                .isShowBeep(true)
                .isShowPhotoAlbum(true)
                .isShowLightController(false)
                .setActivityOpenAnime(R.anim.activate_in)
                .setActivityExitAnime(R.anim.activate_out)
                .setScanHintText("")
                .setScanHintTextColor("#FFFFFF")
                .setScanHintTextSize(15)
                .setScanColor("#33FF0000")
                .setLaserStyle(com.google.zxing.client.android.model.MNScanConfig.LaserStyle.Line)
                .setBgColor("#00FF5348")
                .setFullScreenScan(true)
                .setGridScanLineColumn(30)
                .setGridScanLineHeight(1)
                .setScanFrameHeightOffsets(150)
                .setSupportMultiQRCode(true)
                .isShowZoomController(true)
                .setResultPointConfigs(36, 20, 2, "#FFFFFFFF", "#FF5348")
                .setStatusBarConfigs("#00000000", true)
                .setCustomShadeViewLayoutID(R.layout.layout_custom_view, view -> {
                    // ivBack, ivPhoto and scanLine must exist in R.layout.layout_custom_view.
                    // Otherwise findViewById returns null and the listener setup or the animation
                    // start fails.
                    ImageView ivBack = view.findViewById(R.id.ivBack);
                    ImageView ivPhoto = view.findViewById(R.id.ivPhoto);
                    // Stored on the singleton so that MyAnimationListener can restart the
                    // animation on this view.
                    scanLine = view.findViewById(R.id.scanLine);
                    ivBack.setOnClickListener(v -> {
                        ClickTracker.trackViewClick(v);
                        MNScanManager.closeScanPage();
                    });
                    ivPhoto.setOnClickListener(v -> {
                        ClickTracker.trackViewClick(v);
                        // openLocalAlbum needs an Activity. The instanceof check makes the cast
                        // safe, and any other context simply closes the scan page.
                        if ((v.getContext()) instanceof CaptureActivity) {
                            openLocalAlbum((Activity) v.getContext()); // 打开相册
                        } else {
                            MNScanManager.closeScanPage();
                        }
                    });

                    // Must run after scanLine is assigned just above, because startScanAnimation
                    // calls startAnimation on it.
                    startScanAnimation();
                })
                .builder(), (resultCode, data) -> {
            // 0：扫码成功，1：扫码失败，2：取消扫码
            scanLine = null;
            // scanLine was cleared just before this switch for every result code, which ends the
            // animation loop however the page closes.
            switch (resultCode) {
                case MNScanManager.RESULT_SUCCESS: {
                    String result = data.getStringExtra("INTENT_KEY_RESULT_SUCCESS");
                    // With a callback, the caller gets only the raw text. No beep, location check
                    // or server request happens. Without one, the scanner argument becomes
                    // handleDecode's barcode.
                    if (resultCallback != null) {
                        resultCallback.onResult(result);
                    } else {
                        handleDecode(activity, reqCode, result, scanner);
                    }
                    break;
                }
                case MNScanManager.RESULT_FAIL: {
                    String error = data.getStringExtra("INTENT_KEY_RESULT_ERROR");
                    // A failed scan caused by an unusable camera shows the camera permission
                    // dialog instead of the error text from the Intent.
                    if (!PermissionHelper.isCameraUsable(activity)) {
                        DialogUtil.showCameraPermissionDialog(activity);
                    } else {
                        Util.showToast(activity, error);
                    }

                    break;
                }
                // Cancelling is only logged. No dialog or callback follows.
                case MNScanManager.RESULT_CANCLE: {
                    ZZSSLog.e("取消扫码");
                    break;
                }
            }
        });
    }

    /**
     * The line slides vertically from the parent's top to 55% of its height over 3000 ms at
     * constant speed, with no horizontal move. In a parent 1000 px tall, it travels 550 px in 3 s.
     * Fill-after keeps it at the end position until the listener starts it again from the top.
     */
    private void startScanAnimation() {
        // 在扫描框中上下滑动的动画
        scanAnimation = new TranslateAnimation(TranslateAnimation.ABSOLUTE, 0f,
                TranslateAnimation.ABSOLUTE, 0f, TranslateAnimation.RELATIVE_TO_PARENT,
                0.0f, TranslateAnimation.RELATIVE_TO_PARENT,
                0.55f);
        scanAnimation.setRepeatMode(Animation.REVERSE);
        scanAnimation.setInterpolator(new LinearInterpolator());
        scanAnimation.setDuration(3000);
        // 动画结束后view保存动画结束后的状态
        scanAnimation.setFillEnabled(true);
        scanAnimation.setFillAfter(true);
        // The listener is what restarts the animation after each run. The int passed in is only
        // stored.
        scanAnimation.setAnimationListener(new MyAnimationListener(0));
        scanLine.startAnimation(scanAnimation);
    }

    /**
     * capture() calls this when a failed scan for request code "1" returns the pick-up-code
     * message.
     */
    private static void showScanTipsDialog(Activity activity) {
        // The dialog is reused only while it belongs to the activity passed in; otherwise it is
        // built again for that activity.
        if (guidePickDialog == null || guidePickDialog.getOwnerActivity() != activity) {
            guidePickDialog = new ZZSSAlertQrCodePickGuide(activity);
            guidePickDialog.setOwnerActivity(activity);
        }
        guidePickDialog.show();
    }

    /**
     * Dispatches on the action letter from a server response. Keys are read with the throwing
     * getters, so a missing field raises JSONException to the caller, which ignores it and opens
     * nothing. Actions "c" and "e", and "a" for a user who is not logged in, go to the login page
     * instead. Unknown actions do nothing.
     */
    private static void jumpToNormalScene(Activity activity, String action, JSONObject object) throws JSONException {
        switch (action) {
            case "c": { // 我的优惠券列表页
                if (!G.isLogging()) {
                    JumpActivity.jumpToLogin(activity);
                    return;
                }
                JumpActivity.jump(activity, "com.fendafen.intent.action.JUMP_ACTIVITY_MY_COUPON_LIST");
                break;
            }
            case "o": { // 外部链接
                String url = object.getString("url");
                openOutUrl(activity, url);
                break;
            }
            case "h": { // 应用内打开链接
                String url = object.getString("url");
                JumpActivity.jumpToUrl(activity, url);
                break;
            }
            // The two branches record different events depending on login state. A user who is not
            // logged in never reaches the aid lookup.
            case "a": {
                if (!G.isLogging()) {
                    S.record.rec101("13105");
                    JumpActivity.jumpToLogin(activity);
                    return;
                }
                S.record.rec101("13107");
                // 文章详情、或多规格sku
                String aid = object.getString("aid");
                // An empty aid stops here with no feedback.
                if (TextUtils.isEmpty(aid)) {
                    return;
                }
                // This test amounts to "aid starts with s": "s123" takes the SRP article path,
                // while "12s3" contains "s" at index 2 and takes the goods path.
                if (aid.contains("s") && aid.indexOf("s") == 0) {
                    // spit is forwarded as the string "true" or "false".
                    boolean spit = object.getBoolean("spit");
                    JumpActivity.jumpToArticleDetailSrp(activity, aid,
                            object.getString("mid"),
                            0, 0,
                            false, String.valueOf(spit),
                            false, "com.fendafen.intent.action.CAPTURE");
                } else {
                    // An empty gid array makes getString(0) throw before the length check below,
                    // so nothing opens.
                    JSONArray gidArray = object.getJSONArray("gid");
                    String sid = object.getString("sid");
                    String name = object.getString("name");
                    String low = object.getString("low");
                    String pic = object.getString("pic");
                    int count = object.getInt("count");
                    String mid = object.getString("mid");
                    String mno = object.getString("mno");
                    String mname = object.getString("mname");
                    String gid = gidArray.getString(0);

                    // The response's sid is sent under the key "ssid" for the choose-gid page.
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("ssid", sid);
                    map.put("aid", aid);
                    map.put("name", name);
                    map.put("low", low);
                    map.put("pic", pic);
                    map.put("count", count);
                    map.put("mid", mid);
                    map.put("mno", mno);
                    map.put("mname", mname);

                    // Several gids open a chooser that receives the collected fields. A single gid
                    // opens the goods detail page directly with that gid and an empty ssid
                    // position.
                    if (gidArray.length() > 1) {
                        JumpActivity.jump(activity, "com.fendafen.intent.action.CHOOSEGID", new JumpPara(map));
                    } else {
                        JumpActivity.jumpToDetail(activity, sid, "",
                                aid, gid,
                                mid, mno,
                                mname, false, 0, 0, true, "9", "");
                    }
                }
                break;
            }
            case "w": {
                // 跳转至微信小程序原始ID
                String oid = object.getString("oid");
                // The id and path come straight from the response and go to ShareUtil without any
                // check.
                String path = object.getString("path");
                ShareUtil.launchWXMiniProgram(activity, oid, path);
                break;
            }
            case "e": {
                if (!G.isLogging()) {
                    JumpActivity.jumpToLogin(activity);
                    return;
                }
                JumpActivity.jump(activity, "com.fendafen.intent.action.ACTIVITY_TEST_PRODUCT_CENTER");
                break;
            }
            case "x": { // 活动包
                JumpPara jumpPara = new JumpPara();
                // The response's "mxid" is passed as "groupID".
                jumpPara.put("groupID", object.getString("mxid"));
                jumpPara.put("mid", object.getString("mid"));
                jumpPara.put("mname", object.getString("mname"));
                jumpPara.put("mno", object.getString("mno"));
                JumpActivity.jump(activity, "com.fendafen.intent.action.ACTIVITYPACKAGE", jumpPara);
                break;
            }
            case "d": {
                // The server's text is shown as a toast, and no page is opened.
                String text = object.getString("text");
                Util.showToast(activity, text);
                break;
            }
            default:
                break;
        }
    }


    /**
     * Fetches an order by sale id and opens the SRP confirm-order page with it. Optional flags
     * default to false or 0 when they are absent. Every cart line gets the same show and
     * totalReduce values. The page opens only when at least one cart line was parsed.
     */
    public static void jumpToSrpPayPageBySaleId(Activity activity, String saleId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("saleId", saleId);

        GetData.getDataNormal(false, false, U.SCAN_GET_ORDER_DETAIL_BY_SALE_ID, null, params, parse -> {
            if (!parse.typeIsJsonObject()) {
                return;
            }
            JSONObject jsonObject = (JSONObject) parse.getResponseObject();
            ZZSSLog.e("jumpToSrpPayPageBySaleId", jsonObject.toString());
            try {
                boolean success = jsonObject.getBoolean("success");
                if (!success) {
                    // A missing "msg" key throws here, and the outer catch then shows the
                    // network-error toast instead.
                    String msg = jsonObject.getString("msg");
                    if (TextUtils.isEmpty(msg)) {
                        // An empty msg falls back to the fixed order-timed-out text.
                        Util.showToast(activity, "订单已超时");
                    } else {
                        Util.showToast(activity, msg);
                    }
                    return;
                }
                List<ShoppingCartListStruct> struct = new ArrayList<>();
                JSONObject data = jsonObject.getJSONObject("data");
                boolean show = false;
                // A missing or non-boolean "show" leaves false, and a missing or non-numeric
                // "totalReduce" leaves 0.
                try {
                    show = data.getBoolean("show");
                } catch (JSONException ignored) {
                }

                float totalReduce = 0;
                try {
                    totalReduce = (float) data.getDouble("totalReduce");
                } catch (JSONException ignored) {
                }

                // A bad entry stops the loop, but the lines loaded before it are kept. With three
                // entries where the second is malformed, only the first remains.
                try {
                    if (data.has("detailRespDTO")) {
                        JSONArray detailRespDTO = data.getJSONArray("detailRespDTO");
                        if (detailRespDTO.length() > 0) {
                            for (int i = 0; i < detailRespDTO.length(); i++) {
                                ShoppingCartListStruct temp = JCLoader.load(detailRespDTO.getJSONObject(i), ShoppingCartListStruct.class);
                                temp.show = show;
                                temp.totalReduce = totalReduce;

                                struct.add(temp);
                            }
                        }
                    }
                } catch (JSONException ignored) {
                }

                boolean addRevoke = false;
                try {
                    addRevoke = data.getBoolean("addRevoke");
                } catch (JSONException ignored) {
                }
                List<Goods> goodsStructList = new ArrayList<>();
                // Unlike the cart lines, an addition entry that fails to parse reaches the outer
                // catch. That shows the network-error toast and skips the jump.
                if (data.has("addition")) {
                    JSONArray additionArray = data.getJSONArray("addition");
                    if (additionArray.length() > 0) {
                        for (int i = 0; i < additionArray.length(); i++) {
                            Goods temp = JCLoader.load(additionArray.getJSONObject(i), Goods.class);
                            // sid fills an empty aid and name fills an empty aname, so items that
                            // use either naming still carry both ids.
                            if (!TextUtils.isEmpty(temp.sid) && TextUtils.isEmpty(temp.aid)) {
                                temp.aid = temp.sid;
                            }
                            if (!TextUtils.isEmpty(temp.name) && TextUtils.isEmpty(temp.aname)) {
                                temp.aname = temp.name;
                            }
                            // The listed price moves to market and aprice becomes the selling
                            // price. With price 10 and aprice 8, the result is market 10 and price
                            // 8. Every addition item starts selected.
                            temp.market = temp.price;
                            temp.price = temp.aprice;
                            temp.select = true;

                            goodsStructList.add(temp);
                        }
                    }
                }
                // No cart lines means no page and no message.
                if (Util.isListNonEmpty(struct)) {
                    // jump to srp confirm order page
                    String fid = "fet" + struct.get(0).aid;
                    ShoppingCartUtil.getInstance().jumpToSrpConfirmOrder(activity,
                            fid,
                            struct,
                            goodsStructList,
                            saleId,
                            "",
                            "",
                            "com.fendafen.intent.action.CAPTURE",
                            addRevoke);
                }
            } catch (JSONException e) {
                Util.showToast(activity, activity.getResources().getString(R.string.text_network_error_tips));
            }
        }, error -> {
            Util.showToast(activity, activity.getResources().getString(R.string.text_network_error_tips));
        });
    }

    /**
     * Records a different event depending on login state, then asks before leaving the app. On
     * confirm, the URL opens with ACTION_VIEW. If no app can handle it, the exception is ignored
     * and the dialog is still dismissed.
     */
    private static void openOutUrl(Activity activity, String url) {
        if (G.isLogging()) {
            S.record.rec101("13106");
        } else {
            S.record.rec101("13104");
        }
        ZZSSAlert alertCapture = new ZZSSAlert(activity,
                "乐享提示", "未知内容的链接，使用系统浏览器打开？",
                "确认", "取消",
                view -> {
                    Uri uri = Uri.parse(url);
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                        activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    } catch (ActivityNotFoundException ignored) {
                    }
                    view.dismiss();
                },
                Dialog::dismiss
        );
        alertCapture.setCancelable(true);
        alertCapture.show();
    }


    /**
     * Resolves a code on the launch endpoint and sends a successful result straight to
     * jumpToNormalScene. The capture-only actions such as "f", "s" and "m" are therefore not
     * handled here. Login is checked first. Parameters match capture() apart from the barcode,
     * with 0 coordinates when the location is null.
     */
    public static void generalJumpActionScene(Activity activity, String code, LocationUtil.BDLocation bdLocation) {
        if (!G.isLogging()) {
            JumpActivity.jumpToLogin(activity);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        if (bdLocation != null) {
            params.put("longitude", bdLocation.getLongitude());
            params.put("latitude", bdLocation.getLatitude());
        } else {
            params.put("longitude", 0);
            params.put("latitude", 0);
        }
        params.put("code", code);
        params.put("did", G.getDeviceId());
        params.put("uid", G.getId());
        params.put("cid", G.getCityId());

        GetData.getDataJson(false, U.SMS_LAUNCH, null, params, parse -> {
            if (!parse.typeIsJsonObject()) {
                ZZSSLog.e("parseErr", parse.toString());
                return;
            }
            JSONObject jsonObject = parse.getJsonObject();
            try {
                boolean success = jsonObject.getBoolean("success");
                if (success) {
                    jumpToNormalScene(activity, jsonObject.getString("action"), jsonObject);
                } else {
                    // A failed response shows its msg as a toast. Malformed JSON is ignored, and
                    // because no error callback is passed, a request failure shows nothing.
                    Util.showToast(activity, jsonObject.getString("msg"));
                }
            } catch (JSONException ignored) {
            }
        }, null);
    }

    /**
     * Sends the scanned text to the capture endpoint and routes on the returned action.
     * Coordinates default to 0 without a location.
     */
    private static void capture(Activity activity, String reqCode, String code, String barcode, LocationUtil.BDLocation bdLocation) {
        HashMap<String, Object> params = new HashMap<>();
        if (bdLocation != null) {
            params.put("longitude", bdLocation.getLongitude());
            params.put("latitude", bdLocation.getLatitude());
        } else {
            params.put("longitude", 0);
            params.put("latitude", 0);
        }
        params.put("code", code);
        params.put("did", G.getDeviceId());
        params.put("uid", G.getId());
        params.put("cid", G.getCityId());
        // The barcode parameter depends on the request code. The detail request sends the stored
        // "refresh_barcode_of_market" value, which action "b" clears. The SRP request sends the
        // barcode argument, and every other code sends none.
        if ("com.fendafen.intent.action.FP_DETAIL_REQUEST".equals(reqCode)) {
            params.put("barcode", G.getS("refresh_barcode_of_market"));
        } else if ("com.fendafen.intent.action.QUNA_REQUEST_SRP".equals(reqCode)) {
            params.put("barcode", barcode);
        }
        // The current time in milliseconds is appended as a query value, so each request URL is
        // distinct.
        GetData.getDataJson(false, U.CAPTURE_QR.setAddition("?time=" + System.currentTimeMillis()), null, params, parse -> {
            if (!parse.typeIsJsonObject()) {
                ZZSSLog.e("parseErr", parse.toString());
                return;
            }
            JSONObject jsonObject = parse.getJsonObject();
            try {
                boolean success = jsonObject.getBoolean("success");
                if (success) {
                    ZZSSLog.i("capture", jsonObject.toString());
                    String action = jsonObject.getString("action");
                    // Actions not listed here are passed on to jumpToNormalScene with the same
                    // response. Malformed or missing fields are caught below and ignored silently.
                    switch (action) {
                        case "f": { // 商品详情
                            String ssid = jsonObject.getString("ssid");
                            String gid = jsonObject.getString("gid");
                            String mid = jsonObject.getString("mid");
                            String mno = jsonObject.getString("mno");
                            String mname = jsonObject.getString("mname");
                            boolean spit = jsonObject.getBoolean("spit");
                            // Opens goods detail with an empty aid. The ids and the spit flag come
                            // from the response.
                            JumpActivity.jumpToDetail(activity, ssid, "", "", gid,
                                    mid, mno,
                                    mname, spit, 0, 0, true, "9", "");
                            break;
                        }
                        case "sb": { // 外部链接
                            // Opens the scanned text itself, not a URL field from the response.
                            openOutUrl(activity, code);
                            break;
                        }
                        case "1": {
                            String uid = jsonObject.getString("uid");
                            JumpPara jumpPara = new JumpPara();
                            jumpPara.put("uid", uid);
                            JumpActivity.jump(activity, "com.fendafen.intent.action.USERCENTERZZSS", jumpPara);
                            break;
                        }
                        case "s": {
                            String saleId = jsonObject.getString("saleId");
                            jumpToSrpPayPageBySaleId(activity, saleId);
                            break;
                        }
                        case "b": {
                            // 清空refresh_barcode_of_market
                            G.setS("refresh_barcode_of_market", "");
                            break;
                        }
                        case "m": {
                            S.record.rec101("13108");
                            String category = jsonObject.getString("category");
                            // Category "s" saves the response's store location as the current
                            // retail store and opens the main screen on that fragment. Every other
                            // category opens the store detail page by mid.
                            if ("s".equals(category)) {
                                double longitude = jsonObject.getDouble("longitude");
                                double latitude = jsonObject.getDouble("latitude");
                                String mname = jsonObject.getString("mname");
                                HomePoleStruct homePoleStruct = new HomePoleStruct();
                                homePoleStruct.category = category;
                                homePoleStruct.id = jsonObject.getString("mid");
                                homePoleStruct.latitude = latitude;
                                homePoleStruct.longitude = longitude;
                                homePoleStruct.name = mname;
                                G.saveRetailFet(homePoleStruct.toRetailFet());
                                JumpActivity.jumpToZZSSMain(activity, "JUMP_FLAG_ZZSSMAIN_FRAGMENT2");
                            } else { // 打开门店
                                String mid = jsonObject.getString("mid");
                                JumpActivity.jumpToFetDetail(activity, mid);
                            }
                            break;
                        }
                        case "n": { // 新人福利活动
                            // Only this capture action checks login. The others open their pages
                            // regardless.
                            if (!G.isLogging()) {
                                JumpActivity.jumpToLogin(activity);
                                return;
                            }
                            String wid = jsonObject.getString("wid");
                            JumpPara jumpPara = new JumpPara();
                            jumpPara.put("wid", wid);
                            JumpActivity.jump(activity, "com.fendafen.intent.action.ACTIVITY_NEW_USER_WELFARE", jumpPara, false);
                            break;
                        }
                        default: {
                            jumpToNormalScene(activity, action, jsonObject);
                            break;
                        }
                    }
                } else {
                    String msg = jsonObject.getString("msg");
                    // For request code "1" with exactly this pick-up-code message, the guide
                    // dialog is shown. Any other failure shows the message with a rescan button.
                    // That button calls startScan again with the same reqCode and with the barcode
                    // passed as scanner, so it returns here as the same barcode.
                    if ("1".equals(reqCode) && !TextUtils.isEmpty(msg) && msg.equals("请进入“我的-取货码”去取货")) {
                        showScanTipsDialog(activity);
                    } else {
                        ZZSSAlert zzssAlert = new ZZSSAlert(activity, "乐享提示",
                                "", "重新扫描", "取消",
                                view -> CaptureUtil.getInstance().startScan(activity, reqCode, barcode),
                                Dialog::dismiss);
                        zzssAlert.setText(msg);
                        zzssAlert.show();
                    }
                }
            } catch (JSONException ignored) {
            }
        }, error -> {
            // On a network error, the same rescan alert is shown with the network-error text.
            ZZSSAlert zzssAlert = new ZZSSAlert(activity, "乐享提示",
                    "", "重新扫描", "取消",
                    view -> CaptureUtil.getInstance().startScan(activity, reqCode, barcode),
                    Dialog::dismiss);
            zzssAlert.setText(activity.getResources().getString(R.string.text_network_error_tips));
            zzssAlert.show();
        });
    }

    // 提示音播放结束后回到开头
    private static final MediaPlayer.OnCompletionListener beepListener = player -> player.seekTo(0);

    /**
     * A beep plays only when playBeep is set and the player loaded successfully. Each later beep
     * starts from the beginning because the completion listener seeks back to 0.
     */
    private static void playBeepSoundAndVibrate(Activity activity) {
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) activity.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(VIBRATE_DURATION);
            }
        }
    }

    /**
     * Runs only while playBeep is set and no player exists. A decode in silent mode loads nothing,
     * and the next normal-mode decode loads the sound. After loading, the player lives for the
     * process, and the activity's volume keys are pointed at the music stream only on that first
     * load.
     */
    private static void initBeepSound(Activity activity) {
        if (playBeep && mediaPlayer == null) {
            activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);

            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(beepListener);

            AssetFileDescriptor file = activity.getResources().openRawResourceFd(
                    R.raw.beep);
            try {
                // The descriptor's offset and length pick out the beep inside the resource file,
                // which is why all three are passed and not just the descriptor.
                mediaPlayer.setDataSource(file.getFileDescriptor(),
                        file.getStartOffset(), file.getLength());
                file.close();
                mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
                // prepare() blocks until the sound is ready, so the start() that follows in
                // playBeepSoundAndVibrate can play it.
                mediaPlayer.prepare();
            } catch (IOException e) {
                // Dropping the player on an IOException lets the next decode retry.
                // playBeepSoundAndVibrate skips the beep while it is null.
                mediaPlayer = null;
            }
        }
    }

    // 播放Anim后的动作
    private class MyAnimationListener implements Animation.AnimationListener {

        int type;

        MyAnimationListener(int type) {
            this.type = type;
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Restarting on each end is what makes the scan line loop. It keeps running until the
            // scan page returns its result and the line is released.
            if (scanLine != null) {
                scanLine.startAnimation(scanAnimation);
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }

        @Override
        public void onAnimationStart(Animation animation) {

        }
    }

    /**
     * Passed to startScan to receive the decoded text on success in place of handleDecode. It is
     * not called when the scan fails or is cancelled.
     */
    public interface ScanResultCallback {
        void onResult(String result);
    }
}
