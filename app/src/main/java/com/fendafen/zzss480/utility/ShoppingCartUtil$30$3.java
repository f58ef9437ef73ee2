/*
 * Cancel-button handler of the delete dialog opened by ShoppingCartUtil$30; it does nothing, so
 * the item and its amount stay as they were.
 */
package com.fendafen.zzss480.utility;

import com.fendafen.zzss480.view.alert.ZZSSAlertSelect;

class ShoppingCartUtil$30$3 implements ZZSSAlertSelect.ButtListener {
    final ShoppingCartUtil$30 parent;

    ShoppingCartUtil$30$3(ShoppingCartUtil$30 parent){
        this.parent = parent;
    }

    public void click(ZZSSAlertSelect select) {
    }
}
