/*
 * Cancel-button handler of the delete dialog opened by ShoppingCartUtil$36; it does nothing, so
 * the virtual item stays unchanged.
 */
package com.fendafen.zzss480.utility;

import com.fendafen.zzss480.view.alert.ZZSSAlertSelect;

class ShoppingCartUtil$36$3 implements ZZSSAlertSelect.ButtListener {
    final ShoppingCartUtil$36 parent;

    ShoppingCartUtil$36$3(ShoppingCartUtil$36 parent){
        this.parent = parent;
    }

    public void click(ZZSSAlertSelect select) {
    }
}
