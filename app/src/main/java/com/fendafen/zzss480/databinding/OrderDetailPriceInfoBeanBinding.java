/*
 * Gives typed access to the views of the order_detail_price_info_bean layout: three RelativeLayout
 * rows, six plain text views and one bold text view. Every static factory ends in the base class
 * with this layout's id. The overloads without a component fill in DataBindingUtil's default
 * component first, and the bind overloads wrap an existing tree rather than inflating one. A
 * concrete subclass finds all ten views and passes them to the protected constructor, which stores
 * them in final fields in the same order.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public abstract class OrderDetailPriceInfoBeanBinding extends ViewDataBinding {
  /**
   * rlExpressFreight, rlExpressTotal and rlFirstOrder are the row containers. The text views
   * inside them are separate fields below.
   */
  @NonNull
  public final RelativeLayout rlExpressFreight;

  @NonNull
  public final RelativeLayout rlExpressTotal;

  @NonNull
  public final RelativeLayout rlFirstOrder;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvExpressFreight;

  @NonNull
  public final TextView tvFirstOrderPrice;

  @NonNull
  public final TextView tvLegs;

  /**
   * Only this price field is a BoldTextView; every other text field here is a plain TextView.
   */
  @NonNull
  public final BoldTextView tvPayPrice;

  @NonNull
  public final TextView tvPriceFore;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * The ten view parameters run in the same alphabetical order as the fields. Which tree slot
   * feeds each parameter is left to the subclass.
   */
  protected OrderDetailPriceInfoBeanBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, RelativeLayout rlExpressFreight,
      RelativeLayout rlExpressTotal, RelativeLayout rlFirstOrder, TextView tvCouponPrice,
      TextView tvExpressFreight, TextView tvFirstOrderPrice, TextView tvLegs, BoldTextView tvPayPrice,
      TextView tvPriceFore, TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlExpressFreight = rlExpressFreight;
    this.rlExpressTotal = rlExpressTotal;
    this.rlFirstOrder = rlFirstOrder;
    this.tvCouponPrice = tvCouponPrice;
    this.tvExpressFreight = tvExpressFreight;
    this.tvFirstOrderPrice = tvFirstOrderPrice;
    this.tvLegs = tvLegs;
    this.tvPayPrice = tvPayPrice;
    this.tvPriceFore = tvPriceFore;
    this.tvTotalPrice = tvTotalPrice;
  }

  @NonNull
  public static OrderDetailPriceInfoBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A convenience form for callers that do not supply a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderDetailPriceInfoBeanBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree, so the caller must add getRoot() to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderDetailPriceInfoBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the caller's parent, attach flag and component unchanged, together with this
    // layout's id.
    return ViewDataBinding.<OrderDetailPriceInfoBeanBinding>inflateInternal(inflater, R.layout.order_detail_price_info_bean, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrderDetailPriceInfoBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderDetailPriceInfoBeanBinding>inflateInternal(inflater, R.layout.order_detail_price_info_bean, null, false, component);
  }

  public static OrderDetailPriceInfoBeanBinding bind(@NonNull View view) {
    // Wraps an already inflated price info tree instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDetailPriceInfoBeanBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (OrderDetailPriceInfoBeanBinding)bind(component, view, R.layout.order_detail_price_info_bean);
  }
}
