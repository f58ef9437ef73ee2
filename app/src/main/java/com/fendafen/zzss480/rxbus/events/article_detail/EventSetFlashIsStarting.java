/*
 * Holds one start flag, set in the constructor and read by isStart.
 */
package com.fendafen.zzss480.rxbus.events.article_detail;

public class EventSetFlashIsStarting {
    private boolean start;

    public EventSetFlashIsStarting(boolean start){
        this.start=start;
    }

    public boolean isStart() {
        return start;
    }
}
