/*
 * Pairs one ActivityPostsListTag with a flag that says whether it was selected (true) or
 * deselected (false), so one event type serves both directions; both values are fixed in the
 * constructor and only read afterwards.
 */
package com.fendafen.zzss480.rxbus.events.viewpage5;

import com.fendafen.zzss480.view.view_pages.pages.page3_activity.struct.ActivityPostListBeanStruct;

/**
 * 选择标签 | 取消标签
 *
 */

public class EventSelectTopicLabel {

    private ActivityPostListBeanStruct.ActivityPostsListTag tag;
    private boolean isSelect;

    public EventSelectTopicLabel(ActivityPostListBeanStruct.ActivityPostsListTag tag, boolean isSelect) {
        this.tag = tag;
        this.isSelect = isSelect;
    }

    public ActivityPostListBeanStruct.ActivityPostsListTag getTag() {
        return tag;
    }

    public boolean isSelect() {
        return isSelect;
    }
}
