/*
 * Binds the goods summary row of the express order confirmation list for a list of cart structs,
 * the first of which is the main item. It shows a total count. With one struct it shows that
 * struct's picture and name, and with several it shows a horizontal strip of
 * ShoppingCartOrderGoodsItemStructItemBean views. The price always comes from
 * activity.getFinalPayPrice. Tapping the count area asks the activity to show the full goods list.
 * The coupon label follows the main struct's couponUse flag, which the goods card updates before
 * rebinding.
 */
package com.fendafen.zzss480.view.view_lists.page2.order.express;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewShoppingCartOrderGoodsItemBinding;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.json_struct.shopping_cart.ShoppingCartListStruct;
import com.fendafen.zzss480.view.view_lists.page2.order.srp.ShoppingCartOrderGoodsItemStructItemBean;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.order.ActivityConfirmOrderOfExpress;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.List;

import v1.ClickTracker;

/**
 * 购物车确认订单页面
 * 商品item
 */
public class ShoppingCartOrderGoodsItemOfExpressBean extends BaseRecyclerViewBean implements NetKey {
    private final ShoppingCartListStruct struct;
    
    private ViewShoppingCartOrderGoodsItemBinding binding;
    
    private List<ShoppingCartListStruct> list;
    
    private ActivityConfirmOrderOfExpress activity;
    
    ShoppingCartOrderGoodsItemOfExpressBean(ActivityConfirmOrderOfExpress activity, List<ShoppingCartListStruct> list) {
        // The list must hold at least one element, or get(0) throws; the goods card builds this
        // bean only for a list that passes its non-empty check.
        this.struct = list.get(0);
        this.list = list;
        this.activity = activity;
    }
    
    /**
     * 商品item
     *
     */
    private void setStructList() {
        // The horizontal layout shows several goods side by side, and clearBeans runs first so a
        // rebind does not duplicate them.
        LinearLayoutManager localLinearLayoutManager = new LinearLayoutManager(activity);
        localLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvList.clearBeans();
        binding.rvList.setLayoutManager(localLinearLayoutManager);
    
        for (ShoppingCartListStruct struct : list) {
            binding.rvList.addBean(new ShoppingCartOrderGoodsItemStructItemBean(activity, struct));
        }
    }
    
    public ShoppingCartListStruct getStruct() {
        return struct;
    }
    
    @Override
    public int getViewType() {
        return R.layout.view_shopping_cart_order_goods_item;
    }
    
    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        if (binding instanceof ViewShoppingCartOrderGoodsItemBinding) {
            this.binding = (ViewShoppingCartOrderGoodsItemBinding) binding;
            
            int size = 0;
            
            for (ShoppingCartListStruct litem : list) {
                // Adds am plus the sizes of gifts and children for each struct, so both lists must
                // be non-null. Example: a struct with am 2 and one gift, plus a struct with am 1
                // and neither, give 2+1+0 + 1+0+0 = 4, shown as 共4件.
                size += litem.am + litem.gifts.size() + litem.children.size();
            }
            
            this.binding.count.setText("共" + size + "件");
            
            if (list.size() > 1) {
                this.binding.lineOneItem.setVisibility(View.GONE);
                this.binding.lineMoreItem.setVisibility(View.VISIBLE);
                
                // Shows the order's final pay price from the activity, not a per-item price.
                this.binding.price.setText("￥" + activity.getFinalPayPrice());
                this.binding.market.setVisibility(View.GONE);
                
                // 获取商品数量显示的集合
                setStructList();
    
            } else {
                this.binding.lineOneItem.setVisibility(View.VISIBLE);
                this.binding.lineMoreItem.setVisibility(View.GONE);
                
                this.binding.market.setVisibility(View.GONE);
                
                // 商品图片
                this.binding.pic.setUrl(struct.thumb);
                
                // 商品名称
                this.binding.name.setText(struct.name);
                
                // 商品价格
                this.binding.price.setText("￥" + activity.getFinalPayPrice());
                this.binding.market.setVisibility(View.GONE);
            }
            
            // Passes the full list with a null second argument to showGoodsListView, and does
            // nothing when activity is null.
            this.binding.linerCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClickTracker.track(v);
                    if (activity != null) {
                        activity.showGoodsListView(list, null);
                    }
                }
            }
            );
            
            // The child and gift section is always hidden in this row.
            this.binding.childAndGiftLayout.setVisibility(View.GONE);
            
            // 根据优惠券是否使用来设置
            this.binding.tvCouponUseLabel.setText("促销商品不可使用优惠券");
            // The label is visible only when the main struct's couponUse is false; after
            // updateGoodsListWithCouponUse changes that flag, the next bind applies it.
            this.binding.tvCouponUseLabel.setVisibility(struct.couponUse ? View.GONE : View.VISIBLE);
        }
    }
}
