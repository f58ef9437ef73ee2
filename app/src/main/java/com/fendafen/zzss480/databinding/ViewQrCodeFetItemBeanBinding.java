/*
 * Holds the five TextViews of the QR code Fet item layout: address, count, description, distance
 * and Fet name. The views are exposed as public final fields so callers can set text directly,
 * since no variables are bound here. Instances come only from the static inflate and bind
 * overloads. These all reach DataBindingUtil.inflate or ViewDataBinding.bind with the same layout
 * resource, and the library supplies the concrete subclass that fills the fields.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public abstract class ViewQrCodeFetItemBeanBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFetName;

  /**
   * The parameters are ordered by field name, not by position in the layout. The subclass maps its
   * slots to this order.
   */
  protected ViewQrCodeFetItemBeanBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvAddress, TextView tvCount, TextView tvDesc,
      TextView tvDistance, TextView tvFetName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvDistance = tvDistance;
    this.tvFetName = tvFetName;
  }

  @NonNull
  public static ViewQrCodeFetItemBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so any custom adapters come from the app-wide setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewQrCodeFetItemBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast is valid because this layout resource maps to this binding type. attachToRoot
    // decides whether the item is added to root immediately or whether root only lends layout
    // parameters.
    return (ViewQrCodeFetItemBeanBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.view_qr_code_fet_item_bean, root, attachToRoot, component);
  }

  @NonNull
  public static ViewQrCodeFetItemBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewQrCodeFetItemBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is used, so item-level layout parameters from the layout's root are not resolved
    // against a container here.
    return (ViewQrCodeFetItemBeanBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.view_qr_code_fet_item_bean, null, false, component);
  }

  public static ViewQrCodeFetItemBeanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewQrCodeFetItemBeanBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must come from the QR code Fet item layout. The resource id given here is what the
    // library uses to pick the binding class.
    return (ViewQrCodeFetItemBeanBinding)bind(component, view, R.layout.view_qr_code_fet_item_bean);
  }
}
