/*
 * Carries one search string, set in the constructor and returned unchanged by the getter.
 */
package com.fendafen.zzss480.rxbus.events.brand_zone.list;

public class EventOnHideSearchView {
    private String searchStr;

    public EventOnHideSearchView(String searchStr) {
        this.searchStr = searchStr;
    }

    public String getSearchStr() {
        return searchStr;
    }
}
