/*
 * Declares the binding type for a comment item layout, exposing twenty views as final fields:
 * image views, text views, two LinearLayouts, a ShineButton and several custom widgets. Static
 * bind and inflate overloads resolve R.layout.item_normal_comment_layout through ViewDataBinding.
 * The component-less overloads forward with DataBindingUtil.getDefaultComponent(). Each field is
 * assigned exactly once in the protected constructor, which receives the views already cast by the
 * concrete subclass.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sackcentury.shinebuttonlib.ShineButton;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.commentview.CommentForComment;
import com.fendafen.zzss480.widget.gridview.GradeView;
import com.fendafen.zzss480.widget.layout.FlowGapLayout;
import com.fendafen.zzss480.widget.listview.HorizontalListView;

public abstract class ItemNormalCommentLayoutBinding extends ViewDataBinding
{
  /**
   * Fields are public and final, so callers read the views directly, and they stay fixed for the
   * binding's lifetime.
   */
  public final FlowGapLayout commentLabels;
  public final GradeView gvGrade;
  public final HorizontalListView hlCommentPics;
  public final ImageView ivCommentIcon;
  public final ImageView ivDefLikeIcon;
  public final ImageView ivGoodsFlag;
  /**
   * ivLikeIcon is a ShineButton from com.sackcentury.shinebuttonlib, while ivDefLikeIcon is a
   * plain ImageView.
   */
  public final ShineButton ivLikeIcon;
  public final ImageView ivReport;
  public final ImageView ivUserHead;
  public final ImageView ivUserLevel;
  public final LinearLayout llComment;
  public final LinearLayout llLike;
  /**
   * replyView, commentLabels, gvGrade and hlCommentPics use the app's own widget classes, so the
   * layout must declare these exact types for the casts to hold.
   */
  public final CommentForComment replyView;
  public final TextView tvComment;
  public final TextView tvCommentNum;
  public final TextView tvLikeNum;
  public final TextView tvTime;
  public final TextView tvUserName;
  /**
   * viewBorder and viewLine are typed only as View, so callers get no widget-specific methods on
   * them.
   */
  public final View viewBorder;
  public final View viewLine;

  /**
   * The twenty view parameters follow the field order, and the constructor copies each into the
   * field of the same name.
   */
  protected ItemNormalCommentLayoutBinding(Object bindingComponent, View root, int localFieldCount, FlowGapLayout commentLabels, GradeView gvGrade, HorizontalListView hlCommentPics, ImageView ivCommentIcon, ImageView ivDefLikeIcon, ImageView ivGoodsFlag, ShineButton ivLikeIcon, ImageView ivReport, ImageView ivUserHead, ImageView ivUserLevel, LinearLayout llComment, LinearLayout llLike, CommentForComment replyView, TextView tvComment, TextView tvCommentNum, TextView tvLikeNum, TextView tvTime, TextView tvUserName, View viewBorder, View viewLine)
  {
    super(bindingComponent, root, localFieldCount);
    this.commentLabels = commentLabels;
    this.gvGrade = gvGrade;
    this.hlCommentPics = hlCommentPics;
    this.ivCommentIcon = ivCommentIcon;
    this.ivDefLikeIcon = ivDefLikeIcon;
    this.ivGoodsFlag = ivGoodsFlag;
    this.ivLikeIcon = ivLikeIcon;
    this.ivReport = ivReport;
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

  /**
   * Forwards to the component overload with the default component, which stays null unless the app
   * has set one.
   */
  public static ItemNormalCommentLayoutBinding bind(View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNormalCommentLayoutBinding bind(View view, Object component)
  {
    // The cast assumes view is the root of an item_normal_comment_layout layout.
    return (ItemNormalCommentLayoutBinding)ViewDataBinding.bind(component, view, R.layout.item_normal_comment_layout);
  }

  public static ItemNormalCommentLayoutBinding inflate(LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards the parent and attach flag unchanged, adding the default component.
   */
  public static ItemNormalCommentLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
  {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNormalCommentLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component)
  {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params.
    return (ItemNormalCommentLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_normal_comment_layout, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemNormalCommentLayoutBinding inflate(LayoutInflater inflater, Object component)
  {
    // Passes a null parent and false, so the returned view is detached and has no parent layout
    // params.
    return (ItemNormalCommentLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_normal_comment_layout, null, false, component);
  }
}
