package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * View references for R.layout.view_shopping_cart_order_other_coupon.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ViewShoppingCartOrderOtherCouponBinding extends ViewDataBinding {
  public final RelativeLayout rlCouponDiscount;

  public final RelativeLayout rlCouponGoods;

  public final RelativeLayout rlCouponNewUser;

  public final RelativeLayout rlCouponTaste;

  public final TextView tvCouponDis;

  public final TextView tvCouponGoods;

  public final TextView tvCouponNewUser;

  public final TextView tvCouponTaste;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ViewShoppingCartOrderOtherCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlCouponDiscount,
      RelativeLayout rlCouponGoods,
      RelativeLayout rlCouponNewUser,
      RelativeLayout rlCouponTaste,
      TextView tvCouponDis,
      TextView tvCouponGoods,
      TextView tvCouponNewUser,
      TextView tvCouponTaste) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlCouponDiscount = rlCouponDiscount;
    this.rlCouponGoods = rlCouponGoods;
    this.rlCouponNewUser = rlCouponNewUser;
    this.rlCouponTaste = rlCouponTaste;
    this.tvCouponDis = tvCouponDis;
    this.tvCouponGoods = tvCouponGoods;
    this.tvCouponNewUser = tvCouponNewUser;
    this.tvCouponTaste = tvCouponTaste;
  }
}
