/*
 * Builds one user-center item from a JSONObject by handing it to JsonStruct, then reading each key
 * through the inherited getters. The pics array is copied element by element as strings. The
 * fields key is wrapped in a UserCenterMatterFields, and time is read with 0 passed as the
 * default. isCommentView is never read from the JSON and stays true unless a caller changes it.
 */
package com.fendafen.zzss480.object.json_struct.user_center;

import com.fendafen.zzss480.object.json_struct.JsonStruct;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserCenterMatter extends JsonStruct {

    public UserCenterMatterFields fields;
    public boolean isCommentView = true;
    public long time;
    public String title;
    public String type;
    public String action;
    public String tid;
    public String text;
    public String thumb;
    public String link;
    public String barcode;
    public List<String> pics = new ArrayList<>();

    public UserCenterMatter(JSONObject o) {
        super(o);

        title = getString("title");
        text = getString("text");
        thumb = getString("thumb");
        barcode = getString("barcode");

        JSONArray jsonArray = getJSONArray("pics");
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    // An element for which get throws JSONException, such as a JSON null, is
                    // skipped, so pics can end up shorter than the array.
                    pics.add(jsonArray.get(i).toString());
                } catch (JSONException e) {
                }
            }
        }

        type = getString("type");
        action = getString("action");
        tid = getString("tid");
        link = getString("link");
        fields = new UserCenterMatterFields(getJSONObject("fields"));
        time = getLong("time", 0);
    }
}
