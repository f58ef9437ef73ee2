/*
 * Holds final, typed references to the views of the activity_search_goods_result layout, plus
 * static factories that build a binding for it. Every inflate and bind overload ends in a
 * ViewDataBinding call keyed by that layout id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), so they only forward. A subclass provides the view
 * instances through the protected constructor, after which the fields never change.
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

public abstract class ActivitySearchGoodsResultBinding extends ViewDataBinding {
  public final BaseRecyclerView baseRecyclerView;

  public final EmptyView emptyView;

  public final EditText evSearch;

  public final ImageView ivClear;

  public final LinearLayout llTop;

  public final RelativeLayout parentView;

  public final TextView tvCancel;

  /**
   * Receives views already found in the inflated tree; the local field count goes straight to
   * ViewDataBinding and each view is stored in the field of the same name.
   */
  protected ActivitySearchGoodsResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseRecyclerView baseRecyclerView, EmptyView emptyView, EditText evSearch,
      ImageView ivClear, LinearLayout llTop, RelativeLayout parentView, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRecyclerView = baseRecyclerView;
    this.emptyView = emptyView;
    this.evSearch = evSearch;
    this.ivClear = ivClear;
    this.llTop = llTop;
    this.parentView = parentView;
    this.tvCancel = tvCancel;
  }

  public static ActivitySearchGoodsResultBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters are not
   * resolved against any container and the caller has to add the view to a hierarchy itself.
   */
  public static ActivitySearchGoodsResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchGoodsResultBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object component) {
    // The result is cast to this type, so the layout id must be one whose binding class extends
    // it.
    return (ActivitySearchGoodsResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_goods_result, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivitySearchGoodsResultBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivitySearchGoodsResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_goods_result, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as an activity's content, returning its
   * binding without inflating again.
   */
  public static ActivitySearchGoodsResultBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchGoodsResultBinding bind(View view,
      Object component) {
    return (ActivitySearchGoodsResultBinding)ViewDataBinding.bind(component, view, R.layout.activity_search_goods_result);
  }
}
