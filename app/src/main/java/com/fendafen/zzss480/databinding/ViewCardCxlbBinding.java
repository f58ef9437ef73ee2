package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

/**
 * View references for R.layout.view_card_cxlb.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ViewCardCxlbBinding extends ViewDataBinding {
  public final LinearLayout btnTaste;

  public final Banner tastingBannerCard;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ViewCardCxlbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnTaste,
      Banner tastingBannerCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTaste = btnTaste;
    this.tastingBannerCard = tastingBannerCard;
  }
}
