/*
 * Displays one goods item with a rounded thumbnail, its name and a price/market-price pair drawn
 * by PriceShowUtil. Taps on the buy button and on the whole row both go to the same optional
 * callback. Every bind takes the new binding and reapplies the image, texts and listeners.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_mix.bean;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ItemGoodsOneBuyBeanBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.object.entity.GoodsOfCrabLegs;
import com.fendafen.zzss480.utils.view_util.PriceShowUtil;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

public class ItemGoodsOneBuyBean extends BaseRecyclerViewBean {
    private final Context context;
    private final GoodsOfCrabLegs goods;
    private final OnButtonClickLitener clickListener;
    private ItemGoodsOneBuyBeanBinding binding;

    /**
     * The callback takes no arguments, so the code that creates the bean must capture the goods it
     * refers to itself.
     */
    public interface OnButtonClickLitener {
        void onClick();
    }

    public ItemGoodsOneBuyBean(Context context, GoodsOfCrabLegs goods, OnButtonClickLitener clickListener) {
        this.context = context;
        this.goods = goods;
        this.clickListener = clickListener;
    }

    @Override
    public int getViewType() {
        return R.layout.item_goods_one_buy_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding itemViewDataBinding) {
        if (itemViewDataBinding instanceof ItemGoodsOneBuyBeanBinding) {
            this.binding = (ItemGoodsOneBuyBeanBinding) itemViewDataBinding;

            initView();
        }
    }

    private void initView() {
        GlideUtils.loadRoundImage(context, goods.thumb, binding.pic, 0, 5);
        binding.tvGoodsName.setText(goods.aname);

        float price = goods.price;
        float marketPrice = goods.market;
        // The price and the market price are passed as floats taken straight from the goods
        // entity.
        PriceShowUtil.showNormalGoodsPrice(price, marketPrice, false, binding.price, binding.marketPrice);

        // Each tap is tracked before forwarding, so a missing listener still leaves the click
        // tracked.
        binding.btnBuy.setOnClickListener((View view) -> {
            ClickTracker.trackClick(view);
            clickToGoods();
        });

        // The row root gets the same handler as the button, so a tap anywhere on the item behaves
        // like a tap on buy.
        binding.getRoot().setOnClickListener((View view) -> {
            ClickTracker.trackClick(view);
            clickToGoods();
        });
    }

    private void clickToGoods() {
        // A null listener makes both taps do nothing beyond tracking.
        if (null != clickListener) {
            clickListener.onClick();
        }
    }
}
