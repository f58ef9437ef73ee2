/*
 * Event that hands a BrandZoneDetailInfoJsonBean to subscribers; the reference is stored as
 * passed, so every receiver shares that same object.
 */
package com.fendafen.zzss480.rxbus.events.brand_zone.detail;

import com.fendafen.zzss480.view.view_pages.pages.page4_activity.brand_zone.struct.BrandZoneDetailInfoJsonBean;

public class EventOnGetDetailData {
    private BrandZoneDetailInfoJsonBean struct;

    public EventOnGetDetailData(BrandZoneDetailInfoJsonBean struct) {
        this.struct = struct;
    }

    public BrandZoneDetailInfoJsonBean getStruct() {
        return struct;
    }
}
