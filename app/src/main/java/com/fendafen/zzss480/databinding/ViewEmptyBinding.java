/*
 * Exposes three views of the view_empty layout, a RoundButton, an ImageView and a TextView, while
 * the layout's outer view stays out of this API. The static bind and inflate methods route through
 * ViewDataBinding with R.layout.view_empty and cast the result. Overloads that lack a component
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.button.RoundButton;

public abstract class ViewEmptyBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton button;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * Stores the three views as passed. The outer view is not among the arguments, so callers reach
   * it through getRoot().
   */
  protected ViewEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton button, ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.imageView = imageView;
    this.textView = textView;
  }

  @NonNull
  public static ViewEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the outer view carries no parent layout params until the
    // caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library's binder for R.layout.view_empty is of this type.
    return (ViewEmptyBinding)bind(component, view, R.layout.view_empty);
  }

  @Deprecated
  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_empty, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_empty, null, false, component);
  }
}
