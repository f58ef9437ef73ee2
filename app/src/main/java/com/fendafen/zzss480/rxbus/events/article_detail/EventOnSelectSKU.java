/*
 * Holds one SKU; the constructor replaces the null initializer with whatever it receives, null
 * included.
 */
package com.fendafen.zzss480.rxbus.events.article_detail;

import com.fendafen.zzss480.object.json_struct.brand.SKU;

public class EventOnSelectSKU {
    private SKU sku = null;

    public EventOnSelectSKU(SKU sku) {
        this.sku = sku;
    }

    public SKU getSku() {
        return sku;
    }
}
