/*
 * Reads an article id and amount from a JSONObject through JsonStruct getters, with amount falling
 * back to its initial 0.
 */
package com.fendafen.zzss480.object.json_struct.article_detail;

import com.fendafen.zzss480.object.json_struct.JsonStruct;

import org.json.JSONObject;

public class ArticleAmountStruct extends JsonStruct {
    public String aid = "";
    public int amount = 0;
	public ArticleAmountStruct(JSONObject json) {
		super(json);
        aid = getString("aid");
        amount = getInt("amount", amount);
	}

}
