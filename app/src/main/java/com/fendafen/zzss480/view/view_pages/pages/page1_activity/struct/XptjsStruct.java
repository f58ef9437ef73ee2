/*
 * Data holder whose only content is a list of SPU entries, initialised empty so it is never null
 * before loading.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct;

import com.fendafen.zzss480.object.json_struct.JsonBean;
import com.fendafen.zzss480.object.json_struct.brand.SPU;

import java.util.ArrayList;
import java.util.Map;

public class XptjsStruct implements JsonBean {
    public ArrayList<SPU> balls = new ArrayList<>();

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }
}
