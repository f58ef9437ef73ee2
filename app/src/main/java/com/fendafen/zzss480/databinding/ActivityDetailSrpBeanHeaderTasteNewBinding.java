package com.fendafen.zzss480.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.widget.textview.MarqueeTextView;

/**
 * View references for R.layout.activity_detail_srp_bean_header_taste_new.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ActivityDetailSrpBeanHeaderTasteNewBinding extends ViewDataBinding {
  public final MarqueeTextView tvQuesPoint;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ActivityDetailSrpBeanHeaderTasteNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MarqueeTextView tvQuesPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQuesPoint = tvQuesPoint;
  }
}
