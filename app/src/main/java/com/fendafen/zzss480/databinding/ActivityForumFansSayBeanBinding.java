/*
 * Exposes the eight views of the fan-say item card as final public fields set once through the
 * constructor. These are the card itself plus its cover, avatar, user bar, content, comment,
 * nickname and like-count views. The static inflate and bind methods all reach the library with
 * the activity_forum_fans_say_bean resource. The short forms add the default component and forward
 * to the component-taking forms, which inflate or wrap the view and cast the result to this type.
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

public abstract class ActivityForumFansSayBeanBinding extends ViewDataBinding {
  /**
   * Card view found by its id. The root of the layout, also a CardView, is not one of these
   * fields.
   */
  @NonNull
  public final CardView cardHomeItemIn;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llUserBar;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvCommentContent;

  /**
   * Nickname text view. Its layout id is tv_comment_nick_name, unlike the camel-case ids of the
   * other views.
   */
  @NonNull
  public final TextView tvCommentNickName;

  @NonNull
  public final TextView tvLikeNum;

  /**
   * The parameter order fixes how subclasses must pass their views. Reordering it would silently
   * swap views of the same type, such as the two ImageViews or the three TextViews.
   */
  protected ActivityForumFansSayBeanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardHomeItemIn, ImageView ivCover, ImageView ivHead,
      LinearLayout llUserBar, RelativeLayout rlContent, TextView tvCommentContent,
      TextView tvCommentNickName, TextView tvLikeNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardHomeItemIn = cardHomeItemIn;
    this.ivCover = ivCover;
    this.ivHead = ivHead;
    this.llUserBar = llUserBar;
    this.rlContent = rlContent;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentNickName = tvCommentNickName;
    this.tvLikeNum = tvLikeNum;
  }

  public static ActivityForumFansSayBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityForumFansSayBeanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityForumFansSayBeanBinding bind(@NonNull View view) {
    // view must be the root of this layout for the library to accept it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForumFansSayBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the library builds the binding class registered for this layout
    // resource.
    return (ActivityForumFansSayBeanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_forum_fans_say_bean, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityForumFansSayBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with a null parent and attachToRoot false.
    return (ActivityForumFansSayBeanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_forum_fans_say_bean, null, false, component);
  }

  @Deprecated
  public static ActivityForumFansSayBeanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns a binding already stored on the view, or creates one for this layout.
    return (ActivityForumFansSayBeanBinding)bind(component, view, R.layout.activity_forum_fans_say_bean);
  }
}
