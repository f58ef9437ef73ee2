package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * View references for R.layout.view_shopping_cart_expired_item.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ViewShoppingCartExpiredItemBinding extends ViewDataBinding {
  public final TextView deleteBtn;

  public final TextView deleteNums;

  public final LinearLayout expiredLayout;

  public final ImageView expiredUD;

  public final TextView tvExpand;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ViewShoppingCartExpiredItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deleteBtn,
      TextView deleteNums,
      LinearLayout expiredLayout,
      ImageView expiredUD,
      TextView tvExpand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteBtn = deleteBtn;
    this.deleteNums = deleteNums;
    this.expiredLayout = expiredLayout;
    this.expiredUD = expiredUD;
    this.tvExpand = tvExpand;
  }
}
