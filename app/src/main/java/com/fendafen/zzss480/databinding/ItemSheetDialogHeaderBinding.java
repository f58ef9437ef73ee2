package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * View references for R.layout.item_sheet_dialog_header.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ItemSheetDialogHeaderBinding extends ViewDataBinding {
  public final TextView tvTips;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ItemSheetDialogHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTips = tvTips;
  }
}
