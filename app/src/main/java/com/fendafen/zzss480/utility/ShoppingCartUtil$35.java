/*
 * Click handler for a virtual item row that toggles its selection: it takes the row at the
 * captured position in listVirtualView, finds its selectBtn and passes it to clickSelectBtn, as
 * ShoppingCartUtil$29 does for listFetView.
 */
package com.fendafen.zzss480.utility;

import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.select.SelectBtn;

class ShoppingCartUtil$35 implements View.OnClickListener {
    final ShoppingCartUtil shoppingCartUtil;
    final int position;

    ShoppingCartUtil$35(ShoppingCartUtil util, int position){
        this.shoppingCartUtil = util;
        this.position = position;
    }

    public void onClick(View v) {
        View view = this.shoppingCartUtil.listVirtualView.get(this.position);
        SelectBtn selectBtn = view.findViewById(R.id.selectBtn);
        this.shoppingCartUtil.clickSelectBtn(selectBtn);
    }
}
