/*
 * Holds references to the 22 views of the activity_posts_detail_bean layout and provides static
 * inflate and bind factories for it. The fields cover a user row (head image, name, level icons),
 * post text with up to three network images, a like control with a praise count, a release time, a
 * report icon and a reviewed-content block. Factories without a component argument pass
 * DataBindingUtil's default component to deprecated overloads. Those overloads call
 * inflateInternal or bind with the layout id, and the result is the concrete subclass. The
 * constructor only assigns the views it receives.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sackcentury.shinebuttonlib.ShineButton;
import com.fendafen.zzss480.widget.imageview.NetImageView;

public abstract class ActivityPostsDetailBeanBinding extends ViewDataBinding {
  @NonNull
  public final TextView bereviewed;

  @NonNull
  public final TextView bereviewedContent;

  @NonNull
  public final RelativeLayout bereviewedLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * image1 to image3 are NetImageView, a project widget, rather than plain ImageView. Loading
   * images into them goes through that class.
   */
  @NonNull
  public final NetImageView image1;

  @NonNull
  public final NetImageView image2;

  @NonNull
  public final NetImageView image3;

  @NonNull
  public final RelativeLayout imageLayout;

  /**
   * ivDefLikeIcon is a plain ImageView, while ivLikeIcon below is a ShineButton. Code that
   * switches between the two must handle each type separately.
   */
  @NonNull
  public final ImageView ivDefLikeIcon;

  @NonNull
  public final ImageView ivLevelCircle;

  @NonNull
  public final ImageView ivLevelNo;

  /**
   * A ShineButton from the imported library, not an ImageView, so ImageView methods do not apply
   * to it.
   */
  @NonNull
  public final ShineButton ivLikeIcon;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivUserHead;

  /**
   * A field named layout holds a RelativeLayout. It is not a layout resource id.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout praiseNumberLayout;

  @NonNull
  public final TextView releaseTime;

  @NonNull
  public final RelativeLayout topicLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final LinearLayout userInfoLayout;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPraiseNumber;

  /**
   * Each argument is stored in the field of the same name. With 22 views, a subclass passing them
   * out of order would compile wherever the types match, so the order must follow this list
   * exactly.
   */
  protected ActivityPostsDetailBeanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bereviewed, TextView bereviewedContent,
      RelativeLayout bereviewedLayout, RelativeLayout contentLayout, NetImageView image1,
      NetImageView image2, NetImageView image3, RelativeLayout imageLayout,
      ImageView ivDefLikeIcon, ImageView ivLevelCircle, ImageView ivLevelNo,
      ShineButton ivLikeIcon, ImageView ivReport, ImageView ivUserHead, RelativeLayout layout,
      LinearLayout praiseNumberLayout, TextView releaseTime, RelativeLayout topicLayout,
      TextView tvContent, LinearLayout userInfoLayout, TextView userName,
      TextView userPraiseNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bereviewed = bereviewed;
    this.bereviewedContent = bereviewedContent;
    this.bereviewedLayout = bereviewedLayout;
    this.contentLayout = contentLayout;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.imageLayout = imageLayout;
    this.ivDefLikeIcon = ivDefLikeIcon;
    this.ivLevelCircle = ivLevelCircle;
    this.ivLevelNo = ivLevelNo;
    this.ivLikeIcon = ivLikeIcon;
    this.ivReport = ivReport;
    this.ivUserHead = ivUserHead;
    this.layout = layout;
    this.praiseNumberLayout = praiseNumberLayout;
    this.releaseTime = releaseTime;
    this.topicLayout = topicLayout;
    this.tvContent = tvContent;
    this.userInfoLayout = userInfoLayout;
    this.userName = userName;
    this.userPraiseNumber = userPraiseNumber;
  }

  @NonNull
  public static ActivityPostsDetailBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPostsDetailBeanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostsDetailBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding inflateInternal creates.
    return ViewDataBinding.<ActivityPostsDetailBeanBinding>inflateInternal(inflater, com.fendafen.zzss480.R.layout.activity_posts_detail_bean, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPostsDetailBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false for attachToRoot.
    return ViewDataBinding.<ActivityPostsDetailBeanBinding>inflateInternal(inflater, com.fendafen.zzss480.R.layout.activity_posts_detail_bean, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating one.
   */
  public static ActivityPostsDetailBeanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostsDetailBeanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_posts_detail_bean.
    return (ActivityPostsDetailBeanBinding)bind(component, view, com.fendafen.zzss480.R.layout.activity_posts_detail_bean);
  }
}
