/*
 * A recycler-view row that lays out the given SKU list in a grid through ShoppingListAdapter. Each
 * time a matching binding arrives, a new adapter is built from the same list and set on the grid.
 * Cart and detail actions are handled inside the adapter's cells.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.shopping.bean;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.AdapterView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityFragment1ShoppingGoodsListBeanBinding;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.shopping.ActivityShopping;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.shopping.adapter.ShoppingListAdapter;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.HomeSellGoodsStruct;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.List;

public class ActivityShoppingGoodsListBean extends BaseRecyclerViewBean {
    /**
     * Kept as ActivityShopping because ShoppingListAdapter needs that type to refresh the cart
     * count after an add.
     */
    private ActivityShopping mContext;
    ActivityFragment1ShoppingGoodsListBeanBinding binding;
    /**
     * Passed to the adapter without copying, so the row and the grid read the same list.
     */
    private List<HomeSellGoodsStruct.SKU> skuall;

    public ActivityShoppingGoodsListBean(ActivityShopping context, List<HomeSellGoodsStruct.SKU> skuall) {
        this.skuall = skuall;
        mContext = context;
    }

    @Override
    public int getViewType() {
        return R.layout.activity_fragment1_shopping_goods_list_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        if (binding instanceof ActivityFragment1ShoppingGoodsListBeanBinding) {
            this.binding = (ActivityFragment1ShoppingGoodsListBeanBinding) binding;

            // A fresh adapter per bind means a reused binding always shows this bean's SKUs.
            ShoppingListAdapter adapter = new ShoppingListAdapter(mContext, skuall);
            this.binding.gridView.setAdapter(adapter);

            this.binding.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                }
            });
        }
    }
}
