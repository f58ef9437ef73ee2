/*
 * Describes one configurable home-page block: ids, small and big image lists, background image,
 * link, subheading, titled images (Img) and goods entries (GoodsInfo). Every list field starts as
 * an empty list rather than null. The nested beans' fields have no initializer, so they stay null
 * until set.
 */
package com.fendafen.zzss480.object.dynamic_ui;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.LinkedList;
import java.util.Map;

public class HomeDynamicConfigUIData implements JsonBean {
    public String cid = "";
    public String mid = "";
    public LinkedList<String> smImg = new LinkedList<>();
    public LinkedList<String> bigImg = new LinkedList<>();
    public String backImg = "";
    public String linkUrl = "";
    public String subHead = "";
    public LinkedList<Img> imgs = new LinkedList<>();
    public int type = 0;
    public LinkedList<GoodsInfo> info = new LinkedList<>();

    public static class Img implements JsonBean {
        public String img;
        public String title;

        @Override
        public Map<String, String> getNameMap() {
            return null;
        }
    }

    public static class GoodsInfo implements JsonBean {
        public String sid;
        public String img;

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
