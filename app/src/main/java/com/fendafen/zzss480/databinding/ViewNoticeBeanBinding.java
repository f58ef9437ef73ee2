package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.widget.textview.BoldTextView;

/**
 * View references for R.layout.view_notice_bean.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ViewNoticeBeanBinding extends ViewDataBinding {
  public final BoldTextView desc;

  public final TextView type;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ViewNoticeBeanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BoldTextView desc,
      TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.type = type;
  }
}
