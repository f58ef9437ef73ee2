/*
 * Carries one Fet, assigned only in the constructor and read back through getFet.
 */
package com.fendafen.zzss480.rxbus.events.viewpage1;

import com.fendafen.zzss480.object.entity.Fet;

public class EventDoUpdateHomeBrandList {

    private Fet fet;

    public EventDoUpdateHomeBrandList(Fet fet) {
        this.fet = fet;
    }

    public Fet getFet() {
        return fet;
    }
}
