/*
 * Hosts the full-screen face capture screen. It animates a scan line that bounces up and down,
 * asks for camera, audio and storage permissions, and updates its tip text when RxBus eye or mouth
 * events arrive from the recording countdown. Subscriptions are made in onCreate and released in
 * onDestroy. Back presses and the back button share one exit path, which uses the stored
 * back_show_second_dialog flag to choose between finishing at once and asking for confirmation.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.face_info;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.main.EventFaceRecordOpenEyesTips;
import com.fendafen.zzss480.rxbus.events.main.EventFaceRecordOpenMouthTips;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;

import rx.Subscription;
import rx.functions.Action1;
import v1.ClickTracker;

public class FaceTrackerActivity extends ViewPageActivity {

    private TextView mTips;
    private ImageView mQrLineView;
    /**
     * This request code is used only by verifyStoragePermissions. onRequestPermissionsResult
     * handles only the camera code, so storage results go straight to super.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };
    Animation ani_0;
    Animation ani_1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multitracker);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        S.record.rec101("19052181", "", G.getId());
        mQrLineView = (ImageView) findViewById(R.id.scan_line);
        mTips = (TextView) findViewById(R.id.tips_1);
        FrameLayout fl_back = (FrameLayout) findViewById(R.id.fl_back);
        ImageView ivScanBg = (ImageView) findViewById(R.id.ivScanBg);

        // The scan background fills its parent but is capped at the screen width and twice that
        // width in height.
        int width = S.Hardware.screenWidth;
        ivScanBg.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        ivScanBg.setMaxWidth(width);
        ivScanBg.setMaxHeight(width * 2);

        fl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                showSecondDialog();
            }
        });

        // Both the runtime request and the storage check run on every creation. On SDK 23+ storage
        // can be asked for twice, once in the combined request and again by
        // verifyStoragePermissions.
        requestPermission();
        startScanAnimation();
        verifyStoragePermissions(this);

        // Subscribing in onCreate pairs with unRegister in onDestroy, so tips stop reaching mTips
        // once the activity is gone.
        register();
    }

    //权限请求
    private void requestPermission() {
        // Only asks at runtime on SDK 23 and above. Request code 273 equals CAMERA_REQUEST_CODE
        // (0X111), so the answer reaches the camera branch below.
        if (Build.VERSION.SDK_INT >= 23) {
            this.requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 273);
        }
    }

    //再见弹窗2
    private void finalShowDialog() {
        new ZZSSAlert(this, "趣拿提示", getResources().getString(R.string.tips_check_face_quit), "继续认证", "关闭", new ZZSSAlert.ButtListener() {
            @Override
            public void click(ZZSSAlert alert) {
                // Setting the flag to "1" before relaunching means the next instance will ask for
                // confirmation on back rather than finish at once.
                G.setS("back_show_second_dialog", "1");
                alert.dismiss();
                // The relaunch goes through JumpFaceScanUtil, which re-requests camera and audio
                // before opening the tracker with a fade.
                JumpFaceScanUtil.jumpFaceScanWithAnim(FaceTrackerActivity.this);
            }
        }, new ZZSSAlert.ButtListener() {
            @Override
            public void click(final ZZSSAlert alert) {
                alert.dismiss();
                FaceTrackerActivity.this.finish();
            }
        }, false).show();
    }

    //再见弹窗2
    private void showSecondDialog() {
        // Only the stored value "0" finishes without asking. Empty, missing, "1" or any other
        // value shows the confirmation dialog.
        String isShow = G.getS("back_show_second_dialog");
        if (!TextUtils.isEmpty(isShow)) {
            if ("0".equals(isShow)) {
                finish();
            } else {
                finalShowDialog();
            }
        } else {
            finalShowDialog();
        }

        // The flag is cleared after every back press, so a later press in this instance always
        // shows the dialog.
        G.setS("back_show_second_dialog", "");
    }

    @Override
    public void onBackPressed() {
        showSecondDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unRegister();
    }

    private final static int CAMERA_REQUEST_CODE = 0X111;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == CAMERA_REQUEST_CODE) {
            // Only grantResults[0], the CAMERA answer, is checked, and the result is only logged;
            // a denial does not change the flow.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.d("CameraPermission", "Success");

            } else {
                Log.d("CameraPermission", "Failed");
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    // Open Mouth
    Subscription eventFaceRecordOpenMouthTips;
    // Open Eyes
    Subscription eventFaceRecordOpenEyesTips;

    /**
     * Null checks cover the case where onDestroy runs before register assigned the subscriptions.
     */
    private void unRegister() {
        if (eventFaceRecordOpenMouthTips != null)
            eventFaceRecordOpenMouthTips.unsubscribe();

        if (eventFaceRecordOpenEyesTips != null)
            eventFaceRecordOpenEyesTips.unsubscribe();
    }

    private void register() {
        // Open Mouth
        eventFaceRecordOpenMouthTips = RxBus.getInstance().register(EventFaceRecordOpenMouthTips.class, new Action1<EventFaceRecordOpenMouthTips>() {
            @Override
            public void call(EventFaceRecordOpenMouthTips eventOnFinishCorrect) {
                mTips.setText(getResources().getString(R.string.tips_open_mouth));
            }
        });

        // Open Eyes
        eventFaceRecordOpenEyesTips = RxBus.getInstance().register(EventFaceRecordOpenEyesTips.class, new Action1<EventFaceRecordOpenEyesTips>() {
            @Override
            public void call(EventFaceRecordOpenEyesTips eventOnFinishCorrect) {
                mTips.setText(getResources().getString(R.string.tips_open_eyes));
            }
        });
    }

    /**
     * Checks if the app has permission to write to device storage
     * <p>
     * If the app does not has permission then the user will be prompted to grant permissions
     * @param activity
     */
    public static void verifyStoragePermissions(Activity activity) {
        // Check if we have write permission
        int permission = 0;
        try {
            // Only WRITE_EXTERNAL_STORAGE is checked, but both storage permissions are requested
            // when it is missing. Any exception is swallowed, so the check never stops onCreate.
            permission = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // We don't have permission so prompt the user
                ActivityCompat.requestPermissions(
                        activity,
                        PERMISSIONS_STORAGE,
                        REQUEST_EXTERNAL_STORAGE
                );
            }
        } catch (Exception e) {
        }
    }

    private void startScanAnimation() {

        // ani_0 moves the line from the top of its parent down to 80% of the parent height. ani_1
        // reverses this, each over 1500 ms at constant speed.
        ani_0 = new TranslateAnimation(Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0.8f);
        ani_1 = new TranslateAnimation(Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f, Animation.RELATIVE_TO_PARENT, 0.8f, Animation.RELATIVE_TO_PARENT, 0f);
        ani_1.setRepeatMode(Animation.RESTART);
        ani_1.setInterpolator(new LinearInterpolator());
        ani_1.setDuration(1500);
        ani_1.setFillEnabled(true);
        // Fill-after keeps the line at its end position until the other animation starts, so there
        // is no jump back between legs.
        ani_1.setFillAfter(true);
        ani_1.setAnimationListener(new MyAnimationListener(1));
        ani_0.setRepeatMode(Animation.RESTART);
        ani_0.setInterpolator(new LinearInterpolator());
        ani_0.setDuration(1500);
        ani_0.setFillEnabled(true);
        ani_0.setFillAfter(true);
        ani_0.setAnimationListener(new MyAnimationListener(0));
        // Only ani_0 is started here; from then on the two listeners chain the legs forever.
        mQrLineView.startAnimation(ani_0);

    }

    /**
     * 动画监听
     */
    private class MyAnimationListener implements Animation.AnimationListener {

        /**
         * Type 0 is set for ani_0 and 1 for ani_1; any other value makes onAnimationEnd do
         * nothing.
         */
        int type = -1;

        MyAnimationListener(int type) {
            this.type = type;
        }

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // When one leg ends the other starts, giving an endless down-and-up sweep. This stands
            // in for a repeat count, which neither animation sets.
            switch (type) {
                case 0: {
                    mQrLineView.startAnimation(ani_1);
                    break;
                }
                case 1: {
                    mQrLineView.startAnimation(ani_0);
                    break;
                }
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }
}
