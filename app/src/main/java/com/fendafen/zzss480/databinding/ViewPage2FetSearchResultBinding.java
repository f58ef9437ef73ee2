/*
 * Gives typed handles to the three views of view_page_2_fet_search_result: an ActivityHeader, a
 * BaseRecyclerView and an EmptyView named evEmpty. Callers get an instance in one of two ways:
 * inflate the layout through a static inflate overload, or attach to an existing view with bind.
 * The short overloads add DataBindingUtil's default component and forward to the four-argument
 * inflate, the two-argument inflate or bind(view, component). Those in turn call inflateInternal
 * or the inherited bind with R.layout.view_page_2_fet_search_result. The constructor stores the
 * views exactly as the subclass passes them.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.EmptyView;

public abstract class ViewPage2FetSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final BaseRecyclerView baseRecyclerView;

  @NonNull
  public final EmptyView evEmpty;

  @NonNull
  public final ActivityHeader header;

  /**
   * Protected so that a subclass supplies the three views. The field count is handed to
   * ViewDataBinding unchanged.
   */
  protected ViewPage2FetSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseRecyclerView baseRecyclerView, EmptyView evEmpty,
      ActivityHeader header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRecyclerView = baseRecyclerView;
    this.evEmpty = evEmpty;
    this.header = header;
  }

  @NonNull
  public static ViewPage2FetSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component filled in. attachToRoot
    // decides whether the new root is added to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPage2FetSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ViewPage2FetSearchResultBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was built from R.layout.view_page_2_fet_search_result. The
    // nullable result has to be checked before its fields are used.
    return (ViewPage2FetSearchResultBinding)bind(bindingComponent, view, R.layout.view_page_2_fet_search_result);
  }

  @NonNull
  @Deprecated
  public static ViewPage2FetSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewPage2FetSearchResultBinding>inflateInternal(inflater, R.layout.view_page_2_fet_search_result, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ViewPage2FetSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The null parent with attachToRoot false leaves the inflated root detached, with no layout
    // parameters taken from a container.
    return ViewDataBinding.<ViewPage2FetSearchResultBinding>inflateInternal(inflater, R.layout.view_page_2_fet_search_result, null, false, bindingComponent);
  }

  @Nullable
  public static ViewPage2FetSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
