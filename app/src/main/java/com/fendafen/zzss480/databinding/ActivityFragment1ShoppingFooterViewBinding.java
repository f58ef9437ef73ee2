package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * View references for R.layout.activity_fragment1_shopping_footer_view, one final field per view that the code uses (included
 * layouts as their bindings). The concrete subclass supplies them, already cast.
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
