/*
 * Wraps one Fet that is set once in the constructor; getFet is the only way it is read.
 */
package com.fendafen.zzss480.rxbus.events.viewpage1;

import com.fendafen.zzss480.object.entity.Fet;

/**
 * 更新新品入库售货机数据
 *
 */

public class EventDoUpdateNewProductStoreFetInfo {
    private Fet fet;

    public EventDoUpdateNewProductStoreFetInfo(Fet fet){
        this.fet = fet;
    }

    public Fet getFet() {
        return fet;
    }
}
