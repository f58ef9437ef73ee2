/*
 * JsonBean holder of an id, amount, price and flag. getNameMap returns null.
 */
package com.fendafen.zzss480.object.json_struct;

import java.util.Map;

public class LegsInfo implements JsonBean {

    public String id = "";
    public int amount = 0;
    public String price = "";
    public boolean joke = true;

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }
}
