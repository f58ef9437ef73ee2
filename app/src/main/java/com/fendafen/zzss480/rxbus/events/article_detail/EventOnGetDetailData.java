/*
 * Holds one ArticleSPUDetailStruct reference, stored without copying, so later changes to that
 * struct show through getStruct.
 */
package com.fendafen.zzss480.rxbus.events.article_detail;

import com.fendafen.zzss480.object.json_struct.article_detail.ArticleSPUDetailStruct;

public class EventOnGetDetailData {
    private ArticleSPUDetailStruct struct;

    public EventOnGetDetailData(ArticleSPUDetailStruct struct) {
        this.struct = struct;
    }

    public ArticleSPUDetailStruct getStruct() {
        return struct;
    }
}
