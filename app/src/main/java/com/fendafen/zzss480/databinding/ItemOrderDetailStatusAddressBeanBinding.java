package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.widget.textview.BoldTextView;

/**
 * View references for R.layout.item_order_detail_status_address_bean.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ItemOrderDetailStatusAddressBeanBinding extends ViewDataBinding {
  public final TextView tvAddress;

  public final TextView tvStatusInfo;

  public final TextView tvTimePay;

  public final BoldTextView tvUserNameAndTel;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ItemOrderDetailStatusAddressBeanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAddress,
      TextView tvStatusInfo,
      TextView tvTimePay,
      BoldTextView tvUserNameAndTel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.tvStatusInfo = tvStatusInfo;
    this.tvTimePay = tvTimePay;
    this.tvUserNameAndTel = tvUserNameAndTel;
  }
}
