/*
 * Holds the defaultAid string exactly as given, including null; nothing checks or changes it.
 */
package com.fendafen.zzss480.rxbus.events.article_detail;

public class EventOnGetDefaultAid {
    private String defaultAid;

    public EventOnGetDefaultAid(String defaultAid) {
        this.defaultAid = defaultAid;
    }

    public String getDefaultAid() {
        return defaultAid;
    }
}
