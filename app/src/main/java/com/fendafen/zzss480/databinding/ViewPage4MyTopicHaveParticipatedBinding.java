/*
 * Gives typed, final references to the views of view_page4_my_topic_have_participated: an
 * EmptyView, its RelativeLayout root and a BaseRecyclerView. Each static bind and inflate overload
 * resolves to ViewDataBinding.bind or inflateInternal with that layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is supplied, and casts the result to
 * this type. Fields are assigned once in the protected constructor and never change.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.EmptyView;

public abstract class ViewPage4MyTopicHaveParticipatedBinding extends ViewDataBinding {
  public final EmptyView emptyTopicJoined;

  public final RelativeLayout parParentView;

  public final BaseRecyclerView rvTopicJoined;

  /**
   * Arguments come in the field names' alphabetical order, so the root is the second view argument
   * here even though it occupies slot 0 of the mapped array.
   */
  protected ViewPage4MyTopicHaveParticipatedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyView emptyTopicJoined, RelativeLayout parParentView,
      BaseRecyclerView rvTopicJoined) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTopicJoined = emptyTopicJoined;
    this.parParentView = parParentView;
    this.rvTopicJoined = rvTopicJoined;
  }

  /**
   * Expects the root view of view_page4_my_topic_have_participated and binds it with the default
   * component.
   */
  public static ViewPage4MyTopicHaveParticipatedBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the inflated root is added to root; when it is false, root can
   * still supply layout params.
   */
  public static ViewPage4MyTopicHaveParticipatedBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPage4MyTopicHaveParticipatedBinding bind(View view, Object component) {
    return (ViewPage4MyTopicHaveParticipatedBinding)bind(component, view, R.layout.view_page4_my_topic_have_participated);
  }

  @Deprecated
  public static ViewPage4MyTopicHaveParticipatedBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ViewPage4MyTopicHaveParticipatedBinding)inflateInternal(inflater, R.layout.view_page4_my_topic_have_participated, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, leaving the returned root detached for the
   * caller to add.
   */
  public static ViewPage4MyTopicHaveParticipatedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPage4MyTopicHaveParticipatedBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ViewPage4MyTopicHaveParticipatedBinding)inflateInternal(inflater, R.layout.view_page4_my_topic_have_participated, null, false, component);
  }
}
