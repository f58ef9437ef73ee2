package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.widget.textview.BoldTextView;

/**
 * View references for R.layout.item_search_result_tab_title_bar_bean.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ItemSearchResultTabTitleBarBeanBinding extends ViewDataBinding {
  public final LinearLayout llTabLookAll;

  public final BoldTextView tvTabTitle;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ItemSearchResultTabTitleBarBeanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTabLookAll,
      BoldTextView tvTabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTabLookAll = llTabLookAll;
    this.tvTabTitle = tvTabTitle;
  }
}
