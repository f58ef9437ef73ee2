package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

/**
 * View references for R.layout.refund_reason_dialog_fragment.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class RefundReasonDialogFragmentBinding extends ViewDataBinding {
  public final BaseRecyclerView baseRecyclerView;

  public final Button btnConfirm;

  public final ImageView ivClose;

  public final TextView tvPriceTips;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected RefundReasonDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseRecyclerView baseRecyclerView,
      Button btnConfirm,
      ImageView ivClose,
      TextView tvPriceTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRecyclerView = baseRecyclerView;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.tvPriceTips = tvPriceTips;
  }
}
