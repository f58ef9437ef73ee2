package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * View references for R.layout.item_select_goods_bean.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ItemSelectGoodsBeanBinding extends ViewDataBinding {
  public final CardView cvGoodsView;

  public final ImageView ivClose;

  public final ImageView ivGoodsCover;

  public final ImageView ivSelect;

  public final TextView tvGoodsName;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ItemSelectGoodsBeanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvGoodsView,
      ImageView ivClose,
      ImageView ivGoodsCover,
      ImageView ivSelect,
      TextView tvGoodsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvGoodsView = cvGoodsView;
    this.ivClose = ivClose;
    this.ivGoodsCover = ivGoodsCover;
    this.ivSelect = ivSelect;
    this.tvGoodsName = tvGoodsName;
  }
}
