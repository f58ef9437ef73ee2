/*
 * Declares the description and receive-button text fields of a coupon row, plus static ways to
 * inflate or bind R.layout.item_goods_detail_coupon_bean. Every overload ends in
 * DataBindingUtil.inflate or the inherited bind with that one layout id. The concrete subclass
 * fills the fields through the protected constructor.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

@SuppressWarnings("unchecked")
public abstract class ItemGoodsDetailCouponBeanBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCouponDesc;

  @NonNull
  public final TextView tvReceiveBtn;

  /**
   * The subclass passes views looked up from the inflated tree; nothing is checked here beyond
   * storing them in the final fields.
   */
  protected ItemGoodsDetailCouponBeanBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvCouponDesc, TextView tvReceiveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCouponDesc = tvCouponDesc;
    this.tvReceiveBtn = tvReceiveBtn;
  }

  @NonNull
  public static ItemGoodsDetailCouponBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The shorter overloads take their component from DataBindingUtil.getDefaultComponent(). Pass
    // one explicitly to use another.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGoodsDetailCouponBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
    // If attachToRoot is true, the view is added to root at once, so root must then be non-null.
    return (ItemGoodsDetailCouponBeanBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_goods_detail_coupon_bean, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsDetailCouponBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGoodsDetailCouponBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable androidx.databinding.DataBindingComponent component) {
    // No parent is given, so the row comes back detached and the caller must add it to a
    // container.
    return (ItemGoodsDetailCouponBeanBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_goods_detail_coupon_bean, null, false, component);
  }

  @NonNull
  public static ItemGoodsDetailCouponBeanBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemGoodsDetailCouponBeanBinding bind(@NonNull View view,
      @Nullable androidx.databinding.DataBindingComponent component) {
    // Reuses a view already inflated from this layout instead of creating one; the cast relies on
    // the view matching that layout id.
    return (ItemGoodsDetailCouponBeanBinding)bind(component, view, R.layout.item_goods_detail_coupon_bean);
  }
}
