package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.widget.textview.BoldTextView;
import com.fendafen.zzss480.widget.textview.PriceTextView;

/**
 * View references for R.layout.task_center_item_child_goods_bean.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class TaskCenterItemChildGoodsBeanBinding extends ViewDataBinding {
  public final ImageView ivGoodsCover;

  public final ImageView ivLegsTips;

  public final BoldTextView tvLegs;

  public final TextView tvName;

  public final TextView tvPlus;

  public final PriceTextView tvPrice;

  public final View viewAlpha50;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected TaskCenterItemChildGoodsBeanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoodsCover,
      ImageView ivLegsTips,
      BoldTextView tvLegs,
      TextView tvName,
      TextView tvPlus,
      PriceTextView tvPrice,
      View viewAlpha50) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoodsCover = ivGoodsCover;
    this.ivLegsTips = ivLegsTips;
    this.tvLegs = tvLegs;
    this.tvName = tvName;
    this.tvPlus = tvPlus;
    this.tvPrice = tvPrice;
    this.viewAlpha50 = viewAlpha50;
  }
}
