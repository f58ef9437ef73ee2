/*
 * Orders box cart entries by descending type; with first.type 1 and second.type 4 the result is 3,
 * which places the type-4 box ahead.
 */
package com.fendafen.zzss480.utility;

import com.fendafen.zzss480.entity.ShoppingCartBox;

import java.util.Comparator;

class ShoppingCartUtil$14 implements Comparator<ShoppingCartBox> {
    final ShoppingCartUtil shoppingCartUtil;

    ShoppingCartUtil$14(ShoppingCartUtil util) {
        this.shoppingCartUtil = util;
    }

    @Override
    public int compare(ShoppingCartBox first, ShoppingCartBox second) {
        return second.type - first.type;
    }
}
