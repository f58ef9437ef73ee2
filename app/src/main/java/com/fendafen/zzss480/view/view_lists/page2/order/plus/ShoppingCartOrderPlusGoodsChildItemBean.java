/*
 * Shows one add-on goods card inside the horizontal strip: image, name, a bought label, prices, a
 * promo tag and a select toggle. The starting tick comes from goods.select. Tapping the card or
 * the select area flips a local flag and reports the goods aid to the listener. In
 * ShoppingCartOrderPlusGoodsBean, that listener writes the flag back into the Goods. When
 * nearByByMachine is set, the toggle is hidden and no click handlers are attached, so the card
 * only displays.
 */
package com.fendafen.zzss480.view.view_lists.page2.order.plus;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewOrderPlusGoodsChildItemBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.Goods;
import com.fendafen.zzss480.utils.view_util.PriceShowUtil;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.order.ActivityConfirmOrderOfSrp;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

public class ShoppingCartOrderPlusGoodsChildItemBean extends BaseRecyclerViewBean implements NetKey {
    private final Goods goods;
    private final ActivityConfirmOrderOfSrp activity;
    private final boolean nearByByMachine;
    private final ISelectListener selectListener;
    /**
     * Local tick state, reloaded from goods.select on every bind so a recycled view shows the
     * Goods value.
     */
    private boolean selected = false;
    private ViewOrderPlusGoodsChildItemBinding binding;

    public ShoppingCartOrderPlusGoodsChildItemBean(ActivityConfirmOrderOfSrp activity, Goods goods, boolean nearByByMachine, ISelectListener selectListener) {
        this.activity = activity;
        this.goods = goods;
        this.nearByByMachine = nearByByMachine;
        this.selectListener = selectListener;
    }

    private void initData() {
        GlideUtils.loadRoundImage(activity, goods.thumb, binding.ivGoodsCover, 0, 8);
        binding.tvGoodsName.setText(goods.aname);
        // A type of 1 shows the bought label. Any other value hides it.
        binding.ivLabelBought.setVisibility(goods.type == 1 ? View.VISIBLE : View.GONE);

        PriceShowUtil.showNormalGoodsPrice(goods.price, goods.market, binding.tvPrice, binding.tvMarket);

        selected = goods.select;
        binding.selectBtn.setSelect(selected);

        // In this mode the parent view gets no listener here, so the card stays inert.
        if (nearByByMachine) {
            binding.rlSelect.setVisibility(View.GONE);
        } else {
            binding.rlSelect.setVisibility(View.VISIBLE);
            binding.rlSelect.setOnClickListener(v -> {
                ClickTracker.trackClick(v);
                selectGoods();
            });
            binding.parentView.setOnClickListener(v -> {
                ClickTracker.trackClick(v);
                selectGoods();
            });
        }

        // The promo tag shows only when both ptype and pvalue are non-empty, and only pvalue is
        // displayed.
        if (!TextUtils.isEmpty(goods.ptype) && !TextUtils.isEmpty(goods.pvalue)) {
            binding.rlProDis.setVisibility(View.VISIBLE);
            binding.tvProDis.setText(goods.pvalue);
        } else {
            binding.rlProDis.setVisibility(View.GONE);
        }
    }

    /**
     * Flips the flag before notifying. Example: with selected false, a tap sets it true and calls
     * select(aid). A second tap sets it false and calls unSelect(aid).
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
        return R.layout.view_order_plus_goods_child_item;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        // Unlike the strip bean, this rebinds on every call, so a recycled view gets this goods'
        // data.
        if (viewDataBinding instanceof ViewOrderPlusGoodsChildItemBinding) {
            this.binding = (ViewOrderPlusGoodsChildItemBinding) viewDataBinding;
            initData();
        }
    }

    public interface ISelectListener {
        void select(String aid);

        void unSelect(String aid);
    }
}
