/*
 * Holds the FetInfoJsonBean given at construction; getFetInfoJsonBean returns that same reference,
 * so receivers share the object with the sender.
 */
package com.fendafen.zzss480.rxbus.events.article_detail;

import com.fendafen.zzss480.view.view_pages.pages.page2_activity.struct.FetInfoJsonBean;

public class EventOnGetMechineInfo {
    private FetInfoJsonBean fetInfoJsonBean;

    public EventOnGetMechineInfo(FetInfoJsonBean fetInfoJsonBean) {
        this.fetInfoJsonBean = fetInfoJsonBean;
    }

    public FetInfoJsonBean getFetInfoJsonBean() {
        return fetInfoJsonBean;
    }
}
