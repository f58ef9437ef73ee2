/*
 * Holds a Fet reference as passed, null included, and returns it unchanged from getFet.
 */
package com.fendafen.zzss480.rxbus.events.article_detail;

import com.fendafen.zzss480.object.entity.Fet;

public class EventOnSelectFet {
    private Fet fet;

    public EventOnSelectFet(Fet fet) {
        this.fet = fet;
    }

    public Fet getFet() {
        return fet;
    }
}
