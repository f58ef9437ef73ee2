/*
 * Holds the Fet passed to the constructor and returns it from getFet; nothing reassigns it.
 */
package com.fendafen.zzss480.rxbus.events.quna_request;

import com.fendafen.zzss480.object.entity.Fet;

/**
 * 刷新售货机切换条
 *
 */

public class EventRefreshMachineChangeView {

    private Fet fet;

    public EventRefreshMachineChangeView(Fet fet){
        this.fet = fet;
    }

    public Fet getFet() {
        return fet;
    }
}
