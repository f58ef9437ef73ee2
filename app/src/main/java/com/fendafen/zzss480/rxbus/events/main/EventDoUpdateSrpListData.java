/*
 * Carries one mid string, set in the constructor and returned by the getter.
 */
package com.fendafen.zzss480.rxbus.events.main;

public class EventDoUpdateSrpListData {
    private String mid;

    public EventDoUpdateSrpListData(String mid) {
        this.mid = mid;
    }

    public String getMid() {
        return mid;
    }
}
