/*
 * Exposes typed views of the activity_main_package_header_bean layout: a banner inside a square
 * layout, and a RelativeLayout that holds the coupon block. It also holds two nested bindings for
 * included layouts, goods info and coupon block, which are linked to this binding in the
 * constructor. The static inflate and bind overloads default the binding component when none is
 * passed.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.layout.SquareLayoutMini;
import com.youth.banner.Banner;

public abstract class ActivityMainPackageHeaderBeanBinding extends ViewDataBinding {
  public final SquareLayoutMini bannerLayout;

  /**
   * Binding of an included layout, not a plain view; reach its views through its own fields.
   */
  public final ItemGoodsDetailCouponAndInMixBeanBinding couponAndInMix;

  public final ViewArticleDetailBeanInfoNormalBinding goodsInfo;

  public final RelativeLayout rlCouponAndInMix;

  public final Banner topBanner;

  protected ActivityMainPackageHeaderBeanBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SquareLayoutMini bannerLayout,
      ItemGoodsDetailCouponAndInMixBeanBinding couponAndInMix,
      ViewArticleDetailBeanInfoNormalBinding goodsInfo, RelativeLayout rlCouponAndInMix,
      Banner topBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.couponAndInMix = couponAndInMix;
    // Links each included binding to this one as its container, so work the child schedules goes
    // through this parent. Without the link the child would rebind on its own schedule.
    setContainedBinding(this.couponAndInMix);
    this.goodsInfo = goodsInfo;
    setContainedBinding(this.goodsInfo);
    this.rlCouponAndInMix = rlCouponAndInMix;
    this.topBanner = topBanner;
  }

  public static ActivityMainPackageHeaderBeanBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainPackageHeaderBeanBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent component) {
    // The layout id fixes which file is inflated. The cast holds only when that layout maps to
    // this binding type.
    return (ActivityMainPackageHeaderBeanBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_main_package_header_bean, root, attachToRoot, component);
  }

  public static ActivityMainPackageHeaderBeanBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainPackageHeaderBeanBinding inflate(LayoutInflater inflater,
      androidx.databinding.DataBindingComponent component) {
    // Inflates without a parent, so no container layout parameters are applied.
    return (ActivityMainPackageHeaderBeanBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_main_package_header_bean, null, false, component);
  }

  public static ActivityMainPackageHeaderBeanBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainPackageHeaderBeanBinding bind(View view,
      androidx.databinding.DataBindingComponent component) {
    // Binds an existing view tree instead of inflating a new one.
    return (ActivityMainPackageHeaderBeanBinding)bind(component, view, R.layout.activity_main_package_header_bean);
  }
}
