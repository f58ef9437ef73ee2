/*
 * Gives typed handles to the four views of the view_page_2_fet_search layout: a search EditText, a
 * clear ImageView, a cancel TextView and a plain View held as emptyView. Callers get an instance
 * in one of two ways: inflate the layout through one of the static inflate overloads, or wrap a
 * view tree that is already inflated with bind. Each shorter overload fills in DataBindingUtil's
 * default component and ends in either inflateInternal or the inherited bind, both keyed by
 * R.layout.view_page_2_fet_search. The constructor only stores the views it is handed, so the
 * subclass decides which view lands in which field.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public abstract class ViewPage2FetSearchBinding extends ViewDataBinding {
  @NonNull
  public final View emptyView;

  @NonNull
  public final EditText evSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvCancel;

  /**
   * Protected so that only a subclass can supply the views. _localFieldCount goes straight to
   * ViewDataBinding and tells it how many observable fields the subclass watches.
   */
  protected ViewPage2FetSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyView, EditText evSearch, ImageView ivClear, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.evSearch = evSearch;
    this.ivClear = ivClear;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static ViewPage2FetSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPage2FetSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ViewPage2FetSearchBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the tree came from R.layout.view_page_2_fet_search. The result is marked
    // nullable, so callers must check it before touching the view fields.
    return (ViewPage2FetSearchBinding)bind(bindingComponent, view, R.layout.view_page_2_fet_search);
  }

  @NonNull
  @Deprecated
  public static ViewPage2FetSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.<ViewPage2FetSearchBinding>inflateInternal(inflater, R.layout.view_page_2_fet_search, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ViewPage2FetSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so the inflated root gets no parent and no
    // layout parameters from a container until the caller adds it somewhere.
    return ViewDataBinding.<ViewPage2FetSearchBinding>inflateInternal(inflater, R.layout.view_page_2_fet_search, null, false, bindingComponent);
  }

  @Nullable
  public static ViewPage2FetSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
