/*
 * Holds a machine's id, number, name, address, traffic note, coordinates, count and distance, read
 * from a JSONObject in the constructor through JsonStruct getters.
 */
package com.fendafen.zzss480.object.json_struct.article_detail;

import com.fendafen.zzss480.object.json_struct.JsonStruct;

import org.json.JSONObject;

public class BusinessMachineStruct extends JsonStruct {
    public String id = "";
    public String machineNo = "";
    public String name = "";
    public String address = "";
    public String traffic = "";
    public double longitude = 0;
    public double latitude = 0;
	public int count = 0;
	public long distance = 0;

	public BusinessMachineStruct(JSONObject json) {
		super(json);
        // Each getter's fallback equals the field's initial value, so a missing key leaves strings
        // at "" and numbers at 0.
        id = getString("id", "");
        machineNo = getString("machineNo", machineNo);
        name = getString("name", name);
        address = getString("address", address);
        traffic = getString("traffic", traffic);
        longitude = getDouble("longitude", longitude);
        latitude = getDouble("latitude", latitude);
		count = getInt("count", count);
		distance = getLong("distance", distance);
	}


}
