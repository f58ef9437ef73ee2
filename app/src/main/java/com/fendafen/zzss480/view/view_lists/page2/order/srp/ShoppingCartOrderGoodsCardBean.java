/*
 * Builds the goods card of the SRP confirm-order list. On each bind it clears the inner recycler,
 * hides the title tab and, when the list is non-empty, adds a single
 * ShoppingCartOrderGoodsItemOfSrpBean built from that list. The list arrives through setList or
 * updateGoodsListWithCouponUse. The latter also rewrites each inner item's couponUse and
 * fullReduction by aid and refreshes the recycler.
 */
package com.fendafen.zzss480.view.view_lists.page2.order.srp;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewShoppingCartOrderGoodsCardBinding;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.json_struct.shopping_cart.ShoppingCartListStruct;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.order.ActivityConfirmOrderOfSrp;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.shopping_cart.ShoppingCartUtil;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.List;

/**
 * @Description: 商品卡片
 */
public class ShoppingCartOrderGoodsCardBean extends BaseRecyclerViewBean implements NetKey {

    private final ActivityConfirmOrderOfSrp activity;
    private ViewShoppingCartOrderGoodsCardBinding binding;
    /**
     * Null or empty at bind time means the card shows no goods item.
     */
    private List<ShoppingCartListStruct> list;

    public ShoppingCartOrderGoodsCardBean(ActivityConfirmOrderOfSrp activity) {
        this.activity = activity;
    }

    @Override
    public int getViewType() {
        return R.layout.view_shopping_cart_order_goods_card;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding dataBinding) {
        // Unlike the coupon bean, every bind rebuilds the inner list from the current list.
        if (dataBinding instanceof ViewShoppingCartOrderGoodsCardBinding) {
            binding = (ViewShoppingCartOrderGoodsCardBinding) dataBinding;
            binding.baseRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
            binding.baseRecyclerView.clearBeans();
            // The title tab is hidden on every bind.
            binding.llTitleTab.setVisibility(View.GONE);

            if (Util.isListNonEmpty(list)){
                binding.baseRecyclerView.addBean(new ShoppingCartOrderGoodsItemOfSrpBean(activity,list));
                binding.baseRecyclerView.notifyDataSetChanged();
            }
        }
    }

    public void setList(List<ShoppingCartListStruct> newList) {
        // A null list is ignored and the previous one is kept.
        if (newList != null) list = newList;
    }

    /**
     * 更新商品列表与优惠券信息
     *
     * @param couponList 新商品列表
     */
    public void updateGoodsListWithCouponUse(List<ShoppingCartListStruct> couponList) {
        // Unlike setList, a null list is stored here. Before the first bind it is only kept, as
        // onViewDataBinding builds the items from it. Every inner bean must be a goods item bean.
        this.list = couponList;
        if (binding == null) return;
        // Each inner struct is updated in place: its couponUse and fullReduction are looked up by
        // aid in the new list through ShoppingCartUtil.
        for (int i = 0; i < binding.baseRecyclerView.getBeans().size(); i++) {
            ShoppingCartOrderGoodsItemOfSrpBean goodsBean = (ShoppingCartOrderGoodsItemOfSrpBean) binding.baseRecyclerView.getBeans().get(i);
            goodsBean.getStruct().couponUse = ShoppingCartUtil.getInstance().getCouponUse(couponList, goodsBean.getStruct().aid);
            goodsBean.getStruct().fullReduction = ShoppingCartUtil.getInstance().getFullReduction(couponList, goodsBean.getStruct().aid);
        }
        // One refresh after the loop redraws all the items with their new values.
        binding.baseRecyclerView.notifyDataSetChanged();
    }
}
