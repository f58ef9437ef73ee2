/*
 * Minus-button handler for a virtual item row, following the same flow as ShoppingCartUtil$30. An
 * amount of one or less leads to removal, done directly with ShoppingCartUtil$36$1 when G.getS
 * gives "hide" for TIPS_shoppingCartAlertNeedHide and otherwise after a confirm dialog. Larger
 * amounts go to decrease with ShoppingCartUtil$36$4.
 */
package com.fendafen.zzss480.utility;

import android.view.View;

import com.fendafen.zzss480.entity.ShoppingCartVirtual;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.view.alert.ZZSSAlertSelect;

class ShoppingCartUtil$36 implements View.OnClickListener {
    final ShoppingCartUtil shoppingCartUtil;
    final int position;

    ShoppingCartUtil$36(ShoppingCartUtil util, int position){
        this.shoppingCartUtil = util;
        this.position = position;
    }

    public void onClick(View v) {
        ShoppingCartVirtual virtual = this.shoppingCartUtil.listVirtual.get(this.position);
        // Because the test is <= 1, amounts of zero or below also go to removal, so decrease is
        // only sent for amounts of two or more.
        if (virtual.amount <= 1) {
            if ("hide".equals(G.getS("TIPS_shoppingCartAlertNeedHide"))) {
                this.shoppingCartUtil.remove(virtual.aid, new ShoppingCartUtil$36$1(this));
            } else {
                // The dialog is stored in the shared zzssAlert field, replacing any earlier one.
                this.shoppingCartUtil.zzssAlert = new ZZSSAlertSelect(this.shoppingCartUtil.context, "确定将此物品从购物车删除？", "确认", "取消", new ShoppingCartUtil$36$2(this), new ShoppingCartUtil$36$3(this));
                this.shoppingCartUtil.zzssAlert.show();
            }
        } else {
            this.shoppingCartUtil.decrease(virtual.aid, new ShoppingCartUtil$36$4(this));
        }

    }
}
