/*
 * Gives typed access to the custom_fotter_item_bean layout, holding a text view and the root
 * linear layout as final fields. The static helpers inflate that layout or bind a view that
 * already exists, using the default component unless one is passed.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public abstract class CustomFotterItemBeanBinding extends ViewDataBinding {
  public final TextView content;

  public final LinearLayout llRooterParent;

  protected CustomFotterItemBeanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content, LinearLayout llRooterParent) {
    // The subclass passes the number of observable slots its layout needs.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.llRooterParent = llRooterParent;
  }

  public static CustomFotterItemBeanBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomFotterItemBeanBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false and a non-null root, root is still used to build the layout
    // parameters but does not receive the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.custom_fotter_item_bean, root, attachToRoot, component);
  }

  public static CustomFotterItemBeanBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomFotterItemBeanBinding inflate(LayoutInflater inflater,
      Object component) {
    // Without a parent, the XML root's layout parameters are dropped.
    return ViewDataBinding.inflateInternal(inflater, R.layout.custom_fotter_item_bean, null, false, component);
  }

  public static CustomFotterItemBeanBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomFotterItemBeanBinding bind(View view, Object component) {
    // Narrows the library's result to this type for a view inflated from this layout.
    return (CustomFotterItemBeanBinding)bind(component, view, R.layout.custom_fotter_item_bean);
  }
}
