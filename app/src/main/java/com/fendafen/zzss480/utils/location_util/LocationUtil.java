/*
 * Finds the device position and city and keeps them in static fields shared by every caller of the
 * lazily created singleton. initLocation reads the last known fix from enabled providers and
 * converts it with setFinalLocation into the bd09 pair held in bdLocation. It also registers a
 * one-shot listener for a later network fix, then geocodes the fix on a worker thread to pick a
 * city and store it under city_choose before calling back. initIpLocation instead asks a server
 * for coordinates and city, and setDefLocation writes such values to both static objects and to
 * stored settings. getDirectLocation and getBdLocation read those objects, filling zero
 * coordinates from the stored fetLatitude and fetLongitude.
 */
package com.fendafen.zzss480.utils.location_util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.Config;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.Res;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.misc.ZZSSMain;
import com.fendafen.zzss480.object.struct.RequestMap;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.main.EventShowPrivacyDialog;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utils.permisson_util.PermissionHelper;
import com.fendafen.zzss480.utils.permisson_util.PermissionUtils;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class LocationUtil extends S {

    private static final String TAG = "LocationUtil";
    private static LocationUtil instance;
    private Context context;

    /**
     * Static, so the converted coordinates and city are shared by all callers; it stays null until
     * a fix, an IP result, setDefLocation or a getter creates it.
     */
    private static BDLocation bdLocation = null;
    /**
     * Also static; it is set by the geocoding thread in initLocation or by setDefLocation, and is
     * otherwise created lazily by getDirectLocation.
     */
    private static Address address;
    /**
     * Static last fix from initLocation; the worker thread reads it from here after the provider
     * loop.
     */
    private static android.location.Location location = null; //纬度、经度
    private LocationManager locationManager;

    /**
     * 方法说明:调用系统api初始化地理位置
     *
     * @param callback
     */
    public void initLocation(Context context, final LocationCallback callback) {
        // When the stored app_view_model setting equals "1", no location API is touched: a privacy
        // dialog event is posted, G.saveFetWithNetError is called and the callback fails at once.
        if ("1".equals(G.getS("app_view_model"))) {
            RxBus.getInstance().post(new EventShowPrivacyDialog());
            G.saveFetWithNetError();
            if (callback != null) {
                callback.onFailed();
            }
            return;
        }

        // The application context is kept, so the singleton does not hold on to the calling
        // Activity; grant reuses this context later.
        this.context = context.getApplicationContext();
        locationManager = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        if (PermissionHelper.checkLocationPermission(context) && PermissionHelper.isLocServiceEnable(context)) {   //当GPS或网络定位开启
            // Returns before any LocationManager query when neither fine nor coarse permission is
            // granted, reporting onPermission rather than onFailed.
            if (ContextCompat.checkSelfPermission(context,
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(context,
                            Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                if (callback != null) callback.onPermission();
                return;
            }

            Criteria criteria = new Criteria();
            criteria.setAccuracy(Criteria.ACCURACY_FINE);
            criteria.setAltitudeRequired(false);
            criteria.setBearingRequired(false);
            criteria.setCostAllowed(true);
            criteria.setPowerRequirement(Criteria.POWER_LOW);
            // Only enabled providers are listed; an empty list skips the loop and ends in
            // onFailed.
            List<String> providers = locationManager.getProviders(true);

            try {
                for (int i = 0; i < providers.size(); i++) {
                    try {
                        // Providers are tried in list order until one has a cached fix, and the
                        // listener is registered on the network provider on every pass whichever
                        // provider is read. A null fix goes through setFinalLocation unchanged
                        // because its exception is swallowed there.
                        location = locationManager.getLastKnownLocation(providers.get(i));
                        //每间隔60s，或者每移动1米就调用一下onLocationChanged函数
                        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 60000, 1, locationListener);
                        setFinalLocation(location);
                    } catch (Exception e) {
                    }
                    // Stopping at the first non-null fix means later providers are never read.
                    if (location != null) {
                        break;
                    }
                }

                // When no provider had a fix, the callback gets onFailed. A later fix only
                // updates coordinates through the listener.
                if (location != null) {
                    // The geocoder lookup runs on a new thread: onSuccess is called from that
                    // thread, while onFailed is posted back to the main looper.
                    new Thread() {
                        @Override
                        public void run() {
                            try {
                                // getAddress returns null when the geocoder finds nothing or
                                // fails, and the null address then sends control to the catch
                                // below.
                                address = getAddress(context, location.getLatitude(), location.getLongitude());
                                String Locality = address.getLocality();
                                String Thoroughfare = address.getThoroughfare();
                                double longitude = address.getLongitude();
                                double width = address.getLatitude();

                                String result = "\nGPS获取的位置详细信息：" +
                                        "\n城市Locality：" + Locality +
                                        "\n街道thoroughfare：" + Thoroughfare +
                                        "\n经度：" + longitude + "\n纬度：" + width;
                                // A locality containing 市 (for example 上海市) is taken first,
                                // otherwise an admin area containing 市; if neither matches, the
                                // earlier city is kept, and that is what gets stored in
                                // city_choose.
                                if (address.getLocality().contains("市"))
                                    bdLocation.setCity(address.getLocality());
                                else if (address.getAdminArea().contains("市"))
                                    bdLocation.setCity(address.getAdminArea());
                                G.setS("city_choose", bdLocation.getCity());
                                ZZSSLog.e(TAG, result);
                                if (callback != null) {
                                    callback.onSuccess(bdLocation);
                                }
                            } catch (Exception e) {
                                // Any failure in the lookup calls onFailed on the main thread. The
                                // coordinates are refreshed from the listener's fix, if one has
                                // arrived.
                                if (locationChanged != null) {
                                    setFinalLocation(locationChanged);
                                }
                                if (callback != null) {
                                    new Handler(Looper.getMainLooper()).post(callback::onFailed);
                                }
                            }
                        }
                    }.start();
                } else if (callback != null) {
                    callback.onFailed();
                }
            } catch (Exception e) {
            }
        } else {
            // Reached when either the permission or the location service is missing.
            ZZSSLog.e(TAG, "未开启定位权限");
            try {
                // 只提示app内第一次未开定位
                if (context instanceof Activity && !(context instanceof ZZSSMain)
                        && !G.ActionFlag.isShowedLocationServiceByCityPicker) {
                    // The city picker opens only from an Activity other than ZZSSMain and only
                    // while isShowedLocationServiceByCityPicker is false; onPermission is reported
                    // in every case.
                    jumpToCityPicker(context);
                }
                if (callback != null) {
                    callback.onPermission();
                }
            } catch (Exception e) {
                if (locationChanged != null) {
                    setFinalLocation(locationChanged);
                }
            }
        }
    }

    /**
     * Fix delivered by the listener; this instance field is the fallback used when geocoding or
     * the picker jump throws.
     */
    private android.location.Location locationChanged = null;
    /**
     * One-shot listener: the first callback stores and converts the fix, then unregisters itself,
     * so later movement changes nothing until initLocation registers it again.
     */
    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(android.location.Location location) {
            locationChanged = location;
            ZZSSLog.e(TAG, location.getProvider() + "\n" + location.getLatitude() + "\n" + location.getLongitude());
            setFinalLocation(locationChanged);
            locationManager.removeUpdates(locationListener);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    };

    /**
     * Permission grant handler that reruns initLocation with the saved application context and no
     * callback when it receives code 5.
     */
    private final PermissionUtils.PermissionGrant grant = i -> {
        if (i == 5) {
            initLocation(context, null);
        }
    };

    /**
     * 判断权限 给予跳转到某个页面（通过城市选择）
     */
    private void jumpToCityPicker(Context context) {
        // Non-Activity contexts do nothing; ZZSSMain uses the two-argument jump, any other
        // Activity passes true as the extra argument, and any exception is dropped.
        try {
            if (context instanceof Activity) {
                if (!(context instanceof ZZSSMain))
                    JumpActivity.jump((Activity) context, "com.fendafen.intent.action.JUMP_ACTIVITY_CITY_PICKER", true);
                else
                    JumpActivity.jump((Activity) context, "com.fendafen.intent.action.JUMP_ACTIVITY_CITY_PICKER");
            }
        } catch (Exception e) {
        }
    }

    /**
     * bd09
     */
    private void setFinalLocation(android.location.Location location) {
        try {
            // Index 0 of the result is stored as latitude and index 1 as longitude. A null
            // location or any failure leaves bdLocation as it was, and the city is never touched
            // here.
            double[] bd09 = MyGPSUtil.wgs84_bd09(location.getLatitude(), location.getLongitude());
            if (bdLocation == null) {
                bdLocation = new BDLocation();
            }
            bdLocation.setLatitude(bd09[0]);
            bdLocation.setLongitude(bd09[1]);
        } catch (Exception e) {
        }
    }

    /**
     * 通过经纬度获取地址
     *
     * @param context  上下文
     * @param latitude 纬度
     * @param altitude 经度
     */
    public Address getAddress(Context context, double latitude, double altitude) {
        // Asks for up to 10 matches and returns only the first, with the third parameter passed as
        // the longitude. An empty list or an IOException yields null.
        Geocoder mGeocoder = new Geocoder(context, Locale.getDefault());
        try {
            List<Address> mAddressList = mGeocoder.getFromLocation(latitude, altitude, 10);
            if (Util.isListNonEmpty(mAddressList)) {
                return mAddressList.get(0);
            }

        } catch (IOException e) {
        }

        return null;
    }

    public Address getDirectLocation() {
        // Lazily creates a default-locale address at 0,0, so the method never returns null.
        if (address == null) {
            address = new Address(Locale.getDefault());
            address.setLatitude(0);
            address.setLongitude(0);
        }

        String latitude = G.getS("fetLatitude"), longitude = G.getS("fetLongitude");
        // Each coordinate that is still exactly 0 is filled independently from the stored text.
        // For example, latitude 0 with a stored "31.2" becomes 31.2, while a nonzero latitude is
        // kept even when the stored value differs.
        if (address.getLatitude() == 0 && !TextUtils.isEmpty(latitude))
            address.setLatitude(Double.parseDouble(latitude));
        if (address.getLongitude() == 0 && !TextUtils.isEmpty(longitude))
            address.setLongitude(Double.parseDouble(longitude));
        return address;
    }

    public BDLocation getBdLocation() {
        if (bdLocation == null) {
            bdLocation = new BDLocation();
            bdLocation.setLatitude(0);
            bdLocation.setLongitude(0);
        }

        String latitude = G.getS("fetLatitude"), longitude = G.getS("fetLongitude");
        // If either stored coordinate is missing, G.saveFetWithNetError is called and the current
        // values, possibly 0,0, are returned unchanged.
        if (Util.isNullString(latitude) || Util.isNullString(longitude)) {
            G.saveFetWithNetError();
        } else {
            if (bdLocation.getLatitude() == 0 && !TextUtils.isEmpty(latitude))
                bdLocation.setLatitude(Double.parseDouble(latitude));
            if (bdLocation.getLongitude() == 0 && !TextUtils.isEmpty(longitude))
                bdLocation.setLongitude(Double.parseDouble(longitude));
        }
        return bdLocation;
    }

    public String getLocationCity() {
        // Falls back to 上海市 only when no bdLocation exists yet; an existing one without a city
        // returns null.
        if (bdLocation == null) return "上海市";
        return bdLocation.getCity();
    }

    /**
     * onPermission marks that the user must act on permission or settings, which callers handle
     * apart from a failed lookup in onFailed.
     */
    public interface LocationCallback {
        /**
         * 方法说明:定位的方法参数
         *
         * @param bdLocation
         */
        void onSuccess(BDLocation bdLocation);

        void onFailed();

        /**
         * 等待用户允许权限 跳过错误回调的逻辑
         */
        void onPermission();
    }

    /**
     * Plain holder whose coordinates stay 0 until set, the value that the getters above treat as
     * unset.
     */
    public static class BDLocation {
        private double latitude; // 纬度
        private double longitude; // 经度
        private String city;

        public void setCity(String city) {
            this.city = city;
        }

        public double getLatitude() {
            return this.latitude;
        }

        public double getLongitude() {
            return this.longitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public String getCity() {
            return city;
        }
    }

    /**
     * Created on the first call and reused afterwards.
     */
    public static LocationUtil getInstance() {
        if (instance == null) {
            instance = new LocationUtil();
        }
        return instance;
    }

    public void initIpLocation(Context context, LocationCallback callback) {
        AbstractMap parameters = new RequestMap();
        if (G.isLogging())
            parameters.put("uid", G.getId());
        parameters.put("did", G.getDeviceId());
        parameters.put("show", "zs");
        parameters.put("key", "def");
        parameters.put("unlimited", Config.isUnlimited);
        parameters.put("os", S.Constants_OS);
        String versionCode;
        try {
            // The ver parameter prefers the Constants_Ver_Code string resource; an empty resource
            // or a failed read uses G.getVersionCode() instead.
            if (!TextUtils.isEmpty(Res.getString(R.string.Constants_Ver_Code)))
                versionCode = Res.getString(R.string.Constants_Ver_Code);
            else
                versionCode = "" + G.getVersionCode();
        } catch (Exception e) {
            versionCode = "" + G.getVersionCode();
        }
        parameters.put("ver", versionCode);

        GetData.getDataJson(false,
                U.APP_IP_LOCATION,
                null,
                parameters,
                (ResponseParse response) -> {
                    // A response that is not a JSON object returns without calling the callback at
                    // all.
                    if (!response.typeIsJsonObject()) return;
                    JSONObject json = response.getJsonObject();
                    try {
                        if (json.getBoolean("success")) {
                            JSONObject data = json.getJSONObject("data");
                            BDLocation bdLocation = new BDLocation();
                            bdLocation.setLongitude(data.getDouble("longitude"));
                            bdLocation.setLatitude(data.getDouble("latitude"));
                            bdLocation.setCity(data.getString("cityName"));
                            // A successful reply goes through setDefLocation, so the static
                            // objects and stored coordinates change as well as the copy passed to
                            // onSuccess.
                            setDefLocation(bdLocation.getLatitude(), bdLocation.getLongitude(), bdLocation.getCity());
                            G.setS("city_choose", bdLocation.getCity());
                            if (callback != null)
                                callback.onSuccess(bdLocation);
                        } else {
                            if (callback != null) callback.onFailed();
                        }
                    } catch (JSONException e) {
                        // A malformed body reports onFailed and then rethrows as an unchecked
                        // exception.
                        if (callback != null) callback.onFailed();
                        throw new RuntimeException(e);
                    }

                },
                error -> {
                    // Network errors only report onFailed and leave the stored values as they
                    // were.
                    if (callback != null) callback.onFailed();
                });
    }

    /**
     * 默认的定位信息
     * 自定义
     */
    public void setDefLocation(double latitude, double longitude, String city) {
        if (address == null) {
            address = new Address(Locale.getDefault());
        }
        // The coordinates are stored under fetLatitude and fetLongitude, the keys that
        // getDirectLocation and getBdLocation read back.
        HashMap<String, Object> map = new HashMap<>();
        map.put("fetLatitude", latitude);
        map.put("fetLongitude", longitude);
        G.setS(map);
        // Both the address and bdLocation receive the same raw coordinates, without the bd09
        // conversion done in setFinalLocation.
        address.setLatitude(latitude);
        address.setLongitude(longitude);

        if (bdLocation == null) {
            bdLocation = new BDLocation();
        }
        bdLocation.setLatitude(latitude);
        bdLocation.setLongitude(longitude);
        // An empty city falls back to the stored city_choose; if that is also empty, the previous
        // city stays.
        if (!TextUtils.isEmpty(city)) {
            bdLocation.setCity(city);
        } else if (!TextUtils.isEmpty(G.getS("city_choose"))) {
            bdLocation.setCity(G.getS("city_choose"));
        }
    }
}
