/*
 * Carries one HomePoleStruct, set in the constructor and returned as the same object by the
 * getter; there is no setter.
 */
package com.fendafen.zzss480.rxbus.events.fet;

import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.HomePoleStruct;

public class EventSwitchStationOfSrp {
    private HomePoleStruct struct;

    public EventSwitchStationOfSrp(HomePoleStruct struct) {
        this.struct = struct;
    }

    public HomePoleStruct getStruct() {
        return struct;
    }
}
