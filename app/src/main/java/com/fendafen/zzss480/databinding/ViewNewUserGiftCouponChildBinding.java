package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.widget.textview.PriceTextView;

/**
 * View references for R.layout.view_new_user_gift_coupon_child.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ViewNewUserGiftCouponChildBinding extends ViewDataBinding {
  public final RoundButton btnUse;

  public final RelativeLayout cardCoupon;

  public final ImageView ivStatus;

  public final LinearLayout llNoLock;

  public final TextView tvLock;

  public final TextView tvName;

  public final PriceTextView tvPrice;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ViewNewUserGiftCouponChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton btnUse,
      RelativeLayout cardCoupon,
      ImageView ivStatus,
      LinearLayout llNoLock,
      TextView tvLock,
      TextView tvName,
      PriceTextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUse = btnUse;
    this.cardCoupon = cardCoupon;
    this.ivStatus = ivStatus;
    this.llNoLock = llNoLock;
    this.tvLock = tvLock;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }
}
