/*
 * Holds typed references to one address row layout (view_page_4_address_item): name and phone
 * texts, the address text, a divider line, a selected label, and three action areas. Each action
 * area has its own container: set-default with a select button and label, edit with a text, and
 * delete with an icon and text. Static inflate overloads call inflateInternal with this layout id,
 * and bind overloads call the library's bind with it. The mapper then returns the concrete
 * subclass that fills the fourteen final fields. Each container and its inner view are separate
 * fields, so a caller can attach click handling to either the whole area or the inner control.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.lineview.DottLine;
import com.fendafen.zzss480.widget.select.SelectBtn;
import com.fendafen.zzss480.widget.textview.BoldTextView;

/**
 * Fields are set only in the constructor and never change; a recycled row keeps the same view
 * references and only their contents need updating.
 */
public abstract class ViewPage4AddressItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView defaultText;

  @NonNull
  public final TextView delete;

  @NonNull
  public final ImageView deleteImg;

  /**
   * Holds both deleteImg and delete; enabling or hiding the whole action means acting on this
   * container.
   */
  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final TextView edit;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final DottLine line;

  @NonNull
  public final LinearLayout llAddressInfo;

  @NonNull
  public final TextView name;

  @NonNull
  public final SelectBtn setDefaultBtn;

  /**
   * Wraps setDefaultBtn and defaultText; these are separate views, so their states do not follow
   * each other automatically.
   */
  @NonNull
  public final LinearLayout setDefaultLayout;

  @NonNull
  public final TextView telephone;

  @NonNull
  public final BoldTextView tvAddress;

  @NonNull
  public final TextView tvSelected;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; all fourteen views
   * must be given in exactly this order.
   */
  protected ViewPage4AddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView defaultText, TextView delete, ImageView deleteImg, LinearLayout deleteLayout,
      TextView edit, LinearLayout editLayout, DottLine line, LinearLayout llAddressInfo,
      TextView name, SelectBtn setDefaultBtn, LinearLayout setDefaultLayout, TextView telephone,
      BoldTextView tvAddress, TextView tvSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultText = defaultText;
    this.delete = delete;
    this.deleteImg = deleteImg;
    this.deleteLayout = deleteLayout;
    this.edit = edit;
    this.editLayout = editLayout;
    this.line = line;
    this.llAddressInfo = llAddressInfo;
    this.name = name;
    this.setDefaultBtn = setDefaultBtn;
    this.setDefaultLayout = setDefaultLayout;
    this.telephone = telephone;
    this.tvAddress = tvAddress;
    this.tvSelected = tvSelected;
  }

  /**
   * For list rows, pass the parent with attachToRoot false so the row gets the parent's layout
   * params without being added to it.
   */
  @NonNull
  public static ViewPage4AddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPage4AddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPage4AddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_page_4_address_item and lets the library build the binding type registered for
    // that layout id.
    return ViewDataBinding.<ViewPage4AddressItemBinding>inflateInternal(inflater, R.layout.view_page_4_address_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewPage4AddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPage4AddressItemBinding>inflateInternal(inflater, R.layout.view_page_4_address_item, null, false, component);
  }

  /**
   * Wraps an already inflated row, such as a recycled item view; it must be the root of this
   * layout for the cast below to hold.
   */
  public static ViewPage4AddressItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through unchanged; the cast relies on the mapper returning this type
   * for the layout id.
   */
  @Deprecated
  public static ViewPage4AddressItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewPage4AddressItemBinding)bind(component, view, R.layout.view_page_4_address_item);
  }
}
