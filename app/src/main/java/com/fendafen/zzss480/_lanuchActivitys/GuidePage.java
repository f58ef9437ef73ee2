/*
 * Runs first-launch setup and then the permission guide. onCreate shows a progress dialog that
 * cannot be cancelled. onStart starts a background HandlerThread once, and its runnable adds a
 * launcher shortcut, initialises the application and loads remote configuration. When the load
 * reports back, the dialog is dismissed and, 200 ms later, the guide layout is shown on the UI
 * thread and the three permission codes are checked. Each grant reported to grant sets one slot of
 * requestPermissionStatus and recolours its button. When all three are set, a location dialog
 * opens, and its success jumps to the next screen.
 */
package com.fendafen.zzss480._lanuchActivitys;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.support.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import android.view.View;

import com.baidu.location.BDLocation;
import com.sina.util.dnscache.DNSCache;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.Static;
import com.fendafen.zzss480.global.network.StaticIni;
import com.fendafen.zzss480.misc.ZZSSApp;
import com.fendafen.zzss480.utils.permisson_util.PermissionUtils;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.view.alert.ZZSSAlertLoadingLocation;
import com.fendafen.zzss480.view.view_pages.ViewPageActivity;

/**
 * 引导页，申请权限后进行定位
 */
public class GuidePage extends ViewPageActivity implements ActivityCompat.OnRequestPermissionsResultCallback{
    /**
     * Created in onStart only while null, so returning to the page does not run the setup again.
     */
    HandlerThread mHandlerThread;
    /**
     * Posts to the background looper and also times the 200 ms delays. Each delayed task hops back
     * to the UI thread with runOnUiThread.
     */
    private Handler mHandler;
    private ProgressDialog prog;

    /**
     * 三个RoundButton
     */
    RoundButton rb1, rb2, rb3;

    /**
     * Paired by index with requestPermissionStatus and the buttons: index 0 is code 5 and rb1,
     * index 1 is code 2 and rb2, index 2 is code 7 and rb3.
     */
    int[] requestPermissionCodes = new int[]{
            5,
            2,
            7,
    };

    /**
     * Only grant sets these slots, and they are never reset here. All three true is the condition
     * for starting location.
     */
    boolean[] requestPermissionStatus = new boolean[]{
            false, false, false,
    };

    ZZSSAlertLoadingLocation zzssAlertLoadingLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initProg();
        showProg();
    }

    /**
     * Runs on the background thread, which is why each view and dialog step below is posted back
     * with runOnUiThread.
     */
    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // ***** 添加桌面快捷方式 *****
            addShortcut();
            // ***** 初始化 *****
            ((ZZSSApp)getApplication()).init();

            // ***** 加载动态配置，完成后显示引导页 *****
            StaticIni.start(new StaticIni.BooleanCallBack(){
                @Override
                public void callBack(boolean isSuccess) {
                    // isSuccess is never read, so the guide is shown whether or not the
                    // configuration loaded.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissProg();
                            // If onDestroy has already quit the background looper, this post is
                            // dropped and the guide is not built.
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // 初始化dns解析
                                            DNSCache.getInstance().preLoadDomains(new String[]{Static.DOMAIN});
                                            // The guide layout is set here, so initView must run
                                            // after it; otherwise findViewById finds none of the
                                            // views.
                                            setContentView(R.layout.view_guide_page);
                                            initView();
                                            // Passes all three codes with grant, so any code
                                            // reported as granted sets its slot and button through
                                            // the same path as a tap.
                                            PermissionUtils.getGrantedPermissions(GuidePage.this, requestPermissionCodes, grant);
                                        }
                                    });
                                }
                            }, 200);
                        }
                    });
                }
            }, 15000);
        }
    };

    @Override
    protected void onStart() {
        super.onStart();

        if(mHandlerThread == null){
            startThread();
        }
    }

    private void initProg(){
        prog = new ProgressDialog(this);
        prog.setMessage("正在加载");
        prog.setCancelable(false);
    }

    private void showProg(){
        // Checking isShowing lets showProg and dismissProg be called more than once without
        // effect.
        if(!prog.isShowing()) {
            prog.show();
        }
    }

    private void dismissProg(){
        if(prog.isShowing()) {
            prog.dismiss();
        }
    }

    private void initView(){
        rb1 = (RoundButton)findViewById(R.id.rb1);
        rb2 = (RoundButton)findViewById(R.id.rb2);
        rb3 = (RoundButton)findViewById(R.id.rb3);

        // The three rows and the one-key button all send taps to this activity's onClick.
        findViewById(R.id.layout1).setOnClickListener(this);
        findViewById(R.id.layout2).setOnClickListener(this);
        findViewById(R.id.layout3).setOnClickListener(this);
        findViewById(R.id.oneKey).setOnClickListener(this);
    }

    void startThread(){
        mHandlerThread = new HandlerThread("GuidePageThread");
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper());
        mHandler.post(mRunnable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        dismissProg();

        // Only a still-pending mRunnable is removed here. Any other pending messages are discarded
        // when the looper is quit next.
        if(mHandler != null){
            mHandler.removeCallbacks(mRunnable);
        }

        if(mHandlerThread != null){
            // The null checks cover a page that is destroyed before onStart ever ran.
            mHandlerThread.getLooper().quit();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.layout1:
                // A row asks for its permission only while its slot is false, so tapping a granted
                // row does nothing.
                if(!requestPermissionStatus[0]){
                    PermissionUtils.requestPermission(GuidePage.this, requestPermissionCodes[0], grant);
                }
                break;
            case R.id.layout2:
                if(!requestPermissionStatus[1]){
                    PermissionUtils.requestPermission(GuidePage.this, requestPermissionCodes[1], grant);
                }
                break;
            case R.id.layout3:
                if(!requestPermissionStatus[2]){
                    PermissionUtils.requestPermission(GuidePage.this, requestPermissionCodes[2], grant);
                }
                break;
            case R.id.oneKey:
                // Asks for all three codes at once whenever any slot is still false, including
                // codes already granted.
                if (!requestPermissionStatus[0] || !requestPermissionStatus[1] || !requestPermissionStatus[2]) {
                    PermissionUtils.requestPermissions(GuidePage.this, requestPermissionCodes, grant);
                }
                break;
        }
    }

    /**
     * Receives the code of each permission reported granted, maps it to a slot, sets that slot
     * once, recolours the matching button, and re-checks whether all three are done.
     */
    private PermissionUtils.PermissionGrant grant = new PermissionUtils.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode) {
                case 2:
                    // A slot that is already true breaks out, so a repeated report for the same
                    // code does not call checkPermissions again.
                    if(!requestPermissionStatus[1]){
                        requestPermissionStatus[1] = true;
                        rb2.setBodyColor(getResources().getColor(R.color.theme_color_cyan));
                        rb2.drawDefault();
                    } else {
                        break;
                    }
                    checkPermissions();
                    break;
                // Codes 7 and 8 both fill slot 2 and rb3.
                case 7:
                case 8:
                    if(!requestPermissionStatus[2]){
                        requestPermissionStatus[2] = true;
                        rb3.setBodyColor(getResources().getColor(R.color.theme_color_cyan));
                        rb3.drawDefault();
                    } else {
                        break;
                    }
                    checkPermissions();
                    break;
                case 5:
                    if(!requestPermissionStatus[0]){
                        requestPermissionStatus[0] = true;
                        rb1.setBodyColor(getResources().getColor(R.color.theme_color_cyan));
                        rb1.drawDefault();
                    } else {
                        break;
                    }
                    checkPermissions();
                    break;
                // Any other code sets nothing and only re-checks the three slots.
                default:
                    checkPermissions();
                    break;
            }
        }
    };

    void checkPermissions(){
        // Nothing happens until all three slots are true. For example, after codes 5 and 2 only,
        // slot 2 is still false and location does not start.
        if(requestPermissionStatus[0] && requestPermissionStatus[1] && requestPermissionStatus[2]){
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            startLocation(new S.Location.LocationSuccessListener() {
                                @Override
                                public void callback(BDLocation location) {
                                    // Reached only through the location dialog's success callback.
                                    JumpActivity.jump(GuidePage.this, "com.fendafen.intent.action.ZZSS_GUIDE_LOCATION",true);
                                }
                            });
                        }
                    });
                }
            }, 200);
        }
    }

    public void startLocation(S.Location.LocationSuccessListener listener){
        // The dialog is built once, and the listener is set only then, so later calls reuse the
        // first listener even when a different one is passed.
        if(zzssAlertLoadingLocation == null){
            zzssAlertLoadingLocation = new ZZSSAlertLoadingLocation(this);
            zzssAlertLoadingLocation.setLocationSuccessListener(listener);
        }
        zzssAlertLoadingLocation.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the system result to PermissionUtils together with grant, which is where granted
        // codes update the slots.
        PermissionUtils.requestPermissionsResult(GuidePage.this, requestCode, permissions, grantResults, grant);
    }

    /**
     * 创建到app的快捷方式
     */
    private void addShortcut() {
        // Broadcast that asks the launcher to add a home-screen icon. The icon opens StartActivity
        // as a MAIN launcher entry.
        Intent shortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");

        // 快捷方式名称
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, getString(R.string.app_name));
        shortcut.putExtra("duplicate", false); // 不允许重复创建

        Intent shortcutIntent = new Intent();
        shortcutIntent.setAction("android.intent.action.MAIN")
                .addCategory("android.intent.category.LAUNCHER")
                .setClass(getApplicationContext(), StartActivity.class);
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
        shortcut.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(this,
                R.mipmap.iconnew));

        // 发送广播
        sendBroadcast(shortcut);
    }
}
