package com.fendafen.zzss480.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.EmptyView;

/**
 * View references for R.layout.fragment_coupon_dialog_view.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class FragmentCouponDialogViewBinding extends ViewDataBinding {
  public final BaseRecyclerView baseRecyclerView;

  public final EmptyView emptyView;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected FragmentCouponDialogViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseRecyclerView baseRecyclerView,
      EmptyView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRecyclerView = baseRecyclerView;
    this.emptyView = emptyView;
  }
}
