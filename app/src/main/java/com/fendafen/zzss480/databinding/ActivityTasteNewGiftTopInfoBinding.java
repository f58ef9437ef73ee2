package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.widget.textview.BoldTextView;

/**
 * View references for R.layout.activity_taste_new_gift_top_info.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ActivityTasteNewGiftTopInfoBinding extends ViewDataBinding {
  public final ImageView ivHead;

  public final ImageView ivLevel;

  public final LinearLayout llPoint;

  public final ConstraintLayout topInfo;

  public final BoldTextView tvNick;

  public final TextView tvNotice;

  public final TextView tvTasteValue;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ActivityTasteNewGiftTopInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead,
      ImageView ivLevel,
      LinearLayout llPoint,
      ConstraintLayout topInfo,
      BoldTextView tvNick,
      TextView tvNotice,
      TextView tvTasteValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivLevel = ivLevel;
    this.llPoint = llPoint;
    this.topInfo = topInfo;
    this.tvNick = tvNick;
    this.tvNotice = tvNotice;
    this.tvTasteValue = tvTasteValue;
  }
}
