/*
 * Exposes the views of the view_new_user_gift_coupon_child_2 layout as final fields, with static
 * factories that inflate that layout or attach to an existing view of it. Overloads without a
 * component use DataBindingUtil.getDefaultComponent() and forward to the ones that take one. Those
 * call ViewDataBinding and cast the result, and the concrete subclass supplies the views to the
 * constructor.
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
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.widget.textview.PriceTextView;

/**
 * Serves both standalone and as the nested binding type for couponView3 to couponView6 of the gift
 * coupon layout.
 */
public abstract class ViewNewUserGiftCouponChild2Binding extends ViewDataBinding {
  @NonNull
  public final RoundButton btnUse;

  /**
   * The layout's root view, since the subclass passes slot 0 here.
   */
  @NonNull
  public final RelativeLayout cardCoupon;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llNoLock;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final PriceTextView tvPrice;

  /**
   * Views are stored in argument order; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ViewNewUserGiftCouponChild2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundButton btnUse, RelativeLayout cardCoupon, ImageView ivStatus,
      LinearLayout llNoLock, TextView tvLock, TextView tvName, PriceTextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUse = btnUse;
    this.cardCoupon = cardCoupon;
    this.ivStatus = ivStatus;
    this.llNoLock = llNoLock;
    this.tvLock = tvLock;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ViewNewUserGiftCouponChild2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNewUserGiftCouponChild2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNewUserGiftCouponChild2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id and casts whatever ViewDataBinding.bind returns to this type.
    return (ViewNewUserGiftCouponChild2Binding)bind(component, view, R.layout.view_new_user_gift_coupon_child_2);
  }

  @Deprecated
  public static ViewNewUserGiftCouponChild2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as they do for LayoutInflater.inflate.
    return (ViewNewUserGiftCouponChild2Binding)ViewDataBinding.<ViewNewUserGiftCouponChild2Binding>inflateInternal(inflater, R.layout.view_new_user_gift_coupon_child_2, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNewUserGiftCouponChild2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNewUserGiftCouponChild2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return (ViewNewUserGiftCouponChild2Binding)ViewDataBinding.<ViewNewUserGiftCouponChild2Binding>inflateInternal(inflater, R.layout.view_new_user_gift_coupon_child_2, null, false, component);
  }
}
