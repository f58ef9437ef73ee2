package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * View references for R.layout.view_card_questionnaire_entry.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ViewCardQuestionnaireEntryBinding extends ViewDataBinding {
  public final ImageView btnComment;

  public final ImageView ivGoodsCover;

  public final TextView tvQueDate;

  public final TextView tvQueName;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ViewCardQuestionnaireEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnComment,
      ImageView ivGoodsCover,
      TextView tvQueDate,
      TextView tvQueName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComment = btnComment;
    this.ivGoodsCover = ivGoodsCover;
    this.tvQueDate = tvQueDate;
    this.tvQueName = tvQueName;
  }
}
