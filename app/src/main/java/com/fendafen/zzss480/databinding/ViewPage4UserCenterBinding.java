/*
 * Holds the header, list and empty-state views of the user center page layout as final typed
 * fields. Static inflate overloads create the layout, and bind overloads attach to an existing
 * root. Overloads without a component fetch DataBindingUtil's default and forward to the
 * deprecated ones, so every path reaches the library with the same layout id and ends in the
 * protected constructor.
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

public abstract class ViewPage4UserCenterBinding extends ViewDataBinding {
  @NonNull
  public final BaseRecyclerView baseRecyclerView;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final ActivityHeader header;

  /**
   * The three views are assigned once and never change. _localFieldCount goes to the base class
   * untouched.
   */
  protected ViewPage4UserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseRecyclerView baseRecyclerView, EmptyView empty, ActivityHeader header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRecyclerView = baseRecyclerView;
    this.empty = empty;
    this.header = header;
  }

  @NonNull
  public static ViewPage4UserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller attaches the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPage4UserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPage4UserCenterBinding>inflateInternal(inflater, R.layout.view_page_4_user_center, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPage4UserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPage4UserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent leaves the root without parent layout params until the caller adds
    // it to a container.
    return ViewDataBinding.<ViewPage4UserCenterBinding>inflateInternal(inflater, R.layout.view_page_4_user_center, null, false, component);
  }

  public static ViewPage4UserCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPage4UserCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of the user center layout.
    return (ViewPage4UserCenterBinding)bind(component, view, R.layout.view_page_4_user_center);
  }
}
