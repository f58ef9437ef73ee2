/*
 * Holds one Fet given at construction; getFet returns that same reference, and nothing replaces
 * it.
 */
package com.fendafen.zzss480.rxbus.events.viewpage1;

import com.fendafen.zzss480.object.entity.Fet;

/**
 * 更新首页入库售货机数据
 *
 */

public class EventDoUpdateHomeStoreFetInfo {
    private Fet fet;

    public EventDoUpdateHomeStoreFetInfo(Fet fet){
        this.fet = fet;
    }

    public Fet getFet() {
        return fet;
    }
}
