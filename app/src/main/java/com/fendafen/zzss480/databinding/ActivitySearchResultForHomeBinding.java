/*
 * Holds final, typed references to the twelve views of the activity_search_result_for_home layout,
 * including the search bar, the history section and its delete row, the no-record block and the
 * result list. Static inflate and bind factories return a binding for that layout. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(), and the component overloads
 * call ViewDataBinding with the layout id and cast the result. A subclass supplies every view once
 * through the protected constructor.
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
import com.fendafen.zzss480.widget.layout.ZZSSLable;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

public abstract class ActivitySearchResultForHomeBinding extends ViewDataBinding {
  public final BaseRecyclerView baseRecyclerView;

  public final EditText evSearch;

  public final ZZSSLable historySearchList;

  public final ImageView ivClear;

  public final ImageView ivIconNoRecord;

  public final LinearLayout llHistorySearch;

  public final LinearLayout llNoSearchRecord;

  public final LinearLayout llSearchBar;

  public final RelativeLayout parentView;

  public final RelativeLayout rlDeleteHistory;

  public final TextView tvCancel;

  public final TextView tvNoRecord;

  /**
   * Takes the located views after the local field count in alphabetical field order; a subclass
   * that passes them in another order puts views of the same type, such as the three
   * LinearLayouts, into the wrong fields without any cast error.
   */
  protected ActivitySearchResultForHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseRecyclerView baseRecyclerView, EditText evSearch,
      ZZSSLable historySearchList, ImageView ivClear, ImageView ivIconNoRecord,
      LinearLayout llHistorySearch, LinearLayout llNoSearchRecord, LinearLayout llSearchBar,
      RelativeLayout parentView, RelativeLayout rlDeleteHistory, TextView tvCancel, TextView tvNoRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRecyclerView = baseRecyclerView;
    this.evSearch = evSearch;
    this.historySearchList = historySearchList;
    this.ivClear = ivClear;
    this.ivIconNoRecord = ivIconNoRecord;
    this.llHistorySearch = llHistorySearch;
    this.llNoSearchRecord = llNoSearchRecord;
    this.llSearchBar = llSearchBar;
    this.parentView = parentView;
    this.rlDeleteHistory = rlDeleteHistory;
    this.tvCancel = tvCancel;
    this.tvNoRecord = tvNoRecord;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only gives the new
   * view its layout parameters.
   */
  public static ActivitySearchResultForHomeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySearchResultForHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through untyped to inflateInternal.
   */
  @Deprecated
  public static ActivitySearchResultForHomeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivitySearchResultForHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_result_for_home, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivitySearchResultForHomeBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivitySearchResultForHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_result_for_home, null, false, component);
  }

  /**
   * Returns the binding of a view already inflated from this layout, without inflating again.
   */
  public static ActivitySearchResultForHomeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchResultForHomeBinding bind(View view,
      Object component) {
    return (ActivitySearchResultForHomeBinding)ViewDataBinding.bind(component, view, R.layout.activity_search_result_for_home);
  }
}
