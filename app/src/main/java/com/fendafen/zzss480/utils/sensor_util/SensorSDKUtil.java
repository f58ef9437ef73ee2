/*
 * track reads its varargs by position: event key, current page, current page class id, next page
 * and next page class id. Pages missing from the call default to null and class ids to "0".
 */
package com.fendafen.zzss480.utils.sensor_util;

import com.fendafen.zzss480.global.S;

/**
 * @description 神策sdk工具类
 */
public class SensorSDKUtil {

    //神策埋点接口
    public void track(String... keysAndValues) {
        // When S.record is not yet set, this call only starts initialization and returns, so its
        // arguments are ignored.
        if (S.record == null) {
            S.recordIni();
            return;
        }
        try {
            int len = keysAndValues.length;
            if (len == 0) {
                return;
            }
            String key = keysAndValues[0];

            // Trailing values may be omitted. For example, track("a", "b") gives currentPage "b"
            // with currentPageClassId "0" and nextPage null.
            String currentPage = null, currentPageClassId = "0";
            if (len > 1) {
                currentPage = keysAndValues[1];
            }
            if (len > 2) {
                currentPageClassId = keysAndValues[2];
            }

            String nextPage = null, nextPageClassId = "0";
            if (len > 3) {
                nextPage = keysAndValues[3];
            }
            if (len > 4) {
                nextPageClassId = keysAndValues[4];
            }
        } catch (Exception e) {
        }
    }

    //神策绑定设备的信息  废弃
    public static void bindDeviceInfoToSensor() {
    }

    //神策绑定用户的信息 废弃
    public static void bindLoginInfoToSensor() {
    }
}
