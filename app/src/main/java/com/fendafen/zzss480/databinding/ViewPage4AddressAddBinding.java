/*
 * Exposes the views of the add-address page layout (view_page_4_address_add) as final typed
 * fields: a header, name, phone and postal-code inputs, and an address text inside its container.
 * Static inflate and bind methods create the binding. The inflate overloads all reach
 * inflateInternal with this layout id, and the bind overloads reach the library's bind with the
 * same id. The mapper then picks the concrete subclass, which supplies the views to the
 * constructor. Because the fields are final, code that needs a fresh set of views must inflate or
 * bind again.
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

public abstract class ViewPage4AddressAddBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addressDetailBox;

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

  /**
   * Stores each view once; the arguments must already be the right types, as the subclass casts
   * them from its bindings array.
   */
  protected ViewPage4AddressAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addressDetailBox, TextView editAddress, EditText editMailCode, EditText editName,
      EditText editPhone, ActivityHeader header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressDetailBox = addressDetailBox;
    this.editAddress = editAddress;
    this.editMailCode = editMailCode;
    this.editName = editName;
    this.editPhone = editPhone;
    this.header = header;
  }

  /**
   * Pass attachToRoot as false inside adapters or fragments that add the view themselves; root is
   * then only used for layout params.
   */
  @NonNull
  public static ViewPage4AddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPage4AddressAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is handed on untouched, so the null default from getDefaultComponent
   * reaches inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static ViewPage4AddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPage4AddressAddBinding>inflateInternal(inflater, R.layout.view_page_4_address_add, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewPage4AddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPage4AddressAddBinding>inflateInternal(inflater, R.layout.view_page_4_address_add, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating; it must be the root of a view_page_4_address_add
   * tree for the cast in the overload below to hold.
   */
  public static ViewPage4AddressAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPage4AddressAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewPage4AddressAddBinding)bind(component, view, R.layout.view_page_4_address_add);
  }
}
