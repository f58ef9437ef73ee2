/*
 * Holds one child entry of a cart row as five strings, each starting empty so it can be shown
 * without a null check.
 */
package com.fendafen.zzss480.object.json_struct.shopping_cart;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.Map;

public class ShoppingCartListChildStruct implements JsonBean {

    public String id = "";
    public String name = "";
    public String market = "";
    public String price = "";
    public String thumb = "";

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }
}
