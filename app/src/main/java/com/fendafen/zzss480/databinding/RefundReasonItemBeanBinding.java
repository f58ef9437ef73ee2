package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.widget.select.SelectBtn;

/**
 * View references for R.layout.refund_reason_item_bean.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class RefundReasonItemBeanBinding extends ViewDataBinding {
  public final SelectBtn selectBtn;

  public final TextView tvReason;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected RefundReasonItemBeanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SelectBtn selectBtn,
      TextView tvReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectBtn = selectBtn;
    this.tvReason = tvReason;
  }
}
