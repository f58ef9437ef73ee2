package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * View references for R.layout.location_bar_view.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class LocationBarViewBinding extends ViewDataBinding {
  public final TextView btnGoLocation;

  public final TextView tvTips;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected LocationBarViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnGoLocation,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoLocation = btnGoLocation;
    this.tvTips = tvTips;
  }
}
