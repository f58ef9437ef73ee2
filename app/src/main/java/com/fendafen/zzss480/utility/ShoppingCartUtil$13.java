/*
 * Sorts fet cart entries by type in descending order: for types 2 and 5, compare returns 3, so the
 * type-5 entry comes first.
 */
package com.fendafen.zzss480.utility;

import com.fendafen.zzss480.entity.ShoppingCartFet;

import java.util.Comparator;

class ShoppingCartUtil$13 implements Comparator<ShoppingCartFet> {
    final ShoppingCartUtil shoppingCartUtil;

    ShoppingCartUtil$13(ShoppingCartUtil util) {
        this.shoppingCartUtil = util;
    }

    @Override
    public int compare(ShoppingCartFet first, ShoppingCartFet second) {
        return second.type - first.type;
    }
}
