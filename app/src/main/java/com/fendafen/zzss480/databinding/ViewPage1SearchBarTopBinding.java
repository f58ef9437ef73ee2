package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

/**
 * View references for R.layout.view_page_1_search_bar_top.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ViewPage1SearchBarTopBinding extends ViewDataBinding {
  public final RelativeLayout ivScanIcon;

  public final ImageView ivSearch;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ViewPage1SearchBarTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout ivScanIcon,
      ImageView ivSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivScanIcon = ivScanIcon;
    this.ivSearch = ivSearch;
  }
}
