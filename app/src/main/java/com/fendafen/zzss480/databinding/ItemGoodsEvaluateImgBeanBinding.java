package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

/**
 * View references for R.layout.item_goods_evaluate_img_bean.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ItemGoodsEvaluateImgBeanBinding extends ViewDataBinding {
  public final RelativeLayout flPic;

  public final ImageView ivPic;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ItemGoodsEvaluateImgBeanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout flPic,
      ImageView ivPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPic = flPic;
    this.ivPic = ivPic;
  }
}
