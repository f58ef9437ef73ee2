package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * View references for R.layout.view_page_4_chat_item_time.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ViewPage4ChatItemTimeBinding extends ViewDataBinding {
  public final TextView time;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ViewPage4ChatItemTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.time = time;
  }
}
