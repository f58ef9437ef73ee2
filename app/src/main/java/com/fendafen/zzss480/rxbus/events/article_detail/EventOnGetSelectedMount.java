/*
 * Holds an int amount; the constructor always overwrites the zero default.
 */
package com.fendafen.zzss480.rxbus.events.article_detail;

public class EventOnGetSelectedMount {
    private int amount = 0;

    public EventOnGetSelectedMount(int amount) {
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }
}
