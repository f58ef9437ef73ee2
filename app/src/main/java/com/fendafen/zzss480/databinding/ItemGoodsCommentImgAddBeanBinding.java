package com.fendafen.zzss480.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * View references for R.layout.item_goods_comment_img_add_bean.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ItemGoodsCommentImgAddBeanBinding extends ViewDataBinding {
  /**
   * Parameters follow field name order, not layout order.
   */
  protected ItemGoodsCommentImgAddBeanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
