/*
 * Comment summary data: a count and two float values, spuhigh and sputotal, all zero by default.
 * getNameMap returns null.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.brand_zone.struct;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.Map;

public class SPU_CommentJsonBean implements JsonBean {
    public int count = 0;
    public float spuhigh = 0f;
    public float sputotal = 0f;
    @Override
    public Map<String, String> getNameMap() {
        return null;
    }
}
