/*
 * Holds final, typed references to the views of the activity_search_input layout, plus static
 * factories that produce its binding. The two overloads without a component argument forward with
 * DataBindingUtil.getDefaultComponent(). Those with a component call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id and cast the result.
 * The view instances arrive once, through the protected constructor.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.EmptyView;

public abstract class ActivitySearchInputBinding extends ViewDataBinding {
  public final EmptyView emptyView;

  public final EditText evSearch;

  public final ImageView ivClear;

  public final LinearLayout llTop;

  public final RelativeLayout parentView;

  public final TextView tvCancel;

  public final BaseRecyclerView zzssRecyclerView;

  /**
   * Parameters after the local field count are the located views in alphabetical field order; a
   * subclass must pass them in exactly this order or views land in the wrong fields.
   */
  protected ActivitySearchInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, EditText evSearch, ImageView ivClear, LinearLayout llTop,
      RelativeLayout parentView, TextView tvCancel, BaseRecyclerView zzssRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.evSearch = evSearch;
    this.ivClear = ivClear;
    this.llTop = llTop;
    this.parentView = parentView;
    this.tvCancel = tvCancel;
    this.zzssRecyclerView = zzssRecyclerView;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; when false, root only supplies
   * layout parameters for the new view.
   */
  public static ActivitySearchInputBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySearchInputBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchInputBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivitySearchInputBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_input, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivitySearchInputBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivitySearchInputBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_input, null, false, component);
  }

  public static ActivitySearchInputBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view of this layout with the given component and casts the returned
   * binding to this type.
   */
  @Deprecated
  public static ActivitySearchInputBinding bind(View view, Object component) {
    return (ActivitySearchInputBinding)ViewDataBinding.bind(component, view, R.layout.activity_search_input);
  }
}
