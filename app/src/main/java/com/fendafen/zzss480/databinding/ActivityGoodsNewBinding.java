package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

/**
 * View references for R.layout.activity_goods_new.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ActivityGoodsNewBinding extends ViewDataBinding {
  public final BaseRecyclerView baseRecyclerView;

  public final ActivityGoodsNewHeaderBinding header;

  public final ImageView topBg;

  public final ConstraintLayout topInfo;

  public final View topSpace;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ActivityGoodsNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseRecyclerView baseRecyclerView,
      ActivityGoodsNewHeaderBinding header,
      ImageView topBg,
      ConstraintLayout topInfo,
      View topSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRecyclerView = baseRecyclerView;
    this.header = header;
    this.topBg = topBg;
    this.topInfo = topInfo;
    this.topSpace = topSpace;
  }
}
