package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * View references for R.layout.activity_detail_srp_bean_header_coupon.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ActivityDetailSrpBeanHeaderCouponBinding extends ViewDataBinding {
  public final ImageView ivReceive;

  public final TextView tvCouponDesc;

  public final TextView tvCouponName;

  public final TextView tvReceiveBtn;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ActivityDetailSrpBeanHeaderCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivReceive,
      TextView tvCouponDesc,
      TextView tvCouponName,
      TextView tvReceiveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReceive = ivReceive;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponName = tvCouponName;
    this.tvReceiveBtn = tvReceiveBtn;
  }
}
