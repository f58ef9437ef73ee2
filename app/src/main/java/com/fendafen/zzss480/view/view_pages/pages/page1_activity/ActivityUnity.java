/*
 * Hosts a UnityPlayer inside a FrameLayout and overlays native buttons that switch between an AR
 * scene, an LBS scene, a native map layout and a model scene. Startup copies server and scene
 * settings from the launching Intent into static fields, builds the views and the player, then
 * requests permissions. Later, Unity calls InitDone, which creates the map layout and jumps to the
 * requested scene. Every scene switch goes through initViewByPosition, which swaps button images,
 * exchanges the Unity and map views in the frame and sends JumpScene messages to Unity. The
 * volatile sceneInited flag blocks further switches until Unity calls SceneInited or a 200 ms
 * delayed runnable sets it again.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.Static;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.url.Url;
import com.fendafen.zzss480.global.network.url.UrlC;
import com.fendafen.zzss480.misc.ZZSSApp;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.utils.permisson_util.PermissionUtils;
import com.fendafen.zzss480.view.alert.ZZSSAlertAr;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.unity_interface.UnityInterface;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.unity_map.MapLayout;
import com.unity3d.player.UnityPlayer;

/**
 * AR/LBS主Activity
 */
public class ActivityUnity extends Activity implements View.OnClickListener, ActivityCompat.OnRequestPermissionsResultCallback, UnityInterface {
    /**
     * Created in initView during onCreate, so the lifecycle and input overrides below can call it
     * without a null check.
     */
    protected UnityPlayer mUnityPlayer;

    private FrameLayout mFrameLayout;
    /**
     * Stays null until InitDone runs, which is why onDestroy, onPause and onResume check it before
     * use.
     */
    private MapLayout mMapLayout;
    private View closeButton;
    private View controller;
    private ImageView btn1, btn2, btn3, btn4;
    private View controllerTop;
    private ImageView controllerTopBg;
    public static final int SCENE_AR = 0, SCENE_LBS = 1, SCENE_MAP = 2, SCENE_MODEL = 3;
    public static final String SCENE_NAME_AR = "ARScene", SCENE_NAME_LBS = "LBSAR", SCENE_NAME_MODEL = "ModelShow";
    /**
     * Unity scene name requested by the caller. InitDone maps it to a SCENE_* position, and an
     * empty extra falls back to the AR scene name.
     */
    String toScene = "";
    /**
     * Becomes true after the first gained focus is passed to Unity, so later focus changes are
     * never forwarded.
     */
    boolean has = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //颜色为非透明格式
        getWindow().setFormat(PixelFormat.RGBX_8888);
        setContentView(R.layout.view_page_1_unity);

        ((ZZSSApp) getApplication()).init();

        // initData runs first because it fills the static fields and toScene before the player is
        // built in initView. Permissions are requested last.
        initData();
        initView();
        requestPermission();
    }

    private void initData() {
        Intent intent = getIntent();
        // These are static, so the values outlive this activity and are read by any code that uses
        // Static after this point.
        Static.DOMAIN = intent.getStringExtra("DOMAIN");
        Static.PROTOCOL = intent.getStringExtra("PROTOCOL");
        Static.PORT = intent.getStringExtra("PORT");
        toScene = intent.getStringExtra("toScene");
        if (TextUtils.isEmpty(toScene)) {
            toScene = "ARScene";
        }
        // Called only after the three Static fields are assigned from the Intent.
        U.updateUnity();
        U.LOG_RECORD_URL = new UrlC(new Url(intent.getStringExtra("LOGURL")));
    }

    @Override
    protected void onDestroy() {
        mUnityPlayer.quit();
        if (mMapLayout != null) {
            mMapLayout.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mUnityPlayer.pause();
        if (mMapLayout != null) {
            mMapLayout.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mUnityPlayer.resume();
        if (mMapLayout != null) {
            mMapLayout.onResume();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && !has) {
            mUnityPlayer.windowFocusChanged(hasFocus);
            has = true;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only ACTION_MULTIPLE events are sent straight to Unity. Other key events follow normal
        // dispatch into onKeyDown and onKeyUp, which inject them there.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
            return mUnityPlayer.injectEvent(event);
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    /**
     * Time of the last back press that showed the exit toast. The starting value of 0 makes the
     * first press always show the toast.
     */
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Two-press exit. If a press at 10000 finds exitTime 0, the gap is over 2000, so the
            // toast shows and exitTime becomes 10000. A press at 11500 gives a gap of 1500 and
            // finishes the activity.
            if (S.Time.getTime() - exitTime > 2000L) {
                Util.showToast(this, "再按一次退出");
                exitTime = S.Time.getTime();
            } else {
                finish();
            }
            // Back is consumed here, so Unity never receives back key-down events.
            return true;
        }
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    /*API12*/
    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    /**
     * The granted callback is empty, so the activity carries on the same way whether or not
     * permissions are granted.
     */
    private PermissionUtils.PermissionGrant grant = new PermissionUtils.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
        }
    };

    private void requestPermission() {
        PermissionUtils.requestPermission(this, 4, grant);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionUtils.requestPermissionsResult(this, requestCode, permissions, grantResults, grant);
    }

    private void initView() {
        closeButton = findViewById(R.id.close);
        closeButton.setOnClickListener(this);
        controller = findViewById(R.id.controller);
        btn1 = (ImageView) findViewById(R.id.btn1);
        btn2 = (ImageView) findViewById(R.id.btn2);
        btn3 = (ImageView) findViewById(R.id.btn3);
        btn4 = (ImageView) findViewById(R.id.btn4);
        btn1.setOnClickListener(this);
        btn2.setOnClickListener(this);
        btn3.setOnClickListener(this);
        btn4.setOnClickListener(this);
        controllerTop = findViewById(R.id.controllerTop);
        controllerTopBg = (ImageView) findViewById(R.id.controllerTopBg);
        findViewById(R.id.topBtnA).setOnClickListener(this);
        findViewById(R.id.topBtnB).setOnClickListener(this);

        mFrameLayout = (FrameLayout) findViewById(R.id.frameLayout);

        mUnityPlayer = new UnityPlayer(this);
        // The player takes focus before it joins the frame so it receives input once it is shown.
        mUnityPlayer.requestFocus();
        mFrameLayout.addView(mUnityPlayer);

        S.Location.startPosition();
    }

    /**
     * Index of the scene currently shown, from SCENE_AR to SCENE_MODEL. A value of -1 means no
     * scene has been applied yet.
     */
    private int viewPosition = -1;

    /**
     * Ignores calls while a previous switch is still pending (sceneInited false) and calls for the
     * scene already shown. Each branch clears sceneInited before changing views, so quick repeated
     * taps cannot start overlapping transitions.
     */
    public void initViewByPosition(int pos) {
        if (!sceneInited) {
            return;
        }
        if (viewPosition == pos) {
            return;
        }
        switch (pos) {
            case SCENE_AR: {
                sceneInited = false;
                controllerTop.setVisibility(View.GONE);
                btn1.setImageResource(R.mipmap.unity_ctrl_btn1_a);
                btn2.setImageResource(R.mipmap.unity_ctrl_btn2_b);
                btn3.setImageResource(R.mipmap.unity_ctrl_btn3_b);
                btn4.setImageResource(R.mipmap.unity_ctrl_btn4_b);
                // Leaving the map means the map view must be removed and paused, and the Unity
                // player resumed and put back in the frame before the scene message is sent.
                if (viewPosition == SCENE_MAP) {
                    mFrameLayout.removeView(mMapLayout);
                    mMapLayout.onPause();
                    mUnityPlayer.resume();
                    mFrameLayout.addView(mUnityPlayer);
                }
                UnityPlayer.UnitySendMessage("Interface", "JumpScene", SCENE_NAME_AR);
                break;
            }
            case SCENE_LBS: {
                btn1.setImageResource(R.mipmap.unity_ctrl_btn1_b);
                btn2.setImageResource(R.mipmap.unity_ctrl_btn2_a);
                btn3.setImageResource(R.mipmap.unity_ctrl_btn3_b);
                btn4.setImageResource(R.mipmap.unity_ctrl_btn4_b);
                controllerTopBg.setImageResource(R.mipmap.unity_ctrl_top_a);
                controllerTop.setVisibility(View.VISIBLE);
                // Coming back from the map sends no JumpScene, because the Unity player was only
                // paused and not switched away. The delayed runnable re-enables switching after
                // 200 ms in place of a scene callback.
                if (viewPosition == SCENE_LBS || viewPosition == SCENE_MAP) {
                    sceneInited = false;
                    mFrameLayout.removeView(mMapLayout);
                    mMapLayout.onPause();
                    mUnityPlayer.resume();
                    mFrameLayout.addView(mUnityPlayer);
                    handler.postDelayed(runnable, 200);
                } else {
                    sceneInited = false;
                    UnityPlayer.UnitySendMessage("Interface", "JumpScene", SCENE_NAME_LBS);
                }
                break;
            }
            // The map replaces the Unity view rather than covering it, and the player is paused
            // while hidden. With no Unity scene change, the runnable sets sceneInited again after
            // 200 ms.
            case SCENE_MAP: {
                btn1.setImageResource(R.mipmap.unity_ctrl_btn1_b);
                btn2.setImageResource(R.mipmap.unity_ctrl_btn2_a);
                btn3.setImageResource(R.mipmap.unity_ctrl_btn3_b);
                btn4.setImageResource(R.mipmap.unity_ctrl_btn4_b);
                controllerTopBg.setImageResource(R.mipmap.unity_ctrl_top_b);
                controllerTop.setVisibility(View.VISIBLE);
                S.record.rec101("13607");
                sceneInited = false;
                mFrameLayout.removeView(mUnityPlayer);
                mUnityPlayer.pause();
                mMapLayout.onResume();
                mFrameLayout.addView(mMapLayout);
                handler.postDelayed(runnable, 200);
                break;
            }
            case SCENE_MODEL: {
                sceneInited = false;
                controllerTop.setVisibility(View.GONE);
                btn1.setImageResource(R.mipmap.unity_ctrl_btn1_b);
                btn2.setImageResource(R.mipmap.unity_ctrl_btn2_b);
                btn3.setImageResource(R.mipmap.unity_ctrl_btn3_a);
                btn4.setImageResource(R.mipmap.unity_ctrl_btn4_b);
                S.record.rec101("13811");
                if (viewPosition == SCENE_MAP) {
                    mFrameLayout.removeView(mMapLayout);
                    mMapLayout.onPause();
                    mUnityPlayer.resume();
                    mFrameLayout.addView(mUnityPlayer);
                }
                UnityPlayer.UnitySendMessage("Interface", "JumpScene", SCENE_NAME_MODEL);
                break;
            }
        }
        // This runs after every branch, so the next call can tell which view (Unity or map) is
        // currently in the frame.
        viewPosition = pos;
    }

    // 定义旋转动画
    private Animation getRotationAnim() {
        /*自绕旋转动画。以已view自身圆心为原点做旋转动画*/
        Animation rotateAnim = new RotateAnimation(0, 719, Animation.RELATIVE_TO_SELF,
                .5f, Animation.RELATIVE_TO_SELF, .5f);
        rotateAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        rotateAnim.setDuration(2000);
        rotateAnim.setRepeatMode(Animation.REVERSE);
        rotateAnim.setFillAfter(true);
        rotateAnim.setRepeatCount(Animation.INFINITE);
        return rotateAnim;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                // Closing asks for confirmation first. Only the dialog's button callback finishes
                // the activity.
                ZZSSAlertAr alert = new ZZSSAlertAr(this, "确定要退出吗？", new ZZSSAlertAr.ButtListener() {
                    @Override
                    public void click(ZZSSAlertAr dialog) {
                        finish();
                    }
                });
                alert.show();
                break;
            case R.id.btn1:
                initViewByPosition(SCENE_AR);
                break;
            case R.id.btn2:
                // Tapping the LBS button while the LBS or map view is shown does nothing. The top
                // buttons switch between those two views instead.
                if (viewPosition == SCENE_LBS || viewPosition == SCENE_MAP)
                    break;
                initViewByPosition(SCENE_LBS);
                break;
            case R.id.btn3:
                initViewByPosition(SCENE_MODEL);
                break;
            case R.id.btn4:
                JumpActivity.jumpToUrl(this, U.Unity.MY_GIFT.toString());
                break;
            case R.id.topBtnA:
                initViewByPosition(SCENE_LBS);
                break;
            case R.id.topBtnB:
                S.record.rec101("13819");
                initViewByPosition(SCENE_MAP);
                break;
        }
    }

    @Override
    public String GetVersionName() {
        return getResources().getString(R.string.Constants_Ver);
    }

    @Override
    public int GetVersionCode() {
        // Integer.parseInt throws NumberFormatException if the version-code string resource is not
        // a plain integer.
        return Integer.parseInt(getResources().getString(R.string.Constants_Ver_Code));
    }

    @Override
    public String GetDeviceId() {
        return G.getDeviceId();
    }

    @Override
    public String GetUserId() {
        return G.getId();
    }

    @Override
    public String GetUserMobile() {
        return G.getMobile();
    }

    @Override
    public String GetLocationInfo() {
        // Starts positioning again before reading, then returns longitude first. For longitude
        // 116.4 and latitude 39.9, the result is "116.4,39.9".
        S.Location.startPosition();
        return S.Location.getDirectLocation().getLongitude() + "," + S.Location.getDirectLocation().getLatitude();
    }

    @Override
    public String GetCityId() {
        return G.getCityId();
    }

    @Override
    public String GetAppOS() {
        return getResources().getString(R.string.Constants_OS);
    }

    @Override
    public String GetAppId() {
        return getResources().getString(R.string.Constants_APP_ID);
    }

    @Override
    public void InitDone() {
        // unity 初始化好时回调该方法
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mMapLayout = new MapLayout(ActivityUnity.this);
                controller.setVisibility(View.VISIBLE);
                int pos = -1;
                // An unknown scene name leaves pos at -1. In that case no branch of
                // initViewByPosition runs, viewPosition stays -1, and sceneInited stays true.
                switch (toScene) {
                    case SCENE_NAME_AR:
                        pos = SCENE_AR;
                        break;
                    case SCENE_NAME_LBS:
                        pos = SCENE_LBS;
                        break;
                    case SCENE_NAME_MODEL:
                        pos = SCENE_MODEL;
                        break;
                }
                // The flag must be set before initViewByPosition, or the call would return at once
                // and no scene would be applied.
                sceneInited = true;
                initViewByPosition(pos);
            }
        });
    }

    /**
     * Written from Unity callbacks and the handler, and read on the UI thread. volatile makes each
     * write visible to the UI thread.
     */
    private volatile boolean sceneInited = false;

    @Override
    public void SceneInited() {
        sceneInited = true;
    }

    @Override
    public void ShowController() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                controller.setVisibility(View.VISIBLE);
                // The top bar is shown only in the LBS position. In the map position the
                // controller returns without its top bar.
                if (viewPosition == SCENE_LBS) {
                    controllerTop.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void HideController() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                controller.setVisibility(View.GONE);
                // Hides the top bar together with the controller only in the LBS position,
                // matching ShowController.
                if (viewPosition == SCENE_LBS) {
                    controllerTop.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void ShowCloseButton() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                closeButton.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void HideCloseButton() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                closeButton.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void OpenBrowser(String s) {
        JumpActivity.jumpToOuterBrowser(this, s);
    }

    @Override
    public void OpenWebView(String s) {
        JumpActivity.jumpToUrl(this, s);
    }

    @Override
    public void Record(String id, String par1, String par2, String par3, String par4) {
        S.record.rec101(id, par1, par2, par3, par4);
    }

    @Override
    public void Navigation(String s) {
        JumpActivity.jumpToNavigation(this, s);
    }


    /**
     * Created on the thread that constructs the activity, so the runnable runs on that thread's
     * looper.
     */
    Handler handler = new Handler();
    /**
     * Shared by the LBS-from-map and map branches. It sets sceneInited again when no Unity
     * SceneInited callback is expected.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            sceneInited = true;
        }
    };

}
