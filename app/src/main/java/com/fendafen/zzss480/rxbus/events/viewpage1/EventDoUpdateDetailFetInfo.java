/*
 * Wraps one Fet in a final field, so the reference cannot change after construction; getFet
 * returns it.
 */
package com.fendafen.zzss480.rxbus.events.viewpage1;

import com.fendafen.zzss480.object.entity.Fet;

/**
 * 更新详情页传来的售货机数据
 *
 */

public class EventDoUpdateDetailFetInfo {

    private final Fet fet;

    public EventDoUpdateDetailFetInfo(Fet fet) {
        this.fet = fet;
    }

    public Fet getFet() {
        return fet;
    }
}
