/*
 * Exposes the six views of the activity_time_limit_task_item layout, a RoundNetworkImageView, a
 * BoldTextView and four TextViews, as final fields, plus static inflate and bind factories.
 * Overloads without a DataBindingComponent take DataBindingUtil's default and delegate, so every
 * path ends in DataBindingUtil.inflate or ViewDataBinding.bind with this layout id. Callers read
 * the fields directly; nothing here sets text or images.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.RoundNetworkImageView;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public abstract class ActivityTimeLimitTaskItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView getPrize;

  @NonNull
  public final RoundNetworkImageView taskImage;

  @NonNull
  public final BoldTextView taskName;

  @NonNull
  public final TextView taskPrize;

  @NonNull
  public final TextView taskSub;

  @NonNull
  public final TextView toComplete;

  /**
   * Parameters follow field-name order, so a subclass must pass each view in that order rather
   * than in layout order.
   */
  protected ActivityTimeLimitTaskItemBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView getPrize, RoundNetworkImageView taskImage,
      BoldTextView taskName, TextView taskPrize, TextView taskSub, TextView toComplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getPrize = getPrize;
    this.taskImage = taskImage;
    this.taskName = taskName;
    this.taskPrize = taskPrize;
    this.taskSub = taskSub;
    this.toComplete = toComplete;
  }

  @NonNull
  public static ActivityTimeLimitTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the layout id resolving to a binding that extends this type; any other
   * binding type throws ClassCastException here.
   */
  @NonNull
  public static ActivityTimeLimitTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
    return (ActivityTimeLimitTaskItemBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_time_limit_task_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTimeLimitTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns a root with no parent; the caller adds getRoot() to a container itself.
   */
  @NonNull
  public static ActivityTimeLimitTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable androidx.databinding.DataBindingComponent component) {
    return (ActivityTimeLimitTaskItemBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_time_limit_task_item, null, false, component);
  }

  @NonNull
  public static ActivityTimeLimitTaskItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the top of a tree inflated from activity_time_limit_task_item for the cast to
   * succeed.
   */
  public static ActivityTimeLimitTaskItemBinding bind(@NonNull View view,
      @Nullable androidx.databinding.DataBindingComponent component) {
    return (ActivityTimeLimitTaskItemBinding)bind(component, view, R.layout.activity_time_limit_task_item);
  }
}
