package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * View references for R.layout.view_retail_fet_change_city_item.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ViewRetailFetChangeCityItemBinding extends ViewDataBinding {
  public final TextView cityName;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ViewRetailFetChangeCityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cityName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityName = cityName;
  }
}
