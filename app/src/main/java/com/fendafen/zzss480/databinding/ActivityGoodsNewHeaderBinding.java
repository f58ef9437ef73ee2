package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * View references for R.layout.activity_goods_new_header.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ActivityGoodsNewHeaderBinding extends ViewDataBinding {
  public final ImageView ivBack;

  public final ImageView ivTitle;

  public final View viewBg;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ActivityGoodsNewHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ImageView ivTitle,
      View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivTitle = ivTitle;
    this.viewBg = viewBg;
  }
}
