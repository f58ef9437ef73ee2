/*
 * Carries one search string, set at construction and returned unchanged by the getter.
 */
package com.fendafen.zzss480.rxbus.events.brand_zone.list;

public class EventDoSearch {
    private String searchStr;

    public EventDoSearch(String searchStr) {
        this.searchStr = searchStr;
    }

    public String getSearchStr() {
        return searchStr;
    }
}
