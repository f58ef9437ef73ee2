/*
 * Log upload settings read from a JSONObject: a target platform and version, upload, retention and
 * scan periods in hours, upload and encryption flags and a blacklist split from one string.
 * Numeric keys that are missing or malformed keep their initial values.
 */
package com.fendafen.zzss480.object.json_struct;

import org.json.JSONObject;

public class LogRecord extends JsonStruct
{
    /**
     * Replaced by getString's result whenever the JSONObject is non-null.
     */
    public String pId = "000";
    public int sys = 0;
    /**
     * 与线上版本一样即需要推送日志的版本
     */
    public int cversion = 0;
	/**
	 * 日志推送周期 单位：h
	 */
	public float period = 8;
	/**
	 * 未验证wifi状态下的日志推送周期 单位：h
	 */
	public float wifiP = 4;
	/**
	 * 文件扫描周期 单位：h
	 */
	public float cache = 2;
	/**
	 * 日志本地保留周期 单位：h
	 */
	public float expireP = 24 * 7;
	/**
	 * 黑名单，需要手动日志上传
	 */
    public String[] blackString = null;
    /**
     * 日志系列需要上传吗(默认值true)
     */
    public boolean up = true;
    /**
     *  日志系列需要加密吗(默认值false)
     */
    public boolean encry = false;

    public LogRecord(JSONObject jsonObject)
    {
        super(jsonObject);

        if(jsonObject == null)
            return;

        pId = getString("pId");
        sys = getInt("sys",sys);
        cversion = getInt("cversion",cversion);
        // getDouble then a float cast; with no "period" key it stays 8.
        period = (float) getDouble("period", period);
        wifiP = (float) getDouble("wifiP", wifiP);
        cache = (float) getDouble("cache", cache);
        // Default 24 * 7 = 168 hours.
        expireP = (float) getDouble("expireP", expireP);
        up = getBoolean("up",up);
        encry = getBoolean("encry", encry);

		String items = getString("black");
        // The "black" value is split on "&", so "a&b" gives ["a", "b"].
        blackString = items.split("&");

    }

	/**
	 * Platform values 0, 1 and 2; nothing in this class compares sys with them.
	 */
	public static final int SYSTEM_ALL = 0;
	public static final int SYSTEM_ANDROID = 1;
	public static final int SYSTEM_IOS = 2;

}
