/*
 * Confirm-button handler of the delete dialog opened by ShoppingCartUtil$30. If the dialog's
 * checkbox is ticked, it stores "hide" under TIPS_shoppingCartAlertNeedHide, which makes later
 * minus taps skip the dialog. It then removes the item's aid, with ShoppingCartUtil$30$2$1 as the
 * callback.
 */
package com.fendafen.zzss480.utility;

import com.fendafen.zzss480.entity.ShoppingCartFet;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.view.alert.ZZSSAlertSelect;

class ShoppingCartUtil$30$2 implements ZZSSAlertSelect.ButtListener {
    final ShoppingCartUtil$30 parent;

    ShoppingCartUtil$30$2(ShoppingCartUtil$30 parent){
        this.parent = parent;
    }

    public void click(ZZSSAlertSelect select) {
        // The choice is saved before the request is sent, so it holds even if the removal fails.
        if (select.selectBtn.getIsSelect()) {
            G.setS("TIPS_shoppingCartAlertNeedHide", "hide");
        }

        ShoppingCartFet fet = this.parent.shoppingCartUtil.listFet.get(this.parent.position);
        this.parent.shoppingCartUtil.remove(fet.aid, new ShoppingCartUtil$30$2$1(this));
    }
}
