/*
 * Declares typed references to the 31 views of one layout, plus cardGoodsInfo, the child binding
 * of an included card layout. All of them are public final fields that a subclass supplies once
 * through the protected constructor. Callers read the fields directly, and the class keeps no
 * state beyond them and what ViewDataBinding holds.
 */
package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.view.TextViewPlus;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.widget.textview.PriceTextView;

/**
 * View references for R.layout.view_page_3_refund_new.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ViewPage3RefundNewBinding extends ViewDataBinding {
  /**
   * Typed as ImageView, so the view behind this slot must be an ImageView or the subclass's cast
   * fails at construction.
   */
  public final ImageView addPhoto;

  /**
   * Declared as a plain View, so only View methods are reachable without a cast. The same holds
   * for the other View-typed fields.
   */
  public final View arrow;

  /**
   * Kept apart from cardGoodsInfo.buyTime, which the included card's own binding supplies. The
   * same applies to market, name, pic, price and subname.
   */
  public final TextView buyTime;

  /**
   * A child binding rather than a view. Its views are reached through its own fields, and the
   * subclass forwards invalidation, lifecycle owner and binding passes to it.
   */
  public final ViewPage3RefundNewGoodsCardBinding cardGoodsInfo;

  public final View certificateLayout;

  public final TextView certificateLeft;

  public final View certificateRight;

  public final TextView explain;

  public final TextView getFet;

  public final TextView getTime;

  /**
   * The view behind this slot must be an ActivityHeader, or the cast at construction fails.
   */
  public final ActivityHeader header;

  public final RelativeLayout imageLayout;

  public final View line;

  /**
   * Typed as com.fendafen.zzss480.view.TextViewPlus, a different class from the TextViewPlus that
   * the goods card binding uses.
   */
  public final TextViewPlus market;

  public final TextView name;

  public final LinearLayout photoLayout;

  public final NetImageView pic;

  public final PriceTextView price;

  public final TextView reason;

  public final View reasonLayout;

  public final TextView reasonRemark;

  public final View refundFail;

  public final View refundSuccess;

  public final View refunding;

  public final TextView remarkFail;

  public final TextView remarkSuccess;

  public final PriceTextView rprice;

  public final View serviceFail;

  public final View serviceSuccess;

  /**
   * Typed as Button, unlike the View-typed fields, so Button methods can be called without a cast.
   */
  public final Button submit;

  public final TextView subname;

  public final TextView tvRefundPrice;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ViewPage3RefundNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addPhoto,
      View arrow,
      TextView buyTime,
      ViewPage3RefundNewGoodsCardBinding cardGoodsInfo,
      View certificateLayout,
      TextView certificateLeft,
      View certificateRight,
      TextView explain,
      TextView getFet,
      TextView getTime,
      ActivityHeader header,
      RelativeLayout imageLayout,
      View line,
      TextViewPlus market,
      TextView name,
      LinearLayout photoLayout,
      NetImageView pic,
      PriceTextView price,
      TextView reason,
      View reasonLayout,
      TextView reasonRemark,
      View refundFail,
      View refundSuccess,
      View refunding,
      TextView remarkFail,
      TextView remarkSuccess,
      PriceTextView rprice,
      View serviceFail,
      View serviceSuccess,
      Button submit,
      TextView subname,
      TextView tvRefundPrice) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields. The subclass passes 1,
    // for cardGoodsInfo.
    super(_bindingComponent, _root, _localFieldCount);
    // Every field is final, so this constructor is the only place it is set, and each must be
    // assigned exactly once.
    this.addPhoto = addPhoto;
    this.arrow = arrow;
    this.buyTime = buyTime;
    this.cardGoodsInfo = cardGoodsInfo;
    this.certificateLayout = certificateLayout;
    this.certificateLeft = certificateLeft;
    this.certificateRight = certificateRight;
    this.explain = explain;
    this.getFet = getFet;
    this.getTime = getTime;
    this.header = header;
    this.imageLayout = imageLayout;
    this.line = line;
    this.market = market;
    this.name = name;
    this.photoLayout = photoLayout;
    this.pic = pic;
    this.price = price;
    this.reason = reason;
    this.reasonLayout = reasonLayout;
    this.reasonRemark = reasonRemark;
    this.refundFail = refundFail;
    this.refundSuccess = refundSuccess;
    this.refunding = refunding;
    this.remarkFail = remarkFail;
    this.remarkSuccess = remarkSuccess;
    this.rprice = rprice;
    this.serviceFail = serviceFail;
    this.serviceSuccess = serviceSuccess;
    this.submit = submit;
    this.subname = subname;
    this.tvRefundPrice = tvRefundPrice;
  }
}
