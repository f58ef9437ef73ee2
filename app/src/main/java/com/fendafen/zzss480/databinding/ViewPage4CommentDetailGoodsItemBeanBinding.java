package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * View references for R.layout.view_page_4_comment_detail_goods_item_bean.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ViewPage4CommentDetailGoodsItemBeanBinding extends ViewDataBinding {
  public final ImageView ivGoodsCover;

  public final TextView tvGoodsName;

  public final TextView tvPickTime;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ViewPage4CommentDetailGoodsItemBeanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoodsCover,
      TextView tvGoodsName,
      TextView tvPickTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoodsCover = ivGoodsCover;
    this.tvGoodsName = tvGoodsName;
    this.tvPickTime = tvPickTime;
  }
}
