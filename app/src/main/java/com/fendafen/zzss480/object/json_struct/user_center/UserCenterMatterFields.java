/*
 * Wraps the fields object of a user-center item, reading four strings and a point list from it
 * through JsonStruct getters.
 */
package com.fendafen.zzss480.object.json_struct.user_center;

import com.fendafen.zzss480.object.json_struct.JsonStruct;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserCenterMatterFields extends JsonStruct {

    /**
     * These initializers run after super(o) returns and before the constructor body, so getString
     * already sees the object passed in.
     */
    public String sub = getString("sub");
    public String auth = getString("auth");
    public String mno = getString("mno");
    public String mbh = getString("mbh");
    public List<String> point = new ArrayList<>();

    public UserCenterMatterFields(JSONObject o) {
        super(o);

        JSONArray jsonArray = getJSONArray("point");
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    point.add(jsonArray.get(i).toString());
                } catch (JSONException e) {
                }
            }
        }
    }
}
