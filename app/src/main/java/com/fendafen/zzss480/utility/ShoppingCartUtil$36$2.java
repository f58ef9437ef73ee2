/*
 * Confirm-button handler of the delete dialog opened by ShoppingCartUtil$36. If the dialog's
 * checkbox is ticked, it stores "hide" under TIPS_shoppingCartAlertNeedHide so that later minus
 * taps skip the dialog. It then removes the virtual item's aid with ShoppingCartUtil$36$2$1.
 */
package com.fendafen.zzss480.utility;

import com.fendafen.zzss480.entity.ShoppingCartVirtual;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.view.alert.ZZSSAlertSelect;

class ShoppingCartUtil$36$2 implements ZZSSAlertSelect.ButtListener {
    final ShoppingCartUtil$36 parent;

    ShoppingCartUtil$36$2(ShoppingCartUtil$36 parent){
        this.parent = parent;
    }

    public void click(ZZSSAlertSelect select) {
        // The choice is stored before the request is sent, so it holds even if the removal fails.
        if (select.selectBtn.getIsSelect()) {
            G.setS("TIPS_shoppingCartAlertNeedHide", "hide");
        }

        ShoppingCartVirtual virtual = this.parent.shoppingCartUtil.listVirtual.get(this.parent.position);
        this.parent.shoppingCartUtil.remove(virtual.aid, new ShoppingCartUtil$36$2$1(this));
    }
}
