package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.widget.textview.BoldTextView;

/**
 * View references for R.layout.task_center_item_child_buy_goods.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class TaskCenterItemChildBuyGoodsBinding extends ViewDataBinding {
  public final ImageView ivBg;

  public final ImageView ivReceive;

  public final BoldTextView tvLegs;

  public final TextView tvPosition;

  public final TextView tvUnitLegs;

  public final View viewLine;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected TaskCenterItemChildBuyGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg,
      ImageView ivReceive,
      BoldTextView tvLegs,
      TextView tvPosition,
      TextView tvUnitLegs,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivReceive = ivReceive;
    this.tvLegs = tvLegs;
    this.tvPosition = tvPosition;
    this.tvUnitLegs = tvUnitLegs;
    this.viewLine = viewLine;
  }
}
