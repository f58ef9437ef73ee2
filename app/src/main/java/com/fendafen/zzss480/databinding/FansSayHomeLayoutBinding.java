/*
 * Declares the handle for the fans_say_home_layout layout with one field, baseRecyclerView, typed
 * as the app's BaseRecyclerView so callers need no cast. The four inflate overloads reach
 * ViewDataBinding.inflateInternal with that layout id, and the two bind overloads reach
 * ViewDataBinding.bind. Each overload lacking a component argument fills in DataBindingUtil's
 * default.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

public abstract class FansSayHomeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BaseRecyclerView baseRecyclerView;

  protected FansSayHomeLayoutBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull BaseRecyclerView baseRecyclerView) {
    // A subclass supplies the local field count; the one in this package supplies zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRecyclerView = baseRecyclerView;
  }

  @NonNull
  public static FansSayHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot false means root only gives layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FansSayHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FansSayHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fans_say_home_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FansSayHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fans_say_home_layout, null, false, component);
  }

  public static FansSayHomeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FansSayHomeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for view; the cast returns it as this type.
    return (FansSayHomeLayoutBinding)bind(component, view, R.layout.fans_say_home_layout);
  }
}
