/*
 * Exposes six views of the comment_bottom_bar_view layout, plus static factories that inflate that
 * layout or bind an existing root. The like control ivLikeIcon is typed as ShineButton from the
 * shinebuttonlib library, and ivDefLikeIcon is a plain ImageView. All factories pass the layout id
 * to ViewDataBinding, and a concrete subclass hands the found views to the protected constructor.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sackcentury.shinebuttonlib.ShineButton;
import com.fendafen.zzss480.R;

public abstract class CommentBottomBarViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView ivDefLikeIcon;

  @NonNull
  public final ShineButton ivLikeIcon;

  @NonNull
  public final LinearLayout praiseLayout;

  @NonNull
  public final TextView praiseNumber;

  @NonNull
  public final TextView tvClickToReplay;

  /**
   * Parameters are in alphabetical order by field name, from bottomLayout to tvClickToReplay. The
   * subclass must list views in that same order.
   */
  protected CommentBottomBarViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayout, ImageView ivDefLikeIcon,
      ShineButton ivLikeIcon, LinearLayout praiseLayout, TextView praiseNumber,
      TextView tvClickToReplay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.ivDefLikeIcon = ivDefLikeIcon;
    this.ivLikeIcon = ivLikeIcon;
    this.praiseLayout = praiseLayout;
    this.praiseNumber = praiseNumber;
    this.tvClickToReplay = tvClickToReplay;
  }

  /**
   * root may be null. With attachToRoot false it only supplies layout params, and the caller adds
   * the view later.
   */
  @NonNull
  public static CommentBottomBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The caller's component is passed unchanged to inflateInternal along with the layout id.
   */
  @NonNull
  @Deprecated
  public static CommentBottomBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentBottomBarViewBinding>inflateInternal(inflater, R.layout.comment_bottom_bar_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and the default component, so the view is detached when returned.
   */
  @NonNull
  public static CommentBottomBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, together with the given component.
   */
  @NonNull
  @Deprecated
  public static CommentBottomBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommentBottomBarViewBinding>inflateInternal(inflater, R.layout.comment_bottom_bar_view, null, false, component);
  }

  /**
   * Binds a view already inflated from comment_bottom_bar_view, using the default component.
   */
  public static CommentBottomBarViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentBottomBarViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned for this layout id to this type.
    return (CommentBottomBarViewBinding)bind(component, view, R.layout.comment_bottom_bar_view);
  }
}
