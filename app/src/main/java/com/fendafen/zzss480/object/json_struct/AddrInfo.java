/*
 * Address record filled from a JSONObject through JsonStruct getters. A null object skips parsing
 * and leaves every field at its default, and def is read with its default false as the fallback.
 */
package com.fendafen.zzss480.object.json_struct;

import org.json.JSONObject;

// 地址相关
public class AddrInfo extends JsonStruct
{
    public AddrInfo(JSONObject jo)
    {
        super(jo);

        if (null == jo)
            return;

        code = getString("code");
        usr = getString("usr");
        mobile = getString("mobile");
        addr = getString("addr");
        post = getString("post");
        def = getBoolean("def", def);
    }

    public String   code = "";
    public String   usr = "";
    public String   mobile = "";
    public String   addr = "";
    public String   post = "";
    public boolean  def = false;
}
