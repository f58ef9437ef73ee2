/*
 * Holds the views of the user center list header layout as final typed fields: image views, name
 * text, follow and message buttons, and three rows each pairing a layout with a count text.
 * Inflate overloads build the layout, and bind overloads wrap an existing root. Overloads lacking
 * a component argument pass DataBindingUtil's default to the deprecated overloads, so every path
 * reaches the library with one layout id. The library then calls the protected constructor with
 * the views it found in the hierarchy.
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

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.button.RoundButton;

public abstract class ViewPage4UserCenterListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final LinearLayout countLayout;

  @NonNull
  public final RoundButton followBtn;

  @NonNull
  public final TextView followCount;

  @NonNull
  public final LinearLayout followLayout;

  @NonNull
  public final TextView followerCount;

  @NonNull
  public final LinearLayout followerLayout;

  @NonNull
  public final ImageView ivIPTips;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final RoundButton messageBtn;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView quickMark;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final TextView tvIpShow;

  @NonNull
  public final View viewLevelLine;

  /**
   * Each of the eighteen views is stored once in a final field. viewLevelLine is typed as a plain
   * View, so callers get no widget-specific methods from it.
   */
  protected ViewPage4UserCenterListHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnLayout, TextView commentCount,
      LinearLayout commentLayout, LinearLayout countLayout, RoundButton followBtn,
      TextView followCount, LinearLayout followLayout, TextView followerCount,
      LinearLayout followerLayout, ImageView ivIPTips, ImageView ivUserHead, ImageView ivUserLevel,
      RoundButton messageBtn, TextView name, ImageView quickMark, RelativeLayout rlUserInfo,
      TextView tvIpShow, View viewLevelLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLayout = btnLayout;
    this.commentCount = commentCount;
    this.commentLayout = commentLayout;
    this.countLayout = countLayout;
    this.followBtn = followBtn;
    this.followCount = followCount;
    this.followLayout = followLayout;
    this.followerCount = followerCount;
    this.followerLayout = followerLayout;
    this.ivIPTips = ivIPTips;
    this.ivUserHead = ivUserHead;
    this.ivUserLevel = ivUserLevel;
    this.messageBtn = messageBtn;
    this.name = name;
    this.quickMark = quickMark;
    this.rlUserInfo = rlUserInfo;
    this.tvIpShow = tvIpShow;
    this.viewLevelLine = viewLevelLine;
  }

  @NonNull
  public static ViewPage4UserCenterListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the header is added to root at once. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPage4UserCenterListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the list header layout id, which the library uses to
    // choose the binding class to build.
    return ViewDataBinding.<ViewPage4UserCenterListHeaderBinding>inflateInternal(inflater, R.layout.view_page_4_user_center_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPage4UserCenterListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPage4UserCenterListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root carries no parent layout params
    // until it is added to a container.
    return ViewDataBinding.<ViewPage4UserCenterListHeaderBinding>inflateInternal(inflater, R.layout.view_page_4_user_center_list_header, null, false, component);
  }

  public static ViewPage4UserCenterListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPage4UserCenterListHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of the list header layout.
    return (ViewPage4UserCenterListHeaderBinding)bind(component, view, R.layout.view_page_4_user_center_list_header);
  }
}
