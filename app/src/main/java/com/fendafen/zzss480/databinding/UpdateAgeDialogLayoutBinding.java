package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * View references for R.layout.update_age_dialog_layout.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class UpdateAgeDialogLayoutBinding extends ViewDataBinding {
  public final UpdateAgeDialogItemLayoutBinding age1;

  public final UpdateAgeDialogItemLayoutBinding age2;

  public final UpdateAgeDialogItemLayoutBinding age3;

  public final UpdateAgeDialogItemLayoutBinding age4;

  public final LinearLayout llAge1;

  public final LinearLayout llAge2;

  public final LinearLayout llAge3;

  public final LinearLayout llAge4;

  public final LinearLayout llContent;

  public final TextView tvConfirm;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected UpdateAgeDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UpdateAgeDialogItemLayoutBinding age1,
      UpdateAgeDialogItemLayoutBinding age2,
      UpdateAgeDialogItemLayoutBinding age3,
      UpdateAgeDialogItemLayoutBinding age4,
      LinearLayout llAge1,
      LinearLayout llAge2,
      LinearLayout llAge3,
      LinearLayout llAge4,
      LinearLayout llContent,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.age1 = age1;
    this.age2 = age2;
    this.age3 = age3;
    this.age4 = age4;
    this.llAge1 = llAge1;
    this.llAge2 = llAge2;
    this.llAge3 = llAge3;
    this.llAge4 = llAge4;
    this.llContent = llContent;
    this.tvConfirm = tvConfirm;
  }
}
