/*
 * Holds an int cost; the constructor always replaces the zero default.
 */
package com.fendafen.zzss480.rxbus.events.crab_legs;

public class EventDoUpdateCrablegs {
    private int cost = 0;

    public EventDoUpdateCrablegs(int cost) {
        this.cost = cost;
    }

    public int getCost() {
        return cost;
    }
}
