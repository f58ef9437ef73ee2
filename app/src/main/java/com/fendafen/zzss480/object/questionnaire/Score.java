/*
 * Per-factor score pair read from "total" and "am", each falling back to 0; Stat keeps one Score
 * per factor key.
 */
package com.fendafen.zzss480.object.questionnaire;

import com.fendafen.zzss480.object.json_struct.JsonStruct;

import org.json.JSONObject;

public class Score extends JsonStruct {
    public long total = 0;      // 总分
    public long am = 0;      // 平均分

    public Score(JSONObject jsonObject) {
        super(jsonObject);
        total = getLong("total", 0);
        am = getLong("am", am);
    }
}
