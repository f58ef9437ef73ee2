/*
 * Holds four view references for the buy_red_packet_top_item_bean layout, plus static factories to
 * inflate that layout or bind an existing root. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and a concrete subclass supplies
 * the views through the protected constructor. Two of the fields are PriceTextView, a project
 * widget, and two are plain TextView.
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
import com.fendafen.zzss480.widget.textview.PriceTextView;

public abstract class BuyRedPacketTopItemBeanBinding extends ViewDataBinding {
  @NonNull
  public final PriceTextView couponPrice;

  @NonNull
  public final PriceTextView priceRedPacket;

  @NonNull
  public final TextView tvDiscountLabel;

  @NonNull
  public final TextView tvName;

  /**
   * The four views are stored in alphabetical order by field name, couponPrice, priceRedPacket,
   * tvDiscountLabel and tvName. The subclass must pass them in that order.
   */
  protected BuyRedPacketTopItemBeanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PriceTextView couponPrice, PriceTextView priceRedPacket,
      TextView tvDiscountLabel, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponPrice = couponPrice;
    this.priceRedPacket = priceRedPacket;
    this.tvDiscountLabel = tvDiscountLabel;
    this.tvName = tvName;
  }

  /**
   * Uses the default binding component. root may be null; if attachToRoot is false it only
   * supplies layout params.
   */
  @NonNull
  public static BuyRedPacketTopItemBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The given component goes straight to inflateInternal together with this layout's id.
   */
  @NonNull
  @Deprecated
  public static BuyRedPacketTopItemBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BuyRedPacketTopItemBeanBinding>inflateInternal(inflater, R.layout.buy_red_packet_top_item_bean, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params apply only once the view is added to a
   * container.
   */
  @NonNull
  public static BuyRedPacketTopItemBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * An explicit component with a null parent; the inflated view is not attached anywhere.
   */
  @NonNull
  @Deprecated
  public static BuyRedPacketTopItemBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BuyRedPacketTopItemBeanBinding>inflateInternal(inflater, R.layout.buy_red_packet_top_item_bean, null, false, component);
  }

  /**
   * Binds an existing root view instead of inflating, using the default component.
   */
  public static BuyRedPacketTopItemBeanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BuyRedPacketTopItemBeanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the ViewDataBinding that the base bind returns for this layout id.
    return (BuyRedPacketTopItemBeanBinding)bind(component, view, R.layout.buy_red_packet_top_item_bean);
  }
}
