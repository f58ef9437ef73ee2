/*
 * Holds one text string as given; null or empty values pass unchecked.
 */
package com.fendafen.zzss480.rxbus.events.article_detail;

public class EventSetRightTabText {
    private String text;

    public EventSetRightTabText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
