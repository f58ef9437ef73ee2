/*
 * Static helpers that read a string or the display metrics through the Resources of the ZZSSApp
 * singleton, so callers need no Context of their own.
 */
package com.fendafen.zzss480.global;

import android.util.DisplayMetrics;

import com.fendafen.zzss480.misc.ZZSSApp;

/**
 * 资源读取（取应用的 Resources）
 */
public class Res {

    public static String getString(int resId) {
        return ZZSSApp.getInstance().getResources().getString(resId);
    }

    public static DisplayMetrics getDisplayMetrics() {
        return ZZSSApp.getInstance().getResources().getDisplayMetrics();
    }
}
