/*
 * Holds final, typed references to ten views of the child-goods express-order item layout so
 * callers can read them directly. A subclass passes the views, already cast, to the protected
 * constructor in alphabetical field order, and each field is set once there.
 */
package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.widget.layout.RoundWaveLayout;
import com.fendafen.zzss480.widget.textview.PriceTextView;

/**
 * View references for R.layout.item_child_goods_express_order.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ItemChildGoodsExpressOrderBinding extends ViewDataBinding {
  /**
   * Has the same type as rlGoodsCover, so the compiler cannot catch these two being passed in
   * swapped order.
   */
  public final RoundWaveLayout cardFailedReason;

  public final NetImageView ivGoodsCover;

  public final RoundWaveLayout rlGoodsCover;

  public final RelativeLayout rlRedPacket;

  /**
   * One of five plain TextView fields told apart only by constructor position.
   */
  public final TextView tvFailedReason;

  public final TextView tvGoodsCount;

  public final TextView tvGoodsName;

  /**
   * Shares its type with tvRpPrice; argument order alone keeps the two apart.
   */
  public final PriceTextView tvGoodsPrice;

  public final TextView tvRefundStatus;

  public final PriceTextView tvRpPrice;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ItemChildGoodsExpressOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundWaveLayout cardFailedReason,
      NetImageView ivGoodsCover,
      RoundWaveLayout rlGoodsCover,
      RelativeLayout rlRedPacket,
      TextView tvFailedReason,
      TextView tvGoodsCount,
      TextView tvGoodsName,
      PriceTextView tvGoodsPrice,
      TextView tvRefundStatus,
      PriceTextView tvRpPrice) {
    // The superclass is set up before any field is assigned; each assignment then copies the
    // parameter of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardFailedReason = cardFailedReason;
    this.ivGoodsCover = ivGoodsCover;
    this.rlGoodsCover = rlGoodsCover;
    this.rlRedPacket = rlRedPacket;
    this.tvFailedReason = tvFailedReason;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvRefundStatus = tvRefundStatus;
    this.tvRpPrice = tvRpPrice;
  }
}
