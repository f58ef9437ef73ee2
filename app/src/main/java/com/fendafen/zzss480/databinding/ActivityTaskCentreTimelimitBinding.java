/*
 * Holds the EmptyView and BaseRecyclerView of the activity_task_centre_timelimit layout as final
 * fields and offers static inflate and bind factories. Each overload without a
 * DataBindingComponent fetches the default one from DataBindingUtil and delegates, so only two
 * methods reach the library. Results are cast to this abstract type, which holds when the binding
 * made for that layout extends it.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.EmptyView;

public abstract class ActivityTaskCentreTimelimitBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyViewLimitTime;

  @NonNull
  public final BaseRecyclerView rvLimitTimeTask;

  /**
   * Subclasses pass views already found in the inflated tree; they are stored as given and never
   * reassigned.
   */
  protected ActivityTaskCentreTimelimitBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EmptyView emptyViewLimitTime, BaseRecyclerView rvLimitTimeTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyViewLimitTime = emptyViewLimitTime;
    this.rvLimitTimeTask = rvLimitTimeTask;
  }

  @NonNull
  public static ActivityTaskCentreTimelimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout params for the layout's top view.
   */
  @NonNull
  public static ActivityTaskCentreTimelimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
    return (ActivityTaskCentreTimelimitBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_task_centre_timelimit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskCentreTimelimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTaskCentreTimelimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable androidx.databinding.DataBindingComponent component) {
    // A null parent means the layout's top-level layout_ attributes have nothing to resolve
    // against until the view is added to a parent later.
    return (ActivityTaskCentreTimelimitBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_task_centre_timelimit, null, false, component);
  }

  @NonNull
  public static ActivityTaskCentreTimelimitBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of a tree inflated from this layout.
   */
  public static ActivityTaskCentreTimelimitBinding bind(@NonNull View view,
      @Nullable androidx.databinding.DataBindingComponent component) {
    return (ActivityTaskCentreTimelimitBinding)bind(component, view, R.layout.activity_task_centre_timelimit);
  }
}
