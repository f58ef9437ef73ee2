/*
 * Binding type for item_home_child_null_bean, a layout that exposes no named views and no
 * variables, so the class holds nothing beyond what the base class keeps. Its static inflate and
 * bind overloads create or attach a concrete instance for that layout id. They substitute
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class ItemHomeChildNullBeanBinding extends ViewDataBinding {
  /**
   * Only forwards the component, the root view and the local field count to the base class.
   */
  protected ItemHomeChildNullBeanBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHomeChildNullBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeChildNullBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; otherwise root only supplies
    // layout parameters.
    return (ItemHomeChildNullBeanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_child_null_bean, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeChildNullBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeChildNullBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is returned unattached.
    return (ItemHomeChildNullBeanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_child_null_bean, null, false, component);
  }

  public static ItemHomeChildNullBeanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeChildNullBeanBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to come from item_home_child_null_bean, and the result is cast to this type.
    return (ItemHomeChildNullBeanBinding)bind(component, view, R.layout.item_home_child_null_bean);
  }
}
