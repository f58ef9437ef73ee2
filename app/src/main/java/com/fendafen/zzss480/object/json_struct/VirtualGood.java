/*
 * Holds a virtual good's code, password, link, company details, description and delivery note,
 * read from a JSONObject by key through JsonStruct.getString after the object is passed to the
 * superclass.
 */
package com.fendafen.zzss480.object.json_struct;

import org.json.JSONObject;

public class VirtualGood extends JsonStruct {
    public String  id;
    public String  code;
    public String  pw;
    public String  url;
    public String  compName;       // 公司名称
    public String  compAddr;       // 公司地址
    public String  compPhone;      // 公司电话
    public String  desc;           // 描述
    public String  explain;        // 配送说明
    public String  jsonObjectString = "";    // JsonObject 转 字符串

    public VirtualGood(JSONObject obj) {
        super(obj);
        // With a null object every string field stays null, except jsonObjectString, which keeps
        // "".
        if (obj == null) {
            return;
        }
        // Captures this object's toString() result right after super(obj) and before any field is
        // read.
        jsonObjectString = toString();
        id = getString("id");
        code = getString("code");
        pw = getString("pw");
        url = getString("url");
        compName = getString("compName");
        compAddr = getString("compAddr");
        compPhone = getString("compPhone");
        desc = getString("desc");
        explain = getString("explain");
    }

}
