/*
 * Decides from a file's last-modified time and the LogConfig limits when a log file is due for
 * upload, compression or deletion, builds timestamp-and-device names for gzip and encrypted
 * output, and reads a JSON reply to judge an upload. The LogManager base reaches all of these
 * through overrides, and the constructor only hands the LogConfig up to it.
 */
package com.soldeno.record.rec_managers;

import com.soldeno.rec.LogConfig;
import com.soldeno.rec.LogManager;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class LogManager102 extends LogManager {
    public LogManager102(LogConfig logConfig) {
        super(logConfig);
    }

    //check if it needs to upload to server
    @Override
    public boolean enableUpload(File file) {
        boolean wifiGood = false;
        boolean gprsGood = false;

        //1：wifi，2：移动网络
        int netType = S.Network.getNetworkType();

        // File.lastModified() returns 0 for a missing file, which makes the age equal to the whole
        // S.Time.getTime() value.
        long fileModifiedTime = file.lastModified();
        LogConfig logConfig = getLogConfig();
        if (netType == 1) {
            if (S.Time.getTime() - fileModifiedTime > logConfig.wifiP) {
                wifiGood = true;
            }
            return wifiGood;
        } else if (netType == 2) {
            // gprsP applies only when the type is 2; the two limits are never combined.
            if (S.Time.getTime() - fileModifiedTime > logConfig.gprsP) {
                gprsGood = true;
            }
            return gprsGood;
        }
        return false;
    }

    //加密文件名：时间_设备 id_en.log.gz
    @Override
    public String getEncryptName() {
        return "" + S.Time.getTime() + "_" +
                G.getDeviceId() + "_en.log.gz";
    }

    //压缩文件名：时间_设备 id.log.gz
    @Override
    public String getZipFileName() {
        // Same pattern as getEncryptName without the _en marker; two calls that see the same
        // S.Time.getTime() value and device id return the same name.
        return "" + S.Time.getTime() + "_" +
                G.getDeviceId() + ".log.gz";
    }

    //fileName check if is it an encrypt file
    @Override
    public boolean isEncrypt(File file) {
        return file.getName().contains("en.log.gz");
    }

    //check if this file can be deleted according the file modified time
    @Override
    public boolean isNeedToDeleteThisZipFile(File file) {
        LogConfig logConfig = getLogConfig();
        long fileModifiedTime = file.lastModified();
        return S.Time.getTime() - fileModifiedTime > logConfig.zipLogOutOfDate;
    }

    //根据文件的修改时间判断是不是该将该 log 文件变为压缩文件了
    @Override
    public boolean isNeedToZipThisFile(File file) {
        LogConfig logConfig = getLogConfig();
        long fileModifiedTime = file.lastModified();
        return S.Time.getTime() - fileModifiedTime > logConfig.zipLogFileTimeDiff;
    }

    @Override
    public boolean isUploadSuccess(String ret) {
        try {
            JSONObject jsonObject = new JSONObject(ret);
            return jsonObject.getBoolean("success");
        } catch (JSONException e) {
            // A reply that parses but has success false also returns false, so only a true value
            // counts.
            return false;
        }
    }
}
