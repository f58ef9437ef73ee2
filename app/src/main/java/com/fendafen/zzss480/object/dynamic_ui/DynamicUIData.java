/*
 * Holds one dynamically configured UI entry loaded from JSON. String fields default to empty, and
 * ist and iet form the open and close window that MainDynamicUI.iconValidate checks.
 */
package com.fendafen.zzss480.object.dynamic_ui;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.Map;

public class DynamicUIData implements JsonBean {
    public String code = "";
    public String text = "";
    public String icon = "";
    public String sicon = "";
    public String act = "";
    public String type = "";
    public String align = "";
    public int order = 0;
    public String link = "";
    public String gicon = "";
    public long ist = 0; //开启时间
    public long iet = 0;   //关闭时间

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }
}
