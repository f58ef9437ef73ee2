/*
 * Builds a location-based banner from a JSONObject: link and jump fields such as type, gid, ext
 * and action, plus a list of machines. Each entry of the "machines" array becomes a Machine, which
 * reads its own id, number and name through the same JsonStruct getters.
 */
package com.fendafen.zzss480.object.json_struct;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LBSObject extends JsonStruct {
    public String id = "";
    public String name = "";
    public String banner = "";
    public String link = "";
    public ArrayList<Machine> machines = new ArrayList<Machine>();
    public String type = "";
    public String gid = "";
    public String spusid = "";
    public String ext = "";
    public String miniProgramId;
    public int adv = 0;
    public String action;

    public LBSObject(JSONObject jsonObject) {
        super(jsonObject);

        // With a null object every field keeps its initial value and machines stays empty.
        if (jsonObject == null) {
            return;
        }
        id = getString("id");
        name = getString("name");
        banner = getString("banner");
        link = getString("link");
        type = getString("type");
        gid = getString("gid");
        spusid = getString("spusid");
        ext = getString("ext");
        miniProgramId = getString("miniProgramId");
        action =getString("action");
        adv = getInt("adv",adv);

        //轮播机器
        JSONArray array = getJSONArray("machines");
        // A missing or non-array "machines" key gives null, so the list stays empty.
        if (array != null) {
            int length = array.length();
            for (int i = 0; i < length; i++) {
                // An entry that is not a JSON object throws and is skipped, so machines can hold
                // fewer items than the array; for example a three-entry array with one string
                // gives two machines.
                try {// 容错数据
                    machines.add(new Machine(array.getJSONObject(i)));
                } catch (JSONException e) {
                }
            }

        }
    }

    /**
     * Non-static inner class, so it can only be created with an enclosing LBSObject, as the loop
     * above does.
     */
    public class Machine extends JsonStruct {
        
        /**
         * Reads from its own JSONObject, not the banner's; its id and name fields hide the outer
         * fields of the same names inside this class.
         */
        public Machine(JSONObject jsonObject) {
            super(jsonObject);

            id = getString("id");
            machineNo = getString("machineNo");
            name = getString("name");

        }

        public String id = "";
        public String machineNo = "";
        public String name = "";
    }

}
