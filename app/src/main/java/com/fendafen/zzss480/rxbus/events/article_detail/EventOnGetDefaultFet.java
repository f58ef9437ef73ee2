/*
 * Holds a Fet reference as passed in; the field is package-private and not final.
 */
package com.fendafen.zzss480.rxbus.events.article_detail;

import com.fendafen.zzss480.object.entity.Fet;

public class EventOnGetDefaultFet {
    Fet fet;

    public EventOnGetDefaultFet(Fet fet) {
        this.fet = fet;
    }

    public Fet getFet() {
        return fet;
    }
}
