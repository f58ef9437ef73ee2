/*
 * Carries the ArrayList of RecommendGoods passed in; getGoods returns that same list object, so
 * changes made through it are seen by every holder.
 */
package com.fendafen.zzss480.rxbus.events.viewpage5;

import com.fendafen.zzss480.object.json_struct.bbs.RecommendGoods;

import java.util.ArrayList;

/**
 * 添加推荐商品
 *
 */

public class EventDoSelectRecommendGoods {
    private ArrayList<RecommendGoods> goods;

    public EventDoSelectRecommendGoods(ArrayList<RecommendGoods> goods) {
        this.goods = goods;
    }

    public ArrayList<RecommendGoods> getGoods() {
        return goods;
    }
}
