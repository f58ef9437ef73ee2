package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * View references for R.layout.view_page_4_brand_zone_search_list_item.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ViewPage4BrandZoneSearchListItemBinding extends ViewDataBinding {
  public final TextView text;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ViewPage4BrandZoneSearchListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }
}
