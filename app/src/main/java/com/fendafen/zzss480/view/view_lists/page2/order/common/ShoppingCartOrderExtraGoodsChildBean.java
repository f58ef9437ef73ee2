/*
 * Renders one add-on goods card in the SRP order confirmation list and lets the user raise or
 * lower how many of it are added. initData fills the image, name and price, sizes the card, and
 * wires the plus and minus buttons from goods.isCanAdd and goods.addedCount. plusGoods and
 * minusGoods change the shared Goods object in place, then ask the parent
 * ShoppingCartOrderExtraGoodsBean to refresh its lists and the activity to recompute totals. A
 * plus tap checks three limits in order: stock (goods.count), the order-wide total against
 * mainGoodsTotalCountOfOrder, and the total for the same main goods against mainGoodsTotalCount.
 * onViewDataBinding must run before any handler, because binding is null until then.
 */
package com.fendafen.zzss480.view.view_lists.page2.order.common;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewShoppingCartOrderExtraGoodsChildBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.Goods;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.order.ActivityConfirmOrderOfSrp;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

// 有的加购商品可以关联多个主商品，
// 此时用mainGoodsAids集合保存关联的所有主商品aid
public class ShoppingCartOrderExtraGoodsChildBean extends BaseRecyclerViewBean implements NetKey {

    /**
     * Used for image loading and toasts, and for setTotalAndCouponPrice after each count change.
     */
    private final ActivityConfirmOrderOfSrp activity;
    /**
     * Owns the add-on lists; it is asked for added totals and told to refresh after every change
     * here.
     */
    private final ShoppingCartOrderExtraGoodsBean parentItemBean;
    /**
     * Changed in place (addedCount, isCanAdd), so the parent's sums see the new counts without any
     * copy being passed back.
     */
    private final Goods goods;

    /**
     * Stays null until onViewDataBinding; initData and both click paths read it.
     */
    private ViewShoppingCartOrderExtraGoodsChildBinding binding;

    public ShoppingCartOrderExtraGoodsChildBean(ActivityConfirmOrderOfSrp activity, ShoppingCartOrderExtraGoodsBean parentItemBean, Goods goods) {
        super();

        this.activity = activity;
        this.parentItemBean = parentItemBean;
        this.goods = goods;
    }

    private void initData() {
        // 图片
        GlideUtils.loadRoundImage(activity, goods.thumb, binding.ivGoodsCover, 0, 6);

        // 名称
        binding.tvGoodsName.setText(goods.aname);

        // 金额
        String text = "¥" + Util.setFormatPriceValue(goods.price);
        binding.extraGoodsPrice.setText(text);

        ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
        // The card is 250/375 of the screen width, e.g. 1080 * 250 / 375 = 720 px; multiplying
        // first keeps integer truncation to a single step.
        layoutParams.width = S.Hardware.screenWidth * 250 / 375;
        binding.getRoot().setLayoutParams(layoutParams);

        // 是否是可以添加的商品
        if (goods.isCanAdd) {
            binding.ivPlus.setImageResource(R.mipmap.icon_plus);
            binding.plus.setOnClickListener(view -> {
                ClickTracker.trackClick(view);
                plusGoods();
            });
        } else {
            binding.ivPlus.setImageResource(R.mipmap.icon_plus_gray);
            // Clearing the listener stops a view rebound from an addable item from keeping its old
            // plus handler.
            binding.plus.setOnClickListener(null);
        }

        // 已加购数量
        if (goods.addedCount > 0) {
            binding.minus.setVisibility(View.VISIBLE);
            binding.amount.setVisibility(View.VISIBLE);
            binding.amount.setText(goods.addedCount + "");
        } else {
            binding.minus.setVisibility(View.GONE);
            binding.amount.setVisibility(View.GONE);
        }

        // Always attached; when the count is zero the button is simply hidden by the branch above.
        binding.minus.setOnClickListener(view -> {
            ClickTracker.trackClick(view);
            minusGoods();
        });
    }

    private void minusGoods() {
        // Decrement first, then clamp: 1 becomes 0 and hides the controls, and a stray tap at 0
        // stays at 0.
        --goods.addedCount;
        if (goods.addedCount <= 0) {
            goods.addedCount = 0;
            binding.minus.setVisibility(View.GONE);
            binding.amount.setVisibility(View.GONE);
        } else {
            String text = goods.addedCount + "";
            binding.amount.setText(text);
        }

        // Passes true with the single mainGoodsAid, where showCurPlusGoodsMaxTips passes false for
        // each linked aid.
        parentItemBean.updateExtraList(true, goods, goods.mainGoodsAid);
        activity.setTotalAndCouponPrice();
    }

    private void plusGoods() {
        // Zero stock returns before addedCount is touched, so nothing has to be rolled back.
        if (goods.count <= 0) { // 如果可加购的库存直接是0
            Util.showToast(activity, "该加购商品暂无库存");
            return;
        }

        // Trial increment: with count 3 and addedCount 3 it becomes 4, exceeds stock, and is
        // rolled back further down after isCanAdd is cleared.
        ++goods.addedCount;
        if (goods.addedCount > goods.count) {
            // 加购数量达到上限
            Util.showToast(activity, "加购数量已达到上限");
            goods.isCanAdd = false; // 设置为不允许再添加
            // The trial count is still applied, so these sums include it; false suppresses a
            // second toast because one was just shown.
            if (parentItemBean.getTotalExtraGoodsAddedCount() > goods.mainGoodsTotalCountOfOrder) {
                // 全部加购商品已添加的数量大于了本单的主商品总数量
                showOrderTips(false);
            } else if (getTotalAddedCountOfSameMainAid() > goods.mainGoodsTotalCount) { // 是否对于当前加购商品而言，已经达到了加购上限
                // 当前加购商品大于了它关联的主商品的数量
                showCurPlusGoodsMaxTips(false);
            }

            --goods.addedCount;
            parentItemBean.updateExtraList(goods);
            return;
        }

        // 如果下面的if条件为true，则说明关联的主商品数量不足，不能再给它加购了
        parentItemBean.updateExtraList(goods);
        if (parentItemBean.getTotalExtraGoodsAddedCount() > goods.mainGoodsTotalCountOfOrder) {
            goods.addedCount--;
            showOrderTips(true);
        } else if (getTotalAddedCountOfSameMainAid() > goods.mainGoodsTotalCount) {
            goods.addedCount--;
            showCurPlusGoodsMaxTips(true);
        } else {
            binding.minus.setVisibility(View.VISIBLE);
            binding.amount.setVisibility(View.VISIBLE);

            // 更新购买数量的视图
            String text = goods.addedCount + "";
            binding.amount.setText(text);
            // 更新价格信息
            parentItemBean.updateExtraList(goods);
            // Totals are recomputed only on an accepted increment; rejected taps leave the price
            // unchanged.
            activity.setTotalAndCouponPrice();
        }
    }

    /**
     * Disables every add-on item through the parent, not only this one.
     */
    private void showOrderTips(boolean isPrintTips) {
        // 本单加购商品总数已超过主商品总数量，所有加购商品都不能再添加
        parentItemBean.updateExtraListUnEnabled();
        if (isPrintTips) {
            Util.showToast(activity, "加购数量已达到上限");
        }
    }

    private void showCurPlusGoodsMaxTips(boolean isPrintTips) {
        if (isPrintTips) {
            Util.showToast(activity, "加购数量已达到上限");
        }
        // For goods linked to several main goods, each linked list is refreshed so they all show
        // the limit.
        if (goods.isRepeat) { // 如果是一商品对多主商品的情况，那么这里把它关联的几个主商品对应的加购列表全部更新
            for (int i = 0; i < goods.mainGoodsAids.size(); i++) {
                parentItemBean.updateExtraList(false, goods, goods.mainGoodsAids.get(i));
            }
        } else {
            parentItemBean.updateExtraList(false, goods, this.goods.mainGoodsAid);
        }
    }

    /**
     * 获取与本商品关联同一主商品的加购商品已添加的总数
     */
    private int getTotalAddedCountOfSameMainAid() {
        // Sums the parent's per-aid totals; goods linked to two main goods get both totals added
        // together.
        int totalAddedCount = 0;
        if(goods.isRepeat) {
            for(int i = 0; i < goods.mainGoodsAids.size(); i++) {
                totalAddedCount += parentItemBean.getTotalAddedCountOfSameMainAid(goods.mainGoodsAids.get(i));
            }
        } else {
            totalAddedCount = parentItemBean.getTotalAddedCountOfSameMainAid(goods.mainGoodsAid);
        }
        return totalAddedCount;
    }

    @Override
    public int getViewType() {
        return R.layout.view_shopping_cart_order_extra_goods_child;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // Unlike the other beans there is no null check here, so each rebinding reruns initData
        // from the current goods state.
        if(binding instanceof ViewShoppingCartOrderExtraGoodsChildBinding) {
            this.binding = (ViewShoppingCartOrderExtraGoodsChildBinding) binding;
            initData();
        }
    }
}
