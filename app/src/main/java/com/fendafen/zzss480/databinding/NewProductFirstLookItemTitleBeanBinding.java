/*
 * Gives a typed handle on new_product_first_look_item_title_bean, a layout with no view exposed as
 * a field, so the root from getRoot() is all a caller gets. The four inflate overloads build the
 * tree from R.layout.new_product_first_look_item_title_bean through DataBindingUtil. The two bind
 * overloads wrap a tree inflated earlier, and each of the six casts the binding back to this type.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.fendafen.zzss480.R;

public abstract class NewProductFirstLookItemTitleBeanBinding extends ViewDataBinding {

  /**
   * Takes only what ViewDataBinding needs, since there are no view fields to fill.
   */
  protected NewProductFirstLookItemTitleBeanBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * root provides layout params; the view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static NewProductFirstLookItemTitleBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Relies on DataBindingUtil returning the binding registered for this layout id; component is
   * passed through to it.
   */
  @NonNull
  public static NewProductFirstLookItemTitleBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (NewProductFirstLookItemTitleBeanBinding)DataBindingUtil.inflate(inflater, R.layout.new_product_first_look_item_title_bean, root, attachToRoot, component);
  }

  /**
   * Same as the two-argument overload, with the default component.
   */
  @NonNull
  public static NewProductFirstLookItemTitleBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root's layout_ attributes are dropped until the caller adds the
   * view with its own params.
   */
  @NonNull
  public static NewProductFirstLookItemTitleBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (NewProductFirstLookItemTitleBeanBinding)DataBindingUtil.inflate(inflater, R.layout.new_product_first_look_item_title_bean, null, false, component);
  }

  public static NewProductFirstLookItemTitleBeanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a tree already inflated from this layout instead of inflating a new one.
   */
  public static NewProductFirstLookItemTitleBeanBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (NewProductFirstLookItemTitleBeanBinding)bind(component, view, R.layout.new_product_first_look_item_title_bean);
  }
}
