/*
 * Carries one integer type value, fixed at construction with no setter.
 */
package com.fendafen.zzss480.rxbus.events.brand_zone.list;

public class EventGetDataOrderType {
    private int type;

    public EventGetDataOrderType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
