/*
 * Builds the goods card of the express order confirmation list and fills its nested RecyclerView.
 * In taste-gift mode the title bar is hidden and each struct gets its own
 * ShoppingCartOrderGiftItemBean. Otherwise the whole list is handed to a single
 * ShoppingCartOrderGoodsItemOfExpressBean. After a coupon choice, updateGoodsListWithCouponUse
 * refreshes the couponUse flag held by those item beans and redraws them.
 */
package com.fendafen.zzss480.view.view_lists.page2.order.express;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewShoppingCartOrderGoodsCardBinding;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.json_struct.shopping_cart.ShoppingCartListStruct;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.order.ActivityConfirmOrderOfExpress;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.shopping_cart.ShoppingCartUtil;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.List;

public class ShoppingCartOrderGoodsCardBean extends BaseRecyclerViewBean implements NetKey {
    private ViewShoppingCartOrderGoodsCardBinding binding;
    /**
     * Not final because updateGoodsListWithCouponUse replaces it; the nested beans keep the list
     * they were built with.
     */
    private List<ShoppingCartListStruct> list;
    private final ActivityConfirmOrderOfExpress activity;
    private final boolean isTasteGift;
    
    public ShoppingCartOrderGoodsCardBean(ActivityConfirmOrderOfExpress activity, List<ShoppingCartListStruct> list, boolean isTasteGift) {
        this.activity = activity;
        this.list = list;
        this.isTasteGift = isTasteGift;
    }
    
    @Override
    public int getViewType() {
        return R.layout.view_shopping_cart_order_goods_card;
    }
    
    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        if (binding instanceof ViewShoppingCartOrderGoodsCardBinding) {
            this.binding = (ViewShoppingCartOrderGoodsCardBinding) binding;
            this.binding.baseRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
            // Clearing first keeps repeated bindings from stacking duplicate rows.
            this.binding.baseRecyclerView.clearBeans();
            
            // 尝鲜赠品列表时隐藏标题栏
            if (isTasteGift) {
                this.binding.llTitleTab.setVisibility(View.GONE);
            } else {
                this.binding.llTitleTab.setVisibility(View.VISIBLE);
            }
            
            // When Util.isListNonEmpty rejects the list, no rows are added and
            // notifyDataSetChanged is skipped, leaving the cleared list as it is.
            if (Util.isListNonEmpty(list)) {
                if (isTasteGift) {
                    for (ShoppingCartListStruct struct: list) {
                        this.binding.baseRecyclerView.addBean(new ShoppingCartOrderGiftItemBean(activity, struct));
                    }
                } else {
                    // One bean covers the whole list: it takes the first struct as its main item
                    // and counts all of them.
                    this.binding.baseRecyclerView.addBean(new ShoppingCartOrderGoodsItemOfExpressBean(activity, list));
                }
        
                this.binding.baseRecyclerView.notifyDataSetChanged();
            }
        }
    }
    
    /**
     * 使用优惠券，更新店铺商品使用优惠券标记
     */
    public void updateGoodsListWithCouponUse(List<ShoppingCartListStruct> ll) {
        // Needs a prior bind and a non-taste-gift card, because every nested bean is cast to
        // ShoppingCartOrderGoodsItemOfExpressBean; a gift row would throw ClassCastException and a
        // null binding a NullPointerException. Each bean's main struct gets its couponUse from
        // ShoppingCartUtil.getCouponUse, looked up by aid in the new list, and the rebind then
        // updates the coupon label.
        this.list = ll;
        for (int i = 0; i < binding.baseRecyclerView.getBeans().size(); i ++) {
            ShoppingCartOrderGoodsItemOfExpressBean bean = (ShoppingCartOrderGoodsItemOfExpressBean)binding.baseRecyclerView.getBeans().get(i);
            bean.getStruct().couponUse = ShoppingCartUtil.getInstance().getCouponUse(ll, bean.getStruct().aid);
        }
        binding.baseRecyclerView.notifyDataSetChanged();
    }
}
