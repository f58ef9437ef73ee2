package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * View references for R.layout.activity_posts_detail_finished_bean.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ActivityPostsDetailFinishedBeanBinding extends ViewDataBinding {
  public final TextView tvText;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ActivityPostsDetailFinishedBeanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }
}
