/*
 * Answers age and naming questions about log files for the LogManager base: whether a file may be
 * uploaded on the current network, gzipped or deleted, what new gzip and encrypted files are
 * called, and whether a server reply means success. Each age test subtracts File.lastModified()
 * from S.Time.getTime() and compares the result with one LogConfig limit using a strict
 * greater-than.
 */
package com.soldeno.record.rec_managers;

import com.soldeno.rec.LogConfig;
import com.soldeno.rec.LogManager;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class LogManager101 extends LogManager {
    public LogManager101(LogConfig logConfig) {
        super(logConfig);
    }

    //check if it needs to upload to server
    @Override
    public boolean enableUpload(File file) {
        boolean wifiGood = false;
        boolean gprsGood = false;

        //1：wifi，2：移动网络
        int netType = S.Network.getNetworkType();

        long fileModifiedTime = file.lastModified();
        LogConfig logConfig = getLogConfig();
        if (netType == 1) {
            // Example: S.Time.getTime() 10000, lastModified 4000 and wifiP 6000 give a difference
            // equal to the limit, so upload is refused.
            if (S.Time.getTime() - fileModifiedTime > logConfig.wifiP) {
                wifiGood = true;
            }
            return wifiGood;
        } else if (netType == 2) {
            if (S.Time.getTime() - fileModifiedTime > logConfig.gprsP) {
                gprsGood = true;
            }
            return gprsGood;
        }
        // Any network type other than 1 or 2 refuses upload whatever the file's age.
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
        return "" + S.Time.getTime() + "_" +
                G.getDeviceId() + ".log.gz";
    }

    //fileName check if is it an encrypt file
    @Override
    public boolean isEncrypt(File file) {
        // Substring search, so any name containing en.log.gz counts, including every name built by
        // getEncryptName.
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
        long dif = S.Time.getTime() - fileModifiedTime;
        return dif > logConfig.zipLogFileTimeDiff;
    }

    @Override
    public boolean isUploadSuccess(String ret) {
        try {
            JSONObject jsonObject = new JSONObject(ret);
            return jsonObject.getBoolean("success");
        } catch (JSONException e) {
            // Unparsable text, a missing success key or a non-boolean value all land here and
            // count as failure.
            return false;
        }
    }
}
