/*
 * Holds sixteen view references for one item layout, each assigned once in the protected
 * constructor and fixed from then on. ActivityTasteNewGiftItemBeanBindingImpl finds the views with
 * mapBindings and passes them in already cast, so callers can read the fields directly.
 */
package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.widget.textview.PriceTextView;
import com.fendafen.zzss480.widget.textview.TextViewPlus;

/**
 * View references for R.layout.activity_taste_new_gift_item_bean.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ActivityTasteNewGiftItemBeanBinding extends ViewDataBinding {
  public final TextView bgBtn;

  public final ImageView ivBtnBg;

  public final ImageView ivGoodsCover;

  public final ImageView ivLevel;

  public final ImageView ivTasteLevel;

  public final RelativeLayout rlBuy;

  public final TextView tvGoodsDesc;

  public final TextView tvGoodsName;

  /**
   * Typed as the app's TextViewPlus, so code using this field can call that class's own methods.
   * The subclass cast fails when the binding is created if the layout puts a different view type
   * here.
   */
  public final TextViewPlus tvMarket;

  public final TextView tvPlus;

  /**
   * Typed as PriceTextView for the same reason; a mismatched view type in the layout fails the
   * subclass cast.
   */
  public final PriceTextView tvPrice;

  public final TextView tvSign;

  public final TextView tvStatus;

  public final TextView tvTasteValue;

  public final TextView tvTasteValueEnd;

  public final View viewLine;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ActivityTasteNewGiftItemBeanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bgBtn,
      ImageView ivBtnBg,
      ImageView ivGoodsCover,
      ImageView ivLevel,
      ImageView ivTasteLevel,
      RelativeLayout rlBuy,
      TextView tvGoodsDesc,
      TextView tvGoodsName,
      TextViewPlus tvMarket,
      TextView tvPlus,
      PriceTextView tvPrice,
      TextView tvSign,
      TextView tvStatus,
      TextView tvTasteValue,
      TextView tvTasteValueEnd,
      View viewLine) {
    // _localFieldCount is how many observable fields the binding tracks; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgBtn = bgBtn;
    this.ivBtnBg = ivBtnBg;
    this.ivGoodsCover = ivGoodsCover;
    this.ivLevel = ivLevel;
    this.ivTasteLevel = ivTasteLevel;
    this.rlBuy = rlBuy;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvGoodsName = tvGoodsName;
    this.tvMarket = tvMarket;
    this.tvPlus = tvPlus;
    this.tvPrice = tvPrice;
    this.tvSign = tvSign;
    this.tvStatus = tvStatus;
    this.tvTasteValue = tvTasteValue;
    this.tvTasteValueEnd = tvTasteValueEnd;
    this.viewLine = viewLine;
  }
}
