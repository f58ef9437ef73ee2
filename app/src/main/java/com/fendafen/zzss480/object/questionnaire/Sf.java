/*
 * Slider entry for a question, reading the id, name, left and right strings from its JSON object;
 * QuestionDetail keeps these in sfs.
 */
package com.fendafen.zzss480.object.questionnaire;

import com.fendafen.zzss480.object.json_struct.JsonStruct;

import org.json.JSONObject;

public class Sf extends JsonStruct {
    public String id;
    public String name;
    public long now;
    public String left;
    public String right;
    public String max;

    public Sf(JSONObject jsonObject) {
        super(jsonObject);
        id = getString("id");
        name = getString("name");
        left = getString("left");
        right = getString("right");
    }
}
