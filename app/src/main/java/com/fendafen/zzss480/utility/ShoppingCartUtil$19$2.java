/*
 * Confirm button of the remove-item dialog. If the dialog's checkbox is ticked, it stores "hide"
 * under the tip key, so later minus taps at amount 1 remove the item without asking. It then sends
 * the removal for the row's aid.
 */
package com.fendafen.zzss480.utility;

import com.fendafen.zzss480.entity.ShoppingCartBox;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.view.alert.ZZSSAlertSelect;

class ShoppingCartUtil$19$2 implements ZZSSAlertSelect.ButtListener {
    final ShoppingCartUtil$19 parent;

    ShoppingCartUtil$19$2(ShoppingCartUtil$19 listener) {
        this.parent = listener;
    }

    @Override
    public void click(ZZSSAlertSelect select) {
        if (select.selectBtn.getIsSelect()) {
            G.setS("TIPS_shoppingCartAlertNeedHide", "hide");
        }

        ShoppingCartBox box = parent.shoppingCartUtil.listBox.get(parent.position);
        parent.shoppingCartUtil.remove(box.aid, new ShoppingCartUtil$19$2$1(this));
    }
}
