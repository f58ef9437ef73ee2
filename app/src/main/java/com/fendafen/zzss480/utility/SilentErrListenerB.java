package com.fendafen.zzss480.utility;

import com.fendafen.zzss480.global.network.GetData;

/**
 * Network error listener that ignores every exception, so a failed request gives the user no
 * feedback and logs nothing.
 */
class SilentErrListenerB implements GetData.ErrResponseListener {

    final ShoppingCartUtil util;
    SilentErrListenerB(ShoppingCartUtil util) {
        this.util = util;
    }

    @Override
    public void onErrResponse(Exception e) {

    }
}
