/*
 * Binds one row for a single cart struct: image, name, a description built from its
 * freedomChildren names, quantity and price. The single-item line is shown on every bind. The
 * struct given at construction is kept and returned by getStruct.
 */
package com.fendafen.zzss480.view.view_lists.page2.order.srp;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewShoppingCartOrderGoodsItem11Binding;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.json_struct.shopping_cart.ShoppingCartListStruct;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.order.ActivityConfirmOrderOfSrp;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class ShoppingCartOrderGoodsItemOfSrpBean11 extends BaseRecyclerViewBean implements NetKey {
    private final ActivityConfirmOrderOfSrp activity;
    private final ShoppingCartListStruct struct;
    private ViewShoppingCartOrderGoodsItem11Binding binding;

    ShoppingCartOrderGoodsItemOfSrpBean11(ActivityConfirmOrderOfSrp activity, ShoppingCartListStruct list) {
        this.activity = activity;
        this.struct = list;
    }
    public ShoppingCartListStruct getStruct() {
        return struct;
    }

    @Override
    public int getViewType() {
        return R.layout.view_shopping_cart_order_goods_item11;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        if (!(binding instanceof ViewShoppingCartOrderGoodsItem11Binding)) return;
        // This bean passes struct.id here, where ShoppingCartOrderGoodsItemOfSrpBean passes aid.
        S.record.rec101("202107150050", "", struct.id, ActivityConfirmOrderOfSrp.pageSource);
        this.binding = (ViewShoppingCartOrderGoodsItem11Binding) binding;

        this.binding.pic.setUrl(struct.thumb);
        this.binding.name.setText(struct.name);
        // Each name gets "x1", and "+" joins the entries; for example, children A and B give
        // "Ax1+Bx1". Null or empty freedomChildren leave the description empty.
        StringBuffer stringBuffer = new StringBuffer();
        if (struct.freedomChildren != null) {
            for (int i = 0; i < struct.freedomChildren.size(); i++) {
                if (i != struct.freedomChildren.size() - 1)
                    stringBuffer.append(struct.freedomChildren.get(i).name + "x1" + "+");
                else
                    stringBuffer.append(struct.freedomChildren.get(i).name + "x1");
            }
        }
        this.binding.desc.setText(stringBuffer);
        // Unlike the group item, the count is this struct's am alone; for example, am 3 shows x3.
        this.binding.count.setText("x" + struct.am);

        this.binding.expandLayout.removeAllViews();
        // The price is concatenated as a plain number with no formatting, so a price of 12 shows
        // as "¥ 12.0".
        this.binding.price.setText("¥ " + struct.price);
        this.binding.lineOneItem.setVisibility(View.VISIBLE);
        this.binding.lineMoreItem.setVisibility(View.GONE);
    }
}
