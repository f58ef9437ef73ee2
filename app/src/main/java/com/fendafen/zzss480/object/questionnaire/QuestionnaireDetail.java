/*
 * Header data for a whole questionnaire: descriptive text and media, first, max, the stime and
 * etime longs, the gift list and the finished flag. The numeric fields fall back to 0 and finished
 * falls back to false.
 */
package com.fendafen.zzss480.object.questionnaire;

import com.fendafen.zzss480.object.json_struct.JsonStruct;
import com.fendafen.zzss480.utils.net_util.JCLoader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuestionnaireDetail extends JsonStruct {
    public String id;
    public String name;
    public String sub;
    public String pic;
    public String video;
    public String content;
    public String mem;
    public String first;
    public int max;
    public long stime;
    public long etime;
    public List<Reward> gifts;
    public boolean finished;

    public QuestionnaireDetail(JSONObject jsonObject) {
        super(jsonObject);
        id = getString("id");
        name = getString("name");
        sub = getString("sub");
        pic = getString("pic");
        video = getString("video");
        content = getString("content");
        mem = getString("mem");
        first = getString("first");
        max = getInt("max", 0);
        stime = getLong("stime", 0);
        etime = getLong("etime", 0);

        // Each gifts element is converted to a Reward by JCLoader.load. A non-object element stops
        // the loop but keeps the gifts already added, and gifts is never null.
        gifts = new ArrayList<>();
        JSONArray arr = getJSONArray("gifts");
        if (arr != null) {
            try {
                for (int i = 0; i < arr.length(); i++) {
                    JSONObject item = arr.getJSONObject(i);
                    Reward data = JCLoader.load(item, Reward.class);
                    gifts.add(data);
                }
            } catch (JSONException ignored) {
            }
        }
        finished = getBoolean("finished", false);
    }
}
