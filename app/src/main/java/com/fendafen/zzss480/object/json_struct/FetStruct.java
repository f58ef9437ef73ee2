/*
 * Builds a record from a JSONObject, holding text fields, coordinates, a count and a distance. Two
 * records are treated as equal by isFet when their machineNo strings are equal.
 */
package com.fendafen.zzss480.object.json_struct;

import org.json.JSONObject;

public class FetStruct extends JsonStruct {

    public String id = "";
    public String machineNo = "";
    public String name = "";
    public String address = "";
    public String traffic = "";
    public String cityId = "";

    public double longitude = Float.MIN_VALUE;  //经度
    public double latitude = Float.MIN_VALUE;  //纬度

    public int count = 0;

    public float distance = 0;

    public FetStruct(JSONObject jsonObject) {
        super(jsonObject);
        // With a null object every field keeps its initial value, so machineNo stays "".
        if (jsonObject == null) {
            return;
        }

        id = getString("id");
        machineNo = getString("machineNo");
        name = getString("name");
        address = getString("address");
        traffic = getString("traffic");
        cityId = getString("cityId");

        // Each numeric read passes the field's current initial value as the second argument.
        longitude = getDouble("longitude", longitude);
        latitude = getDouble("latitude", latitude);

        count = getInt("count", count);

        distance = getFloat("distance", distance);

    }

    public boolean isFet(FetStruct fetStruct) {
        // Throws NullPointerException if fetStruct is null. Two records built from null JSON both
        // have machineNo "" and so match.
        return machineNo.equals(fetStruct.machineNo);
    }

}
