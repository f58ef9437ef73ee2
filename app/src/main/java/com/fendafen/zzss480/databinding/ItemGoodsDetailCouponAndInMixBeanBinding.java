/*
 * Declares the typed view fields of a coupon card that embeds a nested coupon row, and offers
 * static ways to build it from R.layout.item_goods_detail_coupon_and_in_mix_bean. Each inflate
 * overload narrows to the four-argument inflate, and each bind overload narrows to the
 * two-argument bind. When no component is passed, DataBindingUtil's default component is filled
 * in. The concrete subclass supplies the field values through the protected constructor.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.textview.BoldTextView;

@SuppressWarnings("unchecked")
public abstract class ItemGoodsDetailCouponAndInMixBeanBinding extends ViewDataBinding {
  /**
   * This field holds the binding of the included coupon row, not a View, so that row's own views
   * are reached through it.
   */
  @NonNull
  public final ItemGoodsDetailCouponBeanBinding couponView;

  @NonNull
  public final LinearLayout groupLayout;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final BoldTextView tvInMixTabTitle;

  /**
   * Callers must pass views already found in the inflated tree; the constructor only stores them.
   */
  protected ItemGoodsDetailCouponAndInMixBeanBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ItemGoodsDetailCouponBeanBinding couponView, LinearLayout groupLayout,
      View line, RelativeLayout rlCoupon, BoldTextView tvInMixTabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponView = couponView;
    // Registering the nested binding as contained routes its rebind requests through this binding,
    // so both are refreshed together.
    setContainedBinding(this.couponView);
    this.groupLayout = groupLayout;
    this.line = line;
    this.rlCoupon = rlCoupon;
    this.tvInMixTabTitle = tvInMixTabTitle;
  }

  @NonNull
  public static ItemGoodsDetailCouponAndInMixBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGoodsDetailCouponAndInMixBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
    // The cast holds only when the layout id resolves to this binding's class.
    return (ItemGoodsDetailCouponAndInMixBeanBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_goods_detail_coupon_and_in_mix_bean, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsDetailCouponAndInMixBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGoodsDetailCouponAndInMixBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable androidx.databinding.DataBindingComponent component) {
    // With no parent and attachToRoot false, the returned root is detached and its layout
    // parameters from XML are not applied until the caller adds it.
    return (ItemGoodsDetailCouponAndInMixBeanBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_goods_detail_coupon_and_in_mix_bean, null, false, component);
  }

  @NonNull
  public static ItemGoodsDetailCouponAndInMixBeanBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemGoodsDetailCouponAndInMixBeanBinding bind(@NonNull View view,
      @Nullable androidx.databinding.DataBindingComponent component) {
    // bind attaches to a view already inflated from this layout instead of inflating a new one.
    return (ItemGoodsDetailCouponAndInMixBeanBinding)bind(component, view, R.layout.item_goods_detail_coupon_and_in_mix_bean);
  }
}
