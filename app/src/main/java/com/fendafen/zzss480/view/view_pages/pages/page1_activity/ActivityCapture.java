/*
 * Runs a camera QR scanner that sends the decoded text to a server and opens a screen chosen by
 * the server's reply. Each resume either waits for the preview surface or, if it already exists,
 * asks for the camera permission under request code 4. When that permission is granted, the camera
 * opens and a decoding handler is built, which reports results through handleDecode. handleDecode
 * beeps and vibrates, then calls the virtual-point request or the location-based capture request,
 * depending on the "from" extra. Both requests pause the camera first. The failure dialogs share
 * one alert whose buttons either resume scanning or close the activity.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.Settings;
import android.support.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.baidu.location.BDLocation;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.camera.CameraManager;
import com.google.zxing.decoding.InactivityTimer;
import com.google.zxing.view.ViewfinderView;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.login.EventOnLoginFinished;
import com.fendafen.zzss480.rxbus.events.main.EventSwitchMachine;
import com.fendafen.zzss480.utils.permisson_util.PermissionUtils;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.view_pages.ViewPageCheckLoginActivity;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.HomePoleStruct;

import java.io.IOException;
import java.util.HashMap;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 扫码
 */

public class ActivityCapture extends ViewPageCheckLoginActivity implements ActivityCompat.OnRequestPermissionsResultCallback, SurfaceHolder.Callback {
    /**
     * Passed as both the left and right volume to MediaPlayer.setVolume, which uses a 0.0 to 1.0
     * scale.
     */
    private static final float BEEP_VOLUME = 0.10f;
    /**
     * Vibration length in milliseconds, used on every decode.
     */
    private static final long VIBRATE_DURATION = 200L;

    /**
     * Built by initBeepSound only while beeping is allowed. It is set back to null if loading the
     * sound fails and is released in onDestroy.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Non-null only between initCamera and onMyPause. onMyPause quits it and clears it so that the
     * next initCamera builds a new one.
     */
    private com.google.zxing.decoding.CaptureActivityHandler handler;
    private ViewfinderView viewfinderView;
    /**
     * True from surfaceCreated until surfaceDestroyed. onMyResume reads it to choose between
     * opening the camera now and waiting for the surface callback.
     */
    private boolean hasSurface;
    /**
     * Reset to null on each resume before being handed to the decoding handler's constructor.
     */
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;
    private InactivityTimer inactivityTimer;
    private boolean playBeep;
    private boolean vibrate;

    /**
     * When this equals the FP_DETAIL_REQUEST action string, the prompt text changes and decodes go
     * to captureVirtualFetCode instead of capture.
     */
    private String from;
    /**
     * Read from the "_map" extra and used only as the base of the jump parameters in
     * jumpToQunaRequestVirtual.
     */
    private HashMap<String, Object> hashMap;

    /**
     * One dialog shared by the retry and failure paths. It is created on the first failure, and
     * later failures only change its text and show it again.
     */
    private ZZSSAlert zzssAlert;

    /**
     * Code 4 is the one requestPermission sends, so only that grant opens the camera. The grant
     * can arrive directly from PermissionUtils or through onRequestPermissionsResult.
     */
    private PermissionUtils.PermissionGrant grant = new PermissionUtils.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode) {
                case 4:
                    initCamera();
                    break;
            }
        }
    };

    /**
     * Holder that initCamera opens the camera on. onMyResume sets it, and surfaceCreated replaces
     * it with the holder it is given.
     */
    SurfaceHolder surfaceHolder;
    /**
     * Kept so that a second register drops the earlier listener and onDestroy can unsubscribe.
     */
    Subscription eventOnLoginFinished;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain viewfinder_view and preview_view, because initView and
        // onMyResume look both up.
        setContentView(R.layout.view_page_1_capture);
        // initData must run first, because initView reads from to pick the prompt text.
        initData();
        initView();
    }

    private void initData() {
        from = getIntent().getStringExtra("from");
        hashMap = (HashMap<String, Object>) getIntent().getSerializableExtra("_map");
    }

    private void initView() {
        // Runs in onCreate, before onResume and onPause reach CameraManager.get().
        CameraManager.init(getApplication());
        viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
        // Set to true by surfaceCreated, so the first resume registers the surface callback.
        hasSurface = false;
        // onActivity is called on each decode, and shutdown is called in onDestroy.
        inactivityTimer = new InactivityTimer(this);

        // The constant is on the left, so a missing "from" extra gives the default prompt instead
        // of throwing.
        if ("com.fendafen.intent.action.FP_DETAIL_REQUEST".equals(from)) {
            viewfinderView.setText("将合作点位二维码放入框内即可扫描");
        } else {
            viewfinderView.setText("将二维码放入框内, 即可自动扫描");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        onMyResume();
    }

    private void onMyResume() {
        // The holder is looked up again on every resume, so the callback is added to the current
        // surface.
        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
        surfaceHolder = surfaceView.getHolder();
        if (hasSurface) {
            // 活动暂停，但Surface仍然存在。 Surface已创建，但尚未初始化。 请初始化相机
            requestPermission();
        } else {
            // 重置回调，等待Surface创建。
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        // These two are cleared on every resume, so the handler built afterwards gets null formats
        // and a null character set.
        decodeFormats = null;
        characterSet = null;

        // Beep starts on and is turned off whenever the ringer is silent or on vibrate. Vibration
        // stays on in every ringer mode.
        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        // The player is built only once. Later resumes with beeping allowed reuse it.
        initBeepSound();
        vibrate = true;
        // Starts the scan-line animation; onMyPause stops it.
        viewfinderView.setLineMove(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        onMyPause();
    }

    private void onMyPause() {
        // The decoding handler is stopped and dropped before the camera driver closes, so
        // initCamera can start a fresh one on the next open.
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        viewfinderView.setLineMove(false);
        // Runs even when the camera never opened. capture and captureVirtualFetCode also call
        // this, so the preview stays stopped while their requests run.
        CameraManager.get().closeDriver();
    }

    /**
     * A full stop-and-restart cycle. If the surface still exists, the restart requests the camera
     * again; otherwise it waits for surfaceCreated.
     */
    private void reset() {
        onMyPause();
        onMyResume();
    }

    @Override
    protected void onDestroy() {
        // Cleanup order: stop the timer, drop the login subscription, release the player, then let
        // the superclass finish.
        inactivityTimer.shutdown();
        // This also runs when no login redirect ever happened; unRegister handles the null
        // subscription.
        unRegister();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    private void initCamera() {
        // If opening fails with IOException, the method returns quietly and leaves handler null,
        // so nothing is decoded until the next resume.
        try {
            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException e) {
            return;
        } catch (RuntimeException re) {
            // 未开启相机权限
            ZZSSAlert zzssAlert = new ZZSSAlert(this, "权限申请", "未打开相机权限，无法使用AR及扫一扫功能，请在设置中打开", "设置", "取消", new ZZSSAlert.ButtListener() {
                @Override
                public void click(ZZSSAlert zzssAlert) {
                    Uri packageURI = Uri.parse("package:com.fendafen.zzss480");
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                    startActivity(intent);
                    finish();
                }
            }, new ZZSSAlert.ButtListener() {
                @Override
                public void click(ZZSSAlert zzssAlert) {
                    finish();
                }
            });
            zzssAlert.setCancelable(false);
            zzssAlert.show();
            return;
        }
        // The handler is created only when none exists for this camera session.
        if (handler == null) {
            handler = new com.google.zxing.decoding.CaptureActivityHandler(this, decodeFormats, characterSet);
        }
    }

    /**
     * 权限申请
     */
    private void requestPermission() {
        // Request code 4 matches the only case in grant.
        PermissionUtils.requestPermission(this, 4,
                grant);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // The guard makes repeated surfaceCreated calls request the permission only once per
        // surface.
        if (!hasSurface) {
            hasSurface = true;
            this.surfaceHolder = surfaceHolder;
            requestPermission();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // After this, the next onMyResume adds the callback again and waits for a new surface.
        hasSurface = false;
    }

    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    /**
     * Returns null while the camera is closed or failed to open.
     */
    public Handler getHandler() {
        return handler;
    }

    public void drawViewfinder() {
        viewfinderView.drawViewfinder();
    }

    /**
     * Called with each decoded result. It records the scan, gives beep and vibration feedback,
     * then sends the raw text to one of the two request flows.
     */
    public void handleDecode(Result result, Bitmap barcode) {
        inactivityTimer.onActivity();
        playBeepSoundAndVibrate();
        S.record.rec101("13103");

        if ("com.fendafen.intent.action.FP_DETAIL_REQUEST".equals(from)) {
            captureVirtualFetCode(result.getText());
        } else {
            // Location lookup is asynchronous. Success sends the fix to capture, and failure calls
            // capture with null, so that request carries no coordinates.
            S.Location.getDirectLocationOrStartPos(new S.Location.LocationSuccessListener() {
                @Override
                public void callback(BDLocation location) {
                    capture(result.getText(), location);
                }
            }, new S.Location.LocationFailListener() {
                @Override
                public void onLocationFail(int errorCode) {
                    capture(result.getText(), null);
                }
            });
        }
    }

    /**
     * 初始化提示音
     */
    private void initBeepSound() {
        // Does nothing when beeping is off or a player already exists.
        if (playBeep && mediaPlayer == null) {
            // 加载铃声的音量流以使用系统设置。
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // The completion listener rewinds the sound, so the next start plays it from the
            // beginning.
            mediaPlayer.setOnCompletionListener(beepListener);

            AssetFileDescriptor fileDescriptor = getResources().openRawResourceFd(R.raw.beep);
            try {
                mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(),
                        fileDescriptor.getLength());
                // The descriptor is closed only after setDataSource succeeds. On IOException the
                // player is dropped, and playBeepSoundAndVibrate then skips the sound.
                fileDescriptor.close();
                mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
                // Prepared synchronously so start() can play at once after a decode.
                mediaPlayer.prepare();
            } catch (IOException e) {
                mediaPlayer = null;
            }
        }
    }

    /**
     * Stops the camera, then posts the code with device, user and city ids, plus coordinates when
     * location is non-null. The reply's "action" picks the next screen.
     */
    private void capture(String code, BDLocation location) {
        onMyPause();

        HashMap<String, Object> map = new HashMap<>();
        // 定位失败时 location 为 null
        if (location != null) {
            map.put("longitude", location.getLongitude());
            map.put("latitude", location.getLatitude());
        }
        map.put("code", code);
        map.put("did", G.getDeviceId());
        map.put("uid", G.getId());
        map.put("cid", G.getCityId());

        // The current time is appended as a query value, so each scan request has a different URL.
        GetData.getDataJson(
                false,
                U.CAPTURE_QR.setAddition("?time=" + System.currentTimeMillis()),
                null,
                map,
                new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse response) {
                        // A response that is not a JSON object is logged, and the retry alert is
                        // shown.
                        if (!response.typeIsJsonObject()) {
                            ZZSSLog.e("parseErr", response.toString());
                            showRetryAlert("暂时无法连接网络，请稍后再试哦");
                            return;
                        }

                        JSONObject jsonObject = response.getJsonObject();
                        try {
                            // A false "success" shows the server's "msg" in the shared alert. Any
                            // missing or mistyped key in any branch throws JSONException, which
                            // leads to the retry alert.
                            if (jsonObject.getBoolean("success")) {
                                // The handled actions are "m", "a", "h", "sb", "1" and "x". Any
                                // other value matches no branch, so no dialog appears and the
                                // camera stays paused.
                                String action = jsonObject.getString("action");

                                if ("m".equals(action)) {// c101_13108
                                    S.record.rec101("13108");

                                    String category = jsonObject.getString("category");
                                    // Category "s" switches the current machine, saves it as the
                                    // retail point and opens shopping. Any other category opens
                                    // the point's detail page by mid.
                                    if ("s".equals(category)) {
                                        double longitude = jsonObject.getDouble("longitude");
                                        double latitude = jsonObject.getDouble("latitude");
                                        String mid = jsonObject.getString("mid");
                                        String mname = jsonObject.getString("mname");

                                        HomePoleStruct _struct = new HomePoleStruct();
                                        _struct.category = category;
                                        _struct.id = mid;
                                        _struct.latitude = latitude;
                                        _struct.longitude = longitude;
                                        _struct.name = mname;
                                        // Other subscribers are told about the new machine before
                                        // it is saved and the shopping screen opens.
                                        RxBus.getInstance().post(new EventSwitchMachine(_struct));
                                        // the shop's goods add to the cart at the retail point saved here
                                        G.saveRetailFet(_struct.toRetailFet());

                                        // for shopping
                                        JumpPara jumpPara = new JumpPara();
                                        jumpPara.put("machineID", mid);
                                        jumpPara.put("mname", mname);

                                        JumpActivity.jump(ActivityCapture.this, "com.fendafen.intent.action.ACTIVITYSHOPPING", jumpPara);
                                    } else {
                                        JumpActivity.jumpToFetDetail(ActivityCapture.this, jsonObject.getString("mid"));
                                    }
                                } else if ("a".equals(action)) {
                                    // When the user is not logged in, a login-finished listener is
                                    // registered so that the same code and location are sent again
                                    // after login. Then the login screen opens.
                                    if (!G.isLogging()) {// c101_13105

                                        S.record.rec101("13105");
                                        register(code, location);

                                        JumpActivity.jumpToLogin(ActivityCapture.this);
                                    } else {// c101_13107
                                        S.record.rec101("13107");

                                        String aid = jsonObject.getString("aid");

                                        // True only when aid starts with "s". For example, "s12"
                                        // opens the Srp article detail, while "12s" takes the map
                                        // path below.
                                        if (aid.indexOf("s") != -1 && aid.indexOf("s") == 0) {
                                            JumpActivity.jumpToArticleDetailSrp(ActivityCapture.this, aid, jsonObject.getString("mid"));
                                        } else {
                                            // This local map shadows the request map. Every field
                                            // is a string except count, which is read as a long.
                                            HashMap<String, Object> map = new HashMap<>();

                                            map.put("ssid", jsonObject.getString("sid"));
                                            map.put("aid", jsonObject.getString("aid"));
                                            map.put("name", jsonObject.getString("name"));
                                            map.put("low", jsonObject.getString("low"));
                                            map.put("pic", jsonObject.getString("pic"));
                                            map.put("count", jsonObject.getLong("count"));
                                            map.put("mid", jsonObject.getString("mid"));
                                            map.put("mno", jsonObject.getString("mno"));
                                            map.put("mname", jsonObject.getString("mname"));

                                            JSONArray gid = jsonObject.getJSONArray("gid");
                                            // More than one gid opens the chooser with the whole
                                            // map. Otherwise the first gid is used. An empty array
                                            // makes getString(0) throw JSONException, which is
                                            // printed and shown as the retry alert.
                                            if (gid.length() > 1) {
                                                JumpPara jumpPara = new JumpPara(map);
                                                JumpActivity.jump(ActivityCapture.this, "com.fendafen.intent.action.CHOOSEGID", jumpPara);
                                            } else {
                                                JumpActivity.jumpToDetail(ActivityCapture.this,
                                                        map.get("ssid").toString(),
                                                        null,
                                                        map.get("aid").toString(),
                                                        gid.getString(0),
                                                        map.get("mid").toString(),
                                                        map.get("mno").toString(),
                                                        map.get("mname").toString());
                                            }
                                        }
                                    }
                                } else if ("h".equals(action)) {

                                    // Action "h" opens the URL from the reply.
                                    JumpActivity.jumpToUrl(ActivityCapture.this, jsonObject.getString("url"));

                                } else if ("sb".equals(action)) {// c101_13104 & c101_13106
                                    if (G.isLogging()) {
                                        S.record.rec101("13106");//二维码识别失败(登录后)
                                    } else {
                                        S.record.rec101("13104");//二维码识别失败(未登录)
                                    }

                                    ZZSSAlert zzssAlert = new ZZSSAlert(ActivityCapture.this, "优选提示", "未知内容的链接，使用系统浏览器打开？", "确认", "取消",
                                            new ZZSSAlert.ButtListener() {
                                                @Override
                                                public void click(ZZSSAlert zzssAlert) {
                                                    // The scanned text itself, not any value from the
                                                    // server, becomes the URI that is viewed.
                                                    Uri uri = Uri.parse(code);
                                                    Intent intent = new Intent();
                                                    intent.setAction(Intent.ACTION_VIEW);
                                                    intent.setData(uri);
                                                    startActivity(intent);

                                                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                                                    zzssAlert.dismiss();
                                                }
                                            },
                                            new ZZSSAlert.ButtListener() {
                                                @Override
                                                public void click(ZZSSAlert zzssAlert) {
                                                    // Cancel resumes scanning in place. Dismissing with
                                                    // back runs neither listener, so the camera stays
                                                    // paused.
                                                    onMyResume();
                                                    zzssAlert.dismiss();
                                                }
                                            }
                                    );
                                    zzssAlert.setCancelable(true);
                                    zzssAlert.show();

                                } else if ("1".equals(action)) {// 个人中心
                                    // Action "1" opens the user center for the returned uid.
                                    String uid = jsonObject.getString("uid");
                                    JumpPara jumpPara = new JumpPara();
                                    jumpPara.put("uid", uid);
                                    JumpActivity.jump(ActivityCapture.this, "com.fendafen.intent.action.USERCENTERZZSS", jumpPara);
                                } else if ("x".equals(action)) {
                                    // Action "x" opens the package screen, passing "mxid" as
                                    // groupID.
                                    JumpPara jumpPara = new JumpPara();

                                    jumpPara.put("groupID", jsonObject.getString("mxid"));
                                    jumpPara.put("mid", jsonObject.getString("mid"));
                                    jumpPara.put("mname", jsonObject.getString("mname"));

                                    JumpActivity.jump(ActivityCapture.this, "com.fendafen.intent.action.ACTIVITYPACKAGE", jumpPara);
                                }
                            } else {
                                // Only the first failure creates the dialog with these listeners.
                                // Later failures, here or in showRetryAlert, reuse it, and only
                                // its text changes.
                                if (zzssAlert == null) {
                                    zzssAlert = new ZZSSAlert(ActivityCapture.this, "优选提示", "", "重新扫描", "退出",
                                            new ZZSSAlert.ButtListener() {
                                                @Override
                                                public void click(ZZSSAlert zzssAlert) {
                                                    onMyResume();
                                                }
                                            },
                                            new ZZSSAlert.ButtListener() {
                                                @Override
                                                public void click(ZZSSAlert zzssAlert) {
                                                    finish();
                                                }
                                            }
                                    );
                                }
                                zzssAlert.setText(jsonObject.getString("msg"));
                                zzssAlert.show();
                            }
                        } catch (JSONException e) {
                            // Any missing key or wrong type in the reply, in any branch, ends
                            // here.
                            e.printStackTrace();
                            showRetryAlert("暂时无法连接网络，请稍后再试哦");
                        }
                    }
                },
                new GetData.ErrResponseListener() {
                    @Override
                    public void onErrResponse(Exception exception) {
                        // A network-level failure shows the same shared dialog with a fixed
                        // message.
                        if (zzssAlert == null) {
                            zzssAlert = new ZZSSAlert(ActivityCapture.this, "优选提示", "", "重新扫描", "退出",
                                    new ZZSSAlert.ButtListener() {
                                        @Override
                                        public void click(ZZSSAlert zzssAlert) {
                                            onMyResume();
                                        }
                                    },
                                    new ZZSSAlert.ButtListener() {
                                        @Override
                                        public void click(ZZSSAlert zzssAlert) {
                                            finish();
                                        }
                                    }
                            );
                        }
                        zzssAlert.setText("暂时无法连接网络，请稍后再试哦");
                        zzssAlert.show();
                    }
                }
        );
    }


    /**
     * Builds the shared dialog if no failure path has created it yet, then sets the given text and
     * shows it. A non-JSON reply or a parse failure lands here.
     */
    private void showRetryAlert(String text) {
        if (zzssAlert == null) {
            zzssAlert = new ZZSSAlert(ActivityCapture.this, "优选提示", "", "重新扫描", "退出",
                    new ZZSSAlert.ButtListener() {
                        @Override
                        public void click(ZZSSAlert zzssAlert) {
                            onMyResume();
                        }
                    },
                    new ZZSSAlert.ButtListener() {
                        @Override
                        public void click(ZZSSAlert zzssAlert) {
                            finish();
                        }
                    }
            );
        }
        zzssAlert.setText(text);
        zzssAlert.show();
    }

    private void playBeepSoundAndVibrate() {
        // The beep plays only if the player was prepared. mediaPlayer is null when beeping is off
        // or loading failed.
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrate) {
            // Vibration runs on every decode, because vibrate is set true on each resume and
            // nothing sets it false.
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(VIBRATE_DURATION);
        }
    }

    /**
     * 虚拟型非取货口
     */
    private void captureVirtualFetCode(String barcode) {
        // Stops the camera, then sends the barcode with the city and the location on hand now,
        // without waiting for a fresh fix the way handleDecode's other branch does.
        onMyPause();

        HashMap<String, Object> map = new HashMap<>();
        map.put("barcode", barcode);
        map.put("cid", G.getCityId());
        map.put("longitude", S.Location.getDirectLocation().getLongitude());
        map.put("latitude", S.Location.getDirectLocation().getLatitude());

        GetData.getDataJson(
                false,
                U.CAPTURE_VIRTUAL_FET,
                null,
                map,
                new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse response) {
                        if (!response.typeIsJsonObject()) {
                            ZZSSLog.e("parseErr", response.toString());
                            showRetryAlert("暂时无法连接网络，请稍后再试哦");
                            return;
                        }

                        JSONObject jsonObject = response.getJsonObject();

                        try {
                            // "msg" is read as an object holding id and name on success, but as a
                            // string to display on failure.
                            if (jsonObject.getBoolean("success")) {
                                JSONObject msg = jsonObject.getJSONObject("msg");

                                jumpToQunaRequestVirtual(msg.getString("id"), msg.getString("name"));
                            } else {
                                if (zzssAlert == null) {
                                    zzssAlert = new ZZSSAlert(ActivityCapture.this, "优选提示", "", "重新扫描", "退出",
                                            new ZZSSAlert.ButtListener() {
                                                @Override
                                                public void click(ZZSSAlert zzssAlert) {
                                                    onMyResume();
                                                }
                                            },
                                            new ZZSSAlert.ButtListener() {
                                                @Override
                                                public void click(ZZSSAlert zzssAlert) {
                                                    finish();
                                                }
                                            }
                                    );
                                }
                                // The server message replaces the shared dialog's earlier text
                                // before it is shown again.
                                zzssAlert.setText(jsonObject.getString("msg"));
                                zzssAlert.show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showRetryAlert("暂时无法连接网络，请稍后再试哦");
                        }
                    }
                },
                new GetData.ErrResponseListener() {
                    @Override
                    public void onErrResponse(Exception exception) {
                        if (zzssAlert == null) {
                            zzssAlert = new ZZSSAlert(ActivityCapture.this, "优选提示", "", "重新扫描", "退出",
                                    new ZZSSAlert.ButtListener() {
                                        @Override
                                        public void click(ZZSSAlert zzssAlert) {
                                            onMyResume();
                                        }
                                    },
                                    new ZZSSAlert.ButtListener() {
                                        @Override
                                        public void click(ZZSSAlert zzssAlert) {
                                            finish();
                                        }
                                    }
                            );
                        }
                        zzssAlert.setText("暂时无法连接网络，请稍后再试哦");
                        zzssAlert.show();
                    }
                }
        );
    }

    private void jumpToQunaRequestVirtual(String id, String name) {
        // Starts from the map this activity was opened with, then adds or overwrites fetId and
        // fetName.
        JumpPara jumpPara = new JumpPara(hashMap);
        jumpPara.put("fetId", id);
        jumpPara.put("fetName", name);
        JumpActivity.jump(this, "com.fendafen.intent.action.FP_DETAIL_REQUEST_VIRTUAL", jumpPara);
    }

    /**
     * 媒体流结束事件监听
     */
    private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            // Rewinds after each play so that the next start replays the whole beep.
            mediaPlayer.seekTo(0);
        }
    };

    private void register(final String code, final BDLocation location) {
        // Only the latest pending code is kept. An earlier subscription is dropped before a new
        // one is added.
        if (eventOnLoginFinished != null) {
            eventOnLoginFinished.unsubscribe();
        }
        eventOnLoginFinished = RxBus.getInstance().register(
                EventOnLoginFinished.class,
                new Action1<EventOnLoginFinished>() {
                    @Override
                    public void call(EventOnLoginFinished eventOnLoginFinished) {
                        // Sends the same scanned code and location again once login finishes.
                        capture(code, location);
                    }
                }
        );
    }

    private void unRegister() {
        try {
            // When register never ran, the subscription is null. The NullPointerException is
            // caught and printed.
            eventOnLoginFinished.unsubscribe();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards the result with the same grant, which opens the camera for request code 4.
        PermissionUtils.requestPermissionsResult(this, requestCode, permissions, grantResults,
                grant);
    }
}
