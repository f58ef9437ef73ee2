/*
 * Orders expired cart entries by type from highest to lowest by returning second.type minus
 * first.type; equal types give 0.
 */
package com.fendafen.zzss480.utility;

import com.fendafen.zzss480.entity.ShoppingCartExpired;

import java.util.Comparator;

class ShoppingCartUtil$16 implements Comparator<ShoppingCartExpired> {
    final ShoppingCartUtil shoppingCartUtil;

    ShoppingCartUtil$16(ShoppingCartUtil util) {
        this.shoppingCartUtil = util;
    }

    @Override
    public int compare(ShoppingCartExpired first, ShoppingCartExpired second) {
        return second.type - first.type;
    }
}
