package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * View references for R.layout.activity_posts_detail_finished_bean, one final field per view that the code uses (included
 * layouts as their bindings). The concrete subclass supplies them, already cast.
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
