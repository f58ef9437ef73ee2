/*
 * Event object carrying a single apply ID, fixed at construction and exposed read-only.
 */
package com.fendafen.zzss480.rxbus.events;

public class EventDoGetEnvelopeAfterPayBack {

    private String applyId;

    public EventDoGetEnvelopeAfterPayBack(String applyId) {
        this.applyId = applyId;
    }

    public String getApplyId() {
        return applyId;
    }

}
