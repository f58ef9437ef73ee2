/*
 * Holds typed references to the views of the view_new_user_gift_coupon layout, plus static
 * factories that either inflate that layout or attach to a view already inflated from it. A
 * factory without a component argument fills in DataBindingUtil.getDefaultComponent() and forwards
 * to the overload that takes one. Those overloads call ViewDataBinding, which builds the concrete
 * subclass and returns it cast to this type. Eight fields are nested bindings for included
 * layouts: couponView1, 2, 7 and 8 use the child layout binding, and couponView3 to 6 use the
 * child_2 layout binding. Every field is final and is set once in the constructor.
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
import com.fendafen.zzss480.widget.layout.SquareLayoutMini;
import com.fendafen.zzss480.widget.textview.BoldTextView;
import com.fendafen.zzss480.widget.textview.PriceTextView;

/**
 * Abstract: instances come from the factories below, which produce a subclass that maps the
 * inflated views into this constructor's arguments.
 */
public abstract class ViewNewUserGiftCouponBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton btnUse;

  @NonNull
  public final SquareLayoutMini cardCouponFifth;

  @NonNull
  public final SquareLayoutMini cardCouponFirst;

  @NonNull
  public final SquareLayoutMini cardCouponFourth;

  @NonNull
  public final SquareLayoutMini cardCouponFreeFirst;

  @NonNull
  public final SquareLayoutMini cardCouponFreeSecond;

  @NonNull
  public final SquareLayoutMini cardCouponSecond;

  @NonNull
  public final SquareLayoutMini cardCouponSixth;

  @NonNull
  public final SquareLayoutMini cardCouponThird;

  /**
   * A nested binding for an included layout; the views inside that include are reached through
   * this object, not through fields here.
   */
  @NonNull
  public final ViewNewUserGiftCouponChildBinding couponView1;

  @NonNull
  public final ViewNewUserGiftCouponChildBinding couponView2;

  /**
   * couponView3 to couponView6 use the child_2 binding type, unlike couponView1, 2, 7 and 8.
   */
  @NonNull
  public final ViewNewUserGiftCouponChild2Binding couponView3;

  @NonNull
  public final ViewNewUserGiftCouponChild2Binding couponView4;

  @NonNull
  public final ViewNewUserGiftCouponChild2Binding couponView5;

  @NonNull
  public final ViewNewUserGiftCouponChild2Binding couponView6;

  @NonNull
  public final ViewNewUserGiftCouponChildBinding couponView7;

  @NonNull
  public final ViewNewUserGiftCouponChildBinding couponView8;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final SquareLayoutMini line;

  @NonNull
  public final LinearLayout llCoupon4Area;

  @NonNull
  public final LinearLayout llCouponBottom;

  @NonNull
  public final LinearLayout llCouponLine;

  @NonNull
  public final LinearLayout llCouponMid;

  @NonNull
  public final View midLine;

  @NonNull
  public final RelativeLayout rlLRight;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final SquareLayoutMini slCouponRed;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final BoldTextView tvOrderProgress;

  @NonNull
  public final PriceTextView tvPrice;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding as the number of observed local fields the
   * subclass tracks. Views are stored exactly as given, so a subclass must pass each one in its
   * matching position.
   */
  protected ViewNewUserGiftCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton btnUse, SquareLayoutMini cardCouponFifth, SquareLayoutMini cardCouponFirst,
      SquareLayoutMini cardCouponFourth, SquareLayoutMini cardCouponFreeFirst,
      SquareLayoutMini cardCouponFreeSecond, SquareLayoutMini cardCouponSecond,
      SquareLayoutMini cardCouponSixth, SquareLayoutMini cardCouponThird,
      ViewNewUserGiftCouponChildBinding couponView1, ViewNewUserGiftCouponChildBinding couponView2,
      ViewNewUserGiftCouponChild2Binding couponView3,
      ViewNewUserGiftCouponChild2Binding couponView4,
      ViewNewUserGiftCouponChild2Binding couponView5,
      ViewNewUserGiftCouponChild2Binding couponView6,
      ViewNewUserGiftCouponChildBinding couponView7,
      ViewNewUserGiftCouponChildBinding couponView8, ImageView ivStatus, SquareLayoutMini line,
      LinearLayout llCoupon4Area, LinearLayout llCouponBottom, LinearLayout llCouponLine,
      LinearLayout llCouponMid, View midLine, RelativeLayout rlLRight, RelativeLayout rlLeft,
      SquareLayoutMini slCouponRed, TextView tvCouponName, BoldTextView tvOrderProgress,
      PriceTextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUse = btnUse;
    this.cardCouponFifth = cardCouponFifth;
    this.cardCouponFirst = cardCouponFirst;
    this.cardCouponFourth = cardCouponFourth;
    this.cardCouponFreeFirst = cardCouponFreeFirst;
    this.cardCouponFreeSecond = cardCouponFreeSecond;
    this.cardCouponSecond = cardCouponSecond;
    this.cardCouponSixth = cardCouponSixth;
    this.cardCouponThird = cardCouponThird;
    this.couponView1 = couponView1;
    this.couponView2 = couponView2;
    this.couponView3 = couponView3;
    this.couponView4 = couponView4;
    this.couponView5 = couponView5;
    this.couponView6 = couponView6;
    this.couponView7 = couponView7;
    this.couponView8 = couponView8;
    this.ivStatus = ivStatus;
    this.line = line;
    this.llCoupon4Area = llCoupon4Area;
    this.llCouponBottom = llCouponBottom;
    this.llCouponLine = llCouponLine;
    this.llCouponMid = llCouponMid;
    this.midLine = midLine;
    this.rlLRight = rlLRight;
    this.rlLeft = rlLeft;
    this.slCouponRed = slCouponRed;
    this.tvCouponName = tvCouponName;
    this.tvOrderProgress = tvOrderProgress;
    this.tvPrice = tvPrice;
  }

  /**
   * Attaches to a view already inflated from this layout and uses the default binding component.
   */
  @NonNull
  public static ViewNewUserGiftCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot behave as they do for LayoutInflater.inflate; the default component is
   * filled in.
   */
  @NonNull
  public static ViewNewUserGiftCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id to ViewDataBinding.bind and casts the result to this type; the
   * component may be null.
   */
  @Deprecated
  public static ViewNewUserGiftCouponBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewNewUserGiftCouponBinding)bind(component, view, R.layout.view_new_user_gift_coupon);
  }

  @Deprecated
  public static ViewNewUserGiftCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and subclass creation both happen in inflateInternal; only the layout id is fixed
    // here.
    return (ViewNewUserGiftCouponBinding)ViewDataBinding.<ViewNewUserGiftCouponBinding>inflateInternal(inflater, R.layout.view_new_user_gift_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNewUserGiftCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNewUserGiftCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned binding's
    // root view to a hierarchy itself.
    return (ViewNewUserGiftCouponBinding)ViewDataBinding.<ViewNewUserGiftCouponBinding>inflateInternal(inflater, R.layout.view_new_user_gift_coupon, null, false, component);
  }
}
