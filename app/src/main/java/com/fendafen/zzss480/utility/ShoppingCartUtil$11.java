/*
 * Adds one to the shared elapseTime on each timer run and posts the countdown update to the UI
 * thread; context must be an Activity.
 */
package com.fendafen.zzss480.utility;

import android.app.Activity;

import java.util.TimerTask;

class ShoppingCartUtil$11 extends TimerTask {
    final ShoppingCartUtil shoppingCartUtil;

    ShoppingCartUtil$11(ShoppingCartUtil util) {
        this.shoppingCartUtil = util;
    }

    @Override
    public void run() {
        shoppingCartUtil.elapseTime += 1L;
        ((Activity) shoppingCartUtil.context).runOnUiThread(new ShoppingCartUtil$11$1(this));
    }
}
