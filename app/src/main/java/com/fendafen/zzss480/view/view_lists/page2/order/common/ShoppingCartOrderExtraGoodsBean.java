/*
 * A recycler list item on the Srp order confirmation screen that lists extra goods in a horizontal
 * grid, with one child bean per Goods. The Goods objects are shared with the child beans: the
 * update methods change isCanAdd and addedCount directly and then call notifyDataSetChanged, and
 * the total methods read the same fields. The update methods use binding without a null check, so
 * they need onViewDataBinding to have run first.
 */
package com.fendafen.zzss480.view.view_lists.page2.order.common;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewShoppingCartOrderExtraGoodsBinding;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.Goods;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.order.ActivityConfirmOrderOfSrp;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.List;

public class ShoppingCartOrderExtraGoodsBean extends BaseRecyclerViewBean implements NetKey {
    private ViewShoppingCartOrderExtraGoodsBinding binding;

    public List<Goods> extraList;
    private final ActivityConfirmOrderOfSrp activity;

    public ShoppingCartOrderExtraGoodsBean(ActivityConfirmOrderOfSrp activity, List<Goods> list) {
        this.activity = activity;
        this.extraList = list;
    }

    @Override
    public int getViewType() {
        return R.layout.view_shopping_cart_order_extra_goods;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        if (this.binding == null) {
            if (binding instanceof ViewShoppingCartOrderExtraGoodsBinding) {
                this.binding = (ViewShoppingCartOrderExtraGoodsBinding) binding;
                initView();
            }
        }
    }

    private void initView() {
        LinearLayoutManager manager;
        // The orientation is horizontal, so the span count sets the number of rows: more than 3
        // goods, such as 4, gives 2 rows; 1 to 3 goods give 1 row.
        if (extraList.size() > 3) {
            manager = new GridLayoutManager(activity, 2);
        } else {
            manager = new GridLayoutManager(activity, 1);
        }
        manager.setOrientation(GridLayoutManager.HORIZONTAL);

        binding.rvExtraGoods.setHasFixedSize(true);
        binding.rvExtraGoods.setLayoutManager(manager);

        for (int i = 0, count = extraList.size(); i < count; i++) {
            Goods extraGoods = extraList.get(i);
            // Each child gets this parent and the shared Goods instance, so changes made here show
            // up after the notify.
            binding.rvExtraGoods.addBean(new ShoppingCartOrderExtraGoodsChildBean(activity, this, extraGoods));
        }
        binding.rvExtraGoods.notifyDataSetChanged();
    }

    public void updateExtraList(boolean canAdd, Goods goods, String mainGoodsAid) {
        for (int i = 0, count = extraList.size(); i < count; i++) {
            // With canAdd true, every item is enabled and the item whose aid matches copies its
            // count. With canAdd false, items sharing mainGoodsAid are disabled and all others
            // enabled. Only the branch taken reads goods or mainGoodsAid.
            if (canAdd) {
                extraList.get(i).isCanAdd = true;
                if (goods.aid.equals(extraList.get(i).aid)) {
                    extraList.get(i).addedCount = goods.addedCount;
                }
            } else {
                extraList.get(i).isCanAdd = !mainGoodsAid.equals(extraList.get(i).mainGoodsAid);
            }
        }
        binding.rvExtraGoods.notifyDataSetChanged();
    }

    public void updateExtraListUnEnabled(){
        for (int i = 0, count = extraList.size(); i < count; i++) {
            extraList.get(i).isCanAdd = false;
        }
        binding.rvExtraGoods.notifyDataSetChanged();
    }

    public void updateExtraList(Goods goods) {
        for (int i = 0, count = extraList.size(); i < count; i++) {
            if (goods.aid.equals(extraList.get(i).aid)) {
                extraList.get(i).addedCount = goods.addedCount;
            }
        }
        binding.rvExtraGoods.notifyDataSetChanged();
    }

    public float getTotalPriceOfExtraGoods() {
        float total = 0;
        for (int i = 0, count = extraList.size(); i < count; i++) {
            // For example, 2 × 3.5 plus 1 × 2 gives 9; an empty list gives 0.
            total += extraList.get(i).addedCount * extraList.get(i).price;
        }
        return total;
    }

    public int getTotalAddedCountOfSameMainAid(String aid) {
        int total = 0;
        for (int i = 0, count = extraList.size(); i < count; i++) {
            // Only items whose mainGoodsAid equals aid are counted; aid must not be null.
            if (aid.equals(extraList.get(i).mainGoodsAid)) {
                total += extraList.get(i).addedCount;
            }
        }

        return total;
    }

    public int getTotalExtraGoodsAddedCount(){
        int total = 0;

        for (int i = 0; i < extraList.size(); i++) {
            // All items are counted, whatever their main goods.
            total += extraList.get(i).addedCount;
        }
        return total;
    }
}
