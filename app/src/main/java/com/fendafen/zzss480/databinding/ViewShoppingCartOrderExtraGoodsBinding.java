package com.fendafen.zzss480.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

/**
 * View references for R.layout.view_shopping_cart_order_extra_goods.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ViewShoppingCartOrderExtraGoodsBinding extends ViewDataBinding {
  public final BaseRecyclerView rvExtraGoods;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ViewShoppingCartOrderExtraGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseRecyclerView rvExtraGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvExtraGoods = rvExtraGoods;
  }
}
