/*
 * Binding for the view_retail_fet_top_space_bean layout, which exposes no child views: the class
 * carries only the root and the static inflate and bind entry points. The overloads without a
 * component fetch DataBindingUtil's default component and delegate to the component overloads.
 * Those call ViewDataBinding.inflateInternal to inflate fresh views or ViewDataBinding.bind to
 * wrap an existing one, each with this layout's id.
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

public abstract class ViewRetailFetTopSpaceBeanBinding extends ViewDataBinding {
  protected ViewRetailFetTopSpaceBeanBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewRetailFetTopSpaceBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewRetailFetTopSpaceBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root with attachToRoot false still lets the inflater use root to build layout
    // params, while leaving the view unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRetailFetTopSpaceBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRetailFetTopSpaceBeanBinding>inflateInternal(inflater, R.layout.view_retail_fet_top_space_bean, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewRetailFetTopSpaceBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRetailFetTopSpaceBeanBinding>inflateInternal(inflater, R.layout.view_retail_fet_top_space_bean, null, false, component);
  }

  public static ViewRetailFetTopSpaceBeanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRetailFetTopSpaceBeanBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewRetailFetTopSpaceBeanBinding)bind(component, view, R.layout.view_retail_fet_top_space_bean);
  }
}
