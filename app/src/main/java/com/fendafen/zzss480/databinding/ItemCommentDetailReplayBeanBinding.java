/*
 * Holds final, typed references to twelve views of the comment-detail reply item layout, including
 * a ShineButton from the shinebuttonlib library. A subclass hands them to the protected
 * constructor already cast and in alphabetical field order, and each field is set once there.
 */
package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sackcentury.shinebuttonlib.ShineButton;

/**
 * View references for R.layout.item_comment_detail_replay_bean.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ItemCommentDetailReplayBeanBinding extends ViewDataBinding {
  /**
   * One of three ImageView fields (with ivReport and ivUserHead) whose only distinction is
   * argument position.
   */
  public final ImageView ivDefLikeIcon;

  /**
   * The only field of the library ShineButton type; the rest are platform views.
   */
  public final ShineButton ivLikeIcon;

  public final ImageView ivReport;

  public final ImageView ivUserHead;

  /**
   * A LinearLayout among otherwise image, text and plain views.
   */
  public final LinearLayout praiseNumberLayout;

  public final TextView tvContent;

  public final TextView tvLikeNum;

  public final TextView tvPubTime;

  public final TextView tvReply;

  public final TextView tvUserName;

  public final TextView tvUserNameOfReply;

  /**
   * Typed only as View, so any view class in the layout fits here.
   */
  public final View viewLineBottom;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ItemCommentDetailReplayBeanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDefLikeIcon,
      ShineButton ivLikeIcon,
      ImageView ivReport,
      ImageView ivUserHead,
      LinearLayout praiseNumberLayout,
      TextView tvContent,
      TextView tvLikeNum,
      TextView tvPubTime,
      TextView tvReply,
      TextView tvUserName,
      TextView tvUserNameOfReply,
      View viewLineBottom) {
    // The superclass is set up first; each field then takes the parameter of the same name, so
    // reordering parameters would silently cross the same-typed views.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDefLikeIcon = ivDefLikeIcon;
    this.ivLikeIcon = ivLikeIcon;
    this.ivReport = ivReport;
    this.ivUserHead = ivUserHead;
    this.praiseNumberLayout = praiseNumberLayout;
    this.tvContent = tvContent;
    this.tvLikeNum = tvLikeNum;
    this.tvPubTime = tvPubTime;
    this.tvReply = tvReply;
    this.tvUserName = tvUserName;
    this.tvUserNameOfReply = tvUserNameOfReply;
    this.viewLineBottom = viewLineBottom;
  }
}
