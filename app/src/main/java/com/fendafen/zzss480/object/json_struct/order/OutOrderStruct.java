/*
 * Holds an order result as public fields: counters, two lists of text notices and a list of goods
 * entries. The outer class and both nested types implement Serializable, so the whole object,
 * lists included, can go through Java serialization. If a nested type dropped Serializable,
 * serializing a list holding one of its entries would throw NotSerializableException.
 */
package com.fendafen.zzss480.object.json_struct.order;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OutOrderStruct implements JsonBean, Serializable {

    public static class OrderNotice implements JsonBean, Serializable {
        @Override
        public Map<String, String> getNameMap() {
            return null;
        }

        public String text = "";
        public int type = 0;
    }

    public static class OutGoods implements JsonBean, Serializable {
        @Override
        public Map<String, String> getNameMap() {
            return null;
        }

        public String apid = "";
        public boolean pick = false;
        public boolean spit = false;
    }

    public int status = 0;
    public int result = 0;

    public int total = 0;
    public int curr = 0;
    public int win = 0;
    public int lose = 0;

    public String oid = "";
    public String ct = "";

    /**
     * Both notice lists start empty, so they can be iterated before any notice is added.
     */
    public List<OrderNotice> periodNotice = new ArrayList<>();
    public List<OrderNotice> completeNotice = new ArrayList<>();

    public List<OutGoods> goods = new ArrayList<>();

    public String remark = "";

    public boolean other = false;
    public int type = 0;

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }
}
