/*
 * Holds one article dimension as a key and a value plus two DimenOpt lists, both starting empty
 * rather than null; getNameMap returns null.
 */
package com.fendafen.zzss480.object.json_struct.article_detail;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ArticleDimen implements JsonBean {
    public String key;
    public String value;
    public List<DimenOpt> dimenOpts = new ArrayList<>();
    public List<DimenOpt> opts = new ArrayList<>();
	@Override
	public Map<String, String> getNameMap() {
		return null;
	}
}
