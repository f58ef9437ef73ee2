/*
 * Event that passes an SPU_CommentJsonBean to subscribers; the stored reference is the one given
 * to the constructor, not a copy.
 */
package com.fendafen.zzss480.rxbus.events.brand_zone.detail;

import com.fendafen.zzss480.view.view_pages.pages.page4_activity.brand_zone.struct.SPU_CommentJsonBean;

public class EventOnGetUserComments {
    private SPU_CommentJsonBean data;

    public EventOnGetUserComments(SPU_CommentJsonBean data) {
        this.data = data;
    }

    public SPU_CommentJsonBean getData() {
        return data;
    }
}
