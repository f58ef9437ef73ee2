/*
 * Holds one list item's data for an adapter: an image given either as a resource id or a URL, a
 * title, a view type the adapter uses to pick a layout, and a list of image URLs that starts
 * empty. Static helpers build random colour strings of the form #RRGGBB.
 */
package com.fendafen.zzss480.view.adapter.bean;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DataBean {

    public Integer imageRes;
    public String title;
    public String imageUrl;
    public List<String> imgUrls = new ArrayList<>();

    public int viewType;

    public DataBean() {
    }

    /**
     * Returns size random colours, one new draw per entry; a size of zero or less gives an empty
     * list.
     */
    public static List<String> getColors(int size) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            list.add(getRandColor());
        }
        return list;
    }

    public static String getRandColor() {
        Random random = new Random();
        String R, G, B;
        R = Integer.toHexString(random.nextInt(256)).toUpperCase();
        G = Integer.toHexString(random.nextInt(256)).toUpperCase();
        B = Integer.toHexString(random.nextInt(256)).toUpperCase();

        // Pads single hex digits so each channel always has two, e.g. nextInt giving 10 becomes
        // "A" and then "0A", keeping the result seven characters long.
        R = R.length() == 1 ? "0" + R : R;
        G = G.length() == 1 ? "0" + G : G;
        B = B.length() == 1 ? "0" + B : B;

        return "#" + R + G + B;
    }

    /**
     * 构造方法
     */
    public DataBean(Integer imageRes, String title, int viewType) {
        this.imageRes = imageRes;
        this.title = title;
        this.viewType = viewType;
    }


    /**
     * 构造方法
     */

    public DataBean(String imageUrl, String title,int viewType) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.viewType = viewType;
    }
}
