/*
 * Exposes nine views of the view_shopping_cart_box_item layout as public final fields. Static
 * inflate overloads build the layout through ViewDataBinding.inflateInternal, and bind overloads
 * wrap a view that is already inflated through ViewDataBinding.bind. Each overload without a
 * component argument substitutes DataBindingUtil's default component before delegating.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.select.SelectBtn;

public abstract class ViewShoppingCartBoxItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final BaseRecyclerView baseRecyclerView;

  @NonNull
  public final LinearLayout boxLayout;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final LinearLayout noAddressLayout;

  @NonNull
  public final RelativeLayout rlSelectAllGoods;

  @NonNull
  public final SelectBtn selectBtn;

  @NonNull
  public final TextView usr;

  /**
   * Parameters come in alphabetical field order, while the body assigns them in a different order.
   * That is harmless because each final field is set exactly once, but the subclass must still
   * pass its casts in parameter order.
   */
  protected ViewShoppingCartBoxItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView address, LinearLayout addressLayout, BaseRecyclerView baseRecyclerView, LinearLayout boxLayout, TextView mobile, LinearLayout noAddressLayout, RelativeLayout rlSelectAllGoods,
      SelectBtn selectBtn, TextView usr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRecyclerView = baseRecyclerView;
    this.rlSelectAllGoods = rlSelectAllGoods;
    this.selectBtn = selectBtn;
    this.address = address;
    this.mobile = mobile;
    this.usr = usr;
    this.addressLayout = addressLayout;
    this.noAddressLayout = noAddressLayout;
    this.boxLayout = boxLayout;
  }

  @NonNull
  public static ViewShoppingCartBoxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Handing in a parent with attachToRoot false lets the inflater build layout params from that
   * parent without adding the view to it.
   */
  @NonNull
  public static ViewShoppingCartBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShoppingCartBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewShoppingCartBoxItemBinding>inflateInternal(inflater, R.layout.view_shopping_cart_box_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewShoppingCartBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewShoppingCartBoxItemBinding>inflateInternal(inflater, R.layout.view_shopping_cart_box_item, null, false, component);
  }

  public static ViewShoppingCartBoxItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShoppingCartBoxItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding from the layout id, so the view must have been inflated from this
    // layout for the cast to hold.
    return (ViewShoppingCartBoxItemBinding)bind(component, view, R.layout.view_shopping_cart_box_item);
  }
}
