package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * View references for R.layout.normal_top_search_layout.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class NormalTopSearchLayoutBinding extends ViewDataBinding {
  public final EditText etSearch;

  public final ImageView ivClear;

  public final TextView tvCancel;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected NormalTopSearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch,
      ImageView ivClear,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.tvCancel = tvCancel;
  }
}
