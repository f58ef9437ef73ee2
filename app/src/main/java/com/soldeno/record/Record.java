/*
 * Filters analytics events by operation code and hands each one to a RecordControler under one of
 * five protocol ids. The constructor reads the distribution channel from manifest metadata and may
 * stop there. Otherwise it builds the controller, loads per-protocol log settings and a blacklist
 * from Static.LOG_CONFIG, and fills the allowed-code list from a string-array resource. Each
 * recording method checks that the controller exists, rejects blacklisted codes and usually
 * requires the code in the allowed list. It then builds custom parameters and a point string with
 * a protocol generator and passes both to the controller. Exceptions inside each recording step
 * are caught and dropped.
 */
package com.soldeno.record;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.soldeno.record.zzss_record_point.ZZSSRecordPointProtocol101;
import com.soldeno.record.zzss_record_point.ZZSSRecordPointProtocol102;
import com.soldeno.record.zzss_record_point.ZZSSRecordPointProtocol103;
import com.soldeno.record.zzss_record_point.ZZSSRecordPointProtocol201;
import com.soldeno.record.zzss_record_point.ZZSSRecordPointProtocol202;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.Static;
import com.fendafen.zzss480.misc.ZZSSApp;
import com.fendafen.zzss480.object.json_struct.LogRecord;
import com.fendafen.zzss480.utils.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Record {
    /**
     * Protocol ids; RecordControler uses them both as log-manager map keys and as suffixes of the
     * log directories.
     */
    static final String PROTOCOL_101 = "101";
    static final String PROTOCOL_102 = "102";
    static final String PROTOCOL_103 = "103";
    static final String PROTOCOL_201 = "201";
    static final String PROTOCOL_202 = "202";

    /**
     * Stays null when the constructor returns early, and every recording method then returns
     * without recording anything.
     */
    private RecordControler recordControler;
    public Record(String recordDir) {

        // Default used when the metadata key is missing or empty or the package lookup fails;
        // underscores are stripped from a found value, so "2_07" becomes "207".
        String channel = "200";
        try {
            ApplicationInfo appInfo = ZZSSApp.getInstance().getPackageManager()
                    .getApplicationInfo(ZZSSApp.getInstance().getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo.metaData != null) {
                if (!TextUtils.isEmpty(appInfo.metaData.getString("Distribution_CHANNEL"))) {
                    channel = appInfo.metaData.getString("Distribution_CHANNEL").replace("_", "");
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
        }

        // For this one channel with app_view_model set to "1", the object is left without a
        // controller, log config or allowed codes; the list fields still exist because field
        // initialisers run before the constructor body.
        if (channel.equals("207") && "1".equals(G.getS("app_view_model"))) {
            return;
        }
        //日志记录管理控制器（封装对日志管理器的一些操作）
        recordControler = new RecordControler(recordDir);
        // Must run after the controller is created, since it returns immediately while
        // recordControler is null.
        iniRecordConfig();
        // Codes missing from this resource list are dropped by every recording method except
        // rec101InWeb.
        operateCodeList.addAll(Arrays.asList(G.getContext().getResources().getStringArray(R.array.recordCodeList)));
    }

    // 各个协议的埋点数据生成器
    private final ZZSSRecordPointProtocol101 zzssRecordPointProtocol101 = new ZZSSRecordPointProtocol101();
    private final ZZSSRecordPointProtocol102 zzssRecordPointProtocol102 = new ZZSSRecordPointProtocol102();
    private final ZZSSRecordPointProtocol103 zzssRecordPointProtocol103 = new ZZSSRecordPointProtocol103();
    private final ZZSSRecordPointProtocol201 zzssRecordPointProtocol201 = new ZZSSRecordPointProtocol201();
    private final ZZSSRecordPointProtocol202 zzssRecordPointProtocol202 = new ZZSSRecordPointProtocol202();
    private final ArrayList<String> operateCodeList = new ArrayList<>();
    /**
     * Codes that are always rejected, merged from every protocol entry of the log config.
     */
    private final ArrayList<String> blackOperateCodeList = new ArrayList<>();

    /**
     * Exact, case-sensitive match by linear scan; a null or empty str is reported as absent, so an
     * empty operation code is never blacklisted and always fails the allowed-list check.
     */
    private boolean checkStringInArrayList(String str, ArrayList<String> arrayList) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        for (String string : arrayList) {
            if (str.equals(string))
                return true;
        }
        return false;
    }

    /**
     * Creates one log manager per entry of the JSON array in Static.LOG_CONFIG and collects each
     * entry's blacklisted codes; a JSONException stops the loop at that entry, keeping the
     * managers and codes gathered so far.
     */
    private void iniRecordConfig() {
        if (recordControler == null)
            return;
        try {
            JSONArray jsonArray = new JSONArray(Static.LOG_CONFIG);
            int length;
            if ((length = jsonArray.length()) > 0) {
                for (int i = 0; i < length; i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    LogRecord logRecord = new LogRecord(jsonObject);
                    // A later entry with the same pId replaces the earlier manager, because
                    // createLogManager stops and removes the existing one; the cache value is
                    // scaled by 1024 * 1024, so 2 gives 2,097,152, the same limit the controller
                    // uses by default.
                    recordControler.createLogManager(logRecord.pId,
                            logRecord.up,
                            logRecord.encry,
                            logRecord.period,
                            logRecord.wifiP,
                            (long) (logRecord.cache * 1f * 1024 * 1024),
                            logRecord.expireP
                    );
                    for (String string : logRecord.blackString) {
                        // 已经存在了，就不加了
                        if (Util.checkStringInArrayList(string, blackOperateCodeList))
                            continue;
                        blackOperateCodeList.add(string);
                    }
                }
            }
        } catch (JSONException ignore) {
        }
    }

    /**
     * The blacklist is checked before the allowed list, so a code in both is rejected; parameters
     * and the point string both come from the 101 generator and go to the 101 manager.
     */
    public void rec101(String operateCode, String enterTime, String operateType, String otherParams, String exitTime) {
        if (recordControler == null)
            return;
        if (checkStringInArrayList(operateCode, blackOperateCodeList)) {
            return;
        }
        if (!checkStringInArrayList(operateCode, operateCodeList))
            return;
        try {
            HashMap<String, String> customParams = zzssRecordPointProtocol101.getCustomParams(operateCode, operateType, otherParams);
            String points = zzssRecordPointProtocol101.record(operateCode, enterTime, operateType, otherParams, exitTime);
            recordControler.record(customParams, points, Record.PROTOCOL_101, operateCode);
        } catch (Exception ignore) {
        }
    }

    /**
     * Same as rec101 but without the allowed-list check, so any code not blacklisted, including an
     * empty one, is recorded.
     */
    public void rec101InWeb(String operateCode, String enterTime, String operateType, String otherParams, String exitTime) {
        if (recordControler == null)
            return;
        if (checkStringInArrayList(operateCode, blackOperateCodeList)) {
            return;
        }
        try {
            HashMap<String, String> customParams = zzssRecordPointProtocol101.getCustomParams(operateCode, operateType, otherParams);
            String points = zzssRecordPointProtocol101.record(operateCode, enterTime, operateType, otherParams, exitTime);
            recordControler.record(customParams, points, Record.PROTOCOL_101, operateCode);
        } catch (Exception ignore) {
        }
    }

    /**
     * Custom parameters still come from the 101 generator; only the point string generator and the
     * target protocol differ from rec101.
     */
    public void rec102(String operateCode, String enterTime, String operateType, String otherParams, String exitTime) {
        if (recordControler == null)
            return;
        if (checkStringInArrayList(operateCode, blackOperateCodeList)) {
            return;
        }
        if (!checkStringInArrayList(operateCode, operateCodeList))
            return;
        try {
            HashMap<String, String> customParams = zzssRecordPointProtocol101.getCustomParams(operateCode, operateType, otherParams);
            String points = zzssRecordPointProtocol102.record(operateCode, enterTime, operateType, otherParams, exitTime);
            recordControler.record(customParams, points, Record.PROTOCOL_102, operateCode);
        } catch (Exception ignore) {
        }
    }

    /**
     * Follows the rec102 pattern with the 103 generator and protocol.
     */
    public void rec103(String operateCode, String enterTime, String operateType, String otherParams, String exitTime) {
        if (recordControler == null)
            return;
        if (checkStringInArrayList(operateCode, blackOperateCodeList)) {
            return;
        }
        if (!checkStringInArrayList(operateCode, operateCodeList))
            return;
        try {
            HashMap<String, String> customParams = zzssRecordPointProtocol101.getCustomParams(operateCode, operateType, otherParams);
            String points = zzssRecordPointProtocol103.record(operateCode, enterTime, operateType, otherParams, exitTime);
            recordControler.record(customParams, points, Record.PROTOCOL_103, operateCode);
        } catch (Exception ignore) {
        }
    }

    /**
     * Takes one value instead of times and type, so custom parameters are built with an empty type
     * and empty extra params.
     */
    public void rec201(String operateCode, String recordValue) {
        if (recordControler == null)
            return;
        if (checkStringInArrayList(operateCode, blackOperateCodeList)) {
            return;
        }
        if (!checkStringInArrayList(operateCode, operateCodeList))
            return;
        try {
            HashMap<String, String> customParams = zzssRecordPointProtocol101.getCustomParams(operateCode, "", "");
            String points = zzssRecordPointProtocol201.record(operateCode, recordValue);
            recordControler.record(customParams, points, Record.PROTOCOL_201, operateCode);
        } catch (Exception ignore) {
        }
    }

    /**
     * Same shape as rec201, routed to the 202 generator and protocol.
     */
    public void rec202(String operateCode, String recordValue) {
        if (recordControler == null)
            return;
        if (checkStringInArrayList(operateCode, blackOperateCodeList)) {
            return;
        }
        if (!checkStringInArrayList(operateCode, operateCodeList))
            return;
        try {
            HashMap<String, String> customParams = zzssRecordPointProtocol101.getCustomParams(operateCode, "", "");
            String points = zzssRecordPointProtocol202.record(operateCode, recordValue);
            recordControler.record(customParams, points, Record.PROTOCOL_202, operateCode);
        } catch (Exception ignore) {
        }
    }

    /**
     * Saves how long a page stayed open, in milliseconds, as a 202 result about objectId, with
     * relateId as the related object.
     */
    public void recordDuration(String operateCode, String objectId, String relateId, long duration) {
        if (recordControler == null)
            return;
        if (checkStringInArrayList(operateCode, blackOperateCodeList)) {
            return;
        }
        if (!checkStringInArrayList(operateCode, operateCodeList))
            return;
        try {
            HashMap<String, String> customParams = zzssRecordPointProtocol101.getCustomParams(operateCode, "", "");
            // The duration is passed as its decimal string, so 1500 becomes "1500", followed by
            // the object and related ids.
            String points = zzssRecordPointProtocol202.record(operateCode, String.valueOf(duration), objectId, relateId);
            recordControler.record(customParams, points, Record.PROTOCOL_202, operateCode);
        } catch (Exception ignore) {
        }
    }

    /**
     * Spreads positional arguments over the five fields of the fixed-arity overload, with missing
     * trailing ones left empty; ("A1", "t0") records code A1 with enter time t0 and empty type,
     * params and exit time.
     */
    public void rec101(String... args) {
        // When the shared instance is not ready, this triggers its initialisation and drops the
        // current event instead of recording it.
        if (S.record == null) {
            S.recordIni();
            return;
        }
        String operateCode = "";
        String enterTime = "";
        String operateType = "";
        String otherParams = "";
        String exitTime = "";
        try {
            int length;
            if ((length = args.length) == 0)
                return;
            if (length > 0)
                operateCode = args[0];
            if (length > 1)
                enterTime = args[1];
            if (length > 2)
                operateType = args[2];
            if (length > 3)
                otherParams = args[3];
            if (length > 4)
                exitTime = args[4];
            // Resolves to the five-String overload, because Java prefers a fixed-arity match over
            // varargs, so this is not a recursive call.
            rec101(operateCode, enterTime, operateType, otherParams, exitTime);
        } catch (Exception ignore) {
        }
    }

    /**
     * Unlike rec101(String...), this does not check S.record; the code is read directly from
     * args[0], and a call with no arguments returns at once.
     */
    public void rec102(String... args) {
        String enterTime = "";
        String operateType = "";
        String otherParams = "";
        String exitTime = "";
        try {
            int length;
            if ((length = args.length) == 0)
                return;
            if (length > 1)
                enterTime = args[1];
            if (length > 2)
                operateType = args[2];
            if (length > 3)
                otherParams = args[3];
            if (length > 4)
                exitTime = args[4];

            rec102(args[0], enterTime, operateType, otherParams, exitTime);
        } catch (Exception ignore) {
        }
    }
}
