package com.fendafen.zzss480.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.EmptyView;

/**
 * View references for R.layout.fragment_comments_to_be.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class FragmentCommentsToBeBinding extends ViewDataBinding {
  public final BaseRecyclerView baseRecyclerView;

  public final EmptyView toBeEmpty;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected FragmentCommentsToBeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseRecyclerView baseRecyclerView,
      EmptyView toBeEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRecyclerView = baseRecyclerView;
    this.toBeEmpty = toBeEmpty;
  }
}
