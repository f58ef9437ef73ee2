package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.widget.textview.PriceTextView;
import com.fendafen.zzss480.widget.textview.TextViewPlus;

/**
 * View references for R.layout.recommend_goods_item_bean.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class RecommendGoodsItemBeanBinding extends ViewDataBinding {
  public final PriceTextView goodsPrice;

  public final ImageView ivGoodsCover;

  public final ImageView ivGoodsType;

  public final RelativeLayout llPriceLayout;

  public final TextViewPlus marketPrice;

  public final TextView tvGoodsName;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected RecommendGoodsItemBeanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PriceTextView goodsPrice,
      ImageView ivGoodsCover,
      ImageView ivGoodsType,
      RelativeLayout llPriceLayout,
      TextViewPlus marketPrice,
      TextView tvGoodsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsPrice = goodsPrice;
    this.ivGoodsCover = ivGoodsCover;
    this.ivGoodsType = ivGoodsType;
    this.llPriceLayout = llPriceLayout;
    this.marketPrice = marketPrice;
    this.tvGoodsName = tvGoodsName;
  }
}
