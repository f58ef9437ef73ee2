/*
 * Holds one Fet set by the constructor and exposes it through getFet; there is no setter.
 */
package com.fendafen.zzss480.rxbus.events.viewpage1;

import com.fendafen.zzss480.object.entity.Fet;

/**
 * 更新售货机商品数据
 *
 */

public class EventDoUpdateFetInfo {
    private Fet fet;

    public EventDoUpdateFetInfo(Fet fet){
        this.fet = fet;
    }

    public Fet getFet() {
        return fet;
    }
}
