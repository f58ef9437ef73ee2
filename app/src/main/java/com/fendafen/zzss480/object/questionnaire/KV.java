/*
 * Key/value pair read from a JSON object's "k" and "v" fields, used by questions for their x and y
 * axis factors.
 */
package com.fendafen.zzss480.object.questionnaire;

import com.fendafen.zzss480.object.json_struct.JsonStruct;

import org.json.JSONObject;

public class KV extends JsonStruct {
    public String k;
    public String v;

    public KV(JSONObject jsonObject) {
        super(jsonObject);
        k = getString("k");
        v = getString("v");
    }
}
