/*
 * Comparator for virtual cart entries that puts higher type values first: comparing type 0 with
 * type 3 gives 3, so type 3 sorts earlier.
 */
package com.fendafen.zzss480.utility;

import com.fendafen.zzss480.entity.ShoppingCartVirtual;

import java.util.Comparator;

class ShoppingCartUtil$15 implements Comparator<ShoppingCartVirtual> {
    final ShoppingCartUtil shoppingCartUtil;

    ShoppingCartUtil$15(ShoppingCartUtil util) {
        this.shoppingCartUtil = util;
    }

    @Override
    public int compare(ShoppingCartVirtual first, ShoppingCartVirtual second) {
        return second.type - first.type;
    }
}
