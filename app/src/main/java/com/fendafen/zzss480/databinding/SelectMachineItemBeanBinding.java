package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.widget.textview.PriceTextView;

/**
 * View references for R.layout.select_machine_item_bean.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class SelectMachineItemBeanBinding extends ViewDataBinding {
  public final LinearLayout llFetArea;

  public final TextView tvDistance;

  public final TextView tvFetName;

  public final PriceTextView tvPrice;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected SelectMachineItemBeanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFetArea,
      TextView tvDistance,
      TextView tvFetName,
      PriceTextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFetArea = llFetArea;
    this.tvDistance = tvDistance;
    this.tvFetName = tvFetName;
    this.tvPrice = tvPrice;
  }
}
