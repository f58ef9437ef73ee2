/*
 * Event that delivers a StaticScrollView.OnScrollToBottomListener to its receiver; the reference
 * is stored as given, so the receiver gets the very object the sender built.
 */
package com.fendafen.zzss480.rxbus.events.brand_zone.detail;

import com.fendafen.zzss480.widget.scrollview.StaticScrollView;

public class EventSetScrollOnScrollToBottom {
    private StaticScrollView.OnScrollToBottomListener listener;

    public EventSetScrollOnScrollToBottom(StaticScrollView.OnScrollToBottomListener listener) {
        this.listener = listener;
    }

    public StaticScrollView.OnScrollToBottomListener getListener() {
        return listener;
    }
}
