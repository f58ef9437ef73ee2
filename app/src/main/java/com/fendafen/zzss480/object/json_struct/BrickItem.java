/*
 * Builds one brick tile from a JSONObject, storing the caller's bindType and reading id, name,
 * image, remark text, two prices and an end time. Several JSON keys differ from the field names,
 * and grade, rGrade and hideNew are never read here.
 */
package com.fendafen.zzss480.object.json_struct;

import org.json.JSONObject;

public class BrickItem extends JsonStruct
{
    public String id = "";
    /**
     * Stays -1 when the JSONObject is null, because the guard below returns before bindType is
     * assigned.
     */
    public int bindType = -1;
    public String img = "";
    public String name = "";
    public String subText = "";
    public double price = 0;
    public double rPrice = 0;
    public float grade = 0;
    public float rGrade = 0;
    public long eTime = 0;
    public boolean hideNew = true;//是否需要隐藏‘新品’标签

    public BrickItem(JSONObject jsonObject , int bindType)
    {
        super(jsonObject);

        if(jsonObject == null)
            return;

        this.bindType = bindType;

        id = getString("id");
        name = getString("name");
        // The JSON key "pic" fills img, and "remark" fills subText on the next line.
        img = getString("pic");
        subText = getString("remark");
        // getDouble keeps the current 0 when the key is missing, null or not numeric.
        price = getDouble("price",price);
        rPrice = getDouble("rPrice",rPrice);
        eTime = getLong("etime",eTime);

    }


}
