/*
 * Exposes the item_my_coupon_list layout as a binding with typed references to its price area, its
 * descriptive text, its use button, the status image and the count label. The static inflate
 * overloads reach ViewDataBinding.inflateInternal with the same layout id, and the bind overloads
 * reach ViewDataBinding.bind, so the data binding library picks the concrete class. The overloads
 * without a component pass DataBindingUtil's default. All fields are final and filled once by a
 * subclass through the protected constructor.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.textview.BoldTextView;
import com.yc.roundcorner.view.RoundTextView;
import com.yc.roundcorner.viewgroup.RoundRelativeLayout;

public abstract class ItemMyCouponListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUse;

  @NonNull
  public final BoldTextView desc;

  @NonNull
  public final ImageView ivCouponStatus;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Uses a RoundRelativeLayout from the roundcorner library rather than a plain RelativeLayout.
   */
  @NonNull
  public final RoundRelativeLayout llCouponCard;

  @NonNull
  public final RelativeLayout llPriceLayout;

  @NonNull
  public final TextView max;

  @NonNull
  public final TextView price;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final TextView time;

  /**
   * Uses a RoundTextView from the same roundcorner library.
   */
  @NonNull
  public final RoundTextView tvCouponCount;

  @NonNull
  public final TextView tvDaysRemaining;

  @NonNull
  public final TextView tvDiscountEnd;

  @NonNull
  public final BoldTextView tvDiscountValue;

  /**
   * Takes the already located views in a fixed order. A subclass has to pass them in exactly this
   * order, because the parameter types alone do not tell apart views of the same type, such as the
   * TextViews.
   */
  protected ItemMyCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUse, BoldTextView desc, ImageView ivCouponStatus, LinearLayout llContent,
      RoundRelativeLayout llCouponCard, RelativeLayout llPriceLayout, TextView max, TextView price,
      RelativeLayout rlPrice, TextView time, RoundTextView tvCouponCount, TextView tvDaysRemaining,
      TextView tvDiscountEnd, BoldTextView tvDiscountValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUse = btnUse;
    this.desc = desc;
    this.ivCouponStatus = ivCouponStatus;
    this.llContent = llContent;
    this.llCouponCard = llCouponCard;
    this.llPriceLayout = llPriceLayout;
    this.max = max;
    this.price = price;
    this.rlPrice = rlPrice;
    this.time = time;
    this.tvCouponCount = tvCouponCount;
    this.tvDaysRemaining = tvDaysRemaining;
    this.tvDiscountEnd = tvDiscountEnd;
    this.tvDiscountValue = tvDiscountValue;
  }

  @NonNull
  public static ItemMyCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding wraps the layout's root even when it is attached to root.
    return (ItemMyCouponListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_my_coupon_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied and nothing is attached.
    return (ItemMyCouponListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_my_coupon_list, null, false, component);
  }

  public static ItemMyCouponListBinding bind(@NonNull View view) {
    // The view must have been inflated from item_my_coupon_list for the lookup by layout id to
    // accept it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyCouponListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyCouponListBinding)bind(component, view, R.layout.item_my_coupon_list);
  }
}
