/*
 * Abstract holder for the new-style red packet content layout. It gives direct typed access to
 * nineteen of its views: price parts, discount texts, the description, type and time labels, a
 * days-remaining label and a use label, a mutex row with its tip, and a select layout with its
 * button and unselect image. Instances come from the static inflate overloads, which inflate
 * buy_goods_select_red_packet_item_bean_content_new_view, or from bind on an existing view of that
 * layout. Each field is final and is assigned once in the constructor.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.select.SelectBtn;
import com.fendafen.zzss480.widget.textview.BoldTextView;
import com.fendafen.zzss480.widget.textview.PriceTextView;

public abstract class BuyGoodsSelectRedPacketItemBeanContentNewViewBinding extends ViewDataBinding {
  @NonNull
  public final BoldTextView desc;

  @NonNull
  public final ImageView ivUnselect;

  @NonNull
  public final LinearLayout llMutex;

  @NonNull
  public final RelativeLayout llPriceLayout;

  @NonNull
  public final TextView max;

  /**
   * PriceTextView and SelectBtn are custom view classes, so the fields keep those types rather
   * than the plain framework ones.
   */
  @NonNull
  public final PriceTextView price;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final SelectBtn selectBtn;

  @NonNull
  public final RelativeLayout selectLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvCouponUseLabel;

  @NonNull
  public final TextView tvDaysRemaining;

  @NonNull
  public final BoldTextView tvDiscountEnd;

  @NonNull
  public final BoldTextView tvDiscountValue;

  @NonNull
  public final TextView tvMutexTips;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView type;

  @NonNull
  public final ImageView verLine;

  /**
   * The view parameters come in alphabetical order of field name, and a subclass must pass the
   * views in exactly this order.
   */
  protected BuyGoodsSelectRedPacketItemBeanContentNewViewBinding(Object _bindingComponent,
      View _root, int _localFieldCount, BoldTextView desc, ImageView ivUnselect,
      LinearLayout llMutex, RelativeLayout llPriceLayout, TextView max, PriceTextView price,
      RelativeLayout rlContent, RelativeLayout rlPrice, SelectBtn selectBtn,
      RelativeLayout selectLayout, TextView time, TextView tvCouponUseLabel,
      TextView tvDaysRemaining, BoldTextView tvDiscountEnd, BoldTextView tvDiscountValue,
      TextView tvMutexTips, TextView tvRmb, TextView type, ImageView verLine) {
    // Parent construction runs first with the local field count, and the nineteen assignments
    // after it each store one view as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.ivUnselect = ivUnselect;
    this.llMutex = llMutex;
    this.llPriceLayout = llPriceLayout;
    this.max = max;
    this.price = price;
    this.rlContent = rlContent;
    this.rlPrice = rlPrice;
    this.selectBtn = selectBtn;
    this.selectLayout = selectLayout;
    this.time = time;
    this.tvCouponUseLabel = tvCouponUseLabel;
    this.tvDaysRemaining = tvDaysRemaining;
    this.tvDiscountEnd = tvDiscountEnd;
    this.tvDiscountValue = tvDiscountValue;
    this.tvMutexTips = tvMutexTips;
    this.tvRmb = tvRmb;
    this.type = type;
    this.verLine = verLine;
  }

  @NonNull
  public static BuyGoodsSelectRedPacketItemBeanContentNewViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuyGoodsSelectRedPacketItemBeanContentNewViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout, attaching it to root only when attachToRoot is true, and returns the
    // binding of the new view.
    return ViewDataBinding.<BuyGoodsSelectRedPacketItemBeanContentNewViewBinding>inflateInternal(inflater, R.layout.buy_goods_select_red_packet_item_bean_content_new_view, root, attachToRoot, component);
  }

  @NonNull
  public static BuyGoodsSelectRedPacketItemBeanContentNewViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Fills in the default component and defers to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuyGoodsSelectRedPacketItemBeanContentNewViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attach, so the root view has no container layout
    // parameters until it is added somewhere.
    return ViewDataBinding.<BuyGoodsSelectRedPacketItemBeanContentNewViewBinding>inflateInternal(inflater, R.layout.buy_goods_select_red_packet_item_bean_content_new_view, null, false, component);
  }

  public static BuyGoodsSelectRedPacketItemBeanContentNewViewBinding bind(@NonNull View view) {
    // Finds or creates the binding for an existing view of this layout using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BuyGoodsSelectRedPacketItemBeanContentNewViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from
    // buy_goods_select_red_packet_item_bean_content_new_view.
    return (BuyGoodsSelectRedPacketItemBeanContentNewViewBinding)bind(component, view, R.layout.buy_goods_select_red_packet_item_bean_content_new_view);
  }
}
