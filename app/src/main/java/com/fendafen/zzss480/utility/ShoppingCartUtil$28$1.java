/*
 * Listener for the nearby-machine dialog: the Fet picked there is stored for the row at the
 * captured position through the util's setFet.
 */
package com.fendafen.zzss480.utility;

import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.view.alert.ZZSSAlertNearbyMachine;

class ShoppingCartUtil$28$1 implements ZZSSAlertNearbyMachine.OnClickFetListener {
    final ShoppingCartUtil$28 parent;

    ShoppingCartUtil$28$1(ShoppingCartUtil$28 listener) {
        this.parent = listener;
    }

    @Override
    public void onClick(Fet fet) {
        parent.shoppingCartUtil.setFet(parent.position, fet);
    }
}
