/*
 * Holds a GoodsListBeanStruct reference; the constructor always replaces the null initializer, and
 * getData returns the reference uncopied.
 */
package com.fendafen.zzss480.rxbus.events.crab_legs;

import com.fendafen.zzss480.view.view_pages.pages.page4_activity.crab_legs.struct.GoodsListBeanStruct;

public class EventDoConvert {
    private GoodsListBeanStruct data = null;

    public EventDoConvert(GoodsListBeanStruct data) {
        this.data = data;
    }

    public GoodsListBeanStruct getData() {
        return data;
    }
}
