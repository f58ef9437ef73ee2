package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.widget.imageview.NetImageView;

/**
 * View references for R.layout.view_page_4_user_center_list_item_normal.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ViewPage4UserCenterListItemNormalBinding extends ViewDataBinding {
  public final NetImageView commentImg1;

  public final NetImageView commentImg2;

  public final NetImageView commentImg3;

  public final RelativeLayout commentImgLayout;

  public final TextView content;

  public final TextView quoteContent;

  public final NetImageView quoteImg;

  public final RelativeLayout quoteLayout;

  public final TextView quoteTitle;

  public final TextView time;

  public final TextView type;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ViewPage4UserCenterListItemNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NetImageView commentImg1,
      NetImageView commentImg2,
      NetImageView commentImg3,
      RelativeLayout commentImgLayout,
      TextView content,
      TextView quoteContent,
      NetImageView quoteImg,
      RelativeLayout quoteLayout,
      TextView quoteTitle,
      TextView time,
      TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentImg1 = commentImg1;
    this.commentImg2 = commentImg2;
    this.commentImg3 = commentImg3;
    this.commentImgLayout = commentImgLayout;
    this.content = content;
    this.quoteContent = quoteContent;
    this.quoteImg = quoteImg;
    this.quoteLayout = quoteLayout;
    this.quoteTitle = quoteTitle;
    this.time = time;
    this.type = type;
  }
}
