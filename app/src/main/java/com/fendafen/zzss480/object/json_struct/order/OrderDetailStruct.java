/*
 * Holds one order's detail as plain public fields, with nested holder types for its red packets
 * and its express tracking entries. Each red packet carries a card of four string parts, a status
 * and a float. Every type here implements JsonBean and returns null from getNameMap. Every String
 * and List field starts as an empty string or an empty ArrayList, so readers can call methods on
 * them before any value is assigned.
 */
package com.fendafen.zzss480.object.json_struct.order;

import com.fendafen.zzss480.object.Goods;
import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OrderDetailStruct implements JsonBean {

    public static class RedPacketCard implements JsonBean {
        @Override
        public Map<String, String> getNameMap() {
            return null;
        }

        /**
         * All four parts start empty, so joining them with + never produces the text "null" for a
         * part that was never set.
         */
        public String one = "", two = "", three = "", four = "";
    }

    public static class RedPacket implements JsonBean {
        @Override
        public Map<String, String> getNameMap() {
            return null;
        }

        /**
         * Created eagerly so the card's strings can be read on a fresh RedPacket without a null
         * check.
         */
        public RedPacketCard card = new RedPacketCard();
        public int status;
        public float pr;
    }

    public static class ExpressInfo implements JsonBean {
        @Override
        public Map<String, String> getNameMap() {
            return null;
        }

        public String time = "";
        public String status = "";
    }

    public String oid = "";
    public String apid = "";
    public String desc = "";
    public List<RedPacket> packet = new ArrayList<>();
    public long ct;
    public long nt;
    public float price;
    public float market;
    public float totalFee;
    public float ldc;
    public float qadc;
    public float fdc;
    public float dc;
    public float allDc;
    public float discount;
    public float frc;
    public float postage;
    public int status;
    public int payment;

    public int amount;
    public List<Goods> goods = new ArrayList<>();
    public String receiver = "";
    public String mobile = "";
    public String address = "";
    public String boxId = "";
    public long et;
    public long ft;
    public int reason;

    public String mname = "";
    public String number = "";
    public String logo = "";
    public String typename = "";
    /**
     * Express entries, each a pair of time and status strings; starts empty, so iteration is safe
     * before any entry is added.
     */
    public List<ExpressInfo> list = new ArrayList<>();

    public String src = "";
    public float promotion;

    public boolean modify;

    public int point = 0;

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }
}
