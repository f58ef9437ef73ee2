package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

/**
 * View references for R.layout.view_shopping_cart_order_plus_goods.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ViewShoppingCartOrderPlusGoodsBinding extends ViewDataBinding {
  public final BaseRecyclerView rvExtraGoods;

  public final TextView tvPlusTab;

  public final TextView tvPlusTabPrice;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ViewShoppingCartOrderPlusGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseRecyclerView rvExtraGoods,
      TextView tvPlusTab,
      TextView tvPlusTabPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvExtraGoods = rvExtraGoods;
    this.tvPlusTab = tvPlusTab;
    this.tvPlusTabPrice = tvPlusTabPrice;
  }
}
