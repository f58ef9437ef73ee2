/*
 * Holds a Fet as given and returns the same reference from getFet.
 */
package com.fendafen.zzss480.rxbus.events.main;

import com.fendafen.zzss480.object.entity.Fet;

public class EventOnResetDefaultFet {
    private Fet fet;

    public EventOnResetDefaultFet(Fet fet) {
        this.fet = fet;
    }

    public Fet getFet() {
        return fet;
    }
}
