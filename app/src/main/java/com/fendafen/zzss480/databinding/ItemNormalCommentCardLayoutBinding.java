/*
 * Gives typed access to the nineteen views of the comment card layout, covering the user header,
 * grade, labels, text, pictures, like and comment counters, replies and two divider views. The
 * inflate overloads create a new tree from R.layout.item_normal_comment_card_layout, and bind
 * wraps an existing one. Overloads that take no DataBindingComponent fetch the default one and
 * forward to the full form. Every result is cast from DataBindingUtil's return value to this type.
 * The fields are final and set only by the constructor, so a binding always points at the views of
 * one tree.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sackcentury.shinebuttonlib.ShineButton;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.commentview.CommentForComment;
import com.fendafen.zzss480.widget.gridview.GradeView;
import com.fendafen.zzss480.widget.layout.FlowGapLayout;
import com.fendafen.zzss480.widget.listview.HorizontalListView;

public abstract class ItemNormalCommentCardLayoutBinding extends ViewDataBinding {
  public final FlowGapLayout commentLabels;

  public final GradeView gvGrade;

  public final HorizontalListView hlCommentPics;

  public final ImageView ivCommentIcon;

  public final ImageView ivDefLikeIcon;

  public final ImageView ivGoodsFlag;

  /**
   * Typed as the library's ShineButton, not ImageView, so code reaching it through this field gets
   * ShineButton's own methods.
   */
  public final ShineButton ivLikeIcon;

  public final ImageView ivUserHead;

  public final ImageView ivUserLevel;

  public final LinearLayout llComment;

  public final LinearLayout llLike;

  /**
   * Holds the project's CommentForComment widget, which is placed under the replyView id.
   */
  public final CommentForComment replyView;

  public final TextView tvComment;

  public final TextView tvCommentNum;

  public final TextView tvLikeNum;

  public final TextView tvTime;

  public final TextView tvUserName;

  /**
   * Both viewBorder and viewLine are typed as plain View, so only base View methods such as
   * setVisibility are available through them.
   */
  public final View viewBorder;

  public final View viewLine;

  /**
   * Subclasses must pass the nineteen views in exactly this order, which is alphabetical by field
   * name. Swapping views of the same type compiles but misroutes fields. For example, there are
   * six ImageView slots and five TextView slots.
   */
  protected ItemNormalCommentCardLayoutBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FlowGapLayout commentLabels, GradeView gvGrade,
      HorizontalListView hlCommentPics, ImageView ivCommentIcon, ImageView ivDefLikeIcon,
      ImageView ivGoodsFlag, ShineButton ivLikeIcon, ImageView ivUserHead, ImageView ivUserLevel,
      LinearLayout llComment, LinearLayout llLike, CommentForComment replyView, TextView tvComment,
      TextView tvCommentNum, TextView tvLikeNum, TextView tvTime, TextView tvUserName,
      View viewBorder, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentLabels = commentLabels;
    this.gvGrade = gvGrade;
    this.hlCommentPics = hlCommentPics;
    this.ivCommentIcon = ivCommentIcon;
    this.ivDefLikeIcon = ivDefLikeIcon;
    this.ivGoodsFlag = ivGoodsFlag;
    this.ivLikeIcon = ivLikeIcon;
    this.ivUserHead = ivUserHead;
    this.ivUserLevel = ivUserLevel;
    this.llComment = llComment;
    this.llLike = llLike;
    this.replyView = replyView;
    this.tvComment = tvComment;
    this.tvCommentNum = tvCommentNum;
    this.tvLikeNum = tvLikeNum;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.viewBorder = viewBorder;
    this.viewLine = viewLine;
  }

  public static ItemNormalCommentCardLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemNormalCommentCardLayoutBinding inflate(LayoutInflater inflater,
      androidx.databinding.DataBindingComponent bindingComponent) {
    // Inflates detached with a null parent, so the caller must attach the returned root itself.
    return (ItemNormalCommentCardLayoutBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_normal_comment_card_layout, null, false, bindingComponent);
  }

  public static ItemNormalCommentCardLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemNormalCommentCardLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
    // Passing attachToRoot true adds the tree to root at once. With false, root is used only to
    // resolve layout params.
    return (ItemNormalCommentCardLayoutBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_normal_comment_card_layout, root, attachToRoot, bindingComponent);
  }

  public static ItemNormalCommentCardLayoutBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemNormalCommentCardLayoutBinding bind(View view,
      androidx.databinding.DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from this layout instead of creating a new one, and keeps the
    // caller's view objects.
    return (ItemNormalCommentCardLayoutBinding)bind(bindingComponent, view, R.layout.item_normal_comment_card_layout);
  }
}
