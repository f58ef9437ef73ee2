/*
 * Drives the main paged screen. On a fresh start it registers broadcast receivers and event-bus
 * subscriptions, builds the pages from a cached or empty dynamic-UI JSON, and loads a startup JSON
 * that controls the mobile-number, agreement, gray-page, ad and app-update prompts. Location feeds
 * a city check, guarded by two flags so that afterGotLocation and checkTimeLocation do not both
 * run it. That check can offer a city switch, which picks a nearby machine and notifies
 * ResetCityListener instances. Each resume replays pending work kept in the shared G store:
 * notification payloads and jump-action flags are routed to pages or screens, and splash-ad jumps,
 * app links and stored update settings are applied. Permission results, activity results and
 * pick-up broadcasts are dispatched by request code or action, and onDestroy releases the
 * receivers and subscriptions set up in onCreate.
 */
package com.fendafen.zzss480.misc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import v1.ClickTracker;
import userinfo.UserInfoReporter;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewDisplayLayerBinding;
import com.fendafen.zzss480.glide.GlideCacheUtil;
import com.fendafen.zzss480.global.A;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.Res;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.dynamic_ui.MainDynamicUI;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.object.entity.Ticket;
import com.fendafen.zzss480.object.json_struct.ADInfo;
import com.fendafen.zzss480.object.json_struct.ADInfoClickListener;
import com.fendafen.zzss480.object.json_struct.info_center.InfoCenterGroupItem;
import com.fendafen.zzss480.object.json_struct.order.OutOrderStruct;
import com.fendafen.zzss480.receiver.PushDialogReceiver;
import com.fendafen.zzss480.receiver.ZZSSHomeWatcherReceiver;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.login.EventCloseUpdateMobileDialog;
import com.fendafen.zzss480.rxbus.events.login.EventOnLoginOutHideRemindFloat;
import com.fendafen.zzss480.rxbus.events.login.EventSysInitSuccess;
import com.fendafen.zzss480.rxbus.events.main.EventClickNotificationToZZSSMain;
import com.fendafen.zzss480.rxbus.events.main.EventDoDisplayViewPageFragment;
import com.fendafen.zzss480.rxbus.events.main.EventDoUpdateSrpListData;
import com.fendafen.zzss480.rxbus.events.main.EventNotifyShowHomeDialogs;
import com.fendafen.zzss480.rxbus.events.main.EventShowPrivacyDialog;
import com.fendafen.zzss480.thread.RestartHandler;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.applog_util.AppLogUtil;
import com.fendafen.zzss480.utils.data_util.AdUtil;
import com.fendafen.zzss480.utils.data_util.CaptureUtil;
import com.fendafen.zzss480.utils.file_util.JSFunUtil;
import com.fendafen.zzss480.utils.file_util.UpdateUtil;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.jump_util.JumpUtil;
import com.fendafen.zzss480.utils.location_util.LocationUtil;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.net_util.NetUtil;
import com.fendafen.zzss480.utils.permisson_util.PermissionUtils;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.alert.ZZSSAlertAgreement;
import com.fendafen.zzss480.view.alert.ZZSSAlertNormalTipsDialog;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.view.view_pages.base.ViewPageController;
import com.fendafen.zzss480.view.view_pages.pages.ViewPage1Fragment;
import com.fendafen.zzss480.widget.floatview.PermissionFloatUtil;
import com.fendafen.zzss480.widget.floatview.PickUpFloatUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

/**
 * All state below lives in this one activity instance, and most of it is filled in by asynchronous
 * callbacks, so fields such as viewPageController and cityId can still be empty when a later
 * callback reads them.
 */
public class ZZSSMain extends ViewPageActivity implements GlobalConstants, JumpAction, C, UpdateUtil.CompulsoryMessageCallback{
    /**
     * Upper bound of 5000 ms, after which the handler forcibly hides the permission float shown by
     * requestLocationPermission, even if no permission result has arrived.
     */
    private static final long PERMISSION_DIALOG_MAX_TIME = 5 * 1000L;
    /**
     * Notified in registration order by resetCityAndMachineInfo after a new machine is saved;
     * listeners are added through addResetCityListener and are never removed here.
     */
    private final ArrayList<ResetCityListener> resetCityListeners = new ArrayList<>();
    private PushDialogReceiver pushDialogReceiver;
    /**
     * Created eagerly. Message 0 is sent to it when a restored instance is created and whenever
     * getViewPageController finds no controller.
     */
    private RestartHandler myHandler = new RestartHandler(this);
    private ZZSSAlert appLocationDialog;
    private ZZSSHomeWatcherReceiver zzssHomeWatcherReceiver;
    private ZZSSAlertAgreement zzssAlertAgreement;

    /**
     * Shared callback for S.upLoadInfo. A non-null result is first cached under
     * start_activity_ads_json_object, so a later startLoadData can reuse it without a new request,
     * and is then handled. A null result still reaches handleInitDataAndAdsShow, where the first
     * object.has call throws and the catch-all drops it.
     */
    public S.UpdateCallBack updateCallBack = object -> {
        if (object != null) {
            try {
                G.set("start_activity_ads_json_object", object);
            } catch (Exception e) {
            }
        }

        handleInitDataAndAdsShow(object);
    };

    /**
     * Update URL taken from the last handled startup JSON. The permission paths for request codes
     * 7 and 8 pass it to UpdateUtil.readyToUpgrade, so it is empty until that JSON has been
     * parsed.
     */
    private String updateUrl = "";

    /**
     * Passed as-is to PermissionUtils.requestPermissions by requestLocationPermission.
     */
    private static final int[] PER_LOCATIONS = new int[]{6, 5};

    private ZZSSAlertNormalTipsDialog tipsDialog = null;

    private ViewPageController viewPageController = null;

    /**
     * Set on the first window focus gain and never cleared, so the home dialogs are announced at
     * most once per activity instance.
     */
    private boolean isEventNotifyShowHomeDialogs = false;

    private PickUpBroadcastReceiver pickUpBroadcastReceiver;
    private PickUpBroadcastReceiver closeFloatBroadcastReceiver;
    private PickUpBroadcastReceiver hideFloatBroadcastReceiver;
    /**
     * Each registered flag pairs with its receiver field. doRegisterReceiver sets both and
     * unregisterAllReceiver clears both, so repeated calls do not register or unregister the same
     * receiver twice.
     */
    private boolean pickUpReceiverRegistered = false;
    private boolean pushDialogRegistered = false;
    private boolean closePickUpFloat = false;
    private boolean hidePickUpFloat = false;
    private boolean mReceiverTagForHomeWatcher = false;
    private boolean mReceiverTagForNetReceiver = false;

    /**
     * Scene passed on to JumpUtil.jumpToNextByPermission after a code 5 permission result; it
     * stays -1 until requestLocationPermission stores a value.
     */
    private int doScene = -1;
    /**
     * Guards for the city check. afterGotLocation sets the first flag and checkTimeLocation sets
     * the second, and each calls checkCity only if the other flag is still clear, so the startup
     * check does not run from both places.
     */
    private boolean isExecuteCheckCity1 = false;
    private boolean isExecuteCheckCity2 = false;
    /**
     * City id shared by checkCity, the city picker result and setDefaultMachine. An empty value
     * makes setDefaultMachine open the city picker instead of looking up a machine.
     */
    private String cityId = "";

    private static final int STATE_PERMISSION_DIALOG = 404;

    /**
     * Created during construction on the main thread, so handleMessage runs there. It reacts only
     * to STATE_PERMISSION_DIALOG, which requestLocationPermission queues.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == STATE_PERMISSION_DIALOG){
                //强制重置权限弹框无效状态
                PermissionFloatUtil.getInstance().hidePermissionDialog(ZZSSMain.this);
            }
        }
    };

    /**
     * Callback for components that must reload after the city or machine changes;
     * resetCityAndMachineInfo invokes it.
     */
    public interface ResetCityListener{
        void reloadData();
    }

    public void addResetCityListener(ResetCityListener listener){
        resetCityListeners.add(listener);
    }

    /**
     * Both launchers are null until initActivityResultLauncher runs near the end of onCreate, and
     * they stay null when onCreate returns early for a restored instance.
     */
    ActivityResultLauncher<Intent> cityPickerLauncher;
    ActivityResultLauncher<Intent> installApkLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A restored instance skips all the setup below. It only sends message 0 to myHandler, or
        // creates a handler without sending anything, and returns before any receivers,
        // subscriptions, content or launchers exist.
        if(savedInstanceState != null) {
            if (myHandler != null) {
                myHandler.sendEmptyMessage(0);
            } else {
                myHandler = new RestartHandler(this);
            }
            return;
        }

        G.ActionFlag.appStarted = true;

        setNeedExitAnim(false); // 不使用过渡动画

        // Initialises the shared G store from the application context when it has no context yet,
        // because nearly every step below reads or writes it.
        if (G.getContext() == null)
            G.iniGlobal(this.getApplicationContext());
        if (S.record != null)
            S.record.rec101("10401");// 启动APP

        // The push channel is initialised only from the second launch on. The first launch finds
        // app_notify_init empty, skips the call, and then stores 1 for the next run.
        if (!TextUtils.isEmpty(G.getS("app_notify_init"))) {
            ZZSSApp.getInstance().initPushChannel();
        }
        G.setS("app_notify_init", "1");

        // Starts a fresh location request here. Its result arrives asynchronously and reloads page
        // 0 only if the controller exists by then.
        initLocationAndFet();

        //强制刷新FRAGMENT3
        G.ActionFlag.needRefreshFragment3 = true;

        // Receivers and bus subscriptions are registered before any loading starts; onDestroy
        // releases both again.
        doRegisterReceiver();

        register();

        initNewSP();

        // When offline, the pages are built only from the cached or empty dynamic UI. When online,
        // startLoadData builds them and also requests the startup JSON.
        if (!NetUtil.netWorkState(this)) {
            initDefaultMainDynamicUI();
        } else {
            startLoadData();
        }

        // Called from onCreate because AndroidX requires registerForActivityResult before the
        // activity reaches STARTED. The startup-JSON handling that uses installApkLauncher runs
        // from a task posted earlier, which executes only after onCreate returns.
        initActivityResultLauncher();

        // Logged-out users are tracked by device id. The report below sends the user id as uid
        // only when logged in, and sends the device id as did in both cases.
        if (!G.isLogging()) {
            AppLogUtil.getInstance().setUserUniqueID(G.getDeviceId());
        }

        HashMap<String, Object> data = new HashMap<>();

        if (!G.isLogging()) {
            data.put("uid", G.getDeviceId());
        } else {
            data.put("uid", G.getId());
        }
        data.put("did", G.getDeviceId());
        data.put("cid", G.getCityId());
        data.put("versionCode", Res.getString(R.string.Constants_Ver_Code));
        UserInfoReporter.setUserInfo(data);

        // Passes this activity as the callback, so the result arrives in
        // compulsoryMessageCallback. checkCity may request the message again after its city
        // comparison.
        UpdateUtil.getCompulsoryMessage(this);
    }

    @Override
    public void compulsoryMessageCallback(JSONObject jsonObject) {
        UpdateUtil.showCompulsoryMessage(this, jsonObject);
    }

    /**
     * First city-check point, reached from startLoadData when a location is already cached. It
     * marks itself done, runs checkCity unless checkTimeLocation has already run it, and then
     * builds the default dynamic UI in either case.
     */
    private void afterGotLocation(LocationUtil.BDLocation bdLocation) {//验证判断点1
        isExecuteCheckCity1 = true;

        if (!isExecuteCheckCity2) {
            checkCity(bdLocation.getCity());
        }

        initDefaultMainDynamicUI();
    }

    /**
     * Compares the located city with the stored home city. Example: the located city is 杭州市, which
     * is in the list, and the stored city is 上海市, so the switch dialog opens. If the two are
     * equal, only the compulsory message is requested again. If no city is stored, the startup
     * request and the compulsory message are both sent again.
     */
    private void checkCity(String city) {//验证判断点2
        // The very first check after install or a data clear only clears this flag and shows
        // nothing; later checks continue below.
        if (G.getB("is_first_install_of_no_quna")) {
            //针对新安裝的App（或清除数据）不弹框
            G.setB("is_first_install_of_no_quna", false);
            return;
        }

        if (TextUtils.isEmpty(city)) {
            return;
        }

        String oldCity = G.getCity();
        if (G.checkCityInCities(city)) {
            ZZSSLog.e("city", city + "," + oldCity);
            //首页当前城市与定位城市不同时提示切换
            if(TextUtils.isEmpty(oldCity)){
                S.upLoadInfo(updateCallBack);
                UpdateUtil.getCompulsoryMessage(this);
            }else if (!city.equals(oldCity)) {
                // appLocationDialog is never reset to null, so the switch prompt appears at most
                // once per activity instance.
                if (appLocationDialog == null) {
                    cityId = G.getCityIdByName(city);
                    showSwitchMachineDialog(cityId, city);
                }
            } else {
                UpdateUtil.getCompulsoryMessage(this);
            }
        } else {
            // A located city outside the list falls back to 上海市 as the chosen city, but only when
            // no city was stored yet.
            if ("".equals(oldCity)) {
                G.setS("city_choose", "上海市");
            }

            UpdateUtil.getCompulsoryMessage(this);
        }
    }

    /**
     * Second city-check point, run on every resume. lastTime defaults to 0 when HOT_LAUNCH_TIME is
     * unset, so the first call passes. After that, the check runs only when S.Time.getTime() has
     * moved more than 60 past the stored value, and the new time is stored before checking.
     */
    private void checkTimeLocation() {
        //距上次记录的热启动时间超过 60 后，额外检查一次定位城市
        long lastTime = 0L;
        if (G.get("HOT_LAUNCH_TIME") != null) {
            lastTime = (long) G.get("HOT_LAUNCH_TIME");
        }

        if (((S.Time.getTime() - lastTime) > 60)) {
            G.set("HOT_LAUNCH_TIME", S.Time.getTime());
            isExecuteCheckCity2 = true;

            // Skipped once afterGotLocation has run. Otherwise it uses whatever location
            // LocationUtil has cached, and does nothing if there is none.
            if (!isExecuteCheckCity1) {
                LocationUtil.BDLocation bdLocation = LocationUtil.getInstance().getBdLocation();
                if (bdLocation != null) {
                    checkCity(bdLocation.getCity());
                }
            }
        }
    }

    /**
     * Requests a location. On success it looks up the nearest machine and reloads page 0 whether
     * that lookup succeeds or fails; on failure it reloads page 0 directly; the permission
     * callback does nothing. Page 0 is cast to ViewPage1Fragment, so the controller's first page
     * must be of that type.
     */
    private void initLocationAndFet() {
        LocationUtil.getInstance().initLocation(this, new LocationUtil.LocationCallback() {
            @Override
            public void onSuccess(LocationUtil.BDLocation bdLocation) {
                GetQuna.getNearestMachine(new GetQuna.GetNearestMachineCallback() {
                    @Override
                    public void onSuccess(Fet fet) {
                        if (viewPageController != null) {
                            ((ViewPage1Fragment) viewPageController.getPage(0)).loadData();
                        }
                    }

                    @Override
                    public void onFailure(JSONObject object) {
                        if (viewPageController != null) {
                            ((ViewPage1Fragment) viewPageController.getPage(0)).loadData();
                        }
                    }
                });
            }

            @Override
            public void onPermission() {

            }

            @Override
            public void onFailed() {
                if (viewPageController != null)
                    ((ViewPage1Fragment)viewPageController.getPage(0)).loadData();
            }
        });
    }

    /**
     * Builds the main UI once, from whichever branch runs. With no cached location, a
     * network-error machine is saved first; otherwise afterGotLocation also runs the first city
     * check.
     */
    private void startLoadData() {
        LocationUtil.BDLocation bdLocation = LocationUtil.getInstance().getBdLocation();
        if (bdLocation == null) {
            G.saveFetWithNetError();
            initDefaultMainDynamicUI();
            Log.e("ZZSSMain", "startLocation()");
        } else {
            afterGotLocation(bdLocation);
            Log.e("ZZSSMain", "afterGotLocation()");
        }

        // Posting with zero delay defers this block until onCreate has returned, by which point
        // installApkLauncher is registered for the update step. A startup JSON cached by an
        // earlier updateCallBack is reused; otherwise a new request is made with updateCallBack as
        // its receiver.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            JSONObject object = (JSONObject) G.get("start_activity_ads_json_object");
            if(object != null) {
                handleInitDataAndAdsShow(object);
            } else {
                S.upLoadInfo(updateCallBack);
            }
        }, 0);

        // A stored push id is consumed once. It is cleared first, and a logged-in account is then
        // bound with its mobile number through A.UploadData.
        if (!TextUtils.isEmpty(G.getS("GETUI_PUSH_ID"))) {
            G.setS("GETUI_PUSH_ID", "");
            if (G.isLogging()) {
                A.UploadData.bindAccountOnAlicloud(G.getMobile());
            }
        }
    }

    /**
     * Created in register and released in unRegister from onDestroy; each subscription keeps its
     * RxBus handler active until then.
     */
    Subscription eventDoDisplayViewPageFragment;
    Subscription eventClickNotificationToZZSSMain;
    Subscription eventSysInitSuccess;
    Subscription eventCloseUpdateMobileDialog;
    Subscription eventShowPrivacyDialog;

    /**
     * Routes bus events to this activity: page display requests, notification clicks, system-init
     * success (which shows the mobile tips dialog), closing that dialog, and re-showing the
     * agreement dialog.
     */
    private void register() {
        eventDoDisplayViewPageFragment = RxBus.getInstance().register(EventDoDisplayViewPageFragment.class, event -> displayPage(event.getIndex()));

        eventClickNotificationToZZSSMain = RxBus.getInstance().register(EventClickNotificationToZZSSMain.class, event -> setAliCloudData());

        eventSysInitSuccess = RxBus.getInstance().register(EventSysInitSuccess.class, event -> showUpdateMobileTipsDialog());

        eventCloseUpdateMobileDialog = RxBus.getInstance().register(EventCloseUpdateMobileDialog.class, event -> hideUpdateMobileTipsDialog());

        eventShowPrivacyDialog = RxBus.getInstance().register(EventShowPrivacyDialog.class, event -> showAgreeAgainDialog());
    }

    /**
     * On each connectivity broadcast, S.Network first refreshes its state. Then every listener in
     * S.Network.networkChangeArrayList receives the new network type and an empty string, in list
     * order.
     */
    private BroadcastReceiver myNetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null) {
                if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                    S.Network.updateNetworkState();
                    for(S.Network.NetworkChange networkChange : S.Network.networkChangeArrayList) {
                        networkChange.change(S.Network.getNetworkType(), "");
                    }
                }
            }
        }
    };

    /**
     * Each block registers only when its flag is clear and, for most receivers, its field is null,
     * so a second call adds nothing. The three pick-up actions use separate
     * PickUpBroadcastReceiver instances that share one onReceive, which dispatches on the action.
     * App-internal actions are registered as not exported; the connectivity and
     * close-system-dialogs receivers use the plain registerReceiver call.
     */
    private void doRegisterReceiver(){
        IntentFilter intentFilter;
        if(!pushDialogRegistered && pushDialogReceiver == null) {
            pushDialogRegistered = true;
            pushDialogReceiver = new PushDialogReceiver();
            intentFilter = new IntentFilter("push_dialog_receiver");
            ContextCompat.registerReceiver(this, pushDialogReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }

        if(!pickUpReceiverRegistered && pickUpBroadcastReceiver == null) {
            pickUpReceiverRegistered = true;
            intentFilter = new IntentFilter("show_pick_up_status_home");
            pickUpBroadcastReceiver = new PickUpBroadcastReceiver();
            ContextCompat.registerReceiver(this, pickUpBroadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }

        if(!closePickUpFloat && closeFloatBroadcastReceiver == null) {
            closePickUpFloat = true;
            intentFilter = new IntentFilter("close_pick_up_status_home");
            closeFloatBroadcastReceiver = new PickUpBroadcastReceiver();
            ContextCompat.registerReceiver(this, closeFloatBroadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }

        if(!hidePickUpFloat && hideFloatBroadcastReceiver == null) {
            hidePickUpFloat = true;
            intentFilter = new IntentFilter("hide_pick_up_status_home");
            hideFloatBroadcastReceiver = new PickUpBroadcastReceiver();
            ContextCompat.registerReceiver(this, hideFloatBroadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }

        if (!mReceiverTagForNetReceiver) {
            //添加网络状态的广播
            mReceiverTagForNetReceiver = true;
            IntentFilter intentFilter1 = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(myNetReceiver, intentFilter1);
        }

        if(!mReceiverTagForHomeWatcher && zzssHomeWatcherReceiver == null) {
            mReceiverTagForHomeWatcher = true;
            zzssHomeWatcherReceiver = new ZZSSHomeWatcherReceiver();
            intentFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
            registerReceiver(zzssHomeWatcherReceiver, intentFilter);
        }
    }

    /**
     * Reverses doRegisterReceiver. Each receiver is unregistered only when its flag is set and its
     * field is non-null; then the flag is cleared and the field set to null, so a repeated call
     * unregisters nothing twice.
     */
    private void unregisterAllReceiver() {
        if(mReceiverTagForHomeWatcher && zzssHomeWatcherReceiver != null){
            mReceiverTagForHomeWatcher = false;
            unregisterReceiver(zzssHomeWatcherReceiver);
            zzssHomeWatcherReceiver = null;
        }
        if(mReceiverTagForNetReceiver && myNetReceiver != null){
            mReceiverTagForNetReceiver = false;
            unregisterReceiver(myNetReceiver);
            myNetReceiver = null;
        }
        if(pickUpReceiverRegistered && pickUpBroadcastReceiver != null){
            pickUpReceiverRegistered = false;
            unregisterReceiver(pickUpBroadcastReceiver);
            pickUpBroadcastReceiver = null;
        }
        if(closePickUpFloat && closeFloatBroadcastReceiver != null){
            closePickUpFloat = false;
            unregisterReceiver(closeFloatBroadcastReceiver);
            closeFloatBroadcastReceiver = null;
        }
        if(hidePickUpFloat && hideFloatBroadcastReceiver != null){
            hidePickUpFloat = false;
            unregisterReceiver(hideFloatBroadcastReceiver);
            hideFloatBroadcastReceiver = null;
        }
        if(pushDialogRegistered && pushDialogReceiver != null){
            pushDialogRegistered = false;
            unregisterReceiver(pushDialogReceiver);
            pushDialogReceiver = null;
        }
    }

    /**
     * Releases each bus subscription that register created. The null checks cover a restored
     * instance, where onCreate returned before register ran.
     */
    private void unRegister() {
        if (eventDoDisplayViewPageFragment != null) {
            eventDoDisplayViewPageFragment.unsubscribe();
        }

        if (eventClickNotificationToZZSSMain != null) {
            eventClickNotificationToZZSSMain.unsubscribe();
        }

        if (eventSysInitSuccess != null) {
            eventSysInitSuccess.unsubscribe();
        }

        if (eventCloseUpdateMobileDialog != null) {
            eventCloseUpdateMobileDialog.unsubscribe();
        }

        if (eventShowPrivacyDialog != null) {
            eventShowPrivacyDialog.unsubscribe();
        }
    }

    /**
     * Shows the pick-up float for a successful pick-up broadcast, passing 0 and the order taken
     * from the intent.
     */
    private void showDialogData(OutOrderStruct orderStruct) {
        PickUpFloatUtil.getInstance().showPickUpDialog(this, 0, orderStruct);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Dispatches on the request code used when asking. Code 5 counts refusals under
        // refuse_count_of_location and uses the doScene saved by requestLocationPermission.
        switch (requestCode) {
            case 5:
            {
                // Each permission in the result is handled separately. Every grant restarts
                // location, and the first denial adds 1 to "refuse_count_of_location". Two denials
                // in one result therefore raise the count by 1.
                boolean refusalCounted = false;
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        initLocationAndFet();
                    } else if (!refusalCounted) {
                        refusalCounted = true;
                        //记录拒绝次数
                        if(TextUtils.isEmpty(G.getS("refuse_count_of_location"))){
                            G.setS("refuse_count_of_location", "1");
                        }else{
                            int count = Integer.parseInt(G.getS("refuse_count_of_location")) + 1;
                            G.setS("refuse_count_of_location", ""+count);
                        }
                    }
                }

                // Runs after the loop whatever was granted, using the stored doScene. Then
                // PermissionUtils is allowed to call grant, and the permission float is hidden.
                JumpUtil.jumpToNextByPermission(this, doScene);

                ZZSSLog.e("授权了定位权限");

                PermissionUtils.requestPermissionsResult(this, requestCode, permissions, grantResults, grant);
                PermissionFloatUtil.getInstance().hidePermissionDialog(this);
            }
                break;
            // Codes 7 and 8 re-initialise the device id and call UpdateUtil.readyToUpgrade with
            // updateUrl, regardless of the grant results.
            case 7:
            case 8:
            {
                S.iniDeviceId();
                UpdateUtil.readyToUpgrade(this, installApkLauncher, updateUrl);
                PermissionFloatUtil.getInstance().hidePermissionDialog(this);
            }
                break;
            // Unlike code 5, every granted entry starts a scan and every denied entry adds 1 to
            // refuse_count_of_camera, so a result with one grant and one denial does both. The
            // float is hidden after 800 ms rather than at once.
            case REQUEST_CODE_OF_SCAN_PAGE: {
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        CaptureUtil.getInstance().startScan(this, "1", "");
                    } else {
                        if(TextUtils.isEmpty(G.getS("refuse_count_of_camera"))){
                            G.setS("refuse_count_of_camera", "1");
                        }else{
                            int count = Integer.parseInt(G.getS("refuse_count_of_camera")) + 1;
                            G.setS("refuse_count_of_camera", ""+count);
                        }
                    }
                }
                new Handler(Looper.getMainLooper()).postDelayed(() -> PermissionFloatUtil.getInstance().hidePermissionDialog(ZZSSMain.this), 800);

            }
                break;
            default:
            {
                PermissionFloatUtil.getInstance().hidePermissionDialog(this);
            }
                break;
        }
    }

    /**
     * Callback handed to PermissionUtils for requests, results and the updateApp path. It always
     * hides the permission float first. Codes 7 and 8 then continue the upgrade with updateUrl,
     * code 5 only logs, and other codes do nothing more.
     */
    private final PermissionUtils.PermissionGrant grant = requestCode -> {
        PermissionFloatUtil.getInstance().hidePermissionDialog(this);
        switch (requestCode) {
            case 7:
            case 8: {
                S.iniDeviceId();
                UpdateUtil.readyToUpgrade(this, installApkLauncher, updateUrl);
                break;
            }
            case 5: {
                ZZSSLog.e("已开启定位权限");
                break;
            }
            default:
                break;
        }
    };

    /**
     * Stores doScene for the result handler. Once refuse_count_of_location reaches 2, for example
     * after two refused requests, no request is made and the jump happens at once. Otherwise the
     * request and the float start together, and any pending force-hide message is removed before a
     * new one is queued, so the 5000 ms window restarts from this call.
     */
    public void requestLocationPermission(int doScene) {
        this.doScene = doScene;
        // 定位权限已被拒绝两次及以上时不再申请，直接跳转
        if (!TextUtils.isEmpty(G.getS("refuse_count_of_location"))
                && Integer.parseInt(G.getS("refuse_count_of_location")) >= 2) {
            JumpUtil.jumpToNextByPermission(this, doScene);
            return;
        }
        PermissionUtils.requestPermissions(this, PER_LOCATIONS, grant);
        PermissionFloatUtil.getInstance().showPermissionDialog(this, 1);
        handler.removeMessages(STATE_PERMISSION_DIALOG);
        handler.sendEmptyMessageDelayed(STATE_PERMISSION_DIALOG, PERMISSION_DIALOG_MAX_TIME);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 已用内存达到最大内存的1/16时清理图片内存缓存
        if (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()>= Runtime.getRuntime().maxMemory() / 16) {
            GlideCacheUtil.clearImageMemoryCache(this);
        }

        // One-shot flag set outside this class. It is cleared before setDefaultMachine runs, so
        // the call happens once for each time the flag is set.
        if (G.ActionFlag.needShowSetDefaultMachine) {
            G.ActionFlag.needShowSetDefaultMachine = false;
            setDefaultMachine();
        }

        // After this registration the order is: city check, splash jump, controller resume, and
        // then pending notification, app-link, cart and update work.
        G.setActivity(this);
        checkTimeLocation();
        initSplashJump();

        if (viewPageController != null)
            viewPageController.onResume();

        // getIntent() returns the launching intent on every resume, so "extraMap" is removed once
        // applied.
        String stringExtra = getIntent().getStringExtra("extraMap");
        if (!TextUtils.isEmpty(stringExtra)) {
            G.setAliCloudData(stringExtra);
            getIntent().removeExtra("extraMap");
        }
        //点击通知后，通知跳转
        setAliCloudData();

        // An app-link path saved in G is handled once, because handleAppLinks clears it
        // afterwards.
        if (!TextUtils.isEmpty(G.getS("QUNA_APP_LINKS_PATH"))) {
            handleAppLinks(G.getS("QUNA_APP_LINKS_PATH"));
        }

        // One-shot flag cleared before updateCartNumber runs; that method tolerates a missing
        // controller.
        if(G.ActionFlag.updateCartCount) {
            G.ActionFlag.updateCartCount = false;
            updateCartNumber();
        }

        // While this flag is set, each resume calls UpdateUtil.updateApp with the URL, flag and
        // message that handleInitDataAndAdsShow stored in G, not with the fields of this instance.
        if (G.ActionFlag.isGoingToOpenUnKnowAppSource) {
            UpdateUtil.updateApp(
                    this,
                    installApkLauncher, G.getS("app_update_url"),
                    G.getS("app_update_flag"),
                    G.getS("app_update_msg"),
                    grant);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Hides the soft keyboard whenever the activity stops.
        Util.hideKeyboard(this);
    }

    @Override
    protected void onDestroy() {
        // Releases the receivers and bus subscriptions, resets G's init flag, and clears the
        // stored cart number for the next start.
        super.onDestroy();

        unregisterAllReceiver();
        unRegister();

        G.setIniFlag();//程序退出重置
        G.setS("latest_cart_number", "");
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Only the first focus gain counts. The home-dialog event is posted 2000 ms later on the
        // main looper, and later focus gains return at once.
        if (hasFocus) {
            if (isEventNotifyShowHomeDialogs) {
                return;
            }
            isEventNotifyShowHomeDialogs = true;

            new Handler(Looper.getMainLooper()).postDelayed(() -> RxBus.getInstance().post(new EventNotifyShowHomeDialogs()), 2000);
        }
    }

    /**
     * Applies the startup JSON in a fixed order with early exits. If virtualNum is true, the
     * mobile tips dialog is shown and nothing else runs. A missing clientVer throws to the outer
     * catch, so nothing below runs either. Each remaining field is optional on its own and keeps
     * its default when absent. A newer agreement version can still stop processing before the gray
     * check, the ad request and the update.
     */
    private void handleInitDataAndAdsShow(JSONObject object) {
        try {
            if (object.has("virtualNum") && object.getBoolean("virtualNum")) {
                showUpdateMobileTipsDialog();
                return;
            }

            JSONObject updateVersionInfo = object.getJSONObject("clientVer");
            JSONObject initCountInfo = new JSONObject();
            String updateFlag = "";
            String updateMsg = "";

            // Each non-empty update value is also saved in G, so that onResume can later call
            // updateApp from the stored values.
            try {
                updateUrl = updateVersionInfo.getString("update_url");
                if (!Util.isNullString(updateUrl)) {
                    G.setS("app_update_url", updateUrl);
                }
            } catch (JSONException e) {
            }

            try {
                updateMsg = updateVersionInfo.getString("update_msg");
                if (!Util.isNullString(updateMsg)) {
                    G.setS("app_update_msg", updateMsg);
                }
            } catch (JSONException e) {
            }

            try {
                updateFlag = updateVersionInfo.getString("update_flag");
                if (!Util.isNullString(updateFlag)) {
                    G.setS("app_update_flag", updateFlag);
                }
            } catch (JSONException e) {
            }

            // A missing or non-boolean pop clears the validate-mobile flag instead of keeping the
            // previous value.
            try {
                G.setValidateMobileFlag(object.getBoolean("pop"));
            } catch (JSONException e) {
                G.setValidateMobileFlag(false);
            }

            try {
                initCountInfo = object.getJSONObject("adv");
            } catch (JSONException e) {
            }

            // 当前的初始化次数
            try {
                // initCount is stored clamped at 0: 5 is stored as 5 and -1 as 0. A malformed
                // value also stores 0, while a missing key leaves the stored value unchanged.
                if (object.has("initCount")) {
                    int initCount = object.getInt("initCount");
                    Log.d("ViewPage1Fragment", "initCount：" + initCount);

                    if (initCount > 0) {
                        G.setS("sys_init_back_init_count", initCount + "");
                    } else {
                        G.setS("sys_init_back_init_count", "0");
                    }
                }
            } catch (JSONException e) {
                G.setS("sys_init_back_init_count", "0");
            }

            // 获取协议版本号
            int agreeVer = 0;
            try {
                agreeVer = object.getInt("agreeVer");
            } catch (JSONException e) {
            }

            // 获取行为记录上传开关
            try {
                G.RecordUploadFlag.recordUploadSwitch = object.getBoolean("track");
            } catch (JSONException e) {
            }


            String oldAgreeVer = G.getS("agreement_update_flag");
            // No dialog appears when no version is stored yet. Example: stored 3, server 4. If the
            // dialog has not been shown this session, showAgreeDialog(4) opens it and the method
            // returns, skipping the gray check, ads and update. If it was already shown, 4 is
            // stored directly.
            if (!TextUtils.isEmpty(oldAgreeVer) && agreeVer > Integer.parseInt(oldAgreeVer)) {//后台协议版本号大于本地记录的版本号时弹出协议对话框
                if (!G.ActionFlag.showedAgreementDialog) {
                    showAgreeDialog(agreeVer);
                    return;
                } else {
                    G.setS("agreement_update_flag", "" + agreeVer);
                }
            }

            //判断灰度页面标识
            try {
                // Only a true gray value is applied, and the view is grayed 200 ms later through
                // getViewPageController.
                if (object.getBoolean("gray")) {
                    G.ActionFlag.grayHomePage = object.getBoolean("gray");
                    new Handler(Looper.getMainLooper()).postDelayed(() -> getViewPageController().grayView(),200);
                }
            } catch (JSONException ignored) {
            }

            Log.d("ViewPage1Fragment", "判断广告位的更新请求");
            // adv is an empty object when missing. The update check then runs with the values read
            // above, which stay empty strings for any missing entry.
            AdUtil.judgeRequestAdsInfo(initCountInfo, this, null);

            UpdateUtil.updateApp(this, installApkLauncher, updateUrl, updateFlag, updateMsg, grant);

        } catch (Exception e) {
        }
    }

    /**
     * Notification data takes priority: the stored jump action runs only when
     * analysisNotificationData returns false. Example: target 1 sets JUMP_FLAG_ZZSSMAIN_FRAGMENT1
     * and returns false, so analysisJumpAction then shows page index 0.
     */
    private void setAliCloudData() {
        if (!analysisNotificationData(G.getAliCloudData())) {
            analysisJumpAction();
        }
    }

    /**
     * Returns true when the notification is fully handled; action 1 returns true without any jump.
     * Returns false when analysisJumpAction should still run, as for null data, link
     * notifications, unknown actions or targets, and several targets below. The stored
     * notification data is cleared here only for a non-empty link and for target 99 when logged
     * in.
     */
    private boolean analysisNotificationData(JSONObject result) {
        if (result == null) {
            return false;
        }

        InfoCenterGroupItem data = new InfoCenterGroupItem(result);

        HashMap<String, Object> map = new HashMap<>();
        switch (data.action) {
            case 1:
                return true;
            case 2:
                // 链接
                if (!TextUtils.isEmpty(data.link)) {
                    JumpActivity.jumpToUrl(this, data.link);
                    G.setAliCloudData("");
                }
                break;
            case 3:
            // Actions 3 and 4 route by target. Most targets open a screen, sending a logged-out
            // user to login instead, and ext carries #-separated ids for the detail targets.
            case 4: {
                switch (data.target) {
                    case 1:
                        // 首页
                        G.setJumpAction("JUMP_FLAG_ZZSSMAIN_FRAGMENT1");
                        return false;
                    case 2:
                        // Target 2 needs a login. When logged in, it looks up the QR ticket for
                        // param asynchronously and returns false immediately.
                        if (!G.isLogging()) {
                            JumpActivity.jumpToLogin(this);
                            return false;
                        }
                        getQrCodeInfoByApplyId(data.param);
                        return false;
                    case 3:
                        if (!G.isLogging()) {
                            JumpActivity.jumpToLogin(this);
                        } else {
                            JumpActivity.jump(this, "com.fendafen.intent.action.COMMENTSZZSS");
                        }
                        return true;
                    case 4:
                    case 901:
                        if (!G.isLogging()) {
                            JumpActivity.jumpToLogin(this);
                        } else {
                            JumpActivity.jump(this, "com.fendafen.intent.action.ACTIVITY_MY_ORDERS");
                        }
                        return true;
                    // ext a#b#c opens the detail with (a, c, b), and a#b passes an empty package
                    // id. A lone a throws on params[1], which is swallowed. The finally makes
                    // every path return true.
                    case 5:
                        try {
                            String[] params = data.ext.split("#");
                            String packAgeId = "";
                            if (params.length == 3) {
                                packAgeId = params[2];
                            }

                            JumpActivity.jumpToDetail(this, params[0], packAgeId, params[1]);
                        } catch (IndexOutOfBoundsException ignored) {
                        } finally {
                            return true;
                        }
                    // With an empty ext, param is the comment id. Otherwise ext needs at least
                    // three parts, and fewer parts return true without any jump.
                    case 6:
                        JumpPara para = new JumpPara();
                        if (TextUtils.isEmpty(data.ext)) {
                            para.put("commentId", data.param);
                        } else {
                            String[] articleIds = data.ext.split("#");
                            if (articleIds.length <= 2) {
                                return true;
                            }
                            para.put("commentId", articleIds[0]);
                            para.put("aid", articleIds[1]);
                            para.put("sid", articleIds[2]);
                        }
                        JumpActivity.jump(this, "com.fendafen.intent.action.ARTICLECOMMENTDETAIL", para);
                        return true;

                    case 7:
                        if (!G.isLogging()) {
                            JumpActivity.jumpToLogin(this);
                        } else {
                            JumpActivity.jump(this, "com.fendafen.intent.action.FOLLOWERZZSS");
                        }
                        return true;
                    case 8:
                        if (!G.isLogging()) {
                            JumpActivity.jumpToLogin(this);
                        } else {
                            JumpPara paraChat = new JumpPara();
                            paraChat.put("uid", data.ext);
                            JumpActivity.jump(this, "com.fendafen.intent.action.CHATZZSS", paraChat);
                        }
                        return true;
                    case 10:
                        if (!G.isLogging()) {
                            JumpActivity.jumpToLogin(this);
                        } else {
                            JumpPara questionnaireList = new JumpPara();
                            questionnaireList.put("id", data.ext);
                            JumpActivity.jump(this, "com.fendafen.intent.action.QUESTIONNAIRE", questionnaireList);
                        }
                        return true;
                    case 11:
                        if (!G.isLogging()) {
                            JumpActivity.jumpToLogin(this);
                        } else
                            JumpActivity.jump(this, "com.fendafen.intent.action.JUMP_ACTIVITY_MY_COUPON_LIST");
                        return true;
                    case 12:
                        if (!G.isLogging()) {
                            JumpActivity.jumpToLogin(this);
                        } else
                            JumpActivity.jump(this, "com.fendafen.intent.action.CRABLEGSHISTORYZZSS");
                        return true;
                    // Target 13 also stores the topic id as the global jump parameter before
                    // opening the topic page.
                    case 13:
                        map.put("topicId", data.ext);
                        G.setJumpParameter(map);

                        JumpPara para1 = new JumpPara();
                        para1.put("topicId", data.ext);
                        JumpActivity.jump(this, "com.fendafen.intent.action.ACTIVITYFORUMDETAILS", para1);
                        return true;
                    case 14:
                        if (!G.isLogging()) {
                            JumpActivity.jumpToLogin(this);
                        } else
                            JumpActivity.jump(this, "com.fendafen.intent.action.ACTIVITY_QR_CODE_LIST");
                        return true;
                    case 15:
                        if (!G.isLogging()) {
                            JumpActivity.jumpToLogin(this);
                        } else {
                            JumpActivity.jumpToZZSSMain(this, "JUMP_FLAG_ZZSSMAIN_FRAGMENT5");
                        }
                        return false;

                    case 16:
                        if (!G.isLogging()) {
                            JumpActivity.jumpToLogin(this);
                        } else {
                            G.setS("position_to_red_packet_page", "1");
                            JumpActivity.jump(this, "com.fendafen.intent.action.JUMP_ACTIVITY_MY_COUPON_LIST");
                        }
                        return true;
                    // Exactly two parts are required, and the ids are passed in reverse order
                    // together with false and 6. The finally's return overrides the break inside
                    // try, so this target always returns true.
                    case 17:
                        try {
                            String[] ids = data.ext.split("#");
                            if(ids.length != 2) {
                                break;
                            }
                            JumpActivity.jumpToArticleDetailSrp(this, ids[1], ids[0], false, "6");
                        } catch (IndexOutOfBoundsException ignored) {
                        } finally {
                            return true;
                        }
                    // Looks up the machine asynchronously. On success it posts the SRP update
                    // event and opens the main screen with JUMP_FLAG_ZZSSMAIN_FRAGMENT2; on
                    // failure it toasts the message. The outer break returns false at once.
                    case 18:
                        try {
                            GetQuna.getMachineInfo(data.ext, new GetQuna.GetMachineInfoCallback() {
                                @Override
                                public void onFailed(String msg) {
                                    ZZSSMain.this.toast(msg);
                                }

                                @Override
                                public void getMachineInfo(Fet fet) {
                                    RxBus.getInstance().post(new EventDoUpdateSrpListData(data.ext));
                                    JumpActivity.jumpToZZSSMain(ZZSSMain.this, "JUMP_FLAG_ZZSSMAIN_FRAGMENT2");
                                }
                            }, true);
                        } catch (IndexOutOfBoundsException ignored) {
                        }
                        break;
                    // Targets 19 and 20 open their screens and then fall out of the switch to
                    // return false.
                    case 19:
                        JumpActivity.jump(this, "com.fendafen.intent.action.ACTIVITY_NEW_USER_GIFT");
                        break;
                    case 20:
                        if (!G.isLogging()) {
                            JumpActivity.jumpToLogin(this);
                        } else {
                            JumpActivity.jump(this, "com.fendafen.intent.action.ACTIVITY_TEST_PRODUCT_CENTER");
                        }
                        break;
                    case 99:
                        if (!G.isLogging()) {
                            JumpActivity.jumpToLogin(this);
                        } else {
                            JumpActivity.jump(this, "com.fendafen.intent.action.ACTIVITYUSERSIGNIN");
                            G.setAliCloudData("");
                        }
                        return true;
                    // Missing parts become empty strings: a#b gives (a, b, empty) and a gives (a,
                    // empty, empty). This target always returns true.
                    case 902:
                        try {
                            String[] ids = data.ext.split("#");
                            if(ids.length > 2) {//有3个参数
                                JumpActivity.jumpToDetailFromShare(this, ids[0], ids[1], ids[2]);
                            }else if(ids.length > 1){
                                JumpActivity.jumpToDetailFromShare(this, ids[0], ids[1], "");
                            }else {
                                JumpActivity.jumpToDetailFromShare(this, ids[0], "", "");
                            }
                        } catch (IndexOutOfBoundsException ignored) {
                        } finally {
                            return true;
                        }
                    // Targets 903 and 904 need at least two parts. With fewer, the finally
                    // overrides the break and true is returned without a jump.
                    case 903:
                        try {
                            String[] ids = data.ext.split("#");
                            if(ids.length <= 1)
                                break;
                            JumpActivity.jumpToArticleDetailSrp(this, ids[0], ids[1]);
                        } catch (IndexOutOfBoundsException ignored) {
                        } finally {
                            return true;
                        }
                    case 904://分享卡券
                        try {
                            String[] ids = data.ext.split("#");
                            if(ids.length <= 1) {
                                break;
                            }
                            JumpActivity.jumpToPackageFromShare(this, ids[0], ids[1]);
                        } catch (IndexOutOfBoundsException ignored) {
                        } finally {
                            return true;
                        }
                }
                break;
            }
            // Action 5 opens the main screen with JUMP_FLAG_ZZSSMAIN_FRAGMENT5 and counts as
            // handled.
            case 5:
                JumpActivity.jumpToZZSSMain(this, "JUMP_FLAG_ZZSSMAIN_FRAGMENT5");
                return true;
        }

        return false;
    }

    /**
     * On success the data object is loaded into a Ticket, whose applyId opens the detail screen
     * with back set to true. A failure shows the server's msg in an alert, a network error does
     * nothing, and a non-object response shows a toast.
     */
    private void getQrCodeInfoByApplyId(String applyId) {
        GetQuna.getQrCodeDetailData(applyId, new GetQuna.QrCodeCallback() {
            @Override
            public void onRequestSuccess(JSONObject result) {
                try {
                    JSONObject data = result.getJSONObject("data");
                    Ticket ticket = JCLoader.load(data, Ticket.class);
                    JumpPara para = new JumpPara();
                    para.put("applyId", ticket.applyId);
                    para.put("back", true);
                    JumpActivity.jump(ZZSSMain.this, "com.fendafen.intent.action.FP_DETAIL_REQUEST", para);
                } catch (JSONException ignored) {
                }
            }

            @Override
            public void onRequestFail(JSONObject result) {
                try {
                    ZZSSAlert alert = new ZZSSAlert(ZZSSMain.this,
                            "乐取提示",
                            result.getString("msg"), "确定", null);
                    alert.show();
                } catch (JSONException ignored) {
                }
            }

            @Override
            public void onRequestError() {

            }

            @Override
            public void onResponseParseTypeError(ResponseParse responseParse) {
                if (!responseParse.typeIsJsonObject()) {
                    toast("二维码数据错误啦~");
                    // A response that is not a JSON object only ends the QR lookup.
                }
            }
        }, null);
    }

    /**
     * Opens the city picker marked as coming from home; the result returns to
     * MyActivityResultCallback with REQUEST_CODE_PICK_CITY. Before the launchers are registered,
     * this does nothing.
     */
    private void jumpToCityPickerPage() {
        Intent intent = new Intent();
        intent.setAction("com.fendafen.intent.action.JUMP_ACTIVITY_CITY_PICKER");
        intent.putExtra("isFromHome",true);

        if (cityPickerLauncher != null) {
            cityPickerLauncher.launch(intent);
        }
    }

    /**
     * Saves the new machine, re-sends the startup request without a callback, marks page 2 for
     * refresh, and clears the stored station info. Then it calls every registered listener in
     * order.
     */
    private void resetCityAndMachineInfo(Fet fet) {
        G.saveFet(fet);

        S.upLoadInfo(null);

        G.ActionFlag.needRefreshFragment2 = true;
        G.clearActStationInfo();

        for (ResetCityListener listener : resetCityListeners) {
            listener.reloadData();
        }
    }

    /**
     * Maps the stored jump action to a page index posted on the bus, which register routes to
     * displayPage. Note the order: FRAGMENT4 shows index 4 while FRAGMENT5 shows index 3. Each
     * recognised value is cleared first, so it runs only once.
     */
    public void analysisJumpAction() {
        final String s = G.getJumpAction();

        switch (s) {
            // Shows the same page as FRAGMENT3, but first stores 1 under
            // JUMP_FLAG_ZZSSMAIN_FRAGMENT3_PAGE.
            case "JUMP_FLAG_ZZSSMAIN_FRAGMENT3_PAGE1": {
                G.clearJumpAction();
                G.setS("JUMP_FLAG_ZZSSMAIN_FRAGMENT3_PAGE", "1");
                RxBus.getInstance().post(new EventDoDisplayViewPageFragment(2));
                break;
            }
            case "JUMP_FLAG_ZZSSMAIN_NONE": {
                G.clearJumpAction();
                break;
            }
            case "JUMP_FLAG_ZZSSMAIN_FRAGMENT1": {
                G.clearJumpAction();
                RxBus.getInstance().post(new EventDoDisplayViewPageFragment(0));
                break;
            }
            case "JUMP_FLAG_ZZSSMAIN_FRAGMENT2": {
                G.clearJumpAction();
                RxBus.getInstance().post(new EventDoDisplayViewPageFragment(1));
                break;
            }
            case "JUMP_FLAG_ZZSSMAIN_FRAGMENT3": {
                G.clearJumpAction();
                RxBus.getInstance().post(new EventDoDisplayViewPageFragment(2));
                break;
            }
            case "JUMP_FLAG_ZZSSMAIN_FRAGMENT4": {
                G.clearJumpAction();
                RxBus.getInstance().post(new EventDoDisplayViewPageFragment(4));
                break;
            }
            case "JUMP_FLAG_ZZSSMAIN_FRAGMENT5": {
                G.clearJumpAction();
                RxBus.getInstance().post(new EventDoDisplayViewPageFragment(3));
                break;
            }
            case "com.fendafen.intent.action.ACTIVITY_QR_CODE_LIST": {
                G.clearJumpAction();
                if (!G.isLogging()) {
                    JumpActivity.jumpToLogin(this);
                } else {
                    JumpActivity.jump(this, "com.fendafen.intent.action.ACTIVITY_QR_CODE_LIST");
                }
                break;
            }
            // These actions first switch the main page (index 4, or 0 for the task center) and
            // then open the named screen on top.
            case "com.fendafen.intent.action.COMMENTSZZSS": {
                G.clearJumpAction();
                RxBus.getInstance().post(new EventDoDisplayViewPageFragment(4));//mine
                JumpActivity.jump(this, "com.fendafen.intent.action.COMMENTSZZSS");
                break;
            }
            case "com.fendafen.intent.action.USERINFOZZSS": {
                G.clearJumpAction();
                RxBus.getInstance().post(new EventDoDisplayViewPageFragment(4));//mine
                JumpActivity.jump(this, "com.fendafen.intent.action.USERINFOZZSS");
                break;
            }
            case "com.fendafen.intent.action.ACTIVITY_TASK_CENTER_NEW": {
                G.clearJumpAction();
                RxBus.getInstance().post(new EventDoDisplayViewPageFragment(0));
                JumpActivity.jump(this, "com.fendafen.intent.action.ACTIVITY_TASK_CENTER_NEW");
                break;
            }
            // Other values are looked up in JumpActivity.jumpKV; with no mapping, the action is
            // left stored and untouched. A stored jump parameter is passed along once and then
            // cleared.
            default: {
                String jump = (String) JumpActivity.jumpKV.get(s);
                if (!TextUtils.isEmpty(jump)) {
                    G.clearJumpAction();
                    if (G.getJumpParameter() != null) {
                        JumpActivity.jump(this, jump, new JumpPara(G.getJumpParameter()));
                        G.clearJumpParameter();
                    } else {
                        JumpActivity.jump(this, jump);
                    }
                }
                break;
            }
        }

    }

    /**
     * Rebuilds the content from the DYNAMIC_UI string saved by getDynamicUIData. A missing or
     * malformed value is replaced by an empty JSON object.
     */
    private void initDefaultMainDynamicUI() {
        String front = G.getS("DYNAMIC_UI");
        if (TextUtils.isEmpty(front)) {

            JSONObject jsonObject = new JSONObject();
            initMainDynamicUI(jsonObject);
        } else {
            try {
                initMainDynamicUI(new JSONObject(front));
            } catch (JSONException e) {
                JSONObject jsonObject = new JSONObject();
                initMainDynamicUI(jsonObject);
            }
        }
    }

    public ZZSSMain() {
    }

    /**
     * Requests the dynamic UI config. On success the data is cached as DYNAMIC_UI and the existing
     * controller is updated without rebuilding the view. If success is false or the request fails,
     * the view is rebuilt from the cache instead. A non-object response is ignored. A null
     * controller throws a NullPointerException that is swallowed after the data has been cached.
     */
    public void getDynamicUIData() {
        GetData.getDataPost(false,
                U.DYNAMIC_UI,
                null,
                null, responseParse -> {
                    if (!responseParse.typeIsJsonObject()) {
                        return;
                    }

                    JSONObject result = responseParse.getJsonObject();
                    try {
                        boolean success = result.getBoolean("success");

                        if (success) {
                            JSONObject data = result.getJSONObject("data");
                            G.setS("DYNAMIC_UI", data.toString());
                            final MainDynamicUI ui = new MainDynamicUI(data);

                            viewPageController.updateDynamicUIData(ui);
                        } else {
                            initDefaultMainDynamicUI();
                        }
                    } catch (JSONException | NullPointerException ignored) {
                    }
                }, error -> initDefaultMainDynamicUI());
    }

    /**
     * Every call replaces the content view and the controller, then retries the splash-ad jump.
     */
    private void initMainDynamicUI(JSONObject result) {
        MainDynamicUI mainDynamicUI = new MainDynamicUI(result);
        initContent(mainDynamicUI);
        initSplashJump();
    }

    /**
     * Data binding sets view_display_layer as the content view. The new controller takes its body,
     * footer and login bar from that binding before startCreate.
     */
    private void initContent(MainDynamicUI main) {
        ViewDisplayLayerBinding binding = DataBindingUtil.setContentView(ZZSSMain.this, R.layout.view_display_layer);

        viewPageController = new ViewPageController(this, main);
        viewPageController.setDisplayPageView(binding.layerBody);
        viewPageController.setControllerBarView(binding.layerFooter);
        viewPageController.setLoginBar(binding.llLogin);
        viewPageController.startCreate();
    }

    /**
     * Bus requests that arrive before the content is built are dropped.
     */
    public void displayPage(int index) {
        if (viewPageController == null) {
            return;
        }
        viewPageController.displayPage(index);
    }

    /**
     * The update button opens the one-key mobile verify screen. The other button logs out, then
     * marks pages 1 and 4 for refresh, hides the home remind float, and opens the SMS login.
     */
    private void showUpdateMobileTipsDialog() {
        if (tipsDialog != null && tipsDialog.isShowing()) {
            return;
        }
        tipsDialog = new ZZSSAlertNormalTipsDialog(this,
                "您的账号不符合工信部实名认\n证要求，请更新手机号",
                "", "去更新", "退出登录", true,
                view -> {
                    ClickTracker.trackClick(view);
                    JumpActivity.jump(this, "com.fendafen.intent.action.JUMP_ACTIVITY_MODIFY_MOBILE_ONE_KEY_VERIFY");
                },
                view -> {
                    ClickTracker.trackClick(view);
                    A.logout(ZZSSMain.this, () -> {
                        G.ActionFlag.needRefreshFragment1 = true;
                        G.ActionFlag.needRefreshFragment4 = true;
                        G.setB("notify_home_remind_status_hide", true);
                        RxBus.getInstance().post(new EventOnLoginOutHideRemindFloat());
                        JumpActivity.jump(this, "com.fendafen.intent.action.JUMP_ACTIVITY_LOGIN_BY_SMS_CODE");
                    }, false);
                });

        // A new dialog is created only when none is showing, and it cannot be dismissed by back or
        // by an outside tap.
        tipsDialog.setCancelable(false);
        tipsDialog.setCanceledOnTouchOutside(false);
        tipsDialog.show();
    }

    /**
     * Does nothing if the tips dialog was never created or is already hidden.
     */
    private void hideUpdateMobileTipsDialog() {
        if (tipsDialog == null) {
            return;
        }
        if (tipsDialog.isShowing()) {
            tipsDialog.dismiss();
        }
    }

    /**
     * Only re-shows an agreement dialog that showAgreeDialog created earlier; before that, the
     * privacy event does nothing.
     */
    private void showAgreeAgainDialog() {
        if (zzssAlertAgreement != null && !zzssAlertAgreement.isShowing()) {
            zzssAlertAgreement.show();
        }
    }

    /**
     * The dialog is built once and cannot be dismissed by back or an outside tap. Agreeing stores
     * agreeVer, so the same version is not asked again; rejecting finishes the activity and exits
     * the app. The listeners keep the agreeVer of the first call, so later calls only re-show the
     * same dialog.
     */
    private void showAgreeDialog(int agreeVer) {
        if (zzssAlertAgreement == null) {
            zzssAlertAgreement = new ZZSSAlertAgreement(this, 1);
            zzssAlertAgreement.setCancelable(false);
            zzssAlertAgreement.setCanceledOnTouchOutside(false);
            zzssAlertAgreement.setOnClickAgreeListener(() -> {
                zzssAlertAgreement.dismiss();
                S.record.rec101("21061512", "", G.getId());
                G.setS("agreement_update_flag", "" + agreeVer);
            });
            // 拒绝协议则退出应用
            zzssAlertAgreement.setOnClickRejectListener(() -> {
                zzssAlertAgreement.dismiss();
                S.record.rec101("21061513", "", G.getId());
                finish();
                ZZSSApp.getInstance().exitAPP();
            });
        }
        if (!zzssAlertAgreement.isShowing()) {
            S.record.rec101("21061511", "", G.getId());
            zzssAlertAgreement.show();
        }
    }

    /**
     * The message depends on whether the located city has an id. Switching clears the saved
     * machine, stores the picked city and re-runs location. Once located, setDefaultMachine uses
     * the cityId field set by checkCity.
     */
    private void showSwitchMachineDialog(String cityId, String pickedCity) {
        String message;
        if (!TextUtils.isEmpty(cityId)) {
            message = "是否切换至当前城市，以便为您推荐附近优惠信息";
        } else {
            message = "抱歉，当前城市无乐取业务，请您点击切换其他有乐取业务的城市";
        }

        appLocationDialog = new ZZSSAlert(this,
                "定位显示您在“" + pickedCity + "”",
                message,
                "切换", "取消",
                alert1 -> {
                    S.record.rec101("20092802", "", G.getId());

                    // 切换行为
                    alert1.dismiss();

                    G.clearFet();
                    G.setS("city_choose", pickedCity);

                    LocationUtil.getInstance().initLocation(this, new LocationUtil.LocationCallback() {
                        @Override
                        public void onPermission() {

                        }

                        @Override
                        public void onSuccess(LocationUtil.BDLocation bdLocation) {
                            setDefaultMachine();
                        }

                        @Override
                        public void onFailed() {

                        }
                    });
                }, alert1 -> {
            S.record.rec101("20092801", "", G.getId());
            alert1.dismiss();
        });

        appLocationDialog.setCancelable(false);
        appLocationDialog.show();
    }

    /**
     * Uses the cityId field. When it is empty, or the nearby lookup fails, the city picker opens
     * instead. A non-null machine is saved through resetCityAndMachineInfo and reported as the
     * user's default, and the reply to that upload is ignored.
     */
    public void setDefaultMachine() {
        if (!TextUtils.isEmpty(cityId)) {
            GetQuna.getNearByMachine(new GetQuna.GetNearbyMachineCallback() {
                @Override
                public void onFailed(String msg) {
                    jumpToCityPickerPage();
                }

                @Override
                public void onSuccess(Fet fet) {
                    if (fet != null) {
                        resetCityAndMachineInfo(fet);
                        S.uploadUserDefaultMachine(fet.id, jsonObject -> {
                        });
                    }
                }
            });
        } else {
            jumpToCityPickerPage();
        }
    }

    /**
     * Both launchers share one callback class, told apart by the code passed in:
     * REQUEST_CODE_PICK_CITY for the picker and 114 for the installer.
     */
    private void initActivityResultLauncher() {
        cityPickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MyActivityResultCallback(REQUEST_CODE_PICK_CITY));
        installApkLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MyActivityResultCallback(114));
    }

    /**
     * Acts only on RESULT_OK. For 114 it opens the APK at C.APK_FILE_PATH through
     * installApkLauncher again. For the city picker it maps picked_city to cityId and, if a nearby
     * machine is found, saves it as setDefaultMachine does, ignoring failures.
     */
    private class MyActivityResultCallback implements ActivityResultCallback<ActivityResult> {
        private final int requestCode;

        public MyActivityResultCallback(int requestCode) {
            this.requestCode = requestCode;
        }

        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK) {
                switch (requestCode) {
                    case 114: {
                        JSFunUtil.openAPKFile(ZZSSMain.this, installApkLauncher, C.APK_FILE_PATH);
                        break;
                    }
                    case REQUEST_CODE_PICK_CITY: {
                        if (result.getData() != null) {
                            String pickedCity = result.getData().getStringExtra("picked_city");
                            cityId = G.getCityIdByName(pickedCity);

                            GetQuna.getNearByMachine(new GetQuna.GetNearbyMachineCallback() {
                                @Override
                                public void onFailed(String msg) {
                                }

                                @Override
                                public void onSuccess(Fet fet) {
                                    if (fet != null) {
                                        resetCityAndMachineInfo(fet);
                                        S.uploadUserDefaultMachine(fet.id, jsonObject -> {
                                        });
                                    }
                                }
                            });
                        }
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }
        }
    }

    /**
     * Runs from both initMainDynamicUI and onResume. The splash flag is cleared at once, so the ad
     * jump, posted 500 ms later, happens at most once each time the flag is set. For a logged-in
     * user, the red-dot query runs on every call.
     */
    private void initSplashJump() {
        if (G.getB("SPLASH_JUMP_CLICK_AD_IMAGE")) {
            ADInfo adInfo = G.getSplashADInfo();
            if (!TextUtils.isEmpty(adInfo.jump)) {
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    ADInfoClickListener.jumpPageOfAdInfo(adInfo, ZZSSMain.this, 0);
                    //保证只能运行一次的方法
                    G.clearSplashADInfo();
                }, 500);
            }
            //保证此标识仅运行一次
            G.setB("SPLASH_JUMP_CLICK_AD_IMAGE", false);
        }

        if (G.isLogging()) {
            S.getUserInfoRedTips("1", isRead -> {
                if (isRead) {
                    G.ActionFlag.showRedTipsOfMineWithUserInfo = true;
                    A.showMineFragmentRedPointTips(this);
                }
            });
        }
    }

    /**
     * Seeds the two wifi tip switches as true only when no string value is stored under their
     * keys.
     */
    private void initNewSP() {
        if (TextUtils.isEmpty(G.getS("TIPS_updateInWifi"))) {
            G.setB("TIPS_updateInWifi", true);
        }

        if (TextUtils.isEmpty(G.getS("TIPS_aboutpalyWifi"))) {
            G.setB("TIPS_aboutpalyWifi", true);
        }
    }

    /**
     * Never throws. When there is no controller, it sends message 0 to myHandler and returns null,
     * so callers must handle null, as updateCartNumber does with its catch.
     */
    public ViewPageController getViewPageController() {
        try {
            if (viewPageController == null) {
                if (myHandler != null) {
                    myHandler.sendEmptyMessage(0);
                } else {
                    myHandler = new RestartHandler(this);
                    myHandler.sendEmptyMessage(0);
                }
                return null;
            } else {
                return viewPageController;
            }
        } catch (Exception ignore) {
            if (myHandler != null) {
                myHandler.sendEmptyMessage(0);
            } else {
                myHandler = new RestartHandler(this);
                myHandler.sendEmptyMessage(0);
            }
            return viewPageController;
        }
    }

    public void updateCartNumber() {
        try {
            getViewPageController().showCartNumber(true);
        } catch (Exception ignore) {
        }
    }

    /**
     * Passes the current cached location, which may be null, together with the stored app-link
     * path.
     */
    private void handleAppLinks(String source) {
        CaptureUtil.generalJumpActionScene(this, source, LocationUtil.getInstance().getBdLocation());

        // 使用过即清掉，否则下次访问也会进入该处
        G.setS("QUNA_APP_LINKS_PATH", "");
    }

    /**
     * Request code that onRequestPermissionsResult checks for scan-page permission results.
     */
    public static final int REQUEST_CODE_OF_SCAN_PAGE = 0x00022;
    private static final int REQUEST_CODE_PICK_CITY = 0;

    /**
     * One receiver class for the three pick-up actions. For a show action, status 0 shows the
     * float with the serialized order and any other status toasts error_msg. Closing hides floats
     * 1 and 0, while hiding hides only float 1.
     */
    private class PickUpBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, Intent intent) {
            final String action = intent.getAction();
            if ("show_pick_up_status_home".equals(action)) {
                String status = intent.getStringExtra("status");
                if ("0".equals(status)) {//成功
                    OutOrderStruct out = (OutOrderStruct) intent.getSerializableExtra("order_struct");
                    ZZSSLog.e("PickUpFloatUtil", "————————收到展示首页浮窗的广播");
                    showDialogData(out);

                } else {
                    toast(intent.getStringExtra("error_msg"));
                }
            } else if ("close_pick_up_status_home".equals(action)) {
                ZZSSLog.e("PickUpFloatUtil", "收到关闭首页浮窗的广播");
                PickUpFloatUtil.hideFloatDialog(ZZSSMain.this, 0, 1);
                PickUpFloatUtil.hideFloatDialog(ZZSSMain.this, 0, 0);
            } else if ("hide_pick_up_status_home".equals(action)) {
                ZZSSLog.e("PickUpFloatUtil", "收到隐藏首页浮窗的广播");
                PickUpFloatUtil.hideFloatDialog(ZZSSMain.this, 0, 1);
            }
        }
    }
}
