/*
 * Collects the app and device fields shared by all log records once, at construction, and keeps
 * them for subclasses that fill recordString in their own fixed order. The subclasses shown call
 * createLogTime before refilling, so each rendered line gets a fresh timestamp; getRecordString
 * here only joins what the list already holds.
 */
package com.soldeno.record.zzss_record_point;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.Res;
import com.fendafen.zzss480.global.S;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

public class ZZSSRecordPoint {
    /**
     * Reused across renders; subclasses clear it before refilling.
     */
    RecordString recordString = new RecordString();

    protected String userId; //登录用户 id
    String phonePlatform = "1"; //手机平台类型
    String logTime; //日志产生时间
    String protocolId; //业务类型
    String subProtocolId; //子协议类型
    /**
     * Taken once at construction; the record methods in the subclasses read G.getCityId() again.
     */
    protected String cityId = G.getCityId(); //城市 id
    String distributionChannel = "200"; //分发渠道
    String versionCode; //版本号
    String versionName; //版本名称
    String phoneModel; //手机型号
    String phoneBrand; //手机制造商
    String phoneLanguage; //手机语言
    String ISP; //运营商
    String phoneSystemVersionString; //系统版本号
    String phoneResolution; //手机分辨率
    protected String deviceId; //手机唯一识别码

    ZZSSRecordPoint() {
        try {
            ApplicationInfo appInfo = G.getContext().getPackageManager().getApplicationInfo(G.getContext().getPackageName(), PackageManager.GET_META_DATA);
            String returnValue = appInfo.metaData.getString("Distribution_CHANNEL");
            // An absent entry throws NullPointerException, which escapes because only
            // NameNotFoundException is caught; underscores are stripped, so a_b becomes ab.
            Objects.requireNonNull(returnValue);
            distributionChannel = returnValue.replace("_", "");
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        versionCode = Res.getString(R.string.Constants_Ver_Code);
        versionName = Res.getString(R.string.Constants_Ver);

        phoneModel = Build.MODEL;
        phoneBrand = Build.BRAND;
        phoneLanguage = G.getContext().getResources().getConfiguration().locale.getLanguage();

        ISP = "" + S.Network.getMobileNetType();

        phoneSystemVersionString = Build.VERSION.RELEASE;

        phoneResolution = S.Hardware.screenWidth + "_" + S.Hardware.screenHeight;

        deviceId = G.getDeviceId(); //手机唯一识别码

    }

    void createLogTime() {
        long currentTimeMillis = S.Time.getTime();
        Date date = new Date(currentTimeMillis);
        // Formats in the default time zone with the device locale; a new formatter per call avoids
        // sharing a SimpleDateFormat, which is not thread-safe.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", G.getContext().getResources().getConfiguration().locale);
        logTime = simpleDateFormat.format(date);
    }

    public String getRecordString() {
        return recordString.makeString();
    }
}
