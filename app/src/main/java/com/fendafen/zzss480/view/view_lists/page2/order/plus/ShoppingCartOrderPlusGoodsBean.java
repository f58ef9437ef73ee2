/*
 * Builds a horizontal strip of add-on goods for the confirm-order screen, with one child row per
 * Goods in extraList, a tab label and an optional savings price. The binding arrives through
 * onViewDataBinding, which builds the rows once. Later lists come in through update, which
 * rebuilds the rows on the same binding. When a child is selected or unselected, the matching
 * Goods in extraList is marked by aid and the whole list goes to the callback. The Goods objects
 * are therefore changed in place and shared with the caller.
 */
package com.fendafen.zzss480.view.view_lists.page2.order.plus;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewShoppingCartOrderPlusGoodsBinding;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.Goods;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.applog_util.AppLogStaticEvents;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.order.ActivityConfirmOrderOfSrp;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.List;

public class ShoppingCartOrderPlusGoodsBean extends BaseRecyclerViewBean implements NetKey, AppLogStaticEvents {
    private final ActivityConfirmOrderOfSrp activity;
    private final boolean nearByMachine;
    private final boolean show;
    /**
     * Amount shown after the currency sign in the savings label. It goes through Util.convert and
     * Util.setFormatPriceValue, and is shown only when show is true.
     */
    private final float total;
    private final ShoppingCartOrderPlusGoodsBean.IUpdatePlusGoodsCallback updatePlusGoodsCallback;
    private ViewShoppingCartOrderPlusGoodsBinding binding;
    /**
     * Public and replaced wholesale by update. updateSelectStatus flips the select flags of its
     * Goods in place.
     */
    public List<Goods> extraList;

    public ShoppingCartOrderPlusGoodsBean(ActivityConfirmOrderOfSrp activity, List<Goods> extraList, boolean show, float total, boolean nearByMachine, IUpdatePlusGoodsCallback updatePlusGoodsCallback) {
        this.activity = activity;
        this.show = show;
        this.extraList = extraList;
        this.nearByMachine = nearByMachine;
        this.total = total;
        this.updatePlusGoodsCallback = updatePlusGoodsCallback;
    }

    /**
     * Runs only from the first successful bind, because binding must already be set.
     */
    private void initView() {
        LinearLayoutManager layout = new LinearLayoutManager(activity);
        layout.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvExtraGoods.setLayoutManager(layout);
        for (int i = 0; i < extraList.size(); i++) {
            // Each child's listener updates the shared flags and records a log event with the aid.
            // The rows built in update skip the logging.
            binding.rvExtraGoods.addBean(new ShoppingCartOrderPlusGoodsChildItemBean(activity, extraList.get(i), nearByMachine, new ShoppingCartOrderPlusGoodsChildItemBean.ISelectListener() {
                @Override
                public void select(String aid) {
                    updateSelectStatus(aid, true);
                    activity.recordLog("2022120506", "order_plus_goods_select", aid);
                }

                @Override
                public void unSelect(String aid) {
                    updateSelectStatus(aid, false);
                    activity.recordLog("2022120507", "order_plus_goods_unselect", aid);
                }
            }));
        }

        binding.rvExtraGoods.notifyDataSetChanged();

        // Four label variants. nearByMachine picks 已选加购 or 超值加购, and show adds the savings price
        // plus a trailing comma or 最多 before it.
        String plusStr;
        if (nearByMachine) {
            if (show) {
                // (char)165 is the ¥ sign, so the label reads 省¥ followed by the formatted total.
                String priceStr = "省" + ((char)165) + Util.setFormatPriceValue(Util.convert(total));
                binding.tvPlusTabPrice.setText(priceStr);
                binding.tvPlusTabPrice.setVisibility(View.VISIBLE);
                plusStr = "已选加购，";
            } else {
                binding.tvPlusTabPrice.setVisibility(View.GONE);
                plusStr = "已选加购";
            }
        } else {
            if (show) {
                String priceStr = "省" + ((char)165) + Util.setFormatPriceValue(Util.convert(total));
                binding.tvPlusTabPrice.setText(priceStr);
                binding.tvPlusTabPrice.setVisibility(View.VISIBLE);
                plusStr = "超值加购，最多";
            } else {
                binding.tvPlusTabPrice.setVisibility(View.GONE);
                plusStr = "超值加购";
            }
        }

        binding.tvPlusTab.setText(plusStr);
    }

    /**
     * Sets select on every Goods whose aid equals the given one, so duplicate aids all change. It
     * then hands the same list object to the callback, if one was given. A null aid throws at
     * equals.
     */
    private void updateSelectStatus(String aid, boolean isSelect) {
        for (Goods extraGoods : extraList) {
            if (aid.equals(extraGoods.aid)) {
                extraGoods.select = isSelect;
            }
        }

        if (this.updatePlusGoodsCallback != null) {
            this.updatePlusGoodsCallback.update(extraList);
        }
    }

    @Override
    public int getViewType() {
        return R.layout.view_shopping_cart_order_plus_goods;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        // Binds only once. Later calls, including rebinds with a new binding, are ignored, so rows
        // are not added twice. A binding of another type is also ignored.
        if ((this.binding == null) && (viewDataBinding instanceof ViewShoppingCartOrderPlusGoodsBinding)) {
            this.binding = (ViewShoppingCartOrderPlusGoodsBinding) viewDataBinding;
            initView();
        }
    }

    /**
     * Receives the full extraList after any child's selection changes.
     */
    public interface IUpdatePlusGoodsCallback {
        void update(List<Goods> extraGoods);
    }

    /**
     * Stores the new list before touching the view. If this runs before the first bind, binding is
     * null and the exception is swallowed. initView then uses the stored list later. The tab label
     * and savings price are not recomputed here.
     */
    public void update(List<Goods> extraList) {
        this.extraList = extraList;

        try {
            binding.rvExtraGoods.clearBeans();

            for (int i = 0; i < extraList.size(); i++) {
                binding.rvExtraGoods.addBean(new ShoppingCartOrderPlusGoodsChildItemBean(activity, extraList.get(i), nearByMachine, new ShoppingCartOrderPlusGoodsChildItemBean.ISelectListener() {
                    @Override
                    public void select(String aid) {
                        updateSelectStatus(aid, true);
                    }

                    @Override
                    public void unSelect(String aid) {
                        updateSelectStatus(aid, false);
                    }
                }));
            }

            binding.rvExtraGoods.notifyDataSetChanged();
        } catch (Exception ignored) {

        }
    }
}
