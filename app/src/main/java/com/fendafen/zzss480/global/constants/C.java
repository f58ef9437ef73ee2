/*
 * Storage paths under a "zzss" folder on external storage, each built once by string concatenation
 * when the interface is initialised; for example, with external storage at /sdcard, AD_PATH is
 * "/sdcard/zzss/AD/".
 */
package com.fendafen.zzss480.global.constants;

import android.os.Environment;

import java.io.File;

/**
 * 存储路径常量（都以 "/" 结尾）
 */
public interface C {

    String SDCARD_PATH = Environment.getExternalStorageDirectory().getPath() + File.separator + "zzss" + File.separator;
    String SD_PATH = SDCARD_PATH;
    String AD_PATH = SD_PATH + "AD" + File.separator;
    String SDCARD_VIDEO = SDCARD_PATH + "video" + File.separator;
    String SDCARD_CAMERA = SDCARD_PATH + "camera" + File.separator;
    String SDCARD_GAME = SDCARD_PATH + "game" + File.separator;
    String SDCARD_OTHER = SDCARD_PATH + "other" + File.separator;
    // 下载的升级安装包
    String APK_FILE_PATH = SDCARD_GAME + "zzss.apk";
}
