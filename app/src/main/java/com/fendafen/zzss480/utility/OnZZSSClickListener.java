/*
 * Passes each click to the subclass's onZZSSClick only when Util.isFastDoubleClick returns false.
 */
package com.fendafen.zzss480.utility;

import android.view.View;

public abstract class OnZZSSClickListener implements View.OnClickListener{

    public abstract void onZZSSClick(View view);

    @Override
    public void onClick(View view) {
        if (!Util.isFastDoubleClick()){
            onZZSSClick(view);
        }
    }
}
