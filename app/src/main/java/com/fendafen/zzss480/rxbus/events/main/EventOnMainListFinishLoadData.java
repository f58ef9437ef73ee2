/*
 * Holds one ResponseParse result from the constructor; getData hands back that same object, not a
 * copy.
 */
package com.fendafen.zzss480.rxbus.events.main;

import com.fendafen.zzss480.global.network.ResponseParse;

public class EventOnMainListFinishLoadData {
    private ResponseParse data;

    public EventOnMainListFinishLoadData(ResponseParse data) {
        this.data = data;
    }

    public ResponseParse getData() {
        return data;
    }
}
