package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * View references for R.layout.view_page_4_comment_detail_content_item_bean.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ViewPage4CommentDetailContentItemBeanBinding extends ViewDataBinding {
  public final ImageView addPhoto;

  public final EditText etContent;

  public final LinearLayout llWordTips;

  public final LinearLayout photoLayout;

  public final TextView tvWordsTips;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ViewPage4CommentDetailContentItemBeanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addPhoto,
      EditText etContent,
      LinearLayout llWordTips,
      LinearLayout photoLayout,
      TextView tvWordsTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPhoto = addPhoto;
    this.etContent = etContent;
    this.llWordTips = llWordTips;
    this.photoLayout = photoLayout;
    this.tvWordsTips = tvWordsTips;
  }
}
