/*
 * Reads one banner entry from a JSONObject into public fields through the null-tolerant getters of
 * JsonStruct. Missing text keys become "", and missing etime or adv keep their initial values.
 */
package com.fendafen.zzss480.object.json_struct;

import org.json.JSONObject;

public class BannerItem extends JsonStruct {

	public BannerItem(JSONObject jsonObject) {
		super(jsonObject);
		// Every getter reads mJsonObject, so a null object must stop here; the fields then keep
		// their declared defaults.
		if (jsonObject == null) {
			return;
		}
		id = getString("id");
		name = getString("name");
		action = getString("action");
		imgURL = getString("imgURL");
		type = getString("type");
		gid = getString("gid");
		// Passing the current field as the default keeps 0 when the key is missing or not numeric.
		etime = getLong("etime", etime);
		spusid = getString("spusid");
		ext = getString("ext");
		articleId = getString("articleId");
		miniProgramId = getString("miniProgramId");
		bid = getString("bid");
		adv = getInt("adv", adv);
	}

	public String id = "";
	public String name = "";
	public String action = "";
	public String imgURL = "";
	public String type = "";
	public long etime = 0;
	public String gid = "";
	public String spusid = "";
	public String ext = "";
	public String articleId = "";
	/**
	 * No initializer: null only when the JSONObject is null; otherwise getString yields "" for a
	 * missing key. bid behaves the same way.
	 */
	public String miniProgramId;
	public String bid;
	public int adv = 0;

}
