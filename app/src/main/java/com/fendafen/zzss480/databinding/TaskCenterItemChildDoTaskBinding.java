package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * View references for R.layout.task_center_item_child_do_task.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class TaskCenterItemChildDoTaskBinding extends ViewDataBinding {
  public final TextView btnDoTask;

  public final ImageView ivFinishedIcon;

  public final ImageView ivIcon;

  public final RelativeLayout rlBtnView;

  public final TextView tvBtnText;

  public final TextView tvPrizeText;

  public final TextView tvTaskName;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected TaskCenterItemChildDoTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDoTask,
      ImageView ivFinishedIcon,
      ImageView ivIcon,
      RelativeLayout rlBtnView,
      TextView tvBtnText,
      TextView tvPrizeText,
      TextView tvTaskName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDoTask = btnDoTask;
    this.ivFinishedIcon = ivFinishedIcon;
    this.ivIcon = ivIcon;
    this.rlBtnView = rlBtnView;
    this.tvBtnText = tvBtnText;
    this.tvPrizeText = tvPrizeText;
    this.tvTaskName = tvTaskName;
  }
}
