package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.textview.BoldTextView;

/**
 * View references for R.layout.task_center_item_do_task.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class TaskCenterItemDoTaskBinding extends ViewDataBinding {
  public final View line;

  public final LinearLayout llChange;

  public final LinearLayout llTab;

  public final BaseRecyclerView taskList;

  public final BoldTextView tvTab;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected TaskCenterItemDoTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line,
      LinearLayout llChange,
      LinearLayout llTab,
      BaseRecyclerView taskList,
      BoldTextView tvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.llChange = llChange;
    this.llTab = llTab;
    this.taskList = taskList;
    this.tvTab = tvTab;
  }
}
