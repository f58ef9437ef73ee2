package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;

/**
 * View references for R.layout.activity_prize_post_detail.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ActivityPrizePostDetailBinding extends ViewDataBinding {
  public final ActivityHeader header;

  public final ImageView ivGoodsCover;

  public final View topSpace;

  public final TextView tvAddress;

  public final TextView tvGoodsName;

  public final TextView tvLegsCost;

  public final TextView tvPhone;

  public final TextView tvTime;

  public final TextView tvUserName;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ActivityPrizePostDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityHeader header,
      ImageView ivGoodsCover,
      View topSpace,
      TextView tvAddress,
      TextView tvGoodsName,
      TextView tvLegsCost,
      TextView tvPhone,
      TextView tvTime,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.ivGoodsCover = ivGoodsCover;
    this.topSpace = topSpace;
    this.tvAddress = tvAddress;
    this.tvGoodsName = tvGoodsName;
    this.tvLegsCost = tvLegsCost;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }
}
