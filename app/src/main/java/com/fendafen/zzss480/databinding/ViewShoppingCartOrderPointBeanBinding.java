package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * View references for R.layout.view_shopping_cart_order_point_bean.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ViewShoppingCartOrderPointBeanBinding extends ViewDataBinding {
  public final TextView tvPoint;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ViewShoppingCartOrderPointBeanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPoint = tvPoint;
  }
}
