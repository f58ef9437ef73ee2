/*
 * Renders one machine's exchange area: its name, distance and a two-column grid of
 * ItemChildGoodsBean cards. With more than two SKUs, only the first two show until the user
 * expands the area; expand is stored on the MachineSKU model, so a rebind restores the expanded
 * state. onClick toggles that flag and either appends the remaining SKUs or clears the grid and
 * re-adds the first two. showData computes distanceStr, which every child card receives, so it
 * must run before showGoodsList.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.itembeans.taskcenter;

import android.app.Activity;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.udesk.photoselect.decoration.GridSpacingItemDecoration;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.TaskCenterItemLegsChangeBinding;
import com.fendafen.zzss480.object.Goods;
import com.fendafen.zzss480.object.json_struct.brand.MachineSKU;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.ArrayList;
import java.util.List;

import v1.ClickTracker;

public class TaskCenterItemCrabLegsChangeArea extends BaseRecyclerViewBean implements View.OnClickListener {

  private TaskCenterItemLegsChangeBinding binding;
  private final Activity activity;
  private final MachineSKU machineSKU;
  private List<Goods> tempGoodsList = new ArrayList<>();
  private String distanceStr = "";

  public TaskCenterItemCrabLegsChangeArea(Activity activity, MachineSKU machineSKU) {
    this.activity = activity;
    this.machineSKU = machineSKU;
  }

  private void removeExpandedList() {
    binding.goodsList.clearBeans();
    // Reached only from the expand toggle, whose listener is set only when there are more than two
    // SKUs, so subList(0, 2) is in range.
    showGoodsList(machineSKU.skus.subList(0, 2));
  }

  private void showData() {

    GridLayoutManager manager = new GridLayoutManager(activity, 2);
    binding.goodsList.setLayoutManager(manager);

    // Bindings repeat on recycled views, so the spacing decoration is added once to keep it from
    // stacking.
    if (binding.goodsList.getItemDecorationCount() == 0) {
      binding.goodsList.addItemDecoration(new GridSpacingItemDecoration(
          2, DimenUtil.Dp2Px(7), false));
    }

    binding.tvMachineName.setText(machineSKU.mname);

    distanceStr = Util.makeDistance(machineSKU.distance);
    binding.tvDistance.setText(distanceStr);

    // Clearing first keeps a rebind from adding the same cards twice.
    tempGoodsList.clear();
    binding.goodsList.clearBeans();

    if (Util.isListNonEmpty(machineSKU.skus)) {

      binding.goodsList.setVisibility(View.VISIBLE);
      binding.llExpandAll.setVisibility(machineSKU.skus.size() > 2 ? View.VISIBLE : View.GONE);

      if (machineSKU.skus.size() > 2) {

        binding.llExpandAll.setVisibility(View.VISIBLE);
        binding.llExpandAll.setOnClickListener(this);
        // A copy, so clearing it on the next bind leaves skus untouched.
        tempGoodsList = new ArrayList<>(machineSKU.skus.subList(0, 2));
        showGoodsList(tempGoodsList);
        // A rebind keeps this machine's expand state and label.
        if (machineSKU.expand) {
          // With 5 SKUs, the two copied items are followed by subList(2, 5), giving 5 cards.
          showGoodsList(machineSKU.skus.subList(2, machineSKU.skus.size()));
        }
        binding.tvExpand.setText(machineSKU.expand ? "收起" : "展开");
        binding.ivExpandArrow.setImageResource(machineSKU.expand
            ? R.mipmap.icon_arrow_expand_up : R.mipmap.icon_arrow_expand_down);
      } else {
        showGoodsList(machineSKU.skus);
        binding.llExpandAll.setVisibility(View.GONE);
      }
    } else {
      binding.goodsList.setVisibility(View.GONE);
      binding.llExpandAll.setVisibility(View.GONE);
    }
  }

  private void showGoodsList(List<Goods> goods) {

    for (int i = 0; i < goods.size(); i++) {
      ItemChildGoodsBean bean = new ItemChildGoodsBean(activity, goods.get(i),
          machineSKU.mid, machineSKU.mname, distanceStr);
      binding.goodsList.addBean(bean);
    }

    binding.goodsList.notifyDataSetChanged();
  }

  @Override
  public int getViewType() {

    return R.layout.task_center_item_legs_change;
  }

  @Override
  public void onClick(View v) {

    ClickTracker.track(v);
    // The flag flips before the branch, so the branch acts on the new state.
    machineSKU.expand = !machineSKU.expand;

    if (machineSKU.expand) {

      List<Goods> goods = machineSKU.skus.subList(2, machineSKU.skus.size());
      showGoodsList(goods);
      binding.tvExpand.setText("收起");
      binding.ivExpandArrow.setImageResource(R.mipmap.icon_arrow_expand_up);
    } else {

      binding.tvExpand.setText("展开");
      binding.ivExpandArrow.setImageResource(R.mipmap.icon_arrow_expand_down);
      removeExpandedList();
    }
  }

  @Override
  public void onViewDataBinding(ViewDataBinding binding) {

    // Each new binding is kept and filled, so a recycled view shows this machine's data.
    if (binding instanceof TaskCenterItemLegsChangeBinding) {
      this.binding = (TaskCenterItemLegsChangeBinding) binding;

      showData();
    }
  }
}
