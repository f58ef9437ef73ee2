/*
 * Reads an SKU option's key, value and pvalue from a JSONObject; getNameMap returns null.
 */
package com.fendafen.zzss480.object.json_struct.article_detail;

import com.fendafen.zzss480.object.json_struct.JsonBean;
import com.fendafen.zzss480.object.json_struct.JsonStruct;

import java.util.Map;

import org.json.JSONObject;

public class SKUOpt extends JsonStruct implements JsonBean {
    public String key = "";
    public String value = "";
    public String pvalue = "";
    public SKUOpt(JSONObject json) {
        super(json);
        // Called without a fallback, so a missing key gives whatever getString returns, not
        // necessarily "".
        key = getString("key");
        value = getString("value");
        pvalue = getString("pvalue");
    }

	@Override
	public Map<String, String> getNameMap() {
		return null;
	}
}
