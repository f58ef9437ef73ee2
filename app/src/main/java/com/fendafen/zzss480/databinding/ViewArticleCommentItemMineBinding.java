package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * View references for R.layout.view_article_comment_item_mine.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ViewArticleCommentItemMineBinding extends ViewDataBinding {
  public final LinearLayout llMyComment;

  public final TextView tvMyCommentCount;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ViewArticleCommentItemMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMyComment,
      TextView tvMyCommentCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMyComment = llMyComment;
    this.tvMyCommentCount = tvMyCommentCount;
  }
}
