/*
 * Click handler that sends the user to address entry before an express payment: with no saved
 * express address it opens the add-address screen, otherwise the address list. Both jumps pass the
 * same isFrom extra, which names the express-payment action.
 */
package com.fendafen.zzss480.utility;

import android.app.Activity;
import android.view.View;

import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;

class ShoppingCartUtil$17 implements View.OnClickListener {
    final ShoppingCartUtil shoppingCartUtil;

    ShoppingCartUtil$17(ShoppingCartUtil util) {
        this.shoppingCartUtil = util;
    }

    @Override
    public void onClick(View view) {
        // A null result means no express address is stored yet.
        if (G.getExpressAddress() == null) {
            JumpPara addPara = new JumpPara();
            addPara.put("isFrom", "com.fendafen.intent.action.QUNAREQUESTPAYEXPRESSZZSS");
            JumpActivity.jump((Activity) shoppingCartUtil.context, "com.fendafen.intent.action.ADDADDRESSZZSS", addPara);
        } else {
            JumpPara listPara = new JumpPara();
            listPara.put("isFrom", "com.fendafen.intent.action.QUNAREQUESTPAYEXPRESSZZSS");
            JumpActivity.jump((Activity) shoppingCartUtil.context, "com.fendafen.intent.action.ADDRESSZZSS", listPara);
        }
    }
}
