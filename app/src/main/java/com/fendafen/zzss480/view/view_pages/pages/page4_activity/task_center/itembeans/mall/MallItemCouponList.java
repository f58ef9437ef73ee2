/*
 * Shows crab-leg coupons as a nested two-column grid, collapsed to its first four coupons (two
 * rows), with an expand row that reveals the rest. The expand flag lives in the item. showData
 * rebuilds the grid from the flag and the list. onClick flips the flag, then either appends the
 * remaining coupons or rebuilds the first four. updateData swaps the backing list and redraws it
 * under the current flag.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.itembeans.mall;

import android.app.Activity;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.udesk.photoselect.decoration.GridSpacingItemDecoration;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.MallItemCouponListBinding;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.entity.CouponOfCrabLegs;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.ArrayList;
import java.util.List;

import v1.ClickTracker;

public class MallItemCouponList extends BaseRecyclerViewBean implements GlobalConstants, NetKey, View.OnClickListener {

    private final Activity activity;
    /**
     * Replaced by updateData; the collapsed view and onClick index into it from position 4.
     */
    private List<CouponOfCrabLegs> couponList;
    /**
     * Holds a copy of the first four coupons while collapsed, and is cleared at the start of each
     * showData.
     */
    private List<CouponOfCrabLegs> tempGoodsList;
    private MallItemCouponListBinding binding;

    // 是否全部展开
    private boolean expand = false;

    public MallItemCouponList(Activity activity, List<CouponOfCrabLegs> couponList) {
        tempGoodsList = new ArrayList<>();

        this.activity = activity;
        this.couponList = couponList;
    }

    @Override
    public int getViewType() {
        return R.layout.mall_item_coupon_list;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // Only the first binding is kept, so layout manager and decoration setup run once per item
        // even if the view is bound again.
        if (this.binding == null && binding instanceof MallItemCouponListBinding) {
            this.binding = (MallItemCouponListBinding) binding;
            initRecyclerView();
        }
    }

    private void initRecyclerView() {
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
        binding.baseRecyclerView.setLayoutManager(layoutManager);
        // Prevents stacking a second spacing decoration, which would add the gaps twice.
        if (binding.baseRecyclerView.getItemDecorationCount() == 0) {
            // The span count of 2 matches the grid, and the 10dp gap is converted to pixels before
            // use.
            binding.baseRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, DimenUtil.Dp2Px(10.0F), true));
        }
        showData();
    }

    private void removeExpandedList() {
        binding.baseRecyclerView.clearBeans();
        // Rebuilds the grid from scratch rather than removing beans one by one; subList(0, 4)
        // requires at least four coupons in the list.
        showList(couponList.subList(0, 4));
    }

    private void showData() {
        // 先清空
        tempGoodsList.clear();
        binding.baseRecyclerView.clearBeans();

        // With no coupons, the grid stays cleared and the expand row is hidden.
        if (Util.isListNonEmpty(couponList)) {
            // 全部展开
            if (expand) {
                showList(couponList);
                binding.llExpandAll.setVisibility(couponList.size() > 4 ? View.VISIBLE : View.GONE);

                binding.tvExpand.setText("收起");
                binding.ivExpandArrow.setImageResource(R.mipmap.icon_yellow_up);
            } else {
                binding.baseRecyclerView.setVisibility(View.VISIBLE);

                // 超过两行的数据  展开按钮
                binding.llExpandAll.setVisibility(couponList.size() > 4 ? View.VISIBLE : View.GONE);
                // Example: 7 coupons show the first 4 plus the expand row; exactly 4 coupons show
                // all 4 and hide it.
                boolean showExpandBtn = couponList.size() > 4;
                if (showExpandBtn) {
                    binding.tvExpand.setText("展开");
                    binding.ivExpandArrow.setImageResource(R.mipmap.icon_yellow_down);
                    binding.llExpandAll.setVisibility(View.VISIBLE);
                    binding.llExpandAll.setOnClickListener(this);

                    // copy, so that clearing it later leaves couponList untouched
                    tempGoodsList = new ArrayList<>(couponList.subList(0, 4));
                    showList(tempGoodsList);
                } else {
                    showList(couponList);
                    binding.llExpandAll.setVisibility(View.GONE);
                }
            }
        } else {
            binding.llExpandAll.setVisibility(View.GONE);
        }
    }

    private void showList(List<CouponOfCrabLegs> list) {
        for (CouponOfCrabLegs card : list) {
            binding.baseRecyclerView.addBean(new MallItemCouponChildBean(activity, card));
        }

        // Refreshes once after all beans are added rather than once per bean.
        binding.baseRecyclerView.notifyDataSetChanged();
    }

    /**
     * The given list is stored as it is and redrawn under the current expand state.
     */
    public void updateData(List<CouponOfCrabLegs> cards) {
        couponList = cards;
        showData();
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);

        // Flipped before branching, so the branch acts on the new state.
        expand = !expand;
        if (expand) {
            // Appends the coupons from index 4 onward after the four already shown, e.g. indices 4
            // to 6 when there are 7 coupons.
            showList(couponList.subList(4, couponList.size()));  // 加载剩下数据

            binding.tvExpand.setText("收起");
            binding.ivExpandArrow.setImageResource(R.mipmap.icon_yellow_up);
        } else {
            binding.tvExpand.setText("展开");
            binding.ivExpandArrow.setImageResource(R.mipmap.icon_yellow_down);

            removeExpandedList();  // 移除超过两行的数据
        }
    }
}
