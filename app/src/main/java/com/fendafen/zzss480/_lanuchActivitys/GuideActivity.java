/*
 * Runs the first-launch consent screen, then resolves a starting location. onCreate builds the
 * agreement and back dialogs, and initView sets the layout and shows the agreement. Agreeing, or
 * choosing to browse from the back dialog, starts a background HandlerThread that runs mRunnable;
 * its callback leads through the main thread to a service start and a one-time location request. A
 * located city found in the city list triggers a nearest-location request whose coordinates become
 * the default location before the main screen opens. A missing network shows a settings dialog
 * instead, and other outcomes open the city picker.
 */
package com.fendafen.zzss480._lanuchActivitys;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.DataBindingUtil;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.GuidePage3FragmentBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.StaticIni;
import com.fendafen.zzss480.misc.ZZSSApp;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.location_util.LocationUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.alert.ZZSSAlertAgreement;
import com.fendafen.zzss480.view.alert.ZZSSAlertAgreementBack;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.widget.loadingview.LoadingView;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GuideActivity extends ViewPageActivity implements C {

    private GuidePage3FragmentBinding binding;
    private GuideActivity activity;
    private HandlerThread mHandlerThread;
    private Handler mHandler;

    private LoadingView loadingView;
    private ZZSSAlert zzssAlertNetWork;
    private ZZSSAlertAgreement zzssAlertAgreement;
    private ZZSSAlertAgreementBack zzssAlertAgreementBack;


    /**
     * Runs on the GuidePageThread looper. The StaticIni callback ignores its success value, so the
     * next steps run either way: it hops to the main thread and posts a 200 ms delayed task on
     * mHandler, and that task hops back to the main thread to start the service and request
     * location.
     */
    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            ZZSSApp.getInstance().init();

            StaticIni.start(success -> runOnUiThread(() ->
                    mHandler.postDelayed(() -> runOnUiThread(() -> {
                        Util.startSysInitService(activity);
                        startLocation();
                    }), 200)), 10000);

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // Both dialogs must exist before initView, because initView calls showAgreeDialog, which
        // does nothing while zzssAlertAgreement is null.
        initAgreeDialog();
        initAgreeBackDialog();
        initView();
    }

    /**
     * Set right after initIpLocation returns rather than in a callback, so location is requested
     * at most once per activity instance even if it fails.
     */
    private boolean isInitLoc = false;
    private void startLocation() {
        if (isInitLoc)
            return;

        LocationUtil.getInstance().initIpLocation(this, new LocationUtil.LocationCallback() {

            // onPermission and onFailed are empty, so in those cases no navigation happens from
            // this screen.
            @Override
            public void onPermission() {

            }

            @Override
            public void onSuccess(LocationUtil.BDLocation poiLocation) {
                checkCity(poiLocation);
            }

            @Override
            public void onFailed() {

            }

        });
        isInitLoc = true;
    }

    private void checkCity(LocationUtil.BDLocation location) {

        // The city name is read from LocationUtil, not from the location argument, which only
        // supplies coordinates for the later request.
        String city = LocationUtil.getInstance().getLocationCity();

        String cid = G.getCityIdByName(city);

        // Saved before the branch, so city_choose holds the located city even when the picker is
        // opened.
        G.setS("city_choose", city);

        // TextUtils.isEmpty treats null as empty, so an unknown city name also takes the picker
        // path.
        if (TextUtils.isEmpty(cid)) {
            // 定位所在城市不在城市列表中
            G.setB("is_first_install_of_no_quna", true);
            JumpActivity.jump(activity, "com.fendafen.intent.action.JUMP_ACTIVITY_CITY_PICKER");
        } else {
            // 定位所在城市在城市列表中
            getLocNearestFet(location,cid,city);
        }
    }

    private void getLocNearestFet(LocationUtil.BDLocation location, String cid, String city) {
        showLoadingView();
        synchronized (this) {
            // The result is only logged and failures are ignored; the request below neither waits
            // for it nor uses it.
            GetQuna.getNearestMachine(new GetQuna.GetNearestMachineCallback() {
                @Override
                public void onSuccess(Fet fet) {
                    Log.e("QUNAMID","营销机器=="+fet.name);
                }

                @Override
                public void onFailure(JSONObject error) {
                }
            });
        }
        synchronized (this) {
            // ...1...检查基本条件
            NetworkInfo networkInfo = S.Network.getNetworkInfo();
            // Without a usable network the loading view is hidden and the settings dialog shown,
            // and no navigation happens.
            if (networkInfo == null || !networkInfo.isAvailable()) {
                hideLoadingView();
                showNetworkInfoDialog();
                return;
            }

            HashMap<String, String> map = new HashMap<>();
            map.put("cid", cid);
            // Coordinates are sent as decimal strings, e.g. a longitude of 116.4 becomes "116.4".
            map.put("longitude", "" + location.getLongitude());
            map.put("latitude", "" + location.getLatitude());
            // ...2...获取最近机器坐标
            GetData.getDataPost(false, U.GUIDE_LOC_NEAREST_FET, binding.parentView, map, response -> {
                // A reply that is not a JSON object is treated like a failure and opens the
                // picker.
                if (!response.typeIsJsonObject()) {
                    JumpActivity.jump(activity, "com.fendafen.intent.action.JUMP_ACTIVITY_CITY_PICKER");
                    hideLoadingView();
                    return;
                }
                JSONObject object = response.getJsonObject();
                try {
                    // A missing success key, or a missing data object on success, throws
                    // JSONException and falls to the picker below; in the latter case the second
                    // hideLoadingView call does nothing, since loadingView is already null.
                    if (object.getBoolean("success")) {
                        hideLoadingView();
                        saveNearbyFet(object.getJSONObject("data"), city);
                        flyToSplash();
                    } else {
                        hideLoadingView();
                        JumpActivity.jump(activity, "com.fendafen.intent.action.JUMP_ACTIVITY_CITY_PICKER");
                    }
                } catch (JSONException e) {
                    hideLoadingView();
                    JumpActivity.jump(activity, "com.fendafen.intent.action.JUMP_ACTIVITY_CITY_PICKER");
                }
            }, error -> {
                // ...2...请求失败
                hideLoadingView();
                JumpActivity.jump(activity, "com.fendafen.intent.action.JUMP_ACTIVITY_CITY_PICKER");
                // Only the request-error path shows the network error toast; the other picker
                // paths open silently.
                toast(getResources().getString(R.string.text_network_error_tips));
            });
        }
    }

    private void saveNearbyFet(JSONObject object, String city) {
        // Missing or non-numeric coordinates stay 0; for data {"longitude":116.4} the default
        // location becomes latitude 0, longitude 116.4.
        double longitude = 0;
        double latitude = 0;
        try { longitude = object.getDouble("longitude"); } catch (JSONException ignored) {}
        try { latitude = object.getDouble("latitude"); } catch (JSONException ignored) {}
        // setDefLocation takes latitude first, the reverse of the order they are read above.
        LocationUtil.getInstance().setDefLocation(latitude, longitude, city);
        G.setS("city_choose", city);
        G.setB("fet_choose_flag", true);
    }

    private void flyToSplash() {
        JumpActivity.jump(this, "com.fendafen.intent.action.ZZSS_MAIN", R.anim.fade_in, R.anim.fade_out, true);
    }

    private void initView() {
        // binding is assigned here in onCreate, before any path that reads binding.parentView in
        // getLocNearestFet.
        binding = DataBindingUtil.setContentView(activity, R.layout.guide_page3_fragment);
        loadingView = new LoadingView(this);
        G.ActionFlag.showedAgreementDialog = true;
        showAgreeDialog();
    }


    /**
     * The back dialog's browse-only button ends here. The stored flags are written before the
     * init thread starts.
     */
    private void startGoHome() {
        G.setS("cur_version_code_key", "1");
        G.setS("installed_and_opened_home", "1");
        G.setS("agreement_update_flag", "" + G.AgreementUpdateFlag.agreement_update_flag_value);
        startThread();
    }

    private void initAgreeDialog() {
        if (zzssAlertAgreement == null) {
            zzssAlertAgreement = new ZZSSAlertAgreement(this, 0);
            zzssAlertAgreement.setCancelable(false);
            zzssAlertAgreement.setCanceledOnTouchOutside(false);
            zzssAlertAgreement.setOnClickAgreeListener(new ZZSSAlertAgreement.OnClickAgreeListener() {
                @Override
                public void onClick() {
                    // Unlike startGoHome, agreeing writes no stored flags before the init thread
                    // starts.
                    zzssAlertAgreement.dismiss();
                    startThread();
                }
            });
            zzssAlertAgreement.setOnClickRejectListener(new ZZSSAlertAgreement.OnClickRejectListener() {
                @Override
                public void onClickReject() {
                    zzssAlertAgreement.dismiss();
                    showAgreeBackDialog();
                }
            });
        }
    }


    private void initAgreeBackDialog() {
        if (zzssAlertAgreementBack == null) {
            zzssAlertAgreementBack = new ZZSSAlertAgreementBack(this, 0);
            zzssAlertAgreementBack.setCancelable(false);
            zzssAlertAgreementBack.setCanceledOnTouchOutside(false);
            // Looking again re-shows the agreement, so the user cycles between the two dialogs
            // until agreeing or browsing.
            zzssAlertAgreementBack.setOnClickLookListener(() -> showAgreeDialog());
            zzssAlertAgreementBack.setOnClickExitAppListener(() -> {
                // Browsing only marks app_view_model as "1" before going home without the agreement.
                G.setS("app_view_model", "1");
                startGoHome();
            });
        }
    }


    private void showNetworkInfoDialog() {
        // Built once and reused, so repeated network failures show the same dialog.
        if (zzssAlertNetWork == null) {
            zzssAlertNetWork = new ZZSSAlert(activity, "网络连接失败", getResources().getString(R.string.text_network_error_tips), "去检查", "取消",
                    alert -> {
                        try {
                            startActivity(new Intent(Settings.ACTION_SETTINGS));
                        } catch (ActivityNotFoundException ignored) {
                            // If no activity handles the general settings intent, Wi-Fi settings
                            // are tried, and a second failure is ignored.
                            try {
                                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                            } catch (ActivityNotFoundException ignored2) {
                            }
                        }
                    }, Dialog::dismiss)
            ;
            zzssAlertNetWork.setCancelable(false);
        }
        zzssAlertNetWork.show();
    }

    private void showLoadingView() {
        if (loadingView != null && !loadingView.isShow()) {
            loadingView.show();
        }
    }

    private void hideLoadingView() {
        if (loadingView != null && loadingView.isShow()) {
            loadingView.dismiss();
            // Clearing the field makes later showLoadingView calls do nothing, so once hidden the
            // loading view is not shown again.
            loadingView =null;
        }
    }

    private void showAgreeDialog() {
        if (zzssAlertAgreement != null && !zzssAlertAgreement.isShowing()) {
            zzssAlertAgreement.show();
        }
    }

    private void showAgreeBackDialog() {
        if (zzssAlertAgreementBack != null && !zzssAlertAgreementBack.isShowing()) {
            zzssAlertAgreementBack.show();
        }
    }

    /**
     * Opens the picker with isFromHome set to false and finishes the calling activity, so it is
     * removed from the back stack.
     */
    public static void jumpToCityPickerPage(Activity activity) {
        Intent intent = new Intent();
        intent.setAction("com.fendafen.intent.action.JUMP_ACTIVITY_CITY_PICKER");
        intent.putExtra("isFromHome", false);
        activity.startActivity(intent);
        activity.finish();
    }


    private void startThread() {
        // Each call creates and starts a new thread and replaces both fields; onDestroy only stops
        // the latest one.
        mHandlerThread = new HandlerThread("GuidePageThread");
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper());
        mHandler.post(mRunnable);
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Removes mRunnable if it has not started, then quits the looper so the thread ends;
            // quitting also drops the pending 200 ms delayed task.
            mHandler.removeCallbacks(mRunnable);
        }
        if (mHandlerThread != null) {
            mHandlerThread.getLooper().quit();
        }
        // Showing dialogs are dismissed so their windows are not left attached to a destroyed
        // activity.
        if (zzssAlertAgreement != null && zzssAlertAgreement.isShowing()) {
            zzssAlertAgreement.dismiss();
        }
        if (zzssAlertAgreementBack != null && zzssAlertAgreementBack.isShowing()) {
            zzssAlertAgreementBack.dismiss();
        }
    }
}
