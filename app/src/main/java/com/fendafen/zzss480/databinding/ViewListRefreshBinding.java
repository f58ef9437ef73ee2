package com.fendafen.zzss480.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.EmptyView;
import com.fendafen.zzss480.widget.recyclerview.SuperSwipeRefreshLayout;

/**
 * View references for R.layout.view_list_refresh.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ViewListRefreshBinding extends ViewDataBinding {
  public final BaseRecyclerView baseRecyclerView;

  public final EmptyView empty;

  public final SuperSwipeRefreshLayout swipeRefreshLayout;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ViewListRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseRecyclerView baseRecyclerView,
      EmptyView empty,
      SuperSwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRecyclerView = baseRecyclerView;
    this.empty = empty;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }
}
