/*
 * Binds one gift of a self-pickup cart product into the single-item layout, as one row of the gift
 * list that ShoppingCartFetChildItemBean.showGiftData fills. Nothing is drawn until
 * onViewDataBinding hands over a matching binding and showData runs. The row uses the parent
 * product's struct for two things: its quantity multiplies the gift quantity, and its mid goes
 * with the gift's sid when the row is tapped. It compares the gift's remaining count with the
 * quantity needed to choose which stock text to show.
 */
package com.fendafen.zzss480.view.view_lists.page3.shopping_cart;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewShoppingCartGoodSingleItemBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.misc.ZZSSMain;
import com.fendafen.zzss480.object.json_struct.shopping_cart.ShoppingCartListStruct;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.GiftGoods;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.shopping_cart.ShoppingCartUtil;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

/**
 * 礼品赠品item的实现类
 */
public class ShoppingCartFetChildGiftItemBean extends BaseRecyclerViewBean
        implements NetKey, GlobalConstants {

    // 分组的数据
    private final ShoppingCartListStruct struct;

    // 具体赠品的数据
    private final GiftGoods giftGoods;
    /**
     * Index of this gift in the product's gift list; only index 0 shows the gift label, so a group
     * of gifts carries a single label at its top.
     */
    private final int position;
    /**
     * Null until onViewDataBinding assigns it; showData reads it throughout, so it must only run
     * after that assignment.
     */
    private ViewShoppingCartGoodSingleItemBinding binding;
    private final ZZSSMain zzssMain;

    ShoppingCartFetChildGiftItemBean(ZZSSMain zzssMain, ShoppingCartListStruct struct, GiftGoods giftGoods, int i) {
        this.zzssMain = zzssMain;
        this.struct = struct;
        this.giftGoods = giftGoods;
        this.position = i;
    }

    /**
     * 跳转至商品详情页面
     *
     * @param id 商品id
     */
    private void jumpToGoodsDetail(String id, String skuId) {
        JumpActivity.jumpToArticleDetailSrp(zzssMain, id, skuId, "12");
    }

    private void showData() {
        S.record.rec101("202107150048", "", giftGoods.aid, ShoppingCartUtil.pageSource);
        if (position == 0) {
            // 只有第一个赠品显示赠品标签
            binding.llLabel.setVisibility(View.VISIBLE);
            binding.tvLabelName.setText("赠品");
            binding.ivLabelIcon.setImageResource(R.mipmap.label_detail_gift);
        } else {
            binding.llLabel.setVisibility(View.GONE);
        }
        binding.empty.setText("已赠完");

        GlideUtils.loadRoundImage(zzssMain, giftGoods.thumb, binding.pic, 0, 8);
        binding.name.setText(giftGoods.name);
        binding.price.setText("¥" + 0);

        // Gift units needed are the gift's per-product amount times the product quantity, e.g. am
        // 2 and struct.am 3 give "x6".
        String stockText = "x" + giftGoods.am * struct.am;
        // With a positive remaining count the sold-out marker is hidden; if fewer remain than
        // needed the text shows the shortfall instead, e.g. amEnd 4 against 6 needed gives
        // "当前库存仅剩4件".
        if (giftGoods.amEnd > 0) {
            binding.empty.setVisibility(View.GONE);
            if (giftGoods.amEnd < giftGoods.am * struct.am) {
                stockText = "当前库存仅剩" + giftGoods.amEnd + "件";
            }
        } else {
            // Zero or negative remaining counts are stored back as 0 on the shared gift object,
            // and the sold-out marker is shown.
            giftGoods.amEnd = 0;
            binding.empty.setVisibility(View.VISIBLE);
        }
        binding.tvRemainStock.setText(stockText);

        // Tapping opens the gift's own detail page, using the gift's sid with the parent product's
        // mid as the sku id.
        binding.getRoot().setOnClickListener(v -> {
            ClickTracker.track(v);
            S.record.rec101("21061507", "", giftGoods.aid, G.getId());
            jumpToGoodsDetail(giftGoods.sid, struct.mid);
        });
    }

    @Override
    public int getViewType() {
        return R.layout.view_shopping_cart_good_single_item;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // Bindings of any other type are ignored, so binding stays unset and nothing is drawn.
        if (binding instanceof ViewShoppingCartGoodSingleItemBinding) {
            this.binding = (ViewShoppingCartGoodSingleItemBinding) binding;
            showData();
        }
    }

}
