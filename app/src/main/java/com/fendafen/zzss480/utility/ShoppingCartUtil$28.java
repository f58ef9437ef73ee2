/*
 * Click handler for one cart item row. It builds a ZZSSAlertNearbyMachine for the item's aid with
 * the literal "2", stores it in the shared zzssAlertNearbyMachine field, attaches a
 * ShoppingCartUtil$28$1 listener that holds this handler, and then shows it.
 */
package com.fendafen.zzss480.utility;

import android.view.View;

import com.fendafen.zzss480.entity.ShoppingCartFet;
import com.fendafen.zzss480.view.alert.ZZSSAlertNearbyMachine;

class ShoppingCartUtil$28 implements View.OnClickListener {
    final ShoppingCartUtil shoppingCartUtil;
    final int position;

    ShoppingCartUtil$28(ShoppingCartUtil util, int position){
        this.shoppingCartUtil = util;
        this.position = position;
    }

    public void onClick(View v) {
        // The position captured at construction indexes listFet directly, so the list must still
        // hold an item at that index when the tap arrives.
        ShoppingCartFet fet = this.shoppingCartUtil.listFet.get(this.position);
        this.shoppingCartUtil.zzssAlertNearbyMachine = new ZZSSAlertNearbyMachine(this.shoppingCartUtil.context, fet.aid, "2");
        this.shoppingCartUtil.zzssAlertNearbyMachine.setOnClickFetListener(new ShoppingCartUtil$28$1(this));
        this.shoppingCartUtil.zzssAlertNearbyMachine.show();
    }
}
