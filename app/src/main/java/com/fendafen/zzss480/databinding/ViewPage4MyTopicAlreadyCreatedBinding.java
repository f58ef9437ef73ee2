/*
 * Gives typed access to the created-topics page of the my-topics area: a RelativeLayout container,
 * an EmptyView and a BaseRecyclerView, the last two from the app's recyclerview widget package.
 * Static factories inflate view_page4_my_topic_already_created or bind to a view already inflated
 * from it. Unlike the other layouts in this package, that layout id has no underscore between page
 * and 4. The overloads without a component use DataBindingUtil's default component.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.EmptyView;

public abstract class ViewPage4MyTopicAlreadyCreatedBinding extends ViewDataBinding {
  /**
   * This field is the layout's root view itself; the subclass fills it from slot 0, so no separate
   * root field exists.
   */
  @NonNull
  public final RelativeLayout createParentView;

  @NonNull
  public final EmptyView emptyTopicCreate;

  @NonNull
  public final BaseRecyclerView rvTopicCreate;

  /**
   * The views arrive as createParentView, emptyTopicCreate, rvTopicCreate, which is alphabetical
   * and not layout order.
   */
  protected ViewPage4MyTopicAlreadyCreatedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout createParentView, EmptyView emptyTopicCreate,
      BaseRecyclerView rvTopicCreate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createParentView = createParentView;
    this.emptyTopicCreate = emptyTopicCreate;
    this.rvTopicCreate = rvTopicCreate;
  }

  /**
   * With attachToRoot true the page is attached to root; with false root only supplies layout
   * parameters.
   */
  @NonNull
  public static ViewPage4MyTopicAlreadyCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent container.
   */
  @NonNull
  public static ViewPage4MyTopicAlreadyCreatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPage4MyTopicAlreadyCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewPage4MyTopicAlreadyCreatedBinding>inflateInternal(inflater, R.layout.view_page4_my_topic_already_created, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ViewPage4MyTopicAlreadyCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewPage4MyTopicAlreadyCreatedBinding>inflateInternal(inflater, R.layout.view_page4_my_topic_already_created, null, false, bindingComponent);
  }

  /**
   * The view must be the root of a view_page4_my_topic_already_created layout.
   */
  public static ViewPage4MyTopicAlreadyCreatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPage4MyTopicAlreadyCreatedBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ViewPage4MyTopicAlreadyCreatedBinding)bind(bindingComponent, view, R.layout.view_page4_my_topic_already_created);
  }
}
