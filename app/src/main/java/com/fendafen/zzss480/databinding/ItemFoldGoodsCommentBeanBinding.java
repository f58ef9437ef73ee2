package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.widget.seekbar.CrabStarView;

/**
 * View references for R.layout.item_fold_goods_comment_bean.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ItemFoldGoodsCommentBeanBinding extends ViewDataBinding {
  public final CrabStarView crabStarView;

  public final ImageView ivHead;

  public final ImageView ivLevel;

  public final TextView tvPubTime;

  public final TextView userName;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ItemFoldGoodsCommentBeanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CrabStarView crabStarView,
      ImageView ivHead,
      ImageView ivLevel,
      TextView tvPubTime,
      TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crabStarView = crabStarView;
    this.ivHead = ivHead;
    this.ivLevel = ivLevel;
    this.tvPubTime = tvPubTime;
    this.userName = userName;
  }
}
