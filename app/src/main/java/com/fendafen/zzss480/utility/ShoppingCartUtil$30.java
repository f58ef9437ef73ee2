/*
 * Minus-button handler for a cart item row. An amount of one or less leads to removal instead of a
 * decrement. The removal runs directly with ShoppingCartUtil$30$1 when G.getS gives "hide" for
 * TIPS_shoppingCartAlertNeedHide, and otherwise only after a confirm/cancel ZZSSAlertSelect.
 * Larger amounts go to decrease with ShoppingCartUtil$30$4.
 */
package com.fendafen.zzss480.utility;

import android.view.View;

import com.fendafen.zzss480.entity.ShoppingCartFet;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.view.alert.ZZSSAlertSelect;

class ShoppingCartUtil$30 implements View.OnClickListener {
    final ShoppingCartUtil shoppingCartUtil;
    final int position;

    ShoppingCartUtil$30(ShoppingCartUtil util, int position){
        this.shoppingCartUtil = util;
        this.position = position;
    }

    public void onClick(View v) {
        ShoppingCartFet fet = this.shoppingCartUtil.listFet.get(this.position);
        // Because the test is <= 1, an amount of zero or below also goes to removal, so this path
        // never asks the server to decrease below one.
        if (fet.amount <= 1) {
            // Calling equals on the literal makes a null lookup count as not hidden, so the dialog
            // is shown.
            if ("hide".equals(G.getS("TIPS_shoppingCartAlertNeedHide"))) {
                this.shoppingCartUtil.remove(fet.aid, new ShoppingCartUtil$30$1(this));
            } else {
                // The new dialog replaces whatever zzssAlert held before.
                this.shoppingCartUtil.zzssAlert = new ZZSSAlertSelect(this.shoppingCartUtil.context, "确定将此物品从购物车删除？", "确认", "取消", new ShoppingCartUtil$30$2(this), new ShoppingCartUtil$30$3(this));
                this.shoppingCartUtil.zzssAlert.show();
            }
        } else {
            this.shoppingCartUtil.decrease(fet.aid, new ShoppingCartUtil$30$4(this));
        }

    }
}
