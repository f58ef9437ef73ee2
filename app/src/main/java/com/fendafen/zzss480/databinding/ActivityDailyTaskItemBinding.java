/*
 * Exposes typed references to the views of the activity_daily_task_item layout, plus one
 * DailyTaskListStruct data variable. Callers get an instance through inflate or bind. Each
 * overload that takes no component falls back to DataBindingUtil's default component, and every
 * path resolves the layout by its resource id. The concrete subclass supplies setData and decides
 * what the data does to the views.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.struct.DailyTaskListStruct;
import com.fendafen.zzss480.widget.RoundNetworkImageView;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public abstract class ActivityDailyTaskItemBinding extends ViewDataBinding {
  public final ImageView completed;

  public final TextView getPrize;

  public final RoundNetworkImageView taskImage;

  public final BoldTextView taskName;

  public final TextView taskPrize;

  public final TextView taskSub;

  public final TextView toComplete;

  /**
   * Backing field for getData. Only a subclass's setData writes it, so getData returns null until
   * data has been set.
   */
  protected DailyTaskListStruct mData;

  protected ActivityDailyTaskItemBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView completed, TextView getPrize, RoundNetworkImageView taskImage,
      BoldTextView taskName, TextView taskPrize, TextView taskSub, TextView toComplete) {
    // _localFieldCount tells the base class how many observable local fields the subclass tracks;
    // the subclass shown passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.completed = completed;
    this.getPrize = getPrize;
    this.taskImage = taskImage;
    this.taskName = taskName;
    this.taskPrize = taskPrize;
    this.taskSub = taskSub;
    this.toComplete = toComplete;
  }

  public abstract void setData(DailyTaskListStruct data);

  public DailyTaskListStruct getData() {
    return mData;
  }

  public static ActivityDailyTaskItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDailyTaskItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent component) {
    // With attachToRoot false the root only supplies layout parameters. The cast holds only when
    // this layout id maps to this binding type.
    return (ActivityDailyTaskItemBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_daily_task_item, root, attachToRoot, component);
  }

  public static ActivityDailyTaskItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDailyTaskItemBinding inflate(LayoutInflater inflater,
      androidx.databinding.DataBindingComponent component) {
    // Inflates with no parent, so the returned root has no layout parameters from a container
    // until it is added to one.
    return (ActivityDailyTaskItemBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_daily_task_item, null, false, component);
  }

  public static ActivityDailyTaskItemBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDailyTaskItemBinding bind(View view,
      androidx.databinding.DataBindingComponent component) {
    // Wraps a view that is already inflated rather than creating one, using the same layout id as
    // inflate.
    return (ActivityDailyTaskItemBinding)bind(component, view, R.layout.activity_daily_task_item);
  }
}
