/*
 * Shows one selectable add-on goods row in the view_order_plus_goods_item_dialog layout, built
 * from a plain Context. It shows image, name, prices and a promo tag. Both the select area and the
 * whole row toggle a local flag and report the aid through select or unSelect. Unlike the strip's
 * child card, selection is always enabled and no bought label is set. The Goods itself is never
 * changed here, so the listener must keep track of choices.
 */
package com.fendafen.zzss480.view.view_lists.page2.order.plus;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewOrderPlusGoodsItemDialogBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.Goods;
import com.fendafen.zzss480.utils.view_util.PriceShowUtil;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

public class ShoppingCartOrderPlusGoodsItemBean extends BaseRecyclerViewBean implements NetKey {
    private final Goods goods;
    private final Context context;
    private final ISelectListener selectListener;
    /**
     * Starts false and is never read from goods.select. initData sets selectBtn from this flag
     * on every bind.
     */
    private boolean selected = false;
    private ViewOrderPlusGoodsItemDialogBinding binding;

    public ShoppingCartOrderPlusGoodsItemBean(Context context, Goods goods, ISelectListener selectListener) {
        this.context = context;
        this.goods = goods;
        this.selectListener = selectListener;
    }

    private void initData() {
        GlideUtils.loadRoundImage(context, goods.thumb, binding.ivGoodsCover, 0, 8);
        binding.tvGoodsName.setText(goods.aname);
        binding.selectBtn.setSelect(selected);

        PriceShowUtil.showNormalGoodsPrice(goods.price, goods.market, binding.tvPrice, binding.tvMarket);

        // Both ptype and pvalue must be non-empty for the promo tag to show, and only pvalue is
        // displayed.
        if (!TextUtils.isEmpty(goods.ptype) && !TextUtils.isEmpty(goods.pvalue)) {
            binding.rlProDis.setVisibility(View.VISIBLE);
            binding.tvProDis.setText(goods.pvalue);
        } else {
            binding.rlProDis.setVisibility(View.GONE);
        }

        // Both click targets run the same toggle and are tracked before it.
        binding.rlSelect.setOnClickListener(v -> {
            ClickTracker.trackClick(v);
            selectGoods();
        });

        binding.parentView.setOnClickListener(v -> {
            ClickTracker.trackClick(v);
            selectGoods();
        });
    }

    /**
     * Example: starting false, the first tap sets true and calls select(aid). The next tap sets
     * false and calls unSelect(aid).
     */
    private void selectGoods() {
        selected = !selected;
        binding.selectBtn.setSelect(selected);

        if (selectListener != null) {
            if (selected) {
                selectListener.select(goods.aid);
            } else {
                selectListener.unSelect(goods.aid);
            }
        }
    }

    @Override
    public int getViewType() {
        return R.layout.view_order_plus_goods_item_dialog;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        // Rebinds on every call, so a recycled view gets this row's data and listeners. The
        // selected flag lives in this bean, so it survives rebinding.
        if (viewDataBinding instanceof ViewOrderPlusGoodsItemDialogBinding) {
            this.binding = (ViewOrderPlusGoodsItemDialogBinding) viewDataBinding;
            initData();
        }
    }

    public interface ISelectListener {
        void select(String aid);

        void unSelect(String aid);
    }
}
