/*
 * Renders one gift product row in the order confirmation list from a ShoppingCartListStruct. The
 * row shows a rounded image, the name, the am value after a 数量 label, and a price line. The price
 * uses rprice plus rpoint when exchange is set, and market otherwise. Rows are created inside this
 * package by the goods card bean.
 */
package com.fendafen.zzss480.view.view_lists.page2.order.express;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewShoppingCartOrderTasteGiftItemBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.json_struct.shopping_cart.ShoppingCartListStruct;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

/**
 * 购物车确认订单页面
 * 赠品商品item
 */
public class ShoppingCartOrderGiftItemBean extends BaseRecyclerViewBean implements NetKey {
    private final ShoppingCartListStruct struct;
    private Context context;
    
    ShoppingCartOrderGiftItemBean(Context context, ShoppingCartListStruct struct) {
        this.struct = struct;
        this.context = context;
    }
    
    public ShoppingCartListStruct getStruct() {
        return struct;
    }
    
    @Override
    public int getViewType() {
        return R.layout.view_shopping_cart_order_taste_gift_item;
    }
    
    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // Any other binding type is ignored, leaving the row unfilled.
        if (binding instanceof ViewShoppingCartOrderTasteGiftItemBinding) {
            ViewShoppingCartOrderTasteGiftItemBinding viewBinding = (ViewShoppingCartOrderTasteGiftItemBinding) binding;
            
            // 商品图片
            GlideUtils.loadRoundImage(context, struct.thumb, viewBinding.pic, 0, 8);
            
            // 商品名称
            viewBinding.name.setText(struct.name);
            
            // 商品数量
            viewBinding.count.setText("数量:"+struct.am);
            
            // 商品价格
            String price;
            
            // Exchange items show cash plus points: if the formatted rprice were 9.90 and rpoint
            // 100, the text reads ¥9.90+100尝新值, while other items show only ¥ and the formatted
            // market value.
            if (struct.exchange) {
                String formatPriceValue = "¥" + Util.setFormatPriceValue(Util.convert(struct.rprice));
                price = formatPriceValue + "+" + struct.rpoint + "尝新值";
            } else {
                price = "¥" + Util.setFormatPriceValue(Util.convert(struct.market));
            }
            viewBinding.price.setText(price);
        }
    }
}
