/*
 * Holds one address entry as public fields whose strings start empty and flags start false;
 * getNameMap returns null rather than any name mapping.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.address;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.Map;

public class AddressJsonBean implements JsonBean {
    public String code = "";
    public String usr = "";
    public String mobile = "";
    public String addr = "";
    public String post = "";
    public boolean def = false;
    public boolean onlyPick = false;

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }
}
