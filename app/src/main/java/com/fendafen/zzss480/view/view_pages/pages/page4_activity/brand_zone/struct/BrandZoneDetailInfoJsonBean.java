/*
 * Data holder for brand zone detail: text fields, image lists, remark label and text pairs, image
 * KPIs with an order, a score, words, and a SpuDetailLink. Strings start empty and lists start
 * empty, so reading them before filling never gives null. Each of the three classes returns null
 * from getNameMap, while BrandZoneItemJsonBean returns a map of field names.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.brand_zone.struct;

import com.fendafen.zzss480.object.SpuDetailLink;
import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Map;

public class BrandZoneDetailInfoJsonBean implements JsonBean {

    public String id = "";
    public String name = "";
    public String introduce = "";
    public String remark = "";
    public String pic = "";
    public boolean comment = false;

    public LinkedList<String> imgs = new LinkedList<String>();
    public LinkedList<Remark> remarks = new LinkedList<Remark>();
    public ArrayList<ImageKpi> kpis = new ArrayList<ImageKpi>();

    public String score = "";
    public LinkedList<String> words = new LinkedList<String>();
    /**
     * Unlike the other fields, link has no initializer and starts as null.
     */
    public SpuDetailLink link;

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }

    static public class ImageKpi implements JsonBean {
        public String img = "";
        public int order;

        @Override
        public Map<String, String> getNameMap() {
            return null;
        }
    }

    static public class Remark implements JsonBean {
        public String label = "";
        public String text = "";

        @Override
        public Map<String, String> getNameMap() {
            return null;
        }
    }



}
