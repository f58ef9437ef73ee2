package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * View references for R.layout.activity_fragment1_shopping_footer_view.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ActivityFragment1ShoppingFooterViewBinding extends ViewDataBinding {
  public final TextView content;

  public final LinearLayout llRooterParent;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ActivityFragment1ShoppingFooterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content,
      LinearLayout llRooterParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.llRooterParent = llRooterParent;
  }
}
