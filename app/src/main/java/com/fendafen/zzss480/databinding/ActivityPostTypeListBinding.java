/*
 * Holds references to nine views of the activity_post_type_list layout and provides static inflate
 * and bind factories for it. The fields cover a header, a label row, a swipe-refresh container
 * around a recycler view, an empty-state view and a publish button area. Factories without a
 * component argument pass DataBindingUtil's default component to deprecated overloads. Those
 * overloads call inflateInternal or bind with the layout id, and the result is the concrete
 * subclass. The constructor only stores the views it is given.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.layout.ZZSSLable;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.EmptyView;
import com.fendafen.zzss480.widget.recyclerview.SuperSwipeRefreshLayout;

public abstract class ActivityPostTypeListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ActivityHeader header;

  /**
   * ZZSSLable is a project layout widget, so its API lives in that class rather than in a
   * framework view.
   */
  @NonNull
  public final ZZSSLable lable;

  @NonNull
  public final LinearLayout lableLayout;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final RelativeLayout rlPublishTopic;

  @NonNull
  public final SuperSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final BaseRecyclerView zzssRecyclerView;

  /**
   * Arguments are assigned to the fields of the same name. The subclass must pass them in exactly
   * this order, and _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityPostTypeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyView emptyView, ActivityHeader header, ZZSSLable lable,
      LinearLayout lableLayout, View line, RelativeLayout parentView,
      RelativeLayout rlPublishTopic, SuperSwipeRefreshLayout swipeRefreshLayout,
      BaseRecyclerView zzssRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.header = header;
    this.lable = lable;
    this.lableLayout = lableLayout;
    this.line = line;
    this.parentView = parentView;
    this.rlPublishTopic = rlPublishTopic;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.zzssRecyclerView = zzssRecyclerView;
  }

  @NonNull
  public static ActivityPostTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPostTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned view has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding inflateInternal creates.
    return ViewDataBinding.<ActivityPostTypeListBinding>inflateInternal(inflater, com.fendafen.zzss480.R.layout.activity_post_type_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPostTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false for attachToRoot.
    return ViewDataBinding.<ActivityPostTypeListBinding>inflateInternal(inflater, com.fendafen.zzss480.R.layout.activity_post_type_list, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating one.
   */
  public static ActivityPostTypeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostTypeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_post_type_list layout.
    return (ActivityPostTypeListBinding)bind(component, view, com.fendafen.zzss480.R.layout.activity_post_type_list);
  }
}
