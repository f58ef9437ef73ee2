package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.widget.textview.PriceTextView;

/**
 * View references for R.layout.view_shopping_cart_cover_view_split_pay_item.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ViewShoppingCartCoverViewSplitPayItemBinding extends ViewDataBinding {
  public final TextView explain;

  public final View go;

  public final TextView name;

  public final PriceTextView price;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ViewShoppingCartCoverViewSplitPayItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView explain,
      View go,
      TextView name,
      PriceTextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.explain = explain;
    this.go = go;
    this.name = name;
    this.price = price;
  }
}
