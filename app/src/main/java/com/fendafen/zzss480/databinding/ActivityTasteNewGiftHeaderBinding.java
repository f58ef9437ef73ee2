package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * View references for R.layout.activity_taste_new_gift_header.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ActivityTasteNewGiftHeaderBinding extends ViewDataBinding {
  public final ImageView ivBack;

  public final ImageView ivLevel;

  public final ImageView ivTitle;

  public final LinearLayout llTab;

  public final TextView tvTaste;

  public final TextView tvTestCenter;

  public final View viewBg;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ActivityTasteNewGiftHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ImageView ivLevel,
      ImageView ivTitle,
      LinearLayout llTab,
      TextView tvTaste,
      TextView tvTestCenter,
      View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivLevel = ivLevel;
    this.ivTitle = ivTitle;
    this.llTab = llTab;
    this.tvTaste = tvTaste;
    this.tvTestCenter = tvTestCenter;
    this.viewBg = viewBg;
  }
}
