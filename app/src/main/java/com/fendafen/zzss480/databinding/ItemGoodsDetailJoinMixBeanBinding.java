package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * View references for R.layout.item_goods_detail_join_mix_bean.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ItemGoodsDetailJoinMixBeanBinding extends ViewDataBinding {
  public final TextView tvLegsTips;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ItemGoodsDetailJoinMixBeanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLegsTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLegsTips = tvLegsTips;
  }
}
