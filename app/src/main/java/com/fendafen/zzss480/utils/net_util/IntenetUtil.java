/*
 * Classifies the device's active connection into one integer code: no connection, wifi, or a
 * mobile generation chosen from the network subtype. Callers compare the result of getNetworkState
 * against the NETWORN_ constants below.
 */
package com.fendafen.zzss480.utils.net_util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * 当前网络类型
 */
public class IntenetUtil {

    /**
     * Return codes of getNetworkState. Code 5 covers every subtype the switch does not list,
     * including unknown ones.
     */
    public static final int NETWORN_NONE = 0;
    public static final int NETWORN_WIFI = 1;
    public static final int NETWORN_2G = 2;
    public static final int NETWORN_3G = 3;
    public static final int NETWORN_4G = 4;
    public static final int NETWORN_MOBILE = 5;

    /**
     * @return 0 无网络，1 wifi，2 2G，3 3G，4 4G，5 其他移动网络
     */
    public static int getNetworkState(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return NETWORN_NONE;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A network that exists but is not connected counts as none, the same as having no network
        // at all.
        if (info == null || !info.isConnected()) {
            return NETWORN_NONE;
        }
        // Only TYPE_WIFI is checked by type. Every other connected type, not only mobile, is
        // classified by its subtype in the switch below.
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NETWORN_WIFI;
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return NETWORN_2G;
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return NETWORN_3G;
            // LTE is the only subtype mapped to 4. Any subtype added later falls to default and
            // gives 5.
            case TelephonyManager.NETWORK_TYPE_LTE:
                return NETWORN_4G;
            default:
                return NETWORN_MOBILE;
        }
    }
}
