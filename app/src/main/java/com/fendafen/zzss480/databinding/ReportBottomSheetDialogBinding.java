package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * View references for R.layout.report_bottom_sheet_dialog, one final field per view that the code uses (included
 * layouts as their bindings). The concrete subclass supplies them, already cast.
 */
public abstract class ReportBottomSheetDialogBinding extends ViewDataBinding {
  public final Button btnCancel;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ReportBottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
  }
}
