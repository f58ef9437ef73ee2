package com.fendafen.zzss480.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * View references for R.layout.view_page_4_brand_zone_search_list_head.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ViewPage4BrandZoneSearchListHeadBinding extends ViewDataBinding {
  public final View deleteHistory;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ViewPage4BrandZoneSearchListHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View deleteHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteHistory = deleteHistory;
  }
}
