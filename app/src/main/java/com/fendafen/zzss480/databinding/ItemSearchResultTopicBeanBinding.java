package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * View references for R.layout.item_search_result_topic_bean.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ItemSearchResultTopicBeanBinding extends ViewDataBinding {
  public final ImageView ivTopicCover;

  public final ImageView ivUserHead;

  public final TextView tvContent;

  public final TextView tvLikeNum;

  public final TextView tvUserNickName;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ItemSearchResultTopicBeanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTopicCover,
      ImageView ivUserHead,
      TextView tvContent,
      TextView tvLikeNum,
      TextView tvUserNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopicCover = ivTopicCover;
    this.ivUserHead = ivUserHead;
    this.tvContent = tvContent;
    this.tvLikeNum = tvLikeNum;
    this.tvUserNickName = tvUserNickName;
  }
}
