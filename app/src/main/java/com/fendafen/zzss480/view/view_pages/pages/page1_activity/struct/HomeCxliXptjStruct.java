/*
 * Groups the featured card, the taste-gift card list and the marketing card for the home page;
 * none of these fields has a default, so each stays null when the data leaves it out.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.List;
import java.util.Map;

public class HomeCxliXptjStruct implements JsonBean {
    public HomeXppcStruct productTest;  // 至臻源选
    /**
     * Boxed Integer, so it can be null, and unboxing it then throws.
     */
    public Integer turns;  // 一次展示几个组合
    public List<HomeCxliStruct> tasteGiftCards;  // 鲜品尝鲜-卡列表
    public HomeCxliStruct tasteGift;  // 鲜品尝鲜-营销卡

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }
}
