/*
 * Shows a card whose inner RecyclerView lists one ShoppingCartOrderGoodsItemOfSrpBean11 for each
 * cart struct on the confirm-order activity. The list comes in through setList and is read only
 * when the card is bound, so setList must run before binding for its items to appear. The title
 * tab is hidden on every bind.
 */
package com.fendafen.zzss480.view.view_lists.page2.order.srp;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewShoppingCartOrderGoodsCardBinding;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.json_struct.shopping_cart.ShoppingCartListStruct;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.order.ActivityConfirmOrderOfSrp;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.List;

public class ShoppingCartOrderGoodsCardBean11 extends BaseRecyclerViewBean implements NetKey {
    private final ActivityConfirmOrderOfSrp activity;
    private ViewShoppingCartOrderGoodsCardBinding binding;
    /**
     * Set by setList and null until then; a bind with no list shows an empty inner list.
     */
    private List<ShoppingCartListStruct> structList;

    public ShoppingCartOrderGoodsCardBean11(ActivityConfirmOrderOfSrp activity) {
        this.activity = activity;
    }

    @Override
    public int getViewType() {
        return R.layout.view_shopping_cart_order_goods_card;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        if (!(binding instanceof ViewShoppingCartOrderGoodsCardBinding)) return;
        this.binding = (ViewShoppingCartOrderGoodsCardBinding) binding;
        this.binding.baseRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The inner list is cleared on every bind, so rebinding a recycled view does not append
        // the same items a second time.
        this.binding.baseRecyclerView.clearBeans();

        this.binding.llTitleTab.setVisibility(View.GONE);

        if (structList != null) {
            for (ShoppingCartListStruct struct : structList) {
                this.binding.baseRecyclerView.addBean(new ShoppingCartOrderGoodsItemOfSrpBean11(activity, struct));
                this.binding.baseRecyclerView.notifyDataSetChanged();
            }
        }
    }
    public void setList(List<ShoppingCartListStruct> structList) {
        // A null list is ignored and the previous one is kept. A new list reaches the screen only
        // on the next bind, since nothing here refreshes the view.
        if (structList == null) return;

        this.structList = structList;
    }
}
