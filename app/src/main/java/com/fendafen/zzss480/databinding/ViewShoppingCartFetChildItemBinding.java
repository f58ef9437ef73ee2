package com.fendafen.zzss480.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

/**
 * View references for R.layout.view_shopping_cart_fet_child_item.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ViewShoppingCartFetChildItemBinding extends ViewDataBinding {
  public final CardView cardViewGoodsCartOfFet;

  public final View childLayout;

  public final BaseRecyclerView giftLayout;

  public final BaseRecyclerView giftList;

  public final ViewShoppingCartGoodNormalItemBinding goodItem;

  public final BaseRecyclerView mixChildList;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ViewShoppingCartFetChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewGoodsCartOfFet,
      View childLayout,
      BaseRecyclerView giftLayout,
      BaseRecyclerView giftList,
      ViewShoppingCartGoodNormalItemBinding goodItem,
      BaseRecyclerView mixChildList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewGoodsCartOfFet = cardViewGoodsCartOfFet;
    this.childLayout = childLayout;
    this.giftLayout = giftLayout;
    this.giftList = giftList;
    this.goodItem = goodItem;
    this.mixChildList = mixChildList;
  }
}
