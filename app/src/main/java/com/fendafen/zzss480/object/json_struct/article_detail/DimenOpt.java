/*
 * Holds one dimension option as a key-value string pair, both empty by default; getNameMap returns
 * null.
 */
package com.fendafen.zzss480.object.json_struct.article_detail;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.Map;

public class DimenOpt implements JsonBean {
    public String key = "";
    public String value = "";
	@Override
	public Map<String, String> getNameMap() {
		return null;
	}
}
