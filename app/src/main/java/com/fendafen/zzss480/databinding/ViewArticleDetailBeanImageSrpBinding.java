package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * View references for R.layout.view_article_detail_bean_image_srp, one final field per view that the code uses (included
 * layouts as their bindings). The concrete subclass supplies them, already cast.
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
