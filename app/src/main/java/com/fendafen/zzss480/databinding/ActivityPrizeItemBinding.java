package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * View references for R.layout.activity_prize_item, one final field per view that the code uses (included
 * layouts as their bindings). The concrete subclass supplies them, already cast.
 */
public abstract class ActivityPrizeItemBinding extends ViewDataBinding {
  public final TextView jumpType;

  public final TextView prizeExchangeData;

  public final ImageView prizeImage;

  public final TextView prizeName;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ActivityPrizeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView jumpType,
      TextView prizeExchangeData,
      ImageView prizeImage,
      TextView prizeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jumpType = jumpType;
    this.prizeExchangeData = prizeExchangeData;
    this.prizeImage = prizeImage;
    this.prizeName = prizeName;
  }
}
