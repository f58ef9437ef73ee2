package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * View references for R.layout.activity_taste_new_gift_level_item.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ActivityTasteNewGiftLevelItemBinding extends ViewDataBinding {
  public final TextView tvName;

  public final TextView tvPoint;

  public final TextView tvTime;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ActivityTasteNewGiftLevelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName,
      TextView tvPoint,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvPoint = tvPoint;
    this.tvTime = tvTime;
  }
}
