/*
 * Holds the typed handles for the coupon section of the cart order screen: coupon, full-reduction
 * and legs rows, plus a nested binding for the other-coupon sub-layout. The constructor stores
 * each view the subclass hands it. The static methods create or attach the section through
 * ViewDataBinding.inflateInternal or the base bind, always with the
 * view_shopping_cart_order_coupon_bean layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the ones that take a component are deprecated.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.select.SelectBtn;
import com.yc.roundcorner.view.RoundView;

public abstract class ViewShoppingCartOrderCouponBeanBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout expandOther;

  @NonNull
  public final ImageView ivCouponArrow;

  /**
   * ivCouponRule is a RelativeLayout, not an ImageView, despite its prefix.
   */
  @NonNull
  public final RelativeLayout ivCouponRule;

  /**
   * ivLegsSwitch and ivSwitchReduce below are SelectBtn widgets, whatever their prefix suggests.
   */
  @NonNull
  public final SelectBtn ivLegsSwitch;

  @NonNull
  public final SelectBtn ivSwitchReduce;

  @NonNull
  public final View lineFullReduce;

  @NonNull
  public final View lineLeg;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llFullReduce;

  @NonNull
  public final LinearLayout llLegs;

  @NonNull
  public final LinearLayout llOtherCoupon;

  @NonNull
  public final LinearLayout llPrizeLegs;

  /**
   * This is a binding object, not a View; the included other-coupon layout's views are reached
   * through its own fields.
   */
  @NonNull
  public final ViewShoppingCartOrderOtherCouponBinding otherCouponView;

  @NonNull
  public final RoundView redPointOfCoupon;

  /**
   * rlLegs is a LinearLayout despite its prefix.
   */
  @NonNull
  public final LinearLayout rlLegs;

  @NonNull
  public final RelativeLayout rlLegsQuestion;

  @NonNull
  public final RelativeLayout rlLegsSwitch;

  @NonNull
  public final RelativeLayout rlSelectFullReduce;

  @NonNull
  public final TextView tvCouponNum;

  @NonNull
  public final TextView tvCouponValue;

  @NonNull
  public final TextView tvFullReduce;

  @NonNull
  public final TextView tvLegsPrice;

  @NonNull
  public final TextView tvLegsTips;

  @NonNull
  public final TextView tvOtherCouponPrice;

  @NonNull
  public final TextView tvPrefix;

  @NonNull
  public final TextView tvPriceOrLegs;

  @NonNull
  public final TextView tvTab;

  @NonNull
  public final TextView tvTipsEnd;

  /**
   * The subclass passes views by position in this exact order. The 28 parameters after
   * _localFieldCount map one-to-one to the 28 final fields.
   */
  protected ViewShoppingCartOrderCouponBeanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout expandOther, ImageView ivCouponArrow,
      RelativeLayout ivCouponRule, SelectBtn ivLegsSwitch, SelectBtn ivSwitchReduce, View lineFullReduce,
      View lineLeg, LinearLayout llCoupon, LinearLayout llFullReduce, LinearLayout llLegs,
      LinearLayout llOtherCoupon, LinearLayout llPrizeLegs,
      ViewShoppingCartOrderOtherCouponBinding otherCouponView, RoundView redPointOfCoupon,
      LinearLayout rlLegs, RelativeLayout rlLegsQuestion, RelativeLayout rlLegsSwitch,
      RelativeLayout rlSelectFullReduce, TextView tvCouponNum, TextView tvCouponValue,
      TextView tvFullReduce, TextView tvLegsPrice, TextView tvLegsTips, TextView tvOtherCouponPrice,
      TextView tvPrefix, TextView tvPriceOrLegs, TextView tvTab, TextView tvTipsEnd) {
    // The base takes the root and the observable count, and the fields are filled afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.expandOther = expandOther;
    this.ivCouponArrow = ivCouponArrow;
    this.ivCouponRule = ivCouponRule;
    this.ivLegsSwitch = ivLegsSwitch;
    this.ivSwitchReduce = ivSwitchReduce;
    this.lineFullReduce = lineFullReduce;
    this.lineLeg = lineLeg;
    this.llCoupon = llCoupon;
    this.llFullReduce = llFullReduce;
    this.llLegs = llLegs;
    this.llOtherCoupon = llOtherCoupon;
    this.llPrizeLegs = llPrizeLegs;
    // Stores the nested binding itself; its views belong to the sub-layout.
    this.otherCouponView = otherCouponView;
    this.redPointOfCoupon = redPointOfCoupon;
    this.rlLegs = rlLegs;
    this.rlLegsQuestion = rlLegsQuestion;
    this.rlLegsSwitch = rlLegsSwitch;
    this.rlSelectFullReduce = rlSelectFullReduce;
    this.tvCouponNum = tvCouponNum;
    this.tvCouponValue = tvCouponValue;
    this.tvFullReduce = tvFullReduce;
    this.tvLegsPrice = tvLegsPrice;
    this.tvLegsTips = tvLegsTips;
    this.tvOtherCouponPrice = tvOtherCouponPrice;
    this.tvPrefix = tvPrefix;
    this.tvPriceOrLegs = tvPriceOrLegs;
    this.tvTab = tvTab;
    this.tvTipsEnd = tvTipsEnd;
  }

  @NonNull
  public static ViewShoppingCartOrderCouponBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShoppingCartOrderCouponBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the section is added to root. With false, root, if any, is only
    // borrowed for layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_shopping_cart_order_coupon_bean, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShoppingCartOrderCouponBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShoppingCartOrderCouponBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the section comes back detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_shopping_cart_order_coupon_bean, null, false, component);
  }

  public static ViewShoppingCartOrderCouponBeanBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShoppingCartOrderCouponBeanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result for this layout id to this type.
    return (ViewShoppingCartOrderCouponBeanBinding)bind(component, view, R.layout.view_shopping_cart_order_coupon_bean);
  }
}
