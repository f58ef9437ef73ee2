package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

/**
 * View references for R.layout.activity_test_product_center.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ActivityTestProductCenterBinding extends ViewDataBinding {
  public final BaseRecyclerView baseRecyclerView;

  public final ImageView ivClose;

  public final RelativeLayout parentView;

  public final View topSpace;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ActivityTestProductCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseRecyclerView baseRecyclerView,
      ImageView ivClose,
      RelativeLayout parentView,
      View topSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRecyclerView = baseRecyclerView;
    this.ivClose = ivClose;
    this.parentView = parentView;
    this.topSpace = topSpace;
  }
}
