package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.widget.textview.BoldTextView;
import com.fendafen.zzss480.widget.textview.PriceTextView;

/**
 * View references for R.layout.mall_item_coupon_bean.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class MallItemCouponBeanBinding extends ViewDataBinding {
  public final Button btnConvert;

  public final LinearLayout rlCouponCardParent;

  public final TextView tvCouponName;

  public final BoldTextView tvDiscountEnd;

  public final PriceTextView tvPrice;

  public final TextView tvPriceDesc;

  public final TextView tvSign;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected MallItemCouponBeanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConvert,
      LinearLayout rlCouponCardParent,
      TextView tvCouponName,
      BoldTextView tvDiscountEnd,
      PriceTextView tvPrice,
      TextView tvPriceDesc,
      TextView tvSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConvert = btnConvert;
    this.rlCouponCardParent = rlCouponCardParent;
    this.tvCouponName = tvCouponName;
    this.tvDiscountEnd = tvDiscountEnd;
    this.tvPrice = tvPrice;
    this.tvPriceDesc = tvPriceDesc;
    this.tvSign = tvSign;
  }
}
