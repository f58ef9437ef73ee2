/*
 * Declares typed handles to the views of item_srp_code_goods_child: a cover image area, a
 * background image, a name row, count, description, price and market text. Static factories wrap
 * an existing view or inflate the layout. Each factory goes through ViewDataBinding with the
 * item_srp_code_goods_child layout id, and the non-deprecated ones use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass fills every field once, through the
 * protected constructor. ItemSrpCodeGoodsBindingImpl also creates an instance of it for its
 * mainGoods include rather than calling these factories.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.widget.layout.RoundWaveLayout;
import com.fendafen.zzss480.widget.textview.PriceTextView;
import com.fendafen.zzss480.widget.textview.TextViewPlus;

public abstract class ItemSrpCodeGoodsChildBinding extends ViewDataBinding {
  @NonNull
  public final NetImageView ivGoodsCover;

  @NonNull
  public final ImageView ivRedPacketBg;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RoundWaveLayout rlGoodsCover;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvGoodsDesc;

  @NonNull
  public final TextView tvGoodsName;

  /**
   * tvGoodsPrice and tvRpPrice share the PriceTextView type, so they differ only by which view the
   * subclass passes in.
   */
  @NonNull
  public final PriceTextView tvGoodsPrice;

  @NonNull
  public final TextViewPlus tvMarket;

  @NonNull
  public final PriceTextView tvRpPrice;

  /**
   * The subclass passes 0 for _localFieldCount, since this layout observes nothing.
   */
  protected ItemSrpCodeGoodsChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NetImageView ivGoodsCover, ImageView ivRedPacketBg, LinearLayout llName,
      RoundWaveLayout rlGoodsCover, TextView tvGoodsCount, TextView tvGoodsDesc,
      TextView tvGoodsName, PriceTextView tvGoodsPrice, TextViewPlus tvMarket,
      PriceTextView tvRpPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoodsCover = ivGoodsCover;
    this.ivRedPacketBg = ivRedPacketBg;
    this.llName = llName;
    this.rlGoodsCover = rlGoodsCover;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvMarket = tvMarket;
    this.tvRpPrice = tvRpPrice;
  }

  @NonNull
  public static ItemSrpCodeGoodsChildBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSrpCodeGoodsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument inflate with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSrpCodeGoodsChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind, which picks the binding class from the layout id
    // given here.
    return (ItemSrpCodeGoodsChildBinding)ViewDataBinding.bind(component, view, R.layout.item_srp_code_goods_child);
  }

  @Deprecated
  @NonNull
  public static ItemSrpCodeGoodsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether LayoutInflater adds the new view to root or only uses root for
    // layout params.
    return (ItemSrpCodeGoodsChildBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_srp_code_goods_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSrpCodeGoodsChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSrpCodeGoodsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false yields a detached root view with no parent-derived layout params.
    return (ItemSrpCodeGoodsChildBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_srp_code_goods_child, null, false, component);
  }
}
