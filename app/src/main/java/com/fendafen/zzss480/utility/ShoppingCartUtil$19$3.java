/*
 * Cancel button of the remove-item dialog; it does nothing, so the item and its amount stay as
 * they were.
 */
package com.fendafen.zzss480.utility;

import com.fendafen.zzss480.view.alert.ZZSSAlertSelect;

class ShoppingCartUtil$19$3 implements ZZSSAlertSelect.ButtListener {
    final ShoppingCartUtil$19 parent;

    ShoppingCartUtil$19$3(ShoppingCartUtil$19 listener) {
        this.parent = listener;
    }

    @Override
    public void click(ZZSSAlertSelect select) {
    }
}
