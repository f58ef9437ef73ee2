/*
 * Holds typed references to the views of the layout view_market_detail_do_comment_bean, so callers
 * reach them without a findViewById lookup. Each inflate overload ends in DataBindingUtil.inflate
 * with that layout id. The two bind overloads attach to a view that is already inflated. Every
 * route returns an instance of a concrete subclass, cast to this type. Overloads without a
 * DataBindingComponent fill in DataBindingUtil.getDefaultComponent() and delegate. The constructor
 * only stores the views the subclass passes in, matched by position.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.gridview.GradeView;
import com.fendafen.zzss480.widget.RoundNetworkImageView;
import com.fendafen.zzss480.widget.layout.RoundWaveLayout;
import com.fendafen.zzss480.widget.listview.HorizontalListView;

public abstract class ViewMarketDetailDoCommentBeanBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView addPhoto;

  @NonNull
  public final android.widget.Button btnSubmitComment;

  @NonNull
  public final android.widget.EditText content;

  @NonNull
  public final android.widget.TextView contentLength;

  /**
   * gvBigStar and gvMineCommentStar share the GradeView type, so only the field name tells them
   * apart. Swapping their constructor arguments would still compile.
   */
  @NonNull
  public final GradeView gvBigStar;

  @NonNull
  public final GradeView gvMineCommentStar;

  @NonNull
  public final HorizontalListView hlMineCommentImages;

  @NonNull
  public final android.widget.LinearLayout imageLayout;

  @NonNull
  public final RoundWaveLayout input;

  @NonNull
  public final RoundNetworkImageView ivMineCommentHeadImg;

  @NonNull
  public final android.widget.ImageView ivShareCircle;

  @NonNull
  public final android.widget.ImageView ivShareFriend;

  /**
   * Seven LinearLayout fields sit next to each other in the constructor, so their argument order
   * is not checked by type and must match the subclass call exactly.
   */
  @NonNull
  public final android.widget.LinearLayout llCommentContentParent;

  @NonNull
  public final android.widget.LinearLayout llCommentParent;

  @NonNull
  public final android.widget.LinearLayout llCommented;

  @NonNull
  public final android.widget.LinearLayout llShare;

  @NonNull
  public final android.widget.LinearLayout llWaitComment;

  @NonNull
  public final android.widget.LinearLayout photoLayout;

  @NonNull
  public final android.widget.LinearLayout starsLayout;

  @NonNull
  public final android.widget.TextView tvMineCommentContent;

  @NonNull
  public final android.widget.TextView tvMineCommentTime;

  @NonNull
  public final android.widget.TextView tvNoComment;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The subclass passes 0 because nothing in
   * this layout is observed. Views are matched only by position, so reordering parameters here
   * needs the same reorder where the subclass calls this constructor.
   */
  protected ViewMarketDetailDoCommentBeanBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView addPhoto, Button btnSubmitComment, EditText content,
      TextView contentLength, GradeView gvBigStar, GradeView gvMineCommentStar,
      HorizontalListView hlMineCommentImages, LinearLayout imageLayout, RoundWaveLayout input,
      RoundNetworkImageView ivMineCommentHeadImg, ImageView ivShareCircle,
      ImageView ivShareFriend, LinearLayout llCommentContentParent, LinearLayout llCommentParent,
      LinearLayout llCommented, LinearLayout llShare, LinearLayout llWaitComment,
      LinearLayout photoLayout, LinearLayout starsLayout, TextView tvMineCommentContent,
      TextView tvMineCommentTime, TextView tvNoComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPhoto = addPhoto;
    this.btnSubmitComment = btnSubmitComment;
    this.content = content;
    this.contentLength = contentLength;
    this.gvBigStar = gvBigStar;
    this.gvMineCommentStar = gvMineCommentStar;
    this.hlMineCommentImages = hlMineCommentImages;
    this.imageLayout = imageLayout;
    this.input = input;
    this.ivMineCommentHeadImg = ivMineCommentHeadImg;
    this.ivShareCircle = ivShareCircle;
    this.ivShareFriend = ivShareFriend;
    this.llCommentContentParent = llCommentContentParent;
    this.llCommentParent = llCommentParent;
    this.llCommented = llCommented;
    this.llShare = llShare;
    this.llWaitComment = llWaitComment;
    this.photoLayout = photoLayout;
    this.starsLayout = starsLayout;
    this.tvMineCommentContent = tvMineCommentContent;
    this.tvMineCommentTime = tvMineCommentTime;
    this.tvNoComment = tvNoComment;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout parameters and the caller adds the view later.
   */
  @NonNull
  public static ViewMarketDetailDoCommentBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewMarketDetailDoCommentBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
    // The cast holds because DataBindingUtil picks the binding class registered for this layout
    // id. The unchecked warning is suppressed for that reason.
    return (ViewMarketDetailDoCommentBeanBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.view_market_detail_do_comment_bean, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. The root view gets no parent layout parameters until the caller adds
   * it somewhere.
   */
  @NonNull
  public static ViewMarketDetailDoCommentBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewMarketDetailDoCommentBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable androidx.databinding.DataBindingComponent component) {
    // A null root with attachToRoot false means the returned binding's root view is detached.
    return (ViewMarketDetailDoCommentBeanBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.view_market_detail_do_comment_bean, null, false, component);
  }

  /**
   * For a view already inflated from view_market_detail_do_comment_bean, for example one found
   * inside a larger hierarchy.
   */
  public static ViewMarketDetailDoCommentBeanBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  public static ViewMarketDetailDoCommentBeanBinding bind(@NonNull View view,
      @Nullable androidx.databinding.DataBindingComponent component) {
    // ViewDataBinding's static bind looks up the binding class for the given layout id and builds
    // it over the supplied view. The result is then cast to this type.
    return (ViewMarketDetailDoCommentBeanBinding) bind(component, view, R.layout.view_market_detail_do_comment_bean);
  }
}
