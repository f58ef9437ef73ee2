/*
 * Builds one main-list group from JSON: id, order, a header parsed from the "||"-packed name
 * string, and a list of SPU cards loaded with JCLoader. The numeric id then chooses a default
 * button label for the header. Dynamic UI data is attached afterwards through a setter.
 */
package com.fendafen.zzss480.object.json_struct.main_list;

import com.fendafen.zzss480.object.dynamic_ui.DynamicUIData;
import com.fendafen.zzss480.object.json_struct.JsonStruct;
import com.fendafen.zzss480.object.json_struct.brand.SPU;
import com.fendafen.zzss480.utils.net_util.JCLoader;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainGroupStruct extends JsonStruct {

    public static final int GROUP_TYPE_ID1 = 1;
    public static final int GROUP_TYPE_ID2 = 2;
    public static final int GROUP_TYPE_ID3 = 3;

    public String id = "";

    public GroupTitleStruct name;

    public int order = 0;

    public ArrayList<SPU> data = new ArrayList<>();

    public DynamicUIData dynamicUIData;

    public MainGroupStruct(JSONObject jo) {
        super(jo);

        id = getString("id");
        // Passing the current order keeps 0 when the key is absent.
        order = getInt("order", order);
        // The name value is one pipe-joined string, so the string constructor parses it, not the
        // JSON one.
        name = new GroupTitleStruct(getString("name"));

        try {
            // A missing or malformed data array throws a JSONException that is caught and ignored.
            // Cards added before the failure are kept, and the loop stops there.
            JSONArray dataAry = jo.getJSONArray("data");
            for (int i = 0, len = dataAry.length(); i < len; i++) {
                JSONObject json = dataAry.getJSONObject(i);
                SPU block = JCLoader.load(json, SPU.class);
                data.add(block);
            }
        } catch (JSONException e) {
        }

        // The id must be a numeric string, or parseInt throws NumberFormatException out of the
        // constructor. Ids 1 to 3 get a default button label, which is applied only if the name
        // string had no fourth part. Any other number leaves buttString unchanged.
        switch (Integer.parseInt(id)){
            case GROUP_TYPE_ID1:
                name.setDefaultButtString("立即体验");
                break;
            case GROUP_TYPE_ID2:
                name.setDefaultButtString("立即解锁");
                break;
            case GROUP_TYPE_ID3:
                name.setDefaultButtString("立即购买");
                break;
        }
    }

    /**
     * Not set by the constructor, so dynamicUIData stays null until this is called.
     */
    public void setDynamicUIData(DynamicUIData dynamicUIData) {
        this.dynamicUIData = dynamicUIData;
    }
}
