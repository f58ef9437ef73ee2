/*
 * Shows the cart's expired goods as one collapsible row. Each shown struct becomes an inflated
 * child view with its image and name, and the row also has a count label and an expand toggle. The
 * collapsed state, which is the starting state, shows only the first struct. Tapping the toggle
 * flips isDown and rebuilds the child views in place. The delete button asks ShoppingCartUtil to
 * remove all expired goods.
 */
package com.fendafen.zzss480.view.view_lists.page3.shopping_cart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewShoppingCartExpiredItemBinding;
import com.fendafen.zzss480.databinding.ViewShoppingCartGoodExpiredItemBinding;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.json_struct.shopping_cart.ShoppingCartListStruct;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.shopping_cart.ShoppingCartUtil;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.List;

import v1.ClickTracker;

public class ShoppingCartExpiredBean extends BaseRecyclerViewBean implements NetKey {

    private Context context;
    private List<ShoppingCartListStruct> structs;
    private boolean needRefresh = true;
    private ViewShoppingCartExpiredItemBinding binding;
    /**
     * True means collapsed. The flag is kept across rebinds, so a re-bound row keeps its last
     * expand state.
     */
    private boolean isDown = true;

    public ShoppingCartExpiredBean(Context context, List<ShoppingCartListStruct> structs) {
        this.context = context;
        this.structs = structs;
    }

    private void initExpiredLayout() {
        // Old child views are removed first because every call appends freshly inflated ones.
        binding.expiredLayout.removeAllViews();
        for (int i = 0; i < structs.size(); i++) {
            // Collapsed adds only i == 0, while expanded adds every struct, so 4 structs give 1
            // row versus 4.
            if (!isDown || (isDown && i < 1)) {
                ViewShoppingCartGoodExpiredItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_shopping_cart_good_expired_item, null, false);
                itemBinding.pic.setUrl(structs.get(i).thumb);
                itemBinding.name.setText(structs.get(i).name);
                binding.expiredLayout.addView(itemBinding.getRoot());
            }
        }

        // With 4 structs the label reads 4件失效商品, and an empty list hides it.
        if (structs.size() > 0) {
            binding.deleteNums.setVisibility(View.VISIBLE);
            binding.deleteNums.setText(structs.size() + "件失效商品");
        }else {
            binding.deleteNums.setVisibility(View.GONE);
        }

        // The toggle appears only with at least 2 structs, since collapsing a single row would
        // change nothing. Its icon and text follow isDown.
        if (structs.size() <= 1) {
            binding.expiredUD.setVisibility(View.GONE);
        } else {
            if (isDown) {
                binding.expiredUD.setVisibility(View.VISIBLE);
                binding.expiredUD.setImageResource(R.mipmap.cart_expired_down);
                binding.tvExpand.setText("展开");
            } else {
                binding.expiredUD.setVisibility(View.VISIBLE);
                binding.expiredUD.setImageResource(R.mipmap.cart_expired_up);
                binding.tvExpand.setText("收起");
            }
        }

        binding.deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                S.record.rec101("14153");
                ShoppingCartUtil.getInstance().removeAllExpired();
            }
        });

        binding.expiredUD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                // Flipping the flag and then calling initExpiredLayout redraws the rows without a
                // new bind, and the listeners are reattached during that rebuild.
                isDown = !isDown;
                initExpiredLayout();
            }
        });
    }

    public List<ShoppingCartListStruct> getStructs() {
        return structs;
    }

    @Override
    public int getViewType() {
        return R.layout.view_shopping_cart_expired_item;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // Rows are rebuilt on every bind, since the holder or the list may have changed.
        if (binding instanceof ViewShoppingCartExpiredItemBinding) {
            needRefresh = false;
            this.binding = (ViewShoppingCartExpiredItemBinding) binding;
            initExpiredLayout();
        }
    }
}
