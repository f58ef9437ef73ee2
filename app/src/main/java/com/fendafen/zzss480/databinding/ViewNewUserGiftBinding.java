package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.widget.recyclerview.SuperSwipeRefreshLayout;

/**
 * View references for R.layout.view_new_user_gift.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ViewNewUserGiftBinding extends ViewDataBinding {
  public final ViewNewUserGiftCouponBinding couponArea;

  public final ImageView ivBack;

  public final ImageView ivRuleIcon;

  public final ImageView ivService;

  public final SuperSwipeRefreshLayout swipeRefreshLayout;

  public final TextView tvCountDownTime;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ViewNewUserGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewNewUserGiftCouponBinding couponArea,
      ImageView ivBack,
      ImageView ivRuleIcon,
      ImageView ivService,
      SuperSwipeRefreshLayout swipeRefreshLayout,
      TextView tvCountDownTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponArea = couponArea;
    this.ivBack = ivBack;
    this.ivRuleIcon = ivRuleIcon;
    this.ivService = ivService;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCountDownTime = tvCountDownTime;
  }
}
