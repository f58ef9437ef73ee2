/*
 * Holds final references to the views of one layout: a card, five images, a linear bottom row, a
 * progress bar and eight text views. The protected constructor first hands the binding component,
 * root and observed-field count to the base class, then copies each view argument into its field.
 * A subclass must supply every view already cast to the declared type, and the fields cannot be
 * reassigned afterwards.
 */
package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * View references for R.layout.activity_taste_new_gift_top_info_level.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ActivityTasteNewGiftTopInfoLevelBinding extends ViewDataBinding {
  public final CardView cardLevel;

  public final ImageView ivLeft;

  public final ImageView ivLevel;

  public final ImageView ivLevelText;

  public final ImageView ivRight;

  public final LinearLayout llBottom;

  public final ProgressBar progressBar;

  public final TextView tvCurrent;

  public final TextView tvDiff;

  public final TextView tvFore;

  public final TextView tvLeft1;

  public final TextView tvLeft2;

  public final TextView tvRight1;

  public final TextView tvRight2;

  public final TextView tvTime;

  /**
   * Typed ImageView despite the tv prefix it shares with the text fields, so only image setters
   * apply to it.
   */
  public final ImageView tvUpgrade;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ActivityTasteNewGiftTopInfoLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardLevel,
      ImageView ivLeft,
      ImageView ivLevel,
      ImageView ivLevelText,
      ImageView ivRight,
      LinearLayout llBottom,
      ProgressBar progressBar,
      TextView tvCurrent,
      TextView tvDiff,
      TextView tvFore,
      TextView tvLeft1,
      TextView tvLeft2,
      TextView tvRight1,
      TextView tvRight2,
      TextView tvTime,
      ImageView tvUpgrade) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies its argument as given, so a null argument leaves that field null.
    this.cardLevel = cardLevel;
    this.ivLeft = ivLeft;
    this.ivLevel = ivLevel;
    this.ivLevelText = ivLevelText;
    this.ivRight = ivRight;
    this.llBottom = llBottom;
    this.progressBar = progressBar;
    this.tvCurrent = tvCurrent;
    this.tvDiff = tvDiff;
    this.tvFore = tvFore;
    this.tvLeft1 = tvLeft1;
    this.tvLeft2 = tvLeft2;
    this.tvRight1 = tvRight1;
    this.tvRight2 = tvRight2;
    this.tvTime = tvTime;
    this.tvUpgrade = tvUpgrade;
  }
}
