/*
 * Carries one Fet reference in a final field, so it cannot be reassigned after construction.
 */
package com.fendafen.zzss480.rxbus.events.fet;

import com.fendafen.zzss480.object.entity.Fet;

public class EventChangeQrCodeDetailFet {
    private final Fet fet;

    public EventChangeQrCodeDetailFet(Fet fet) {
        this.fet = fet;
    }

    public Fet getFet() {
        return fet;
    }
}
