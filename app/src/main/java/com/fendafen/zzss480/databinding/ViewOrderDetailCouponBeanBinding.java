package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.widget.textview.BoldTextView;
import com.fendafen.zzss480.widget.textview.PriceTextView;

/**
 * View references for R.layout.view_order_detail_coupon_bean.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ViewOrderDetailCouponBeanBinding extends ViewDataBinding {
  public final LinearLayout llOtherCoupon;

  public final ViewShoppingCartOrderOtherCouponBinding otherCouponView;

  public final BoldTextView tvCouponPrice;

  public final TextView tvFirstOrderPrice;

  public final TextView tvFullReduce;

  public final BoldTextView tvLegs;

  public final TextView tvOtherCouponPrice;

  public final PriceTextView tvPayPrice;

  public final TextView tvPriceFore;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ViewOrderDetailCouponBeanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llOtherCoupon,
      ViewShoppingCartOrderOtherCouponBinding otherCouponView,
      BoldTextView tvCouponPrice,
      TextView tvFirstOrderPrice,
      TextView tvFullReduce,
      BoldTextView tvLegs,
      TextView tvOtherCouponPrice,
      PriceTextView tvPayPrice,
      TextView tvPriceFore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOtherCoupon = llOtherCoupon;
    this.otherCouponView = otherCouponView;
    this.tvCouponPrice = tvCouponPrice;
    this.tvFirstOrderPrice = tvFirstOrderPrice;
    this.tvFullReduce = tvFullReduce;
    this.tvLegs = tvLegs;
    this.tvOtherCouponPrice = tvOtherCouponPrice;
    this.tvPayPrice = tvPayPrice;
    this.tvPriceFore = tvPriceFore;
  }
}
