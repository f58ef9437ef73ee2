/*
 * Typed handle to the task-prize list layout, holding final references to its list, empty view,
 * header, root and top spacer. The constructor only stores the five views the subclass passes.
 * Static inflate and bind helpers create instances: the overloads without a component fill in
 * DataBindingUtil's default component, and the component overloads name
 * R.layout.activity_task_prize_list.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.EmptyView;

public abstract class ActivityTaskPrizeListBinding extends ViewDataBinding {
  public final BaseRecyclerView baseRecyclerView;

  /**
   * Shares its type with the emptyView and empty fields of other layouts, but keeps its own
   * lowercase id name.
   */
  public final EmptyView emptyview;

  public final ActivityHeader header;

  /**
   * Unlike the task-center binding, the root is exposed here as a public field.
   */
  public final RelativeLayout parentView;

  public final View topSpace;

  /**
   * Parameter order is alphabetical by field, so the subclass passes bindings[3] first and the
   * root bindings[0] fourth.
   */
  protected ActivityTaskPrizeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseRecyclerView baseRecyclerView, EmptyView emptyview,
      ActivityHeader header, RelativeLayout parentView, View topSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRecyclerView = baseRecyclerView;
    this.emptyview = emptyview;
    this.header = header;
    this.parentView = parentView;
    this.topSpace = topSpace;
  }

  /**
   * attachToRoot true adds the inflated tree to root.
   */
  public static ActivityTaskPrizeListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskPrizeListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_task_prize_list, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent.
   */
  public static ActivityTaskPrizeListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskPrizeListBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_task_prize_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_task_prize_list tree for the cast to
   * succeed.
   */
  public static ActivityTaskPrizeListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskPrizeListBinding bind(View view, Object component) {
    return (ActivityTaskPrizeListBinding)bind(component, view, R.layout.activity_task_prize_list);
  }
}
