/*
 * Shows a non-cancelable loading dialog while a location fix is requested through S.Location, then
 * hands the outcome to optional listeners set before show(). On success it dismisses itself,
 * forwards the BDLocation and drops its context reference. On failure it forwards the error code
 * first. It then picks one of three lazily built, cached prompts: system location off, location
 * permission, or no network. Each prompt offers a settings screen or exits the process. The
 * context must be an Activity, because show() casts it to post the request on the UI thread.
 */
package com.fendafen.zzss480.view.alert;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;

import com.baidu.location.BDLocation;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.S;

public class ZZSSAlertLoadingLocation extends ZZSSAlertView {

    /**
     * Used for the Activity cast, for starting settings screens and for building the prompts; set
     * to null after a successful fix.
     */
    Context mContext;

    /**
     * The three prompt fields are created on first need and reused, so repeated failures show the
     * same instance rather than stacking new ones.
     */
    ZZSSAlert zzssAlertLocation;

    ZZSSAlert zzssAlertNetWork;

    ZZSSAlert zzssAlertAuthority;


    /**
     * Both listeners are optional; each is null-checked before use and may be set any time before
     * a result arrives.
     */
    private S.Location.LocationSuccessListener locationSuccessListener;
    private S.Location.LocationFailListener locationFailListener;

    public void setLocationSuccessListener(S.Location.LocationSuccessListener locationSuccessListener) {
        this.locationSuccessListener = locationSuccessListener;
    }

    public void setLocationFailListener(S.Location.LocationFailListener locationFailListener) {
        this.locationFailListener = locationFailListener;
    }

    public ZZSSAlertLoadingLocation(Context context) {
        super(context, R.layout.layout_location_loading);

        mContext = context;

        // Back cannot close it; within this class it is dismissed only in the success callback.
        setCancelable(false);
    }

    @Override
    public void show() {
        super.show();

        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                startGetLocation();
            }
        });
    
    }

    public void startGetLocation() {
        // The client is initialised before every request; both callbacks are passed together, and
        // whichever fires decides what happens to this dialog.
        S.Location.iniLocation(mContext);
        S.Location.getLocation(new S.Location.LocationSuccessListener() {
            @Override
            public void callback(BDLocation location) {
                dismiss();  // 关闭进度框

                // The external listener runs after dismissal and before mContext is cleared.
                if (ZZSSAlertLoadingLocation.this.locationSuccessListener != null)
                    locationSuccessListener.callback(location);

                mContext = null;
            }
        }, new S.Location.LocationFailListener() {
            @Override
            public void onLocationFail(int errorCode) {
                // The caller hears of the failure before any prompt is chosen, whichever prompt
                // follows.
                if (locationFailListener != null)
                    locationFailListener.onLocationFail(errorCode);

                // Location is reported disabled, so the failure is put down to the system location
                // service.
                if (!S.Location.isEnable()) {
                    // Built once. Its first button opens this app's details page in system
                    // settings, found by package name, and its second ends the process.
                    if (zzssAlertLocation == null) {
                        zzssAlertLocation = new ZZSSAlert(
                                mContext,
                                "定位失败",
                                "无法定位到你附近的趣拿体验站，请打开系统定位服务后重试",
                                "设置",
                                "稍后再说",
                                new ZZSSAlert.ButtListener() {
                                    @Override
                                    public void click(ZZSSAlert zzssAlert) {
                                        try {
                                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            intent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
                                            mContext.startActivity(intent);
                                        } catch (ActivityNotFoundException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }, new ZZSSAlert.ButtListener() {
                            @Override
                            public void click(ZZSSAlert zzssAlert) {
                                // Declining any of the three prompts calls System.exit(0), ending
                                // the whole process instead of returning to the app.
                                System.exit(0);
                            }
                        }
                        );
                        zzssAlertLocation.setCancelable(false);
                    }
                    zzssAlertLocation.show();
                } else {
                    // The network counts as usable only if S.Network reports an available
                    // connection and the error code is not 63. So code 63 falls through to the
                    // network prompt even when a connection exists.
                    boolean networkEnable = false;
                    NetworkInfo networkInfo = S.Network.getNetworkInfo();
                    if (networkInfo != null && networkInfo.isAvailable()) {
                        if(errorCode != 63)
                            networkEnable = true;
                    }

                    // Location on and a usable network means the failure is put down to a missing
                    // permission, so the permission prompt is shown.
                    if (networkEnable) {
                        if (zzssAlertAuthority == null) {
                            zzssAlertAuthority = new ZZSSAlert(
                                    mContext,
                                    "定位失败",
                                    "无法定位到你附近的趣拿体验站，请允许趣拿获得位置信息的权限",
                                    "设置",
                                    "稍后再说",
                                    new ZZSSAlert.ButtListener() {
                                        @Override
                                        public void click(ZZSSAlert zzssAlert) {
                                            // Settings screens are tried as a fallback chain: app
                                            // details, manage applications, application settings,
                                            // then all applications. Each one is tried only when
                                            // the one before throws ActivityNotFoundException, and
                                            // failure of the last is only logged.
                                            try {
                                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                intent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
                                                mContext.startActivity(intent);
                                            } catch (ActivityNotFoundException e) {
                                                e.printStackTrace();
                                                try {
                                                    Intent intent = new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
                                                    mContext.startActivity(intent);
                                                } catch (ActivityNotFoundException e2) {
                                                    e2.printStackTrace();
                                                    try {
                                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_SETTINGS);
                                                        mContext.startActivity(intent);
                                                    } catch (ActivityNotFoundException e3) {
                                                        e3.printStackTrace();
                                                        try {
                                                            Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_APPLICATIONS_SETTINGS);
                                                            mContext.startActivity(intent);
                                                        } catch (ActivityNotFoundException e4) {
                                                            e4.printStackTrace();
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }, new ZZSSAlert.ButtListener() {
                                @Override
                                public void click(ZZSSAlert zzssAlert) {
                                    System.exit(0);
                                }
                            }
                            );
                            zzssAlertAuthority.setCancelable(false);
                        }
                        zzssAlertAuthority.show();
                    } else {
                        // Reached when location is on but the network is unavailable or the error
                        // code is 63.
                        if (zzssAlertNetWork == null) {
                            zzssAlertNetWork = new ZZSSAlert(
                                    mContext,
                                    "连网失败",
                                    "无法连接到网络，请检查后重试",
                                    "设置",
                                    "稍后再说",
                                    new ZZSSAlert.ButtListener() {
                                        @Override
                                        public void click(ZZSSAlert zzssAlert) {
                                            try {
                                                // Wireless settings are tried first; Wi-Fi settings
                                                // only if that activity is missing, and a second
                                                // failure is only logged.
                                                Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                                                mContext.startActivity(intent);
                                            } catch (ActivityNotFoundException e) {
                                                e.printStackTrace();
                                                try {
                                                    Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                                                    mContext.startActivity(intent);
                                                } catch (ActivityNotFoundException e2) {
                                                    e2.printStackTrace();
                                                }
                                            }
                                        }
                                    }, new ZZSSAlert.ButtListener() {
                                @Override
                                public void click(ZZSSAlert zzssAlert) {
                                    System.exit(0);
                                }
                            }
                            );
                            zzssAlertNetWork.setCancelable(false);
                        }
                        zzssAlertNetWork.show();
                    }
                }
            }
        });

    }
}
