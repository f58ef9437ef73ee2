/*
 * Click handler bound to one box row by its position; it looks up that row's select button in
 * listBoxView and lets clickSelectBtn toggle it, so position must still index the same row.
 */
package com.fendafen.zzss480.utility;

import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.select.SelectBtn;

class ShoppingCartUtil$18 implements View.OnClickListener {
    final ShoppingCartUtil shoppingCartUtil;
    final int position;

    ShoppingCartUtil$18(ShoppingCartUtil util, int position) {
        this.shoppingCartUtil = util;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        View boxView = shoppingCartUtil.listBoxView.get(position);
        shoppingCartUtil.clickSelectBtn((SelectBtn) boxView.findViewById(R.id.selectBtn));
    }
}
