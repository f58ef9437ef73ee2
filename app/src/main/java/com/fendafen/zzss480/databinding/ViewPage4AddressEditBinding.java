/*
 * Provides typed fields for the edit-address page (view_page_4_address_edit): a header, name,
 * phone and postal-code inputs, and an address text inside an llEditAddress container. Static
 * inflate and bind methods are the only way to build one. Each inflate overload reaches
 * inflateInternal with this layout id, and each bind overload reaches the library's bind with the
 * same id. The data binding mapper then builds the concrete subclass that fills the fields. The
 * view set matches the add-address page, but the container is named llEditAddress, so shared code
 * cannot use one field name for both.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;

public abstract class ViewPage4AddressEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView editAddress;

  @NonNull
  public final EditText editMailCode;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final ActivityHeader header;

  @NonNull
  public final LinearLayout llEditAddress;

  /**
   * Stores each view once; the concrete subclass passes them already cast, in this parameter
   * order.
   */
  protected ViewPage4AddressEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView editAddress, EditText editMailCode, EditText editName, EditText editPhone,
      ActivityHeader header, LinearLayout llEditAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editAddress = editAddress;
    this.editMailCode = editMailCode;
    this.editName = editName;
    this.editPhone = editPhone;
    this.header = header;
    this.llEditAddress = llEditAddress;
  }

  /**
   * Supplies the default component; with attachToRoot true, the inflated root becomes a child of
   * root.
   */
  @NonNull
  public static ViewPage4AddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPage4AddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPage4AddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the one below take the component explicitly; both pass the layout id so
    // the right concrete type is chosen.
    return ViewDataBinding.<ViewPage4AddressEditBinding>inflateInternal(inflater, R.layout.view_page_4_address_edit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewPage4AddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPage4AddressEditBinding>inflateInternal(inflater, R.layout.view_page_4_address_edit, null, false, component);
  }

  /**
   * The view passed in must be the root of an inflated view_page_4_address_edit tree for the cast
   * below to succeed.
   */
  public static ViewPage4AddressEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPage4AddressEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewPage4AddressEditBinding)bind(component, view, R.layout.view_page_4_address_edit);
  }
}
