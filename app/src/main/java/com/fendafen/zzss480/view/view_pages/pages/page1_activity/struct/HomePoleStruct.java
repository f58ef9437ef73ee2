/*
 * Vending-machine record from the home page that can be turned into a Fet or a RetailFet. Both
 * conversions copy the same fields: id and name fall back between the plain and the m-prefixed
 * fields, location and distance are copied as is, and no, thumb, machineDesc and notice are copied
 * only when non-empty. Both conversions also default this object's own category to "s" when it is
 * empty.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct;

import android.text.TextUtils;

import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.object.entity.RetailFet;
import com.fendafen.zzss480.object.json_struct.CityStruct;
import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.Map;

/**
 * 售卖机bean
 **/
public class HomePoleStruct implements JsonBean {
    public String id = "";
    public String no = "";
    public String machineNo = "";
    public String name = "";
    public double longitude = 0;
    public double latitude = 0;
    public String category = "";
    public String thumb = "";
    public String landmark = "";
    public String cid = "";
    public String address = "";
    public String machineDesc = "";
    /**
     * Nested records start as new objects, so reading gps or city needs no null check unless the
     * loader replaces them.
     */
    public Gps gps = new Gps();
    public CityStruct city = new CityStruct();
    public long distance;

    public String mid = "";

    public String mname = "";

    public int status;

    public int count;

    /**
     * Unlike the other strings here, desc has no default and stays null when unset.
     */
    public String desc;

    public String notice = "";

    /**
     * 售卖机是否为零售类型（category 为 "s"）
     */
    public boolean isRetailFet() {
        // Only the exact value "s" counts; an empty category is false here until toFet or
        // toRetailFet sets it to "s".
        return category.equals("s");
    }

    /**
     * Takes id from mid when id is empty and from id when mid is empty; for id "" and mid "m1" the
     * Fet gets "m1". Names fall back the same way between name and mname.
     */
    public Fet toFet() {
        Fet fet = new Fet();
        if (TextUtils.isEmpty(id)) {
            fet.id = mid;
        }
        if (TextUtils.isEmpty(mid)) {
            fet.id = id;
        }
        if (TextUtils.isEmpty(name)) {
            fet.name = mname;
        }
        if (TextUtils.isEmpty(mname)) {
            fet.name = name;
        }
        fet.longitude = longitude;
        fet.latitude = latitude;
        // Writes the default into this object's field, not only into the Fet, so isRetailFet
        // returns true afterwards.
        if (TextUtils.isEmpty(category)) {
            category = "s";
        }
        fet.category = category;
        fet.distance = distance;
        // Empty optional values are skipped, so the Fet keeps its own defaults for these fields.
        if (!TextUtils.isEmpty(no)) {
            fet.no = no;
        }
        if (!TextUtils.isEmpty(thumb)) {
            fet.thumb = thumb;
        }
        if (!TextUtils.isEmpty(machineDesc)) {
            fet.machineDesc = machineDesc;
        }
        if (!TextUtils.isEmpty(notice)) {
            fet.notice = notice;
        }
        return fet;
    }

    /**
     * Same mapping as toFet, including the change to this object's category, but fills a
     * RetailFet.
     */
    public RetailFet toRetailFet() {
        RetailFet fet = new RetailFet();
        if (TextUtils.isEmpty(id)) {
            fet.id = mid;
        }
        if (TextUtils.isEmpty(mid)) {
            fet.id = id;
        }
        if (TextUtils.isEmpty(name)) {
            fet.name = mname;
        }
        if (TextUtils.isEmpty(mname)) {
            fet.name = name;
        }
        fet.longitude = longitude;
        fet.latitude = latitude;
        if (TextUtils.isEmpty(category)) {
            category = "s";
        }
        fet.category = category;
        fet.distance = distance;
        if (!TextUtils.isEmpty(no)) {
            fet.no = no;
        }
        if (!TextUtils.isEmpty(thumb)) {
            fet.thumb = thumb;
        }
        if (!TextUtils.isEmpty(machineDesc)) {
            fet.machineDesc = machineDesc;
        }
        if (!TextUtils.isEmpty(notice)) {
            fet.notice = notice;
        }
        return fet;
    }

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }
}
