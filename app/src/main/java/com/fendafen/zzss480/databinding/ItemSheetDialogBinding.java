package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.widget.select.SelectBtn;

/**
 * View references for R.layout.item_sheet_dialog.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ItemSheetDialogBinding extends ViewDataBinding {
  public final SelectBtn selectBtn;

  public final TextView tvDesc;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ItemSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SelectBtn selectBtn,
      TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectBtn = selectBtn;
    this.tvDesc = tvDesc;
  }
}
