package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * View references for R.layout.activity_test_history_item_bean.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ActivityTestHistoryItemBeanBinding extends ViewDataBinding {
  public final Button btnLook;

  public final ImageView ivGoodsCover;

  public final TextView tvDate;

  public final TextView tvName;

  public final TextView tvPrize;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ActivityTestHistoryItemBeanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLook,
      ImageView ivGoodsCover,
      TextView tvDate,
      TextView tvName,
      TextView tvPrize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLook = btnLook;
    this.ivGoodsCover = ivGoodsCover;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPrize = tvPrize;
  }
}
