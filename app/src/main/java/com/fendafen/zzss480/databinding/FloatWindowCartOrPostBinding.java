/*
 * Holds typed references to the icon image and the enclosing RelativeLayout of the
 * float_window_cart_or_post layout, and offers static factories that inflate that layout or attach
 * to an existing copy of it. Each overload without a component argument fills in DataBindingUtil's
 * default component and forwards to its counterpart. All paths end in one DataBindingUtil or
 * ViewDataBinding call keyed by R.layout.float_window_cart_or_post.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public abstract class FloatWindowCartOrPostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout parentView;

  /**
   * Receives views that a subclass has already located in the inflated tree and keeps them as
   * final fields; the base class only gets the count of observed local fields.
   */
  protected FloatWindowCartOrPostBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, RelativeLayout parentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.parentView = parentView;
  }

  @NonNull
  public static FloatWindowCartOrPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FloatWindowCartOrPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only when the binding DataBindingUtil builds for this layout id extends this
    // type; otherwise a ClassCastException is thrown.
    return (FloatWindowCartOrPostBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.float_window_cart_or_post, root, attachToRoot, component);
  }

  @NonNull
  public static FloatWindowCartOrPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FloatWindowCartOrPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false leaves the new root detached, and its layout params
    // are not resolved against any parent.
    return (FloatWindowCartOrPostBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.float_window_cart_or_post, null, false, component);
  }

  public static FloatWindowCartOrPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FloatWindowCartOrPostBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view tree already inflated from this layout instead of inflating a new one.
    return (FloatWindowCartOrPostBinding)bind(component, view, R.layout.float_window_cart_or_post);
  }
}
