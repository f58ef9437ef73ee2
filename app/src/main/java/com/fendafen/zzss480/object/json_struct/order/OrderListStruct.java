/*
 * Holds one row of an order list as public fields; status and amount start at 1 instead of Java's
 * 0, and every String and List field starts empty instead of null.
 */
package com.fendafen.zzss480.object.json_struct.order;

import com.fendafen.zzss480.object.Goods;
import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OrderListStruct implements JsonBean {

    public String oid = "";
    public int status = 1;
    public float totalFee;
    public List<Goods> goods = new ArrayList<>();
    public int amount = 1;
    public int type;
    public long et;
    public boolean refund = false;
    public float refundFee;
    public String boxId = "";
    public String src = "";
    public int point = 0;

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }
}
