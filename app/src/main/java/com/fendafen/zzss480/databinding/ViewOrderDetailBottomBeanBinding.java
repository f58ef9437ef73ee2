package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * View references for R.layout.view_order_detail_bottom_bean.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ViewOrderDetailBottomBeanBinding extends ViewDataBinding {
  public final TextView tvFetNameOrPayTime;

  public final TextView tvFetOrPayInfo;

  public final TextView tvOrderId;

  public final TextView tvOrderTime;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ViewOrderDetailBottomBeanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFetNameOrPayTime,
      TextView tvFetOrPayInfo,
      TextView tvOrderId,
      TextView tvOrderTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFetNameOrPayTime = tvFetNameOrPayTime;
    this.tvFetOrPayInfo = tvFetOrPayInfo;
    this.tvOrderId = tvOrderId;
    this.tvOrderTime = tvOrderTime;
  }
}
