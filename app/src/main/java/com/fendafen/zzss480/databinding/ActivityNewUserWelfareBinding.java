/*
 * Holds references to four views of the activity_new_user_welfare layout and provides static
 * inflate and bind factories for it. Each factory without a component argument passes
 * DataBindingUtil's default component to a deprecated overload. That overload calls
 * ViewDataBinding.inflateInternal, or bind, with the layout id, and the call returns the concrete
 * subclass. The constructor only stores the views it receives, so the subclass decides which
 * inflated view fills which field.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

public abstract class ActivityNewUserWelfareBinding extends ViewDataBinding {
  @NonNull
  public final BaseRecyclerView baseRecyclerView;

  @NonNull
  public final RoundButton btnRule;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final RelativeLayout parentView;

  /**
   * _localFieldCount is the number of observable objects the subclass watches, and it is passed
   * unchanged to ViewDataBinding. Each view argument is stored as given.
   */
  protected ActivityNewUserWelfareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseRecyclerView baseRecyclerView, RoundButton btnRule, ImageView ivTopBg,
      RelativeLayout parentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRecyclerView = baseRecyclerView;
    this.btnRule = btnRule;
    this.ivTopBg = ivTopBg;
    this.parentView = parentView;
  }

  @NonNull
  public static ActivityNewUserWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater rules. With attachToRoot false, root only
    // supplies layout parameters and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewUserWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewUserWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which concrete binding inflateInternal builds for the inflated tree.
    return ViewDataBinding.<ActivityNewUserWelfareBinding>inflateInternal(inflater, com.fendafen.zzss480.R.layout.activity_new_user_welfare, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNewUserWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is created detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityNewUserWelfareBinding>inflateInternal(inflater, com.fendafen.zzss480.R.layout.activity_new_user_welfare, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static ActivityNewUserWelfareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewUserWelfareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an activity_new_user_welfare layout, because the layout
    // id decides which binding type bind returns.
    return (ActivityNewUserWelfareBinding)bind(component, view, com.fendafen.zzss480.R.layout.activity_new_user_welfare);
  }
}
