package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.widget.textview.PriceTextView;

/**
 * View references for R.layout.qrcode_detail_goods_item_child_bean.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class QrcodeDetailGoodsItemChildBeanBinding extends ViewDataBinding {
  public final ImageView ivGoodsCover;

  public final TextView tvGoodsCount;

  public final TextView tvGoodsName;

  public final PriceTextView tvGoodsPrice;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected QrcodeDetailGoodsItemChildBeanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoodsCover,
      TextView tvGoodsCount,
      TextView tvGoodsName,
      PriceTextView tvGoodsPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoodsCover = ivGoodsCover;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
  }
}
