/*
 * Event carrying one string of data, set once when it is built.
 */
package com.fendafen.zzss480.rxbus.events.article_detail;

public class EventOnGetCheckTestResult {
    private String data;

    public EventOnGetCheckTestResult(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }

}
