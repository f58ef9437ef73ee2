package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * View references for R.layout.splash_goods_item.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class SplashGoodsItemBinding extends ViewDataBinding {
  public final CardView cardParent;

  public final FrameLayout flGoodsCard1;

  public final FrameLayout flGoodsCard2;

  public final FrameLayout flGoodsCard3;

  public final SplashGoodsItemChildBinding goodsCard1;

  public final SplashGoodsItemChildBinding goodsCard2;

  public final SplashGoodsItemChildBinding goodsCard3;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected SplashGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardParent,
      FrameLayout flGoodsCard1,
      FrameLayout flGoodsCard2,
      FrameLayout flGoodsCard3,
      SplashGoodsItemChildBinding goodsCard1,
      SplashGoodsItemChildBinding goodsCard2,
      SplashGoodsItemChildBinding goodsCard3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardParent = cardParent;
    this.flGoodsCard1 = flGoodsCard1;
    this.flGoodsCard2 = flGoodsCard2;
    this.flGoodsCard3 = flGoodsCard3;
    this.goodsCard1 = goodsCard1;
    this.goodsCard2 = goodsCard2;
    this.goodsCard3 = goodsCard3;
  }
}
