/*
 * Gives typed access to the three views of the bluetooth_item_bean layout: content, name and the
 * root LinearLayout rlTab. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with that layout id. The data binding library's mapper then picks the
 * concrete subclass from that id, and that subclass fills these fields through the constructor.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.fendafen.zzss480.R;

public abstract class BluetoothItemBeanBinding extends ViewDataBinding {
  public final TextView content;
  public final TextView name;
  public final LinearLayout rlTab;
  /**
   * The fields are final and set only here; _localFieldCount goes to the superclass unchanged, and
   * BluetoothItemBeanBindingImpl passes 0.
   */
  protected BluetoothItemBeanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView name, LinearLayout rlTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.name = name;
    this.rlTab = rlTab;
  }
  /**
   * Overloads without a component argument use DataBindingUtil.getDefaultComponent() as the
   * component. Passing one explicitly is the deprecated path.
   */
  @NonNull
  public static BluetoothItemBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static BluetoothItemBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BluetoothItemBeanBinding>inflateInternal(inflater, R.layout.bluetooth_item_bean, root, attachToRoot, component);
  }
  @NonNull
  public static BluetoothItemBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static BluetoothItemBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view comes back unattached, and LayoutInflater
    // ignores the root element's layout_ attributes because no parent supplies layout params.
    return ViewDataBinding.<BluetoothItemBeanBinding>inflateInternal(inflater, R.layout.bluetooth_item_bean, null, false, component);
  }
  public static BluetoothItemBeanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static BluetoothItemBeanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated bluetooth_item_bean layout, because the layout id
    // decides which binding class is built before the cast.
    return (BluetoothItemBeanBinding)bind(component, view, R.layout.bluetooth_item_bean);
  }
}
