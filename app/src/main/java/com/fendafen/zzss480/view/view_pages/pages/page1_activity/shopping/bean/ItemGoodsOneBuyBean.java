/*
 * Shows one buyable goods item in a recycler list: a rounded thumbnail, the name, the price, and
 * the market price with a ¥ prefix. Both the buy button and a tap anywhere on the row go through
 * clickToGoods, which forwards to the OnButtonClickLitener passed to the constructor when that
 * listener is not null.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.shopping.bean;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ItemGoodsOneBuyBeanBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.object.entity.GoodsOfCrabLegs;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class ItemGoodsOneBuyBean extends BaseRecyclerViewBean {

    private final Context context;
    private final GoodsOfCrabLegs goods;

    private ItemGoodsOneBuyBeanBinding binding;
    /**
     * May be null; taps are then ignored rather than failing.
     */
    private ItemGoodsOneBuyBean.OnButtonClickLitener clickListener;

    public ItemGoodsOneBuyBean(Context context, GoodsOfCrabLegs goods, OnButtonClickLitener clickListener) {
        this.context = context;
        this.goods = goods;
        this.clickListener = clickListener;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        if (binding instanceof ItemGoodsOneBuyBeanBinding) {
            this.binding = (ItemGoodsOneBuyBeanBinding) binding;
            initView();
        }
    }

    private void initView() {
        GlideUtils.loadRoundImage(context, goods.thumb, binding.pic, 0, 5);
        binding.tvGoodsName.setText(goods.aname);
        binding.price.setPrice(goods.price);

        // Util.convertStr formats goods.market, and the yuan sign is added in front, so the market
        // price always starts with ¥.
        String marketPrice = "¥" + Util.convertStr(goods.market);
        binding.marketPrice.setText(marketPrice);

        binding.btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickToGoods();
            }
        });
        // The root view and the button share one handler, so both act the same way.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickToGoods();
            }
        });
    }

    private void clickToGoods() {
        if (clickListener != null) {
            clickListener.onClick();
        }
    }

    @Override
    public int getViewType() {
        return R.layout.item_goods_one_buy_bean;
    }

    public interface OnButtonClickLitener {
        void onClick();
    }
}
