package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

/**
 * View references for R.layout.task_center_item_buy_goods_task.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class TaskCenterItemBuyGoodsTaskBinding extends ViewDataBinding {
  public final Button btnBuy;

  public final BaseRecyclerView taskList;

  public final TextView tvEndTime;

  public final TextView tvTips;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected TaskCenterItemBuyGoodsTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBuy,
      BaseRecyclerView taskList,
      TextView tvEndTime,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.taskList = taskList;
    this.tvEndTime = tvEndTime;
    this.tvTips = tvTips;
  }
}
