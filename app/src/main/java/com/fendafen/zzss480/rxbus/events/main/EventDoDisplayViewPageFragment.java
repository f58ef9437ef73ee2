/*
 * Carries one integer index, unchecked here, so any range limits fall to receivers.
 */
package com.fendafen.zzss480.rxbus.events.main;

public class EventDoDisplayViewPageFragment {
    private int index;

    public EventDoDisplayViewPageFragment(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
