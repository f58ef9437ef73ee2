/*
 * Card for the fresh-selection section whose form tells how its goods are listed: by barcode, by
 * SKU or by activity, as the FORM constants show.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.Map;

/**
 * 鲜品甄选结构体
 **/
public class HomeXptjStruct implements JsonBean{
    /**
     * 按照条码展示
     */
    public static final String FORM_1 = "1";

    /**
     * 按照SKU展示
     */
    public static final String FORM_2 = "2";

    /**
     * 按照活动展示
     */
    public static final String FORM_3 = "3";

    public String cardId = "";
    public String name = "";
    public float price = 0;
    public int point;
    public float market = 0;
    public String thumb = "";
    /**
     * Defaults to listing by barcode when the data gives no form.
     */
    public String form = FORM_1;

    /**
     * An int, unlike the boolean display flags in other structs.
     */
    public int display;

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }
}
