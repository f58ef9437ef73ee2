package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * View references for R.layout.update_user_info_dialog_layout.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class UpdateUserInfoDialogLayoutBinding extends ViewDataBinding {
  public final LinearLayout llCancel;

  public final LinearLayout llOptions;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected UpdateUserInfoDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCancel,
      LinearLayout llOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCancel = llCancel;
    this.llOptions = llOptions;
  }
}
