/*
 * Declares the views of the coupon item layout and offers static inflate and bind factories keyed
 * on R.layout.buy_goods_select_coupon_item_bean. One field, couponView, is a nested
 * BuyGoodsSelectCouponItemBeanContentViewBinding for the included content layout. Overloads
 * without a component delegate to those with one and pass DataBindingUtil.getDefaultComponent().
 * BuyGoodsSelectCouponItemBeanBindingImpl supplies the subclass that fills the fields.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.layout.RoundRelativeLayout;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

public abstract class BuyGoodsSelectCouponItemBeanBinding extends ViewDataBinding {
  @NonNull
  public final BaseRecyclerView baseRecyclerView;

  @NonNull
  public final CardView cardCoupon;

  /**
   * The binding of the included content layout rather than a view; its own fields give access to
   * the views inside that layout.
   */
  @NonNull
  public final BuyGoodsSelectCouponItemBeanContentViewBinding couponView;

  @NonNull
  public final ImageView ivExpandArrow;

  @NonNull
  public final RoundRelativeLayout rlLookMore;

  @NonNull
  public final ImageView rouView;

  @NonNull
  public final TextView tvRedPacketCount;

  /**
   * Parameters follow alphabetical field order. rouView and ivExpandArrow are both ImageViews, so
   * swapping them compiles but fills the wrong fields. The implementation passes 1 for
   * _localFieldCount, the slot that watches couponView.
   */
  protected BuyGoodsSelectCouponItemBeanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseRecyclerView baseRecyclerView, CardView cardCoupon,
      BuyGoodsSelectCouponItemBeanContentViewBinding couponView, ImageView ivExpandArrow,
      RoundRelativeLayout rlLookMore, ImageView rouView, TextView tvRedPacketCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRecyclerView = baseRecyclerView;
    this.cardCoupon = cardCoupon;
    this.couponView = couponView;
    this.ivExpandArrow = ivExpandArrow;
    this.rlLookMore = rlLookMore;
    this.rouView = rouView;
    this.tvRedPacketCount = tvRedPacketCount;
  }

  @NonNull
  public static BuyGoodsSelectCouponItemBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; a non-null root with attachToRoot false only lends its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuyGoodsSelectCouponItemBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.buy_goods_select_coupon_item_bean, root, attachToRoot, component);
  }

  @NonNull
  public static BuyGoodsSelectCouponItemBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuyGoodsSelectCouponItemBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent here, so the inflater drops the root view's layout_ attributes.
    return ViewDataBinding.inflateInternal(inflater, R.layout.buy_goods_select_coupon_item_bean, null, false, component);
  }

  public static BuyGoodsSelectCouponItemBeanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BuyGoodsSelectCouponItemBeanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of the coupon item layout, since the layout id selects which binding
    // is built.
    return (BuyGoodsSelectCouponItemBeanBinding)bind(component, view, R.layout.buy_goods_select_coupon_item_bean);
  }
}
