/*
 * Gives typed access to nine views of the view_shopping_cart_order_extra_goods_child layout: a
 * RoundWaveLayout root, a LinearLayout, three TextViews, two ImageViews and two RelativeAddViews.
 * Callers either inflate the layout through the static inflate methods or wrap an already inflated
 * view with bind. Each route ends in a ViewDataBinding helper keyed by the same layout id and
 * returns a binding whose fields are already set. The subclass in the Impl file supplies the
 * concrete views.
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
import com.fendafen.zzss480.widget.layout.RoundWaveLayout;

public abstract class ViewShoppingCartOrderExtraGoodsChildBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final RoundWaveLayout cardExtraGoods;

  @NonNull
  public final LinearLayout controller;

  @NonNull
  public final TextView extraGoodsPrice;

  @NonNull
  public final ImageView ivGoodsCover;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final RelativeAddView minus;

  @NonNull
  public final RelativeAddView plus;

  @NonNull
  public final TextView tvGoodsName;

  /**
   * Each view argument is stored once in a final field, so a field keeps the same view for the
   * binding's whole life. _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected ViewShoppingCartOrderExtraGoodsChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amount, RoundWaveLayout cardExtraGoods,
      LinearLayout controller, TextView extraGoodsPrice, ImageView ivGoodsCover, ImageView ivPlus,
      RelativeAddView minus, RelativeAddView plus, TextView tvGoodsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.cardExtraGoods = cardExtraGoods;
    this.controller = controller;
    this.extraGoodsPrice = extraGoodsPrice;
    this.ivGoodsCover = ivGoodsCover;
    this.ivPlus = ivPlus;
    this.minus = minus;
    this.plus = plus;
    this.tvGoodsName = tvGoodsName;
  }

  /**
   * Passes on whatever default component DataBindingUtil holds, which may be null; the
   * four-argument overload accepts null.
   */
  @NonNull
  public static ViewShoppingCartOrderExtraGoodsChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the new tree is not attached to anything and the caller must add
   * getRoot() to a container itself.
   */
  @NonNull
  public static ViewShoppingCartOrderExtraGoodsChildBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from this layout, because the lookup below is keyed on
   * this layout id.
   */
  @NonNull
  public static ViewShoppingCartOrderExtraGoodsChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShoppingCartOrderExtraGoodsChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type without a cast.
    // With attachToRoot true, the inflated tree is added to root at once.
    return ViewDataBinding.<ViewShoppingCartOrderExtraGoodsChildBinding>inflateInternal(inflater, R.layout.view_shopping_cart_order_extra_goods_child, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewShoppingCartOrderExtraGoodsChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewShoppingCartOrderExtraGoodsChildBinding>inflateInternal(inflater, R.layout.view_shopping_cart_order_extra_goods_child, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewShoppingCartOrderExtraGoodsChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the library's bind returns.
    return (ViewShoppingCartOrderExtraGoodsChildBinding)bind(component, view, R.layout.view_shopping_cart_order_extra_goods_child);
  }
}
