package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * View references for R.layout.view_article_detail_bean_image_srp.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ViewArticleDetailBeanImageSrpBinding extends ViewDataBinding {
  public final ImageView imageView;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ViewArticleDetailBeanImageSrpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
