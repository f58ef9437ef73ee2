/*
 * Gives typed access to the address list page (view_page_4_address): a header, a list, an
 * empty-state view and an add-address button. The static factories are the only entry points.
 * Inflate overloads call inflateInternal with this layout id, and bind overloads call the
 * library's bind with it, so the mapper builds the matching concrete subclass. The list and empty
 * view are separate fields, so callers that show or hide them by item count must do that
 * themselves.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.EmptyView;

public abstract class ViewPage4AddressBinding extends ViewDataBinding {
  @NonNull
  public final Button addAddressBtn;

  @NonNull
  public final BaseRecyclerView baseRecyclerView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ActivityHeader header;

  /**
   * Keeps the four views for the binding's lifetime; the subclass supplies them in the parameter
   * order shown here.
   */
  protected ViewPage4AddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addAddressBtn, BaseRecyclerView baseRecyclerView, EmptyView emptyView,
      ActivityHeader header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAddressBtn = addAddressBtn;
    this.baseRecyclerView = baseRecyclerView;
    this.emptyView = emptyView;
    this.header = header;
  }

  /**
   * The four-argument overload below does the inflating; this one only adds the default component.
   */
  @NonNull
  public static ViewPage4AddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPage4AddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPage4AddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Gives the layout id to the library, which inflates the view and builds the binding for it.
    return ViewDataBinding.<ViewPage4AddressBinding>inflateInternal(inflater, R.layout.view_page_4_address, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewPage4AddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPage4AddressBinding>inflateInternal(inflater, R.layout.view_page_4_address, null, false, component);
  }

  /**
   * Use on a view already inflated from view_page_4_address; the overload below casts the result
   * to this type.
   */
  public static ViewPage4AddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPage4AddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewPage4AddressBinding)bind(component, view, R.layout.view_page_4_address);
  }
}
