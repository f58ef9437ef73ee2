package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

/**
 * View references for R.layout.report_reason_sheet_dialog.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ReportReasonSheetDialogBinding extends ViewDataBinding {
  public final BaseRecyclerView baseRecyclerView;

  public final Button btnCancel;

  public final ImageView ivBack;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ReportReasonSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseRecyclerView baseRecyclerView,
      Button btnCancel,
      ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRecyclerView = baseRecyclerView;
    this.btnCancel = btnCancel;
    this.ivBack = ivBack;
  }
}
