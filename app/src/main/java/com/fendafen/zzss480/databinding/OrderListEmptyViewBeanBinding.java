/*
 * Abstract binding for the order_list_empty_view_bean layout, holding final references to an
 * ImageView, a TextView and a RoundButton. The static inflate and bind overloads all resolve
 * through the data binding library with this layout id. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.yc.roundcorner.view.RoundButton;

public abstract class OrderListEmptyViewBeanBinding extends ViewDataBinding {
  public final RoundButton button;

  public final ImageView imageView;

  public final TextView textView;

  /**
   * The three views are fixed at construction. _localFieldCount tells the base class how many
   * observed fields the subclass tracks.
   */
  protected OrderListEmptyViewBeanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundButton button, ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.imageView = imageView;
    this.textView = textView;
  }

  public static OrderListEmptyViewBeanBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderListEmptyViewBeanBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot true adds the inflated view to root. With false, root is used only for layout
    // params.
    return ViewDataBinding.<OrderListEmptyViewBeanBinding>inflateInternal(inflater, R.layout.order_list_empty_view_bean, root, attachToRoot, component);
  }

  public static OrderListEmptyViewBeanBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderListEmptyViewBeanBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given, so the returned root view is detached and has no parent layout params.
    return ViewDataBinding.<OrderListEmptyViewBeanBinding>inflateInternal(inflater, R.layout.order_list_empty_view_bean, null, false, component);
  }

  public static OrderListEmptyViewBeanBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderListEmptyViewBeanBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from order_list_empty_view_bean.
    return (OrderListEmptyViewBeanBinding)bind(component, view, R.layout.order_list_empty_view_bean);
  }
}
