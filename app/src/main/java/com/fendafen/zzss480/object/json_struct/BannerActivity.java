/*
 * Banner entry whose name, pic and link are read from the given JSONObject through the inherited
 * getString.
 */
package com.fendafen.zzss480.object.json_struct;

import org.json.JSONObject;

public class BannerActivity extends JsonStruct {
	public String name = "";
	public String pic = "";
	public String link = "";

	public BannerActivity(JSONObject jsonObject) {
		super(jsonObject);

		// The "" field initialisers run first and are then replaced by what getString returns.
		name = getString("name");
		pic = getString("pic");
		link = getString("link");
	}
}
