/*
 * Minus-button handler for one box row. At amount 1 or less the tap means removal: if the tip was
 * hidden earlier, it removes the item at once; otherwise it shows a confirm dialog whose buttons
 * are $19$2 and $19$3. Above 1 it asks the server to decrease the amount, and $19$4 applies the
 * result.
 */
package com.fendafen.zzss480.utility;

import android.view.View;

import com.fendafen.zzss480.entity.ShoppingCartBox;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.view.alert.ZZSSAlertSelect;

class ShoppingCartUtil$19 implements View.OnClickListener {
    final ShoppingCartUtil shoppingCartUtil;
    final int position;

    ShoppingCartUtil$19(ShoppingCartUtil util, int position) {
        this.shoppingCartUtil = util;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ShoppingCartBox box = shoppingCartUtil.listBox.get(position);
        if (box.amount <= 1) {
            String alertState = G.getS("TIPS_shoppingCartAlertNeedHide");
            if ("hide".equals(alertState)) {
                shoppingCartUtil.remove(box.aid, new ShoppingCartUtil$19$1(this));
            } else {
                // The dialog is kept in the util's zzssAlert field before it is shown.
                shoppingCartUtil.zzssAlert = new ZZSSAlertSelect(shoppingCartUtil.context, "确定将此物品从购物车删除？", "确认", "取消",
                        new ShoppingCartUtil$19$2(this), new ShoppingCartUtil$19$3(this));
                shoppingCartUtil.zzssAlert.show();
            }
        } else {
            shoppingCartUtil.decrease(box.aid, new ShoppingCartUtil$19$4(this));
        }

    }
}
