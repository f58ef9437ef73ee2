/*
 * Holds typed references to the eleven id-tagged views of the pickup code item layout: a
 * BaseRecyclerView, a RoundButton, and plain TextViews, ImageViews and containers. Each field is
 * final and set once in the protected constructor. That constructor first hands the binding
 * component, root and local field count on to ViewDataBinding. The concrete subclass decides which
 * view goes into each argument.
 */
package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

/**
 * View references for R.layout.pick_up_code_item_of_srp.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class PickUpCodeItemOfSrpBinding extends ViewDataBinding {
  public final BaseRecyclerView baseRecyclerView;

  public final TextView btnLookStock;

  /**
   * The subclass casts its array slot to RoundButton, so a view of another type under this id
   * throws ClassCastException during construction.
   */
  public final RoundButton btnPickUp;

  public final ImageView ivGoodsCover;

  public final ImageView ivMore;

  public final LinearLayout llOnlyOne;

  public final RelativeLayout rlMore;

  public final TextView tvCount;

  public final TextView tvEndTime;

  public final TextView tvFetName;

  public final TextView tvGoodsName;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected PickUpCodeItemOfSrpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseRecyclerView baseRecyclerView,
      TextView btnLookStock,
      RoundButton btnPickUp,
      ImageView ivGoodsCover,
      ImageView ivMore,
      LinearLayout llOnlyOne,
      RelativeLayout rlMore,
      TextView tvCount,
      TextView tvEndTime,
      TextView tvFetName,
      TextView tvGoodsName) {
    // Must come before the field assignments; the subclass passes 0 as the local field count, so
    // no observables are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRecyclerView = baseRecyclerView;
    this.btnLookStock = btnLookStock;
    this.btnPickUp = btnPickUp;
    this.ivGoodsCover = ivGoodsCover;
    this.ivMore = ivMore;
    this.llOnlyOne = llOnlyOne;
    this.rlMore = rlMore;
    this.tvCount = tvCount;
    this.tvEndTime = tvEndTime;
    this.tvFetName = tvFetName;
    this.tvGoodsName = tvGoodsName;
  }
}
