/*
 * Renders a list of goods as a two-column grid inside one recycler row, folding it to the first
 * two items when there are more than two. Binding happens once, in onViewDataBinding, which sets
 * up the grid and calls showData. showData resets the grid and picks the folded or the full
 * layout. The expand bar's onClick then switches between appending the remaining items and
 * rebuilding only the first two. updateData swaps in a new list and reruns showData, so the row
 * returns to the folded state.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.itembeans.mall;

import android.app.Activity;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.udesk.photoselect.decoration.GridSpacingItemDecoration;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.MallItemGoodsListBinding;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.entity.GoodsOfCrabLegs;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.ArrayList;
import java.util.List;

import v1.ClickTracker;

public class MallItemGoodsList extends BaseRecyclerViewBean implements GlobalConstants, NetKey, View.OnClickListener {
    private MallItemGoodsListBinding binding;
    private List<GoodsOfCrabLegs> goodsList;
    /**
     * Copy of the first two goods used for the folded view; showData clears it and replaces it on
     * every call.
     */
    private List<GoodsOfCrabLegs> tempGoodsList = new ArrayList<>();
    /**
     * True while all goods are shown; showData resets it to false and each click on the expand bar
     * flips it.
     */
    private boolean expand = false;
    private final Activity activity;

    public MallItemGoodsList(Activity activity, List<GoodsOfCrabLegs> goodsList) {
        this.activity = activity;
        this.goodsList = goodsList;
    }

    @Override
    public int getViewType() {
        return R.layout.mall_item_goods_list;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        // Runs only on the first matching binding, so the layout manager, the spacing and the data
        // are set up once per bean.
        if (binding == null && viewDataBinding instanceof MallItemGoodsListBinding) {
            binding = (MallItemGoodsListBinding) viewDataBinding;

            GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
            binding.baseRecyclerView.setLayoutManager(gridLayoutManager);

            // Checking the decoration count keeps the spacing from stacking when the same
            // RecyclerView already has a decoration.
            if (binding.baseRecyclerView.getItemDecorationCount() == 0) {
                binding.baseRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, DimenUtil.Dp2Px(7), false));
            }

            showData();
        }
    }

    /**
     * Collapses by rebuilding rather than removing items: it clears all beans and adds indices 0
     * and 1 again. It is only reached after an expand, which needs more than two goods.
     */
    private void removeExpandedList() {
        binding.baseRecyclerView.clearBeans();
        showGoodsList(goodsList.subList(0 , 2));
    }

    private void showData() {
        // A null or empty list returns here before the first bind; after it, the row is hidden.
        if (!Util.isListNonEmpty(goodsList) && binding == null) return;

        tempGoodsList.clear();
        // Clearing here means repeated calls through updateData replace the previous rows instead
        // of adding to them.
        binding.baseRecyclerView.clearBeans();

        if (Util.isListNonEmpty(goodsList)) {
            binding.baseRecyclerView.setVisibility(View.VISIBLE);
            binding.llExpandAll.setVisibility(goodsList.size() > 2 ? View.VISIBLE : View.GONE);

            if (goodsList.size() > 2) { // 大于 2 个商品，折叠部分
                binding.llExpandAll.setVisibility(View.VISIBLE);
                binding.llExpandAll.setOnClickListener(this);
                expand = false;
                binding.tvExpand.setText("展开");
                binding.ivExpandArrow.setImageResource(R.mipmap.icon_arrow_expand_down);
                // With five goods this shows indices 0 and 1; expanding later adds 2, 3 and 4
                // after them.
                tempGoodsList = new ArrayList<>(goodsList.subList(0 , 2));
                showGoodsList(tempGoodsList);
            } else {
                showGoodsList(goodsList);
                binding.llExpandAll.setVisibility(View.GONE);
            }
        } else {
            binding.baseRecyclerView.setVisibility(View.GONE);
            binding.llExpandAll.setVisibility(View.GONE);
        }
    }

    /**
     * Adds one child bean per item after whatever the grid already holds, then refreshes once;
     * callers clear the grid first when they want a fresh list.
     */
    private void showGoodsList(List<GoodsOfCrabLegs> goodsList) {
        for (GoodsOfCrabLegs goods : goodsList) {
            binding.baseRecyclerView.addBean(new MallItemGoodsChildBean(activity, goods));
        }
        binding.baseRecyclerView.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        ClickTracker.track(v);
        // Expanding adds only the tail because the first two are already shown, so the grid ends
        // up holding the whole list in order.
        expand = !expand;
        if (expand) { // 展开剩余商品
            showGoodsList(goodsList.subList(2 , goodsList.size()));
            binding.tvExpand.setText("收起");
            binding.ivExpandArrow.setImageResource(R.mipmap.icon_arrow_expand_up);
        } else {
            binding.tvExpand.setText("展开");
            binding.ivExpandArrow.setImageResource(R.mipmap.icon_arrow_expand_down);
            removeExpandedList();
        }
    }

    /**
     * Replaces the list and rebuilds the grid from scratch; the new list is kept by reference, not
     * copied.
     */
    public void updateData(List<GoodsOfCrabLegs> goodsList) {
        this.goodsList = goodsList;
        showData();
    }
}
