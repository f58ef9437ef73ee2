/*
 * Plain data holder for a barcode lookup result: goods lists, machine and price fields, timing
 * values and a nested Pop tip. List fields and pop start non-null, so a default instance can be
 * read without null checks.
 */
package com.fendafen.zzss480.object.json_struct;

import com.fendafen.zzss480.object.Goods;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BarcodeDetailSprStruct implements JsonBean {

    public String apid = "";
    public String barCode = "";
    /**
     * Starts empty, like plus below; both hold Goods entries.
     */
    public List<Goods> goods = new ArrayList<Goods>();
    public String gid = "";
    public String aid = "";
    public float market;
    public String name = "";
    public String pic = "";
    public String bg = "";
    public String mid = "";
    public String mname = "";
    public float rp;
    public float price;
    public int count;
    public int status;
    public long st;
    public long et;
    public String ctg = "";
    public int ex;
    public String address = "";
    public String machineDesc = "";
    public float distance;
    public long ct;
    public int point;
    public String business = "";
    public String subname = "";
    public long refLimit;
    public String category = "";

    public String oid = "";

    public float total = 0f;// 空瓶兑换券，代金券或者优惠券抵扣的金额
    /**
     * Starts true, so a default instance counts as exchangeable by face value.
     */
    public boolean change = true;// 可以被面值兑换
    public List<Goods> plus = new ArrayList<Goods>();

    /**
     * Never null on a default instance; its exists flag also starts true.
     */
    public Pop pop = new Pop();

    /**
     * Small nested record with an exists flag and a tips string.
     */
    public static class Pop implements JsonBean {

        public boolean exists = true;
        public String tips = "";

        @Override
        public Map<String, String> getNameMap() {
            return null;
        }

    }

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }

}
