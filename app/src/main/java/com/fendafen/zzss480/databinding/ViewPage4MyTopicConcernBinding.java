/*
 * Gives typed, final references to the three views of the view_page4_my_topic_concern layout: its
 * RelativeLayout root, an EmptyView and a BaseRecyclerView. Every static bind and inflate overload
 * ends in ViewDataBinding.bind or inflateInternal with that layout id, substituting
 * DataBindingUtil.getDefaultComponent() when no component is passed, and casts the result to this
 * type. The protected constructor assigns the fields once, so callers read the views straight from
 * the binding instead of searching the view hierarchy.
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

public abstract class ViewPage4MyTopicConcernBinding extends ViewDataBinding {
  public final RelativeLayout conParentView;

  public final EmptyView emptyTopicCollect;

  public final BaseRecyclerView rvTopicCollect;

  /**
   * Arguments follow the field names in alphabetical order, not the slot order the subclass reads
   * them from; _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected ViewPage4MyTopicConcernBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout conParentView, EmptyView emptyTopicCollect, BaseRecyclerView rvTopicCollect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conParentView = conParentView;
    this.emptyTopicCollect = emptyTopicCollect;
    this.rvTopicCollect = rvTopicCollect;
  }

  /**
   * Expects a view that is the root of view_page4_my_topic_concern and delegates to the
   * two-argument form with the default component.
   */
  public static ViewPage4MyTopicConcernBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewPage4MyTopicConcernBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPage4MyTopicConcernBinding bind(View view, Object component) {
    return (ViewPage4MyTopicConcernBinding)bind(component, view, R.layout.view_page4_my_topic_concern);
  }

  @Deprecated
  public static ViewPage4MyTopicConcernBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ViewPage4MyTopicConcernBinding)inflateInternal(inflater, R.layout.view_page4_my_topic_concern, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root is detached and gets no
   * layout params from a parent.
   */
  public static ViewPage4MyTopicConcernBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPage4MyTopicConcernBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ViewPage4MyTopicConcernBinding)inflateInternal(inflater, R.layout.view_page4_my_topic_concern, null, false, component);
  }
}
