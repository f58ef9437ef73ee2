package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.widget.button.RoundButton;

/**
 * View references for R.layout.view_bottom_bar_confirm_order.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ViewBottomBarConfirmOrderBinding extends ViewDataBinding {
  public final com.fendafen.zzss480.widget.textview.PriceTextView countPrice;

  public final com.fendafen.zzss480.view.PriceTextView couponCountPrice;

  public final LinearLayout footer;

  public final LinearLayout llQuest;

  public final RoundButton payLayout;

  public final TextView tvShowQuestionTips;

  public final TextView tvSign;

  public final TextView tvSignAndPoint;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ViewBottomBarConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.fendafen.zzss480.widget.textview.PriceTextView countPrice,
      com.fendafen.zzss480.view.PriceTextView couponCountPrice,
      LinearLayout footer,
      LinearLayout llQuest,
      RoundButton payLayout,
      TextView tvShowQuestionTips,
      TextView tvSign,
      TextView tvSignAndPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countPrice = countPrice;
    this.couponCountPrice = couponCountPrice;
    this.footer = footer;
    this.llQuest = llQuest;
    this.payLayout = payLayout;
    this.tvShowQuestionTips = tvShowQuestionTips;
    this.tvSign = tvSign;
    this.tvSignAndPoint = tvSignAndPoint;
  }
}
