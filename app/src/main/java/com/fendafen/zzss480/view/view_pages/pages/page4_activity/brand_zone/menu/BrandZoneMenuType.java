/*
 * Ordering constants, hot as 0 and time as 1, which FragmentBrandZoneSearch gets by implementing
 * this interface.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.brand_zone.menu;

public interface BrandZoneMenuType {
    int ORDER_TYPE_HOT = 0;
    int ORDER_TYPE_TIME = 1;
}
