/*
 * Declares the nineteen views of the coupon content layout as final fields. It offers static
 * inflate and bind factories keyed on R.layout.buy_goods_select_coupon_item_bean_content_view.
 * Each overload without a component passes DataBindingUtil.getDefaultComponent() to the overload
 * that takes one. The coupon item and child item bindings hold an instance of this type as
 * couponView, filled in from their include slot. Their implementations invalidate it, forward
 * lifecycle owners to it, report its pending work and run its bindings inside their own
 * executeBindings.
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
import com.fendafen.zzss480.widget.textview.BoldTextView;
import com.fendafen.zzss480.widget.textview.PriceTextView;

public abstract class BuyGoodsSelectCouponItemBeanContentViewBinding extends ViewDataBinding {
  @NonNull
  public final BoldTextView desc;

  @NonNull
  public final ImageView ivUnselect;

  @NonNull
  public final LinearLayout llMutex;

  @NonNull
  public final RelativeLayout llPriceLayout;

  @NonNull
  public final TextView max;

  @NonNull
  public final PriceTextView price;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final SelectBtn selectBtn;

  @NonNull
  public final RelativeLayout selectLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvCouponUseLabel;

  @NonNull
  public final TextView tvDaysRemaining;

  @NonNull
  public final BoldTextView tvDiscountEnd;

  @NonNull
  public final BoldTextView tvDiscountValue;

  @NonNull
  public final TextView tvMutexTips;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView type;

  @NonNull
  public final ImageView verLine;

  /**
   * Parameters follow alphabetical field order. Many share a type: seven TextViews, three
   * BoldTextViews, four RelativeLayouts and two ImageViews. A swap between views of the same type
   * therefore compiles but fills the wrong fields.
   */
  protected BuyGoodsSelectCouponItemBeanContentViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BoldTextView desc, ImageView ivUnselect, LinearLayout llMutex,
      RelativeLayout llPriceLayout, TextView max, PriceTextView price, RelativeLayout rlContent,
      RelativeLayout rlPrice, SelectBtn selectBtn, RelativeLayout selectLayout, TextView time,
      TextView tvCouponUseLabel, TextView tvDaysRemaining, BoldTextView tvDiscountEnd,
      BoldTextView tvDiscountValue, TextView tvMutexTips, TextView tvRmb, TextView type,
      ImageView verLine) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.ivUnselect = ivUnselect;
    this.llMutex = llMutex;
    this.llPriceLayout = llPriceLayout;
    this.max = max;
    this.price = price;
    this.rlContent = rlContent;
    this.rlPrice = rlPrice;
    this.selectBtn = selectBtn;
    this.selectLayout = selectLayout;
    this.time = time;
    this.tvCouponUseLabel = tvCouponUseLabel;
    this.tvDaysRemaining = tvDaysRemaining;
    this.tvDiscountEnd = tvDiscountEnd;
    this.tvDiscountValue = tvDiscountValue;
    this.tvMutexTips = tvMutexTips;
    this.tvRmb = tvRmb;
    this.type = type;
    this.verLine = verLine;
  }

  @NonNull
  public static BuyGoodsSelectCouponItemBeanContentViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent with attachToRoot false lets the root's layout attributes use that parent's params
    // without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuyGoodsSelectCouponItemBeanContentViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Returns the binding the library builds for this layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.buy_goods_select_coupon_item_bean_content_view, root, attachToRoot, component);
  }

  @NonNull
  public static BuyGoodsSelectCouponItemBeanContentViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuyGoodsSelectCouponItemBeanContentViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent here, so the inflater drops the root view's layout_ attributes.
    return ViewDataBinding.inflateInternal(inflater, R.layout.buy_goods_select_coupon_item_bean_content_view, null, false, component);
  }

  public static BuyGoodsSelectCouponItemBeanContentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BuyGoodsSelectCouponItemBeanContentViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id selecting this type, so view should be the root of the
    // content layout.
    return (BuyGoodsSelectCouponItemBeanContentViewBinding)bind(component, view, R.layout.buy_goods_select_coupon_item_bean_content_view);
  }
}
