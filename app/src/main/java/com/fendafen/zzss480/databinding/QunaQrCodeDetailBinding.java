/*
 * Holds typed references to the views of the quna_qr_code_detail layout, plus three nested
 * bindings (followBar, goodsInfo, qrCodeArea) for its included sub-layouts. The static bind and
 * inflate methods hand the layout id to ViewDataBinding, which builds the concrete subclass and
 * returns it cast to this type. The overloads without a component argument supply
 * DataBindingUtil's default component. All fields are final and set once by the subclass
 * constructor, so they cannot be swapped after construction.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.layout.RoundWaveLayout;
import com.fendafen.zzss480.widget.textview.BoldTextView;
import com.youth.banner.Banner;

public abstract class QunaQrCodeDetailBinding extends ViewDataBinding {
  public final Banner bannerAd;

  public final CardView cardWeChatPrize;

  /**
   * A nested binding rather than a view; the included layout's own views are reached through its
   * fields.
   */
  public final ViewWxFollowLayoutRectBinding followBar;

  /**
   * Nested binding for the goods-info sub-layout, whose root sits inside llGoodsCard.
   */
  public final QunaQrCodeOfMarketGoodsInfoBinding goodsInfo;

  public final ImageView ivBack;

  public final ImageView ivQues;

  public final ImageView ivWeChatPrize;

  public final ConstraintLayout llAdLayout;

  public final LinearLayout llGoodsCard;

  public final LinearLayout llRefundTips;

  public final RoundWaveLayout paySuccessTips;

  /**
   * Nested binding for the code-card sub-layout, whose root sits inside rlCodeCard.
   */
  public final QunaCodeCardBinding qrCodeArea;

  public final LinearLayout rlCodeCard;

  public final RelativeLayout rlFollow;

  public final View topSpace;

  public final TextView tvGuidePick;

  public final BoldTextView tvLeaveTime;

  public final TextView tvPaySuccessTips;

  /**
   * localFieldCount is the number of observed local fields; the concrete class passes 3, one for
   * each nested binding.
   */
  protected QunaQrCodeDetailBinding(Object bindingComponent, View root, int localFieldCount, Banner bannerAd, CardView cardWeChatPrize, ViewWxFollowLayoutRectBinding followBar, QunaQrCodeOfMarketGoodsInfoBinding goodsInfo, ImageView ivBack, ImageView ivQues, ImageView ivWeChatPrize, ConstraintLayout llAdLayout, LinearLayout llGoodsCard, LinearLayout llRefundTips, RoundWaveLayout paySuccessTips, QunaCodeCardBinding qrCodeArea, LinearLayout rlCodeCard, RelativeLayout rlFollow, View topSpace, TextView tvGuidePick, BoldTextView tvLeaveTime, TextView tvPaySuccessTips) {
    super(bindingComponent, root, localFieldCount);
    this.bannerAd = bannerAd;
    this.cardWeChatPrize = cardWeChatPrize;
    this.followBar = followBar;
    this.goodsInfo = goodsInfo;
    this.ivBack = ivBack;
    this.ivQues = ivQues;
    this.ivWeChatPrize = ivWeChatPrize;
    this.llAdLayout = llAdLayout;
    this.llGoodsCard = llGoodsCard;
    this.llRefundTips = llRefundTips;
    this.paySuccessTips = paySuccessTips;
    this.qrCodeArea = qrCodeArea;
    this.rlCodeCard = rlCodeCard;
    this.rlFollow = rlFollow;
    this.topSpace = topSpace;
    this.tvGuidePick = tvGuidePick;
    this.tvLeaveTime = tvLeaveTime;
    this.tvPaySuccessTips = tvPaySuccessTips;
  }

  /**
   * The view is expected to be the root of an inflated quna_qr_code_detail layout, since the
   * layout id passed on is fixed.
   */
  public static QunaQrCodeDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  public static QunaQrCodeDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QunaQrCodeDetailBinding bind(View view, Object component) {
    return (QunaQrCodeDetailBinding)ViewDataBinding.bind(component, view, R.layout.quna_qr_code_detail);
  }

  @Deprecated
  public static QunaQrCodeDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return (QunaQrCodeDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.quna_qr_code_detail, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the root's layout_* attributes have no parent to resolve
   * against and the caller must add the view itself.
   */
  public static QunaQrCodeDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QunaQrCodeDetailBinding inflate(LayoutInflater inflater, Object component) {
    return (QunaQrCodeDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.quna_qr_code_detail, null, false, component);
  }
}
