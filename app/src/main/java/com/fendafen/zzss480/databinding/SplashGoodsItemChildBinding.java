/*
 * Holds typed references to the views of the splash_goods_item_child layout: a cover image,
 * several text views (one a PriceTextView and one a TextViewPlus), a plus image, and a
 * minus/count/plus row of RelativeAddView controls. Static factories either inflate that layout or
 * wrap a view that already exists. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.splash_goods_item_child, and both bind overloads reach the base class bind with
 * the same id. Overloads that take no component fill in DataBindingUtil.getDefaultComponent(). The
 * concrete subclass picks the constructor arguments, so each view field is fixed once at
 * construction.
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
import com.fendafen.zzss480.widget.layout.RelativeAddView;
import com.fendafen.zzss480.widget.textview.PriceTextView;
import com.fendafen.zzss480.widget.textview.TextViewPlus;

public abstract class SplashGoodsItemChildBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout controller;

  @NonNull
  public final ImageView ivGoodsCover;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final LinearLayout llGoodsCard;

  @NonNull
  public final RelativeAddView minus;

  @NonNull
  public final RelativeAddView plus;

  @NonNull
  public final TextView tvAddCount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextViewPlus tvMarket;

  @NonNull
  public final PriceTextView tvPrice;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvStock;

  protected SplashGoodsItemChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout controller, ImageView ivGoodsCover, ImageView ivPlus, LinearLayout llGoodsCard,
      RelativeAddView minus, RelativeAddView plus, TextView tvAddCount, TextView tvGoodsName,
      TextViewPlus tvMarket, PriceTextView tvPrice, TextView tvSign, TextView tvStock) {
    // _localFieldCount tells the base class how many observable fields it must track; the subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // The twelve view fields are final, so each is assigned here exactly once. The parameter order
    // is the contract the subclass follows when it passes views out of its bindings array.
    this.controller = controller;
    this.ivGoodsCover = ivGoodsCover;
    this.ivPlus = ivPlus;
    this.llGoodsCard = llGoodsCard;
    this.minus = minus;
    this.plus = plus;
    this.tvAddCount = tvAddCount;
    this.tvGoodsName = tvGoodsName;
    this.tvMarket = tvMarket;
    this.tvPrice = tvPrice;
    this.tvSign = tvSign;
    this.tvStock = tvStock;
  }

  @NonNull
  public static SplashGoodsItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Here root must be non-null, and attachToRoot decides whether the
    // new view is added to root or only takes root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SplashGoodsItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, which passes a null parent and false. The
    // returned root has no container layout parameters until a caller adds it to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashGoodsItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component overloads end here. The layout id is the only thing that ties this class to
    // splash_goods_item_child.
    return ViewDataBinding.<SplashGoodsItemChildBinding>inflateInternal(inflater, R.layout.splash_goods_item_child, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SplashGoodsItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SplashGoodsItemChildBinding>inflateInternal(inflater, R.layout.splash_goods_item_child, null, false, component);
  }

  public static SplashGoodsItemChildBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashGoodsItemChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from splash_goods_item_child, whose id is passed so the
    // base class can build the matching binding.
    return (SplashGoodsItemChildBinding)bind(component, view, R.layout.splash_goods_item_child);
  }
}
