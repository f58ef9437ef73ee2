package com.fendafen.zzss480.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.widget.textview.BoldTextView;

/**
 * View references for R.layout.view_retail_fet_list_item_tips_title.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ViewRetailFetListItemTipsTitleBinding extends ViewDataBinding {
  public final BoldTextView tvTabTitle;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ViewRetailFetListItemTipsTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BoldTextView tvTabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTabTitle = tvTabTitle;
  }
}
