/*
 * Supplies a recyclerview row that lists expired cart items from the list given at construction.
 * When a binding of the expected type arrives, the bean keeps it and fills its container with one
 * inflated child row per struct, showing thumbnail, name and expiry time. It then wires a delete
 * button that asks the shared cart utility to remove every expired item.
 */
package com.fendafen.zzss480.view.view_lists.page3_list_beans.shopping_cart;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewShoppingCartExpiredItemBinding;
import com.fendafen.zzss480.databinding.ViewShoppingCartGoodExpiredItemBinding;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.json_struct.shopping_cart.ShoppingCartListStruct;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.shopping_cart.ShoppingCartUtil;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.List;

public class ShoppingCartExpiredBean extends BaseRecyclerViewBean implements NetKey {
    private Context context;
    private List<ShoppingCartListStruct> structs;
    private ViewShoppingCartExpiredItemBinding binding;
    private boolean needRefresh = true;

    /**
     * The list is kept by reference, not copied, so changes made to it later show on the next
     * bind.
     */
    public ShoppingCartExpiredBean(Context context, List<ShoppingCartListStruct> structs) {
        this.context = context;
        this.structs = structs;
    }

    public List<ShoppingCartListStruct> getStructs(){
        return this.structs;
    }

    @Override
    public int getViewType() {
        return R.layout.view_shopping_cart_expired_item;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // Rows are rebuilt on every bind, since the holder or the list may have changed,
        // and other binding types are ignored.
        if(!(binding instanceof ViewShoppingCartExpiredItemBinding)) return;
        needRefresh = false;
        // Stored in a field because initExpiredLayout reads the container and delete button
        // through it.
        this.binding = (ViewShoppingCartExpiredItemBinding) binding;
        initExpiredLayout();
    }

    private void initExpiredLayout(){
        // Clearing first stops rows from an earlier bind piling up when the holder is reused; an
        // empty list leaves the container empty.
        binding.expiredLayout.removeAllViews();
        for(ShoppingCartListStruct struct : structs){
            // This local binding shadows the field; the child is inflated without a parent and
            // attached by the addView call below.
            ViewShoppingCartGoodExpiredItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.view_shopping_cart_good_expired_item, null, false);
            binding.pic.setUrl(struct.thumb);
            binding.name.setText(struct.name);
            // The et value is formatted by Util.makeDateTime into a Chinese label meaning "expired
            // at <time>".
            binding.time.setText("于 " + Util.makeDateTime(struct.et) + " 失效");
            this.binding.expiredLayout.addView(binding.getRoot());
        }
        // Setting the listener on each bind replaces the previous one rather than adding another.
        this.binding.deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                S.record.rec101("14153");
                // Removal goes through the shared ShoppingCartUtil instance; this bean's own list
                // is not changed here.
                ShoppingCartUtil.getInstance().removeAllExpired();
            }
        });
    }
}
