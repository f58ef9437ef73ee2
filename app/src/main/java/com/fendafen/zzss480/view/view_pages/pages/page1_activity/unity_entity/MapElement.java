/*
 * Turns one map element JSON object into typed fields: the GPS type and coordinates, the schedule
 * id and type, the image info nested under schedule, and the top-level id, action and target. All
 * parsing happens in the constructor, which reads from the object handed to the JsonStruct
 * superclass. The nested classes only hold values. Missing objects or keys are passed on to
 * JsonObjUtil without any check here.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.unity_entity;

import com.fendafen.zzss480.object.json_struct.JsonStruct;
import com.fendafen.zzss480.utils.json_util.JsonObjUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MapElement extends JsonStruct {
    public MapSchedule schedule = new MapSchedule();
    public MapGPS gps = new MapGPS();
    /**
     * 图片信息存储
     */
    public MapMould mould = new MapMould();
    public ArrayList<MapParam> param = new ArrayList<>();
    /**
     * This field initializer runs right after super(jsonObj) returns and before the constructor
     * body, so the object passed in is already available to getString.
     */
    public String id = getString("id");
    public String target;
    public String action;
    public MapElement(JSONObject jsonObj) {
        super(jsonObj);
        JSONObject jsonObject_gps = getJSONObject("gps");
        gps.type = JsonObjUtil.getString(jsonObject_gps, "type");

        // Coordinates are read as [longitude, latitude] in that order. For example, [116.4, 39.9]
        // gives longitude 116.4 and latitude 39.9. If the array is absent or its length is not 2,
        // both stay at 0.0.
        JSONArray jsonArray = JsonObjUtil.getJSONArray(jsonObject_gps, "coordinates");
        if(jsonArray != null && jsonArray.length() == 2){
            try {
                gps.longitude = jsonArray.getDouble(0);
                gps.latitude = jsonArray.getDouble(1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        JSONObject jsonObject_schedule = getJSONObject("schedule");
        schedule.id = JsonObjUtil.getString(jsonObject_schedule, "id");
        schedule.type = JsonObjUtil.getString(jsonObject_schedule, "type");
        // The mould object is read from inside schedule, not from the top level, and its values
        // are copied into the top-level mould field.
        JSONObject jsonObject_mould = JsonObjUtil.getJSONObject(jsonObject_schedule, "mould");
        mould.identi = JsonObjUtil.getString(jsonObject_mould, "identi");
        mould.name = JsonObjUtil.getString(jsonObject_mould, "name");
        mould.thumb = JsonObjUtil.getString(jsonObject_mould, "thumb");
        mould.pic = JsonObjUtil.getString(jsonObject_mould, "pic");
        mould.thereD = JsonObjUtil.getString(jsonObject_mould, "thereD");
        action = getString("action");
        target = getString("target");
    }
    public class MapSchedule {
        public String id;
        public String type;
        public MapMould mould;
    }
    public class MapGPS {
        public String type;
        public double longitude;
        public double latitude;
    }
    public class MapMould {
        public String identi;
        public String name;
        public String thumb;
        public String pic;
        public String thereD;
    }
    public class MapParam {
        public String label;
        public String text;
    }
}
