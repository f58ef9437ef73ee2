/*
 * Typed handle to the task-center layout, holding the list, header, refresh container and top
 * spacer as final references. The root view gets no field here. Static inflate and bind helpers
 * create instances: the overloads without a component fill in DataBindingUtil's default component,
 * and the component overloads name R.layout.activity_task_center.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.SuperSwipeRefreshLayout;

public abstract class ActivityTaskCenterBinding extends ViewDataBinding {
  public final BaseRecyclerView baseRecyclerView;

  public final ActivityHeader header;

  /**
   * The refresh container, typed to the project's SuperSwipeRefreshLayout rather than a framework
   * class.
   */
  public final SuperSwipeRefreshLayout superSwipeRefreshLayout;

  /**
   * A plain View, so only View methods apply to it.
   */
  public final View topSpace;

  /**
   * The subclass must pass views in this order, which differs from their slot order.
   */
  protected ActivityTaskCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseRecyclerView baseRecyclerView, ActivityHeader header,
      SuperSwipeRefreshLayout superSwipeRefreshLayout, View topSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRecyclerView = baseRecyclerView;
    this.header = header;
    this.superSwipeRefreshLayout = superSwipeRefreshLayout;
    this.topSpace = topSpace;
  }

  /**
   * attachToRoot true adds the tree to root; false lets root only supply layout params.
   */
  public static ActivityTaskCenterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskCenterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_task_center, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, producing a detached tree.
   */
  public static ActivityTaskCenterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskCenterBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_task_center, null, false, component);
  }

  /**
   * Works only on the root of an inflated activity_task_center tree, since the component overload
   * casts the result.
   */
  public static ActivityTaskCenterBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskCenterBinding bind(View view, Object component) {
    return (ActivityTaskCenterBinding)bind(component, view, R.layout.activity_task_center);
  }
}
