/*
 * Exposes the views of the topic_item_bean layout as typed final fields and offers static
 * factories that inflate that layout or wrap a view already inflated from it. Each factory reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.topic_item_bean, and the
 * concrete subclass built there fills every field through the protected constructor. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.imageview.RoundImageView;

public abstract class TopicItemBeanBinding extends ViewDataBinding {
  /**
   * The fields hold views found by id; each is set once in the constructor and never reassigned.
   */
  @NonNull

  public final LinearLayout commentLayout;

  @NonNull

  public final TextView commentNumber;

  @NonNull

  public final TextView content;

  /**
   * image1, image2 and image3 come from array slots 13, 14 and 15 in the subclass, all cast to
   * RoundImageView.
   */
  @NonNull

  public final RoundImageView image1;

  @NonNull

  public final RoundImageView image2;

  @NonNull

  public final RoundImageView image3;

  @NonNull

  public final RelativeLayout imageLayout;

  @NonNull

  public final ImageView ivDefLikeIcon;

  @NonNull

  public final ImageView ivLevelCircle;

  @NonNull

  public final ImageView ivLevelNo;

  @NonNull

  public final ImageView ivReport;

  @NonNull

  public final LinearLayout llLike;

  @NonNull

  public final RelativeLayout multiImageLayout;

  /**
   * The root CardView of the layout, taken from slot 0; the subclass clears its tag after mapping.
   */
  @NonNull

  public final CardView parentView;

  @NonNull

  public final TextView releaseTime;

  @NonNull

  public final RelativeLayout rlHead;

  /**
   * Filled from slot 11 of the bindings array, next to imageLayout at slot 10 and multiImageLayout
   * at slot 12.
   */
  @NonNull

  public final RoundImageView singleImg;

  @NonNull

  public final TextView source;

  @NonNull

  public final TextView tvLikeNum;

  @NonNull

  public final TextView tvMorePicCount;

  @NonNull

  public final ImageView userIcon;

  @NonNull

  public final RelativeLayout userInfo;

  @NonNull

  public final TextView userName;

  /**
   * The 23 view parameters follow the fields in alphabetical order, not their order in the layout;
   * the subclass reorders the array slots to match, so a view added here must be added at the same
   * position in both constructors.
   */
  protected TopicItemBeanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout commentLayout, TextView commentNumber, TextView content, RoundImageView image1,
      RoundImageView image2, RoundImageView image3, RelativeLayout imageLayout,
      ImageView ivDefLikeIcon, ImageView ivLevelCircle, ImageView ivLevelNo, ImageView ivReport,
      LinearLayout llLike, RelativeLayout multiImageLayout, CardView parentView,
      TextView releaseTime, RelativeLayout rlHead, RoundImageView singleImg, TextView source,
      TextView tvLikeNum, TextView tvMorePicCount, ImageView userIcon, RelativeLayout userInfo,
      TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentLayout = commentLayout;
    this.commentNumber = commentNumber;
    this.content = content;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.imageLayout = imageLayout;
    this.ivDefLikeIcon = ivDefLikeIcon;
    this.ivLevelCircle = ivLevelCircle;
    this.ivLevelNo = ivLevelNo;
    this.ivReport = ivReport;
    this.llLike = llLike;
    this.multiImageLayout = multiImageLayout;
    this.parentView = parentView;
    this.releaseTime = releaseTime;
    this.rlHead = rlHead;
    this.singleImg = singleImg;
    this.source = source;
    this.tvLikeNum = tvLikeNum;
    this.tvMorePicCount = tvMorePicCount;
    this.userIcon = userIcon;
    this.userInfo = userInfo;
    this.userName = userName;
  }

  /**
   * With attachToRoot true the inflated CardView is added to the parent; with false the parent
   * only supplies layout params.
   */
  @NonNull
  public static TopicItemBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicItemBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopicItemBeanBinding>inflateInternal(inflater, R.layout.topic_item_bean, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attaching, so the root has no parent layout params until
   * the caller adds it somewhere.
   */
  @NonNull
  public static TopicItemBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicItemBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TopicItemBeanBinding>inflateInternal(inflater, R.layout.topic_item_bean, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating; the cast holds only if the binding made for
   * R.layout.topic_item_bean is of this type.
   */
  public static TopicItemBeanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopicItemBeanBinding bind(@NonNull View view, @Nullable Object component) {
    return (TopicItemBeanBinding)bind(component, view, R.layout.topic_item_bean);
  }
}
