package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * View references for R.layout.location_bar_view_home.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class LocationBarViewHomeBinding extends ViewDataBinding {
  public final TextView btnGoLocation;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected LocationBarViewHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnGoLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoLocation = btnGoLocation;
  }
}
