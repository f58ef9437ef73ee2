package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * View references for R.layout.activity_goods_new_top_info.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ActivityGoodsNewTopInfoBinding extends ViewDataBinding {
  public final ImageView topBg;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ActivityGoodsNewTopInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView topBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBg = topBg;
  }
}
