/*
 * Holds a code-word popup: whether to pop, title, info and action text, four page strings p1 to
 * p4, the code itself and an isSearch flag. All fields default to empty or false.
 */
package com.fendafen.zzss480.object.entity;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.Map;

public class SecretCodeStruct implements JsonBean {
    public boolean pop = false;    //是否弹出
    public String title = "";
    public String info = "";
    public String action = "";
    public String p1 = "";    //支付结果页
    public String p2 = "";     //订单详情页
    public String p3 = "";  //购买结果页
    public String p4 = "";  //充值结果页
    public String code = "";    //暗号
    public boolean isSearch = false;

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }
}
