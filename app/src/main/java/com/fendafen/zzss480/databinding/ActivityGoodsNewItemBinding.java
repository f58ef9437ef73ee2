package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * View references for R.layout.activity_goods_new_item.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ActivityGoodsNewItemBinding extends ViewDataBinding {
  public final ImageView ivGoodsCover;

  public final ImageView tvGoodsBtn;

  public final TextView tvGoodsChar;

  public final TextView tvGoodsDesc;

  public final TextView tvGoodsDis;

  public final TextView tvGoodsFar;

  public final TextView tvGoodsMark;

  public final TextView tvGoodsName;

  public final TextView tvGoodsRmb;

  public final TextView tvGoodsUsrs;

  public final TextView tvGoodsXt;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ActivityGoodsNewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoodsCover,
      ImageView tvGoodsBtn,
      TextView tvGoodsChar,
      TextView tvGoodsDesc,
      TextView tvGoodsDis,
      TextView tvGoodsFar,
      TextView tvGoodsMark,
      TextView tvGoodsName,
      TextView tvGoodsRmb,
      TextView tvGoodsUsrs,
      TextView tvGoodsXt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoodsCover = ivGoodsCover;
    this.tvGoodsBtn = tvGoodsBtn;
    this.tvGoodsChar = tvGoodsChar;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvGoodsDis = tvGoodsDis;
    this.tvGoodsFar = tvGoodsFar;
    this.tvGoodsMark = tvGoodsMark;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsRmb = tvGoodsRmb;
    this.tvGoodsUsrs = tvGoodsUsrs;
    this.tvGoodsXt = tvGoodsXt;
  }
}
