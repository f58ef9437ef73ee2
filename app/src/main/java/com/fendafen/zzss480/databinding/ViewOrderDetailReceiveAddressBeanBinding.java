/*
 * Wraps the view_order_detail_receive_address_bean layout and exposes its two text views as final
 * fields, so callers write the address and the name-and-phone text to them directly. Callers get
 * an instance from an inflate overload or from bind. The overloads without a component argument
 * fetch the default component and forward to the deprecated overloads, which pass this layout's
 * resource id to the base class and cast the result. The concrete subclass finds the views, so
 * this class only holds references to them.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public abstract class ViewOrderDetailReceiveAddressBeanBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final BoldTextView tvUserNameAndTel;

  /**
   * Receives views the subclass has already found. _localFieldCount goes straight to the base
   * class, which sizes its observer tracking from it.
   */
  protected ViewOrderDetailReceiveAddressBeanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAddress, BoldTextView tvUserNameAndTel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.tvUserNameAndTel = tvUserNameAndTel;
  }

  @NonNull
  public static ViewOrderDetailReceiveAddressBeanBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a detached root, and the layout parameters on
    // its root element are not resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderDetailReceiveAddressBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewOrderDetailReceiveAddressBeanBinding)inflateInternal(inflater, R.layout.view_order_detail_receive_address_bean, null, false, component);
  }

  @NonNull
  public static ViewOrderDetailReceiveAddressBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderDetailReceiveAddressBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewOrderDetailReceiveAddressBeanBinding)inflateInternal(inflater, R.layout.view_order_detail_receive_address_bean, root, attachToRoot, component);
  }

  /**
   * Gives a binding for a view already inflated from this layout instead of inflating a new one.
   */
  public static ViewOrderDetailReceiveAddressBeanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOrderDetailReceiveAddressBeanBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewOrderDetailReceiveAddressBeanBinding)bind(component, view, R.layout.view_order_detail_receive_address_bean);
  }
}
