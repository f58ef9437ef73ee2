/*
 * Exposes the item_look_machines_no_stock_bean layout as a binding that holds its root
 * LinearLayout and the inner llNoStock container. The inflate and bind overloads differ only in
 * parent, attach flag and component, and all of them reach the same layout id through the data
 * binding library. The forms without a component use DataBindingUtil's default.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public abstract class ItemLookMachinesNoStockBeanBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  /**
   * The only view in this layout that carries an id, apart from the root.
   */
  @NonNull
  public final LinearLayout llNoStock;

  /**
   * Fields are final and assigned once from views the subclass has already located.
   */
  protected ItemLookMachinesNoStockBeanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layout, LinearLayout llNoStock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.llNoStock = llNoStock;
  }

  @NonNull
  public static ItemLookMachinesNoStockBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLookMachinesNoStockBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the caller must add the
    // view.
    return (ItemLookMachinesNoStockBeanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_look_machines_no_stock_bean, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLookMachinesNoStockBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLookMachinesNoStockBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemLookMachinesNoStockBeanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_look_machines_no_stock_bean, null, false, component);
  }

  public static ItemLookMachinesNoStockBeanBinding bind(@NonNull View view) {
    // Accepts only views inflated from item_look_machines_no_stock_bean, because the lookup is
    // keyed on that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLookMachinesNoStockBeanBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemLookMachinesNoStockBeanBinding)bind(component, view, R.layout.item_look_machines_no_stock_bean);
  }
}
