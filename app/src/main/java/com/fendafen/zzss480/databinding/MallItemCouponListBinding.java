package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.widget.layout.SquareLayoutMini;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

/**
 * View references for R.layout.mall_item_coupon_list.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class MallItemCouponListBinding extends ViewDataBinding {
  public final BaseRecyclerView baseRecyclerView;

  public final ImageView ivExpandArrow;

  public final LinearLayout llExpandAll;

  public final SquareLayoutMini topBg;

  public final TextView tvExpand;

  public final TextView tvTab;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected MallItemCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseRecyclerView baseRecyclerView,
      ImageView ivExpandArrow,
      LinearLayout llExpandAll,
      SquareLayoutMini topBg,
      TextView tvExpand,
      TextView tvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRecyclerView = baseRecyclerView;
    this.ivExpandArrow = ivExpandArrow;
    this.llExpandAll = llExpandAll;
    this.topBg = topBg;
    this.tvExpand = tvExpand;
    this.tvTab = tvTab;
  }
}
