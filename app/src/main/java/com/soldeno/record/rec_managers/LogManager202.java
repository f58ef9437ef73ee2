/*
 * Holds the file-level rules a LogManager base applies to its logs: each file's age,
 * S.Time.getTime() minus File.lastModified(), is checked against LogConfig limits to decide
 * upload, gzip and deletion, with upload also gated on network type 1 or 2. The name getters join
 * S.Time.getTime() and G.getDeviceId() with an underscore, and the reply check reads the success
 * flag of a JSON object.
 */
package com.soldeno.record.rec_managers;

import com.soldeno.rec.LogConfig;
import com.soldeno.rec.LogManager;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class LogManager202 extends LogManager {
    public LogManager202(LogConfig logConfig) {
        super(logConfig);
    }

    //check if it needs to upload to server
    //检查这个文件满足上传的条件不
    //1、wifi下，的最后修改时间超过了 wifiP
    //2、gprs下，的最后修改时间超过了 gprsP
    @Override
    public boolean enableUpload(File file) {
        boolean wifiGood = false;
        boolean gprsGood = false;

        //1：wifi，2：移动网络
        int netType = S.Network.getNetworkType();

        // A file that no longer exists reports lastModified 0, so its age becomes the full
        // S.Time.getTime() value.
        long fileModifiedTime = file.lastModified();
        LogConfig logConfig = getLogConfig();
        if (netType == 1) {
            if (S.Time.getTime() - fileModifiedTime > logConfig.wifiP) {
                wifiGood = true;
            }
            return wifiGood;
        } else if (netType == 2) {
            // Strictly greater: age 5000 with gprsP 5000 refuses upload, while age 5001 allows it.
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
        return "" + S.Time.getTime() + "_" +
                G.getDeviceId() + ".log.gz";
    }

    //fileName check if is it an encrypt file
    @Override
    public boolean isEncrypt(File file) {
        return file.getName().contains("en.log.gz");
    }

    //check if this file can be deleted according the file modified time
    //检查根据最后修改日期，看这个文件是不是已经过期了
    @Override
    public boolean isNeedToDeleteThisZipFile(File file) {
        LogConfig logConfig = getLogConfig();
        long fileModifiedTime = file.lastModified();
        // Uses zipLogOutOfDate, a separate limit from the zipLogFileTimeDiff that decides
        // compression.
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
            // Parsing or type errors never escape; the caller just sees an unsuccessful upload.
            return false;
        }
    }
}
