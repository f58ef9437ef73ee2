/*
 * Holds process-wide static state: the device imei, the user uid, target_fp_index and two on/off
 * flags. It also holds JsonPaySite, which keeps a site list parsed from a saved JSON string.
 */
package com.fendafen.zzss480.entity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataContainer {

	public static String imei;
	public static String uid = "";
	public static int target_fp_index;

	public static boolean isBrandShakeOn = false;
	public static boolean isBrandSoundOn = false;

	private DataContainer() {
	}

	/**
	 * 支付点（自提点）列表，从保存的站点信息（G.getSiteInfo()，形如 {"msg":[...]}）读入。
	 * 站点信息为空或无法解析时列表为空，getCount() 为 0。
	 */
	public static class JsonPaySite {
		private static JSONArray sites = new JSONArray();

		public static void loadJsonObject(String json) {
			// The list is reset before parsing, so a failed or empty load clears the sites from
			// any earlier load instead of keeping them.
			sites = new JSONArray();
			if (json == null || json.length() == 0) {
				return;
			}
			try {
				JSONArray array = new JSONObject(json).optJSONArray("msg");
				if (array != null) {
					sites = array;
				}
			} catch (JSONException ignored) {
			}
		}

		public static int getCount() {
			return sites.length();
		}
	}

}
