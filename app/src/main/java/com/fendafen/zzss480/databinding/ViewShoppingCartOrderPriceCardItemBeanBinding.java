/*
 * Provides the order price card's views as public final fields. There are five RelativeLayout
 * rows, for goods price, red packet, coupon, legs and app coupon, and five BoldTextView price
 * labels with matching names. Callers can show or hide a row through its container field and set
 * its amount through the text field, because no values are bound automatically. Every static
 * factory uses the same layout resource. Inflation or bind goes through DataBindingUtil and
 * ViewDataBinding, which construct the concrete subclass that fills the ten fields through the
 * protected constructor.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public abstract class ViewShoppingCartOrderPriceCardItemBeanBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlAppCoupon;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final RelativeLayout rlGoodsPrice;

  @NonNull
  public final RelativeLayout rlLegs;

  @NonNull
  public final RelativeLayout rlRedPacket;

  @NonNull
  public final BoldTextView tvAppCouponPrice;

  @NonNull
  public final BoldTextView tvCouponPrice;

  @NonNull
  public final BoldTextView tvGoodsTotalPrice;

  @NonNull
  public final BoldTextView tvLegsPrice;

  @NonNull
  public final BoldTextView tvRedPacketPrice;

  /**
   * All five containers come first, then the five price labels, each group sorted by name. The
   * subclass's super call must keep this exact order, since several parameters share a type and a
   * swap would not be caught.
   */
  protected ViewShoppingCartOrderPriceCardItemBeanBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlAppCoupon, RelativeLayout rlCoupon,
      RelativeLayout rlGoodsPrice, RelativeLayout rlLegs, RelativeLayout rlRedPacket,
      BoldTextView tvAppCouponPrice, BoldTextView tvCouponPrice, BoldTextView tvGoodsTotalPrice,
      BoldTextView tvLegsPrice, BoldTextView tvRedPacketPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlAppCoupon = rlAppCoupon;
    this.rlCoupon = rlCoupon;
    this.rlGoodsPrice = rlGoodsPrice;
    this.rlLegs = rlLegs;
    this.rlRedPacket = rlRedPacket;
    this.tvAppCouponPrice = tvAppCouponPrice;
    this.tvCouponPrice = tvCouponPrice;
    this.tvGoodsTotalPrice = tvGoodsTotalPrice;
    this.tvLegsPrice = tvLegsPrice;
    this.tvRedPacketPrice = tvRedPacketPrice;
  }

  @NonNull
  public static ViewShoppingCartOrderPriceCardItemBeanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), so the result is identical to the four-argument
    // overload with the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewShoppingCartOrderPriceCardItemBeanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // If attachToRoot is true the card is added to root now. If it is false, root only contributes
    // layout parameters and the caller attaches the card later.
    return (ViewShoppingCartOrderPriceCardItemBeanBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.view_shopping_cart_order_price_card_item_bean, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShoppingCartOrderPriceCardItemBeanBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A convenience for inflating a detached card, for example before adding it to a parent chosen
    // later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewShoppingCartOrderPriceCardItemBeanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Passes null as parent and false for attaching, so getRoot() has no parent until the caller
    // adds it.
    return (ViewShoppingCartOrderPriceCardItemBeanBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.view_shopping_cart_order_price_card_item_bean, null, false, component);
  }

  public static ViewShoppingCartOrderPriceCardItemBeanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewShoppingCartOrderPriceCardItemBeanBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must have been inflated from the order price card layout. Its resource id is what
    // tells the library which binding class to create.
    return (ViewShoppingCartOrderPriceCardItemBeanBinding)bind(component, view, R.layout.view_shopping_cart_order_price_card_item_bean);
  }
}
