/*
 * Holds a public boolean tag, so callers may change it after construction.
 */
package com.fendafen.zzss480.rxbus.events.viewpage5;

public class EventHideBackTop {
    public boolean tag = false;
    public EventHideBackTop(boolean tag){
        this.tag = tag;
    }
    public boolean getTag(){
        return tag;
    }
}
