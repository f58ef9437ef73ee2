/*
 * Renders one child goods row in the mixed shopping-cart list. When the recycler hands it a
 * binding of the expected type, it records a view event, loads the rounded thumbnail, and fills in
 * the name and a "¥"-prefixed formatted price. A tap anywhere on the row opens the goods detail
 * page. The child struct supplies all goods data; the parent struct is read only for its mid,
 * which is passed along with the child id on the jump.
 */
package com.fendafen.zzss480.view.view_lists.page3.shopping_cart;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewShoppingCartGoodNormalChildItemBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.misc.ZZSSMain;
import com.fendafen.zzss480.object.json_struct.shopping_cart.ShoppingCartListChildStruct;
import com.fendafen.zzss480.object.json_struct.shopping_cart.ShoppingCartListStruct;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.shopping_cart.ShoppingCartUtil;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

/**
 * 购物车-混合列表-子商品
 */
public class ShoppingCartFetMixChildItemBean extends BaseRecyclerViewBean implements NetKey, GlobalConstants {
    /**
     * Null until onViewDataBinding receives a matching binding; showData dereferences it, so it
     * must only run after that assignment.
     */
    private ViewShoppingCartGoodNormalChildItemBinding binding;
    private final ZZSSMain zzssMain;
    private final ShoppingCartListChildStruct childStruct;
    private final ShoppingCartListStruct struct;

    public ShoppingCartFetMixChildItemBean(ZZSSMain zzssMain, ShoppingCartListStruct struct,
                                           ShoppingCartListChildStruct childStruct) {
        this.zzssMain = zzssMain;
        this.childStruct = childStruct;
        this.struct = struct;
    }

    /**
     * Passes the goods id and site mid straight through, with a fixed fourth argument.
     */
    private void jumpToGoodsDetail(String goodsId, String mid) {
        JumpActivity.jumpToArticleDetailSrp(zzssMain, goodsId, mid, "12");
    }

    private void showData() {
        // The event is recorded on every bind, using the child id and the page source held
        // statically by ShoppingCartUtil.
        S.record.rec101("202107150048", "", childStruct.id, ShoppingCartUtil.pageSource);
        GlideUtils.loadRoundImage(zzssMain, childStruct.thumb, binding.pic, 0, 8);
        binding.name.setText(childStruct.name);
        // For a formatted value of "9.90" the label reads "¥9.90".
        String priceStr = "¥" + Util.setFormatPriceValue(childStruct.price);
        binding.price.setText(priceStr);

        // Both structs are final fields, so a recycled row bound to this bean always opens the
        // same goods and site.
        binding.getRoot().setOnClickListener(v -> {
            ClickTracker.trackClick(v);
            jumpToGoodsDetail(childStruct.id, struct.mid);
        });
    }

    @Override
    public int getViewType() {
        return R.layout.view_shopping_cart_good_normal_child_item;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        // Any other binding type is ignored, leaving binding unset and nothing drawn.
        if (viewDataBinding instanceof ViewShoppingCartGoodNormalChildItemBinding) {
            binding = (ViewShoppingCartGoodNormalChildItemBinding) viewDataBinding;
            showData();
        }
    }
}
