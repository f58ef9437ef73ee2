/*
 * Holds a HomePoleStruct; its getter is named getRetailFet but returns the same HomePoleStruct
 * passed to the constructor.
 */
package com.fendafen.zzss480.rxbus.events.main;

import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.HomePoleStruct;

public class EventSwitchMachine {

    private HomePoleStruct machine = null;

    public EventSwitchMachine(HomePoleStruct machine) {
        this.machine = machine;
    }

    public HomePoleStruct getRetailFet() {
        return machine;
    }
}
