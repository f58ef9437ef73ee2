/*
 * Static network helpers: URL encoding and decoding in UTF-8, checking whether an active network
 * is available, opening system settings, and classifying the active connection as a small integer
 * code. getAp turns that code into an access point name. getRealNetState and getAp share one code
 * table, so they must change together.
 */
package com.fendafen.zzss480.utils.net_util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.util.Log;

import com.fendafen.zzss480.global.constants.C;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * 网络及数据转换工具
 */
public class NetUtil implements C {
	/**
	 * Returns an empty string for null. For example, "a b&c" becomes "a+b%26c". If the charset
	 * were unsupported, the input would be returned unchanged.
	 */
	public static String encodeUTF8(String str) {
        String result;

		if(str == null)
			return "";

        try {
            result = URLEncoder.encode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            result = str;
			e.printStackTrace();
		}

        return result;
	}

	/**
	 * Inverse of encodeUTF8: "+" becomes a space and %XX sequences are decoded as UTF-8 bytes.
	 * Null gives an empty string.
	 */
	public static String decodeUTF8(String str) {
		String result;

		if(str == null)
			return "";

		try {
			result = URLDecoder.decode(str, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();

			result = str;
		}

		return result;
	}

	/**
	 * Maps codes from getRealNetState to names. Code 3, which getRealNetState returns for any
	 * non-mobile connection, falls to the default and yields "wifi", as does any unlisted code.
	 */
	public static String getAp(int apType) {
        switch (apType) {
            case 0:
                return "cmwap";
            case 1:
                return "uniwap";
            case 2:
                return "cmnet";
            case 4:
                return "ctwap";
            case 6:
                return "4g";
            case 5:
                return "unknow";
            default:
                return "wifi";
        }
	}

    /**
     * Any exception while fetching the connectivity service is ignored and treated as no network.
     * The result is true only when an active network exists and reports itself available.
     */
    public static boolean netWorkState(Context context) {
        ConnectivityManager connectivityManager = null;
        NetworkInfo info = null;

        try {
            connectivityManager =(ConnectivityManager) context.getApplicationContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
        } catch (Exception ignored) {
        }

        if (connectivityManager != null) {
            info = connectivityManager.getActiveNetworkInfo();
        }

        return info != null && info.isAvailable();
    }

    // 跳转至系统设置页面，失败时跳转至WiFi设置
    public static void jumpToNetWorkSetting(Activity context) {
        // Opens the Wi-Fi settings screen only if no activity handles the general settings intent.
        // If neither exists, nothing happens.
        try {
            //跳转到系统设置界面
        	context.startActivity(new Intent(Settings.ACTION_SETTINGS));
        } catch (ActivityNotFoundException e1) {
            try {
                context.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            } catch (ActivityNotFoundException e2) {
            }
        }
    }

	// 获取联网形式
    public static int getRealNetState(Context context) {
		ConnectivityManager connectivityManager = null;
		NetworkInfo info = null;

		try {
			connectivityManager =(ConnectivityManager) context.getApplicationContext()
					.getSystemService(Context.CONNECTIVITY_SERVICE);
		} catch (Exception e) {
			Log.e("error message:", e.getMessage(), e);
		}

		if (connectivityManager != null) {
			info = connectivityManager.getActiveNetworkInfo();
		}

		if (info != null) {
			int type = info.getType();

			// For mobile networks, the access point name in getExtraInfo selects the code, and any
			// other name is treated as 2 (cmnet). For example, extra info "uniwap" returns 1.
			if (type == ConnectivityManager.TYPE_MOBILE) {
				if ("cmwap".equals(info.getExtraInfo())) {
					return 0;
				} else if ("uniwap".equals(info.getExtraInfo())) {
					return 1;
				} else if ("ctwap".equals(info.getExtraInfo())) {
					return 4;
				} else {
					return 2;
				}
			} else {
				return 3;
			}
		}

		// No active network, including a failed service lookup, yields 5, which getAp names
		// "unknow".
		return 5;
    }

	/**
	 * Encodes a fixed Chinese sample string as GBK bytes, decodes those bytes as UTF-8, then
	 * prints and returns the result.
	 */
	public static String change(){
		Charset utf8_charset = Charset.forName("GBK");

		//把GBK编码的字节按utf-8解码
		CharBuffer buffer = StandardCharsets.UTF_8.decode(utf8_charset.encode("这是一段GBK编码的字符串"));
		System.out.println(buffer.toString());

		return buffer.toString();
	}
}
