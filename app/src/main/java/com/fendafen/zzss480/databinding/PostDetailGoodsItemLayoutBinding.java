package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * View references for R.layout.post_detail_goods_item_layout.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class PostDetailGoodsItemLayoutBinding extends ViewDataBinding {
  public final Button btnLook;

  public final ImageView ivGoodsCover;

  public final RelativeLayout rlGoods;

  public final TextView tvGoodsName;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected PostDetailGoodsItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLook,
      ImageView ivGoodsCover,
      RelativeLayout rlGoods,
      TextView tvGoodsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLook = btnLook;
    this.ivGoodsCover = ivGoodsCover;
    this.rlGoods = rlGoods;
    this.tvGoodsName = tvGoodsName;
  }
}
