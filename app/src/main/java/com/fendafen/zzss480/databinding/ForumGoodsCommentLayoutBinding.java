package com.fendafen.zzss480.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.fendafen.zzss480.widget.errorview.CustomErrorView;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.EmptyView;
import com.fendafen.zzss480.widget.recyclerview.SuperSwipeRefreshLayout;

/**
 * View references for R.layout.forum_goods_comment_layout.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ForumGoodsCommentLayoutBinding extends ViewDataBinding {
  public final BaseRecyclerView baseRecyclerView;

  public final EmptyView emptyView;

  public final CustomErrorView errorLayout;

  public final ShimmerRecyclerView shimmerRecyclerView;

  public final SuperSwipeRefreshLayout swipeRefreshLayout;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ForumGoodsCommentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseRecyclerView baseRecyclerView,
      EmptyView emptyView,
      CustomErrorView errorLayout,
      ShimmerRecyclerView shimmerRecyclerView,
      SuperSwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRecyclerView = baseRecyclerView;
    this.emptyView = emptyView;
    this.errorLayout = errorLayout;
    this.shimmerRecyclerView = shimmerRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }
}
