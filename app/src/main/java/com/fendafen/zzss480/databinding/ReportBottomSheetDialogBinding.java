package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * View references for R.layout.report_bottom_sheet_dialog.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ReportBottomSheetDialogBinding extends ViewDataBinding {
  public final Button btnCancel;

  public final LinearLayout llBlack;

  public final LinearLayout llPingBi;

  public final LinearLayout llReport;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ReportBottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel,
      LinearLayout llBlack,
      LinearLayout llPingBi,
      LinearLayout llReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.llBlack = llBlack;
    this.llPingBi = llPingBi;
    this.llReport = llReport;
  }
}
