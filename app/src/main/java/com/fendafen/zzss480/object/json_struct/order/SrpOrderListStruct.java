/*
 * Holds one list row as public fields, with nested JsonBean holders for an item list, a data block
 * and red-packet info. Each nested type returns null from getNameMap, as the outer class does.
 * Only goods is given an empty list up front; the other reference fields items, data and rpInfo
 * have no initializer and stay null until assigned, so readers must check them.
 */
package com.fendafen.zzss480.object.json_struct.order;

import com.fendafen.zzss480.object.Goods;
import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SrpOrderListStruct implements JsonBean {

    public static class RedPacketInfo implements JsonBean {
        public int num;
        public long et;
        public String id = "";
        public String mname = "";
        public float total;
        public float market;
        public long nt;
        /**
         * status, type and orderType start at -1 rather than 0, so a value that was never assigned
         * can be told apart from an assigned 0, as long as incoming data never carries -1.
         */
        public int status = -1;
        public int type = -1;
        public String src = "";
        public String desc = "";
        public int orderType = -1;

        @Override
        public Map<String, String> getNameMap() {
            return null;
        }
    }

    public String id = "";
    public String mname = "";
    public float total;
    public float market;
    public int status = 1;
    public long et;
    public String type = "";
    public boolean expand = false;
    public String src = "";
    public int indexRp;
    public int indexOrder;
    public boolean spit = false;
    /**
     * Null until assigned, unlike goods below, which starts as an empty list.
     */
    public ArrayList<OrderItemFieldDTO> items;
    public OrderDataField data;
    public RedPacketInfo rpInfo;
    public int orderType = -1;
    public int num;
    public String desc = "";
    public String bid = "";
    public List<Goods> goods = new ArrayList<>();
    public long nt;

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }


    public static class OrderDataField implements JsonBean {
        @Override
        public Map<String, String> getNameMap() {
            return null;
        }

        public String code = "";
        public String bdc = "";
        public String cdc = "";
        /**
         * total is a String here, while the outer row keeps total as a float, so it must be parsed
         * before the two are compared.
         */
        public String total = "";
        public int kinds;
        public int amount;
        public float ldc;
    }

    public static class OrderItemFieldDTO implements JsonBean {
        @Override
        public Map<String, String> getNameMap() {
            return null;
        }

        public String aid = "";
        public int am;
        public String aname = "";
        public String thumb = "";
        public String market = "";
        public String price = "";
        public String cost = "";
    }
}
