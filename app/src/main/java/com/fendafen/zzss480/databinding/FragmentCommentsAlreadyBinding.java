package com.fendafen.zzss480.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

/**
 * View references for R.layout.fragment_comments_already.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class FragmentCommentsAlreadyBinding extends ViewDataBinding {
  public final View alreadyEmpty;

  public final BaseRecyclerView baseRecyclerView;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected FragmentCommentsAlreadyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View alreadyEmpty,
      BaseRecyclerView baseRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alreadyEmpty = alreadyEmpty;
    this.baseRecyclerView = baseRecyclerView;
  }
}
