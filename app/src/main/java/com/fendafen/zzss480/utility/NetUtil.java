/*
 * Reads the active network from ConnectivityManager and reduces it to an integer code, which getAp
 * turns back into a name. netWorkState only answers whether a usable connection exists.
 * getRealNetState and getAp share one code table, so changing a code in one needs the matching
 * change in the other.
 */
package com.fendafen.zzss480.utility;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.fendafen.zzss480.global.constants.C;

public class NetUtil implements C {


    /**
     * 获取网络状态
     */
    public static int getRealNetState(Context mContext) {
        // 5 is returned unchanged when there is no active network at all.
        int netState = 5;

        ConnectivityManager manager = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        if (null != networkInfo) {
            // Mobile networks are told apart by the access point name in getExtraInfo: cmwap gives
            // 0, uniwap 1 and ctwap 4, while anything else, null included, gives 2. Wi-Fi and
            // every other type give 3.
            switch (networkInfo.getType()) {
                case ConnectivityManager.TYPE_MOBILE:
                    if ("cmwap".equals(networkInfo.getExtraInfo())) {
                        netState = 0;
                    } else if ("uniwap".equals(networkInfo.getExtraInfo())) {
                        netState = 1;
                    } else if ("ctwap".equals(networkInfo.getExtraInfo())) {
                        netState = 4;
                    } else {
                        netState = 2;
                    }
                    break;
                case ConnectivityManager.TYPE_WIFI:
                    netState = 3;
                    break;
                default:
                    netState = 3;
                    break;
            }
        }
        return netState;
    }

    public void isLTEState() {
    }


    /**
     * 判断是否有网络连接
     */
    public static boolean netWorkState(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = manager.getActiveNetworkInfo();

        // An active network that reports itself unavailable still counts as no connection, so both
        // a null and an unavailable NetworkInfo give false.
        if (ni != null && ni.isAvailable()) {
            return true;
        }
        return false;
    }

    /**
     * Maps getRealNetState codes back to names. Unlisted codes fall to "wifi". No method
     * here produces 6.
     */
    public static String getAp(int state) {
        String ap;
        switch (state) {
            case 0:
                ap = "cmwap";
                break;
            case 1:
                ap = "uniwap";
                break;
            case 2:
                ap = "cmnet";
                break;
            case 3:
                ap = "wifi";
                break;
            case 4:
                ap = "ctwap";
                break;
            case 5:
                ap = "unknow";
                break;
            case 6:
                ap = "4g";
                break;
            default:
                ap = "wifi";
                break;
        }
        return ap;
    }
}
