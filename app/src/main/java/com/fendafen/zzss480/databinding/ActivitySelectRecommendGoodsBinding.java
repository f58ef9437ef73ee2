/*
 * Typed handle to the select-recommend-goods layout, holding final references to its list, OK
 * button, empty view, included search bar and root. The static inflate and bind methods are the
 * only ways to obtain one. Each overload without a component argument fills in DataBindingUtil's
 * default component and delegates to the matching component overload. Those overloads pass
 * R.layout.activity_select_recommend_goods to ViewDataBinding, which returns the concrete subclass
 * for that layout.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.EmptyView;

public abstract class ActivitySelectRecommendGoodsBinding extends ViewDataBinding {
  public final BaseRecyclerView baseRecyclerView;

  public final Button btnOK;

  public final EmptyView empty;

  /**
   * Unlike the other fields this is a nested binding for an included layout, not a View; its views
   * are reached through it.
   */
  public final NormalTopSearchLayoutBinding llSearch;

  public final RelativeLayout parentView;

  /**
   * The subclass passes views in this parameter order, not in slot order, and gives 1 as the local
   * field count because it observes llSearch.
   */
  protected ActivitySelectRecommendGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseRecyclerView baseRecyclerView, Button btnOK, EmptyView empty,
      NormalTopSearchLayoutBinding llSearch, RelativeLayout parentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRecyclerView = baseRecyclerView;
    this.btnOK = btnOK;
    this.empty = empty;
    this.llSearch = llSearch;
    this.parentView = parentView;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout params.
   */
  public static ActivitySelectRecommendGoodsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectRecommendGoodsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Delegating with the layout id lets the library pick the concrete implementation registered
    // for that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_recommend_goods, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree is detached and gets no parent-derived layout params.
   */
  public static ActivitySelectRecommendGoodsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectRecommendGoodsBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_recommend_goods, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_select_recommend_goods tree, otherwise the
   * cast in the component overload fails.
   */
  public static ActivitySelectRecommendGoodsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectRecommendGoodsBinding bind(View view,
      Object component) {
    return (ActivitySelectRecommendGoodsBinding)bind(component, view, R.layout.activity_select_recommend_goods);
  }
}
