package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

/**
 * View references for R.layout.view_shopping_cart_cover_view_split_pay.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ViewShoppingCartCoverViewSplitPayBinding extends ViewDataBinding {
  public final BaseRecyclerView baseRecyclerView;

  public final ImageView close;

  public final RelativeLayout rlClose;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ViewShoppingCartCoverViewSplitPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseRecyclerView baseRecyclerView,
      ImageView close,
      RelativeLayout rlClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRecyclerView = baseRecyclerView;
    this.close = close;
    this.rlClose = rlClose;
  }
}
