package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * View references for R.layout.item_bean_questionnaire.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ItemBeanQuestionnaireBinding extends ViewDataBinding {
  public final ImageView ivCover;

  public final TextView questionCanItemQuestionsontime;

  public final TextView tvName;

  public final TextView tvPrize;

  public final TextView tvSubTitle;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ItemBeanQuestionnaireBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover,
      TextView questionCanItemQuestionsontime,
      TextView tvName,
      TextView tvPrize,
      TextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.questionCanItemQuestionsontime = questionCanItemQuestionsontime;
    this.tvName = tvName;
    this.tvPrize = tvPrize;
    this.tvSubTitle = tvSubTitle;
  }
}
