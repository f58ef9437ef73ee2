/*
 * Renders one tile of the horizontal strip that ShoppingCartOrderGoodsItemOfSrpBean builds. A tile
 * has only the thumbnail and the gift and compose badges, with no name or price text. Synthetic
 * gift and child structs arrive here with isgift or iscompose set to 1.
 */
package com.fendafen.zzss480.view.view_lists.page2.order.srp;

import android.app.Activity;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewShoppingCartOrderGoodsSturtItemBinding;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.json_struct.shopping_cart.ShoppingCartListStruct;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class ShoppingCartOrderGoodsItemStructItemBean extends BaseRecyclerViewBean implements NetKey {
    private final ShoppingCartListStruct struct;

    private ViewShoppingCartOrderGoodsSturtItemBinding binding;

    private final Activity activity;

    public ShoppingCartOrderGoodsItemStructItemBean(Activity activity, ShoppingCartListStruct struct) {
        this.struct = struct;
        this.activity = activity;
    }
    @Override
    public int getViewType() {
        return R.layout.view_shopping_cart_order_goods_sturt_item;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // A binding of another type returns early and leaves the tile unbound.
        if (!(binding instanceof ViewShoppingCartOrderGoodsSturtItemBinding)) return;
        this.binding = (ViewShoppingCartOrderGoodsSturtItemBinding) binding;
        this.binding.pic.setUrl(struct.thumb);
            // Each badge appears only when its flag equals exactly 1; any other value hides it.
            if (struct.isgift == 1) {
                this.binding.tvGifts.setVisibility(View.VISIBLE);
            } else {
                this.binding.tvGifts.setVisibility(View.GONE);
            }
            if (struct.iscompose == 1) {
                this.binding.tvCompose.setVisibility(View.VISIBLE);
            } else {
                this.binding.tvCompose.setVisibility(View.GONE);
            }

    }
}
