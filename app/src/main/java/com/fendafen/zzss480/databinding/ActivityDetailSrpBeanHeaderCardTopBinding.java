/*
 * Declares the binding type for the activity_detail_srp_bean_header_card_top layout. It exposes
 * four nested bindings for included layouts (coupon, fixed child goods, taste-new and gift) and
 * the header's price, point, reduce, first-buy and label views, all as final fields assigned once
 * in the constructor. Every static bind and inflate overload funnels into ViewDataBinding.bind or
 * inflateInternal with this layout id and casts the result. Overloads without a component argument
 * use DataBindingUtil's default component. ActivityDetailSrpBeanHeaderBindingImpl holds one of
 * these as cardTop and forwards invalidation, lifecycle owner and execution to it.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.textview.BoldTextView;
import com.fendafen.zzss480.widget.textview.PriceTextView;
import com.fendafen.zzss480.widget.textview.TextViewPlus;

public abstract class ActivityDetailSrpBeanHeaderCardTopBinding extends ViewDataBinding {

  /**
   * The first four fields are bindings of included layouts, not views. Their views are reached
   * through each binding's own fields.
   */
  public final ActivityDetailSrpBeanHeaderCouponBinding cardCoupon;

  public final ActivityDetailMixBeanHeaderChildGoodsFixedBinding cardMix;

  public final ActivityDetailSrpBeanHeaderTasteNewBinding cardTest;

  public final ActivityDetailSrpBeanHeaderGiftBinding giftCard;

  public final LinearLayout llFirstBuyTips;

  public final LinearLayout llLabelMid;

  public final LinearLayout llPointPriceArea;

  public final LinearLayout llReduce;

  /**
   * marketPrice and rPrice use the app's own TextViewPlus and PriceTextView types rather than a
   * plain TextView, and tvSign is a BoldTextView.
   */
  public final TextViewPlus marketPrice;

  public final TextView name;

  public final PriceTextView rPrice;

  public final TextView remark;

  /**
   * The RelativeLayouts appear to be the containers for the included cards above (child list,
   * coupon, gift, test), but the code here does not tie each one to a specific binding.
   */
  public final RelativeLayout rlCardMixChildList;

  public final RelativeLayout rlCouponCard;

  public final RelativeLayout rlGiftArea;

  public final RelativeLayout rlTestCard;

  public final TextView tvFirstBuyTips2;

  public final TextView tvFirstBuyTipsLabel;

  public final TextView tvLabelLegsFree;

  public final TextView tvLabelQues;

  public final TextView tvPlus;

  public final TextView tvPoint;

  public final TextView tvPointSign;

  public final TextView tvPrizeLegs;

  public final TextView tvReducePrice;

  public final BoldTextView tvSign;

  /**
   * Parameters follow the field names in sorted order, not the layout order. A subclass must pass
   * each view in the matching position; many neighbouring parameters share the TextView type, so a
   * swapped pair would still compile.
   */
  protected ActivityDetailSrpBeanHeaderCardTopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActivityDetailSrpBeanHeaderCouponBinding cardCoupon,
      ActivityDetailMixBeanHeaderChildGoodsFixedBinding cardMix,
      ActivityDetailSrpBeanHeaderTasteNewBinding cardTest,
      ActivityDetailSrpBeanHeaderGiftBinding giftCard, LinearLayout llFirstBuyTips,
      LinearLayout llLabelMid, LinearLayout llPointPriceArea, LinearLayout llReduce,
      TextViewPlus marketPrice, TextView name, PriceTextView rPrice, TextView remark,
      RelativeLayout rlCardMixChildList, RelativeLayout rlCouponCard, RelativeLayout rlGiftArea,
      RelativeLayout rlTestCard, TextView tvFirstBuyTips2, TextView tvFirstBuyTipsLabel,
      TextView tvLabelLegsFree, TextView tvLabelQues, TextView tvPlus, TextView tvPoint,
      TextView tvPointSign, TextView tvPrizeLegs, TextView tvReducePrice, BoldTextView tvSign) {
    // _localFieldCount is handed to ViewDataBinding unchanged and sets how many observed fields it
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCoupon = cardCoupon;
    this.cardMix = cardMix;
    this.cardTest = cardTest;
    this.giftCard = giftCard;
    this.llFirstBuyTips = llFirstBuyTips;
    this.llLabelMid = llLabelMid;
    this.llPointPriceArea = llPointPriceArea;
    this.llReduce = llReduce;
    this.marketPrice = marketPrice;
    this.name = name;
    this.rPrice = rPrice;
    this.remark = remark;
    this.rlCardMixChildList = rlCardMixChildList;
    this.rlCouponCard = rlCouponCard;
    this.rlGiftArea = rlGiftArea;
    this.rlTestCard = rlTestCard;
    this.tvFirstBuyTips2 = tvFirstBuyTips2;
    this.tvFirstBuyTipsLabel = tvFirstBuyTipsLabel;
    this.tvLabelLegsFree = tvLabelLegsFree;
    this.tvLabelQues = tvLabelQues;
    this.tvPlus = tvPlus;
    this.tvPoint = tvPoint;
    this.tvPointSign = tvPointSign;
    this.tvPrizeLegs = tvPrizeLegs;
    this.tvReducePrice = tvReducePrice;
    this.tvSign = tvSign;
  }

  /**
   * Wraps a view that has already been inflated from this layout, using DataBindingUtil's default
   * component.
   */
  public static ActivityDetailSrpBeanHeaderCardTopBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot as in LayoutInflater: when it is false, root only supplies layout params.
   */
  public static ActivityDetailSrpBeanHeaderCardTopBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant. The cast assumes the view was inflated from this layout.
   */
  @Deprecated
  public static ActivityDetailSrpBeanHeaderCardTopBinding bind(View view, Object component) {
    return (ActivityDetailSrpBeanHeaderCardTopBinding)bind(component, view, R.layout.activity_detail_srp_bean_header_card_top);
  }

  @Deprecated
  public static ActivityDetailSrpBeanHeaderCardTopBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityDetailSrpBeanHeaderCardTopBinding)inflateInternal(inflater, R.layout.activity_detail_srp_bean_header_card_top, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller adds the returned root.
   */
  public static ActivityDetailSrpBeanHeaderCardTopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailSrpBeanHeaderCardTopBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityDetailSrpBeanHeaderCardTopBinding)inflateInternal(inflater, R.layout.activity_detail_srp_bean_header_card_top, null, false, component);
  }
}
