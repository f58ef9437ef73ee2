/*
 * Holds final, typed references to the four views of the activity_search_result_look_all_for_home
 * layout, including a header view, the result list and an empty-state view. Static inflate and
 * bind factories produce a binding for that layout. The overloads without a component forward with
 * DataBindingUtil.getDefaultComponent(). The component overloads call ViewDataBinding with the
 * layout id and cast the result to this type. The views arrive once, through the protected
 * constructor.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.EmptyView;

public abstract class ActivitySearchResultLookAllForHomeBinding extends ViewDataBinding {
  public final BaseRecyclerView baseRecyclerView;

  public final EmptyView empty;

  public final ActivityHeader header;

  public final RelativeLayout parentView;

  /**
   * Receives the located views after the local field count in alphabetical field order and stores
   * each in the field of the same name; they cannot be replaced afterwards.
   */
  protected ActivitySearchResultLookAllForHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseRecyclerView baseRecyclerView, EmptyView empty,
      ActivityHeader header, RelativeLayout parentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRecyclerView = baseRecyclerView;
    this.empty = empty;
    this.header = header;
    this.parentView = parentView;
  }

  public static ActivitySearchResultLookAllForHomeBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller adds the root to a hierarchy and its
   * layout parameters are resolved only then.
   */
  public static ActivitySearchResultLookAllForHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchResultLookAllForHomeBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return (ActivitySearchResultLookAllForHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_result_look_all_for_home, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivitySearchResultLookAllForHomeBinding inflate(
      LayoutInflater inflater, Object component) {
    return (ActivitySearchResultLookAllForHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_result_look_all_for_home, null, false, component);
  }

  /**
   * Returns the binding of a view already inflated from this layout, such as an activity's content
   * view.
   */
  public static ActivitySearchResultLookAllForHomeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchResultLookAllForHomeBinding bind(View view,
      Object component) {
    return (ActivitySearchResultLookAllForHomeBinding)ViewDataBinding.bind(component, view, R.layout.activity_search_result_look_all_for_home);
  }
}
