/*
 * Holds one garb row of a cart item. Its five strings have no initializer and stay null until
 * assigned, unlike the empty-string defaults in the sibling cart structs.
 */
package com.fendafen.zzss480.object.json_struct.shopping_cart;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.Map;

public class ShoppingCartListGarbStruct implements JsonBean {

    public String sid;
    public String name;
    public String price;
    public String thumb;
    public String aprice;
    public int stock = 0;
    public boolean select = false;
    public int am = 1;
    public int amEnd = 1;

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }
}
