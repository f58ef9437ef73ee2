package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.widget.imageview.NetImageView;

/**
 * View references for R.layout.activity_prize_item.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ActivityPrizeItemBinding extends ViewDataBinding {
  public final TextView jumpType;

  public final TextView prizeExchangeData;

  public final NetImageView prizeImage;

  public final TextView prizeName;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ActivityPrizeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView jumpType,
      TextView prizeExchangeData,
      NetImageView prizeImage,
      TextView prizeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jumpType = jumpType;
    this.prizeExchangeData = prizeExchangeData;
    this.prizeImage = prizeImage;
    this.prizeName = prizeName;
  }
}
