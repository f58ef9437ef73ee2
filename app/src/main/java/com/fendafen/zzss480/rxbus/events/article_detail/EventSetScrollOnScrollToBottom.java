/*
 * Carries a StaticScrollView.OnScrollToBottomListener from sender to receiver; getListener returns
 * the very instance passed in, so both sides share one callback object.
 */
package com.fendafen.zzss480.rxbus.events.article_detail;

import com.fendafen.zzss480.widget.StaticScrollView;

public class EventSetScrollOnScrollToBottom {
    private StaticScrollView.OnScrollToBottomListener listener;

    public EventSetScrollOnScrollToBottom(StaticScrollView.OnScrollToBottomListener listener) {
        this.listener = listener;
    }

    public StaticScrollView.OnScrollToBottomListener getListener() {
        return listener;
    }
}
