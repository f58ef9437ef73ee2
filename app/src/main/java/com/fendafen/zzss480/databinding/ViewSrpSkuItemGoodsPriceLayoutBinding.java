/*
 * Declares the binding type for the view_srp_sku_item_goods_price_layout layout. It exposes the
 * price, stock, quantity and buy controls as final public fields, along with one field that is
 * itself a binding for an included sub-layout. The static inflate and bind methods pick the layout
 * by resource id: the overloads without a component use DataBindingUtil's default, and they route
 * through the deprecated overloads to inflateInternal or bind. Instances come from those
 * factories, and the protected constructor only receives views a subclass has already located.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.MaxWHLinearLayout;
import com.fendafen.zzss480.widget.layout.RelativeAddView;
import com.fendafen.zzss480.widget.textview.PriceTextView;
import com.fendafen.zzss480.widget.textview.TextViewPlus;

public abstract class ViewSrpSkuItemGoodsPriceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaxWHLinearLayout addCartView;

  /**
   * The remaining fields are the views of this layout, and each is assigned exactly once in the
   * constructor.
   */
  @NonNull
  public final Button btnOneBuy;

  @NonNull
  public final ImageView ivSubscribe;

  @NonNull
  public final TextViewPlus marketPrice;

  @NonNull
  public final RelativeAddView minus;

  @NonNull
  public final RelativeAddView plus;

  @NonNull
  public final PriceTextView price;

  @NonNull
  public final RelativeLayout rlPointPriceView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvStockTips;

  /**
   * Holds a TastePointPriceLayoutBinding, not a view. Its root lives inside this layout, so its
   * views are reached through this field, for example viewPointPrice.getRoot().
   */
  @NonNull
  public final TastePointPriceLayoutBinding viewPointPrice;

  /**
   * Takes the twelve objects in field order and stores them; _localFieldCount tells
   * ViewDataBinding how many observed fields to track.
   */
  protected ViewSrpSkuItemGoodsPriceLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaxWHLinearLayout addCartView, Button btnOneBuy, ImageView ivSubscribe,
      TextViewPlus marketPrice, RelativeAddView minus, RelativeAddView plus, PriceTextView price,
      RelativeLayout rlPointPriceView, TextView tvCount, TextView tvSign, TextView tvStockTips,
      TastePointPriceLayoutBinding viewPointPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCartView = addCartView;
    this.btnOneBuy = btnOneBuy;
    this.ivSubscribe = ivSubscribe;
    this.marketPrice = marketPrice;
    this.minus = minus;
    this.plus = plus;
    this.price = price;
    this.rlPointPriceView = rlPointPriceView;
    this.tvCount = tvCount;
    this.tvSign = tvSign;
    this.tvStockTips = tvStockTips;
    this.viewPointPrice = viewPointPrice;
  }

  @NonNull
  public static ViewSrpSkuItemGoodsPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, parent is used only to build layout params for the new root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSrpSkuItemGoodsPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSrpSkuItemGoodsPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always passes a null parent and false, so the root is returned unattached.
    return ViewDataBinding.<ViewSrpSkuItemGoodsPriceLayoutBinding>inflateInternal(inflater, R.layout.view_srp_sku_item_goods_price_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewSrpSkuItemGoodsPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // This overload is the end of the inflate chain that takes a parent.
    return ViewDataBinding.<ViewSrpSkuItemGoodsPriceLayoutBinding>inflateInternal(inflater, R.layout.view_srp_sku_item_goods_price_layout, parent, attachToParent, component);
  }

  /**
   * Expects the root view of the price layout; a view from another layout does not produce this
   * binding type.
   */
  public static ViewSrpSkuItemGoodsPriceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSrpSkuItemGoodsPriceLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the layout id resolving to this binding class.
    return (ViewSrpSkuItemGoodsPriceLayoutBinding)bind(component, view, R.layout.view_srp_sku_item_goods_price_layout);
  }
}
