/*
 * Exposes the parts of buy_goods_select_coupon_child_item_bean and static factories for that
 * layout. couponView is not a view but the binding object of a nested layout, so that layout's
 * views are reached through its own fields. rouView is an ImageView. The inflate overloads go
 * through inflateInternal with this layout id, and the bind overloads wrap an existing view. The
 * variants without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public abstract class BuyGoodsSelectCouponChildItemBeanBinding extends ViewDataBinding {
  /**
   * Typed as BuyGoodsSelectCouponItemBeanContentViewBinding, so callers use couponView.getRoot()
   * to reach its root view.
   */
  @NonNull
  public final BuyGoodsSelectCouponItemBeanContentViewBinding couponView;

  @NonNull
  public final ImageView rouView;

  protected BuyGoodsSelectCouponChildItemBeanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BuyGoodsSelectCouponItemBeanContentViewBinding couponView,
      ImageView rouView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponView = couponView;
    this.rouView = rouView;
  }

  @NonNull
  public static BuyGoodsSelectCouponChildItemBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BuyGoodsSelectCouponChildItemBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; root also supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.buy_goods_select_coupon_child_item_bean, root, attachToRoot, component);
  }

  @NonNull
  public static BuyGoodsSelectCouponChildItemBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BuyGoodsSelectCouponChildItemBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is returned unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.buy_goods_select_coupon_child_item_bean, null, false, component);
  }

  public static BuyGoodsSelectCouponChildItemBeanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BuyGoodsSelectCouponChildItemBeanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from this layout.
    return (BuyGoodsSelectCouponChildItemBeanBinding)bind(component, view, R.layout.buy_goods_select_coupon_child_item_bean);
  }
}
