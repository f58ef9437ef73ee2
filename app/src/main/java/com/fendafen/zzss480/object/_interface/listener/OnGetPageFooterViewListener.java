/*
 * Callback that receives a page's footer View once it is available.
 */
package com.fendafen.zzss480.object._interface.listener;

import android.view.View;

public interface OnGetPageFooterViewListener {

    void onGetPageFooterView(View footerView);
}
