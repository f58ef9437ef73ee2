/*
 * Holds typed references to the views of the shopping-cart order coupon and express layout, so
 * callers use fields instead of looking views up by id. A concrete subclass finds the views, casts
 * each one and hands them all to the protected constructor in one call. The constructor passes the
 * binding component, root view and local field count on to ViewDataBinding, then stores each view.
 * The fields are final, so a binding points at the same view objects for its whole life.
 */
package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.widget.select.SelectBtn;
import com.fendafen.zzss480.widget.textview.PriceTextView;

/**
 * View references for R.layout.view_shopping_cart_order_coupon_express_bean.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ViewShoppingCartOrderCouponExpressBeanBinding extends ViewDataBinding {
  public final ImageView ivCouponArrow;

  public final ImageView ivCouponRule;

  public final SelectBtn ivLegsSwitch;

  public final LinearLayout llCoupon;

  public final LinearLayout llLegs;

  public final LinearLayout llPrizeLegs;

  public final RelativeLayout rlLegs;

  public final RelativeLayout rlLegsQuestion;

  public final RelativeLayout rlLegsSwitch;

  public final TextView tvCouponValue;

  public final TextView tvLegsPrice;

  public final TextView tvLegsTips;

  public final TextView tvPrefix;

  public final PriceTextView tvPriceOrLegs;

  public final TextView tvTipsEnd;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ViewShoppingCartOrderCouponExpressBeanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCouponArrow,
      ImageView ivCouponRule,
      SelectBtn ivLegsSwitch,
      LinearLayout llCoupon,
      LinearLayout llLegs,
      LinearLayout llPrizeLegs,
      RelativeLayout rlLegs,
      RelativeLayout rlLegsQuestion,
      RelativeLayout rlLegsSwitch,
      TextView tvCouponValue,
      TextView tvLegsPrice,
      TextView tvLegsTips,
      TextView tvPrefix,
      PriceTextView tvPriceOrLegs,
      TextView tvTipsEnd) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass watches;
    // ViewShoppingCartOrderCouponExpressBeanBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field is set exactly once, and only after the superclass constructor has
    // returned.
    this.ivCouponArrow = ivCouponArrow;
    this.ivCouponRule = ivCouponRule;
    this.ivLegsSwitch = ivLegsSwitch;
    this.llCoupon = llCoupon;
    this.llLegs = llLegs;
    this.llPrizeLegs = llPrizeLegs;
    this.rlLegs = rlLegs;
    this.rlLegsQuestion = rlLegsQuestion;
    this.rlLegsSwitch = rlLegsSwitch;
    this.tvCouponValue = tvCouponValue;
    this.tvLegsPrice = tvLegsPrice;
    this.tvLegsTips = tvLegsTips;
    this.tvPrefix = tvPrefix;
    this.tvPriceOrLegs = tvPriceOrLegs;
    this.tvTipsEnd = tvTipsEnd;
  }
}
