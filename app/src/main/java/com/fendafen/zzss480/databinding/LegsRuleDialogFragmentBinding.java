package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

/**
 * View references for R.layout.legs_rule_dialog_fragment.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class LegsRuleDialogFragmentBinding extends ViewDataBinding {
  public final BaseRecyclerView baseRecyclerView;

  public final FrameLayout flCloseLegsRule;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected LegsRuleDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseRecyclerView baseRecyclerView,
      FrameLayout flCloseLegsRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRecyclerView = baseRecyclerView;
    this.flCloseLegsRule = flCloseLegsRule;
  }
}
