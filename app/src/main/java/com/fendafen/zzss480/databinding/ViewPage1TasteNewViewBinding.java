package com.fendafen.zzss480.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * View references for R.layout.view_page_1_taste_new_view.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ViewPage1TasteNewViewBinding extends ViewDataBinding {
  public final ViewCardTasteGoodsBinding goodsCard;

  public final ViewCardCxlbBinding goodsCxlb;

  public final ViewCardXppcBinding goodsXppc;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ViewPage1TasteNewViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCardTasteGoodsBinding goodsCard,
      ViewCardCxlbBinding goodsCxlb,
      ViewCardXppcBinding goodsXppc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsCard = goodsCard;
    this.goodsCxlb = goodsCxlb;
    this.goodsXppc = goodsXppc;
  }
}
