/*
 * Carries one Fet reference in a final field, so it cannot be reassigned after construction.
 */
package com.fendafen.zzss480.rxbus.events.main;

import com.fendafen.zzss480.object.entity.Fet;

public class EventDoSwitchStationAndAddCart {
    private final Fet fet;

    public EventDoSwitchStationAndAddCart(Fet fet) {
        this.fet = fet;
    }

    public Fet getFet() {
        return fet;
    }
}
