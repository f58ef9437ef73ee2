/*
 * Gives typed access to five views of the view_shopping_cart_order_extra_goods_no_stock_bean
 * layout: a CardView root, a NetImageView, an ImageView and two TextViews. The static inflate
 * methods build the view tree from that layout id, and bind wraps a tree that is already inflated.
 * Both routes end in ViewDataBinding helpers and return a binding whose fields are set. The Impl
 * subclass supplies the views.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.imageview.NetImageView;

public abstract class ViewShoppingCartOrderExtraGoodsNoStockBeanBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardExtraGoods;

  @NonNull
  public final NetImageView ivGoodsCover;

  @NonNull
  public final ImageView ivNoStock;

  @NonNull
  public final TextView tvBuyCount;

  @NonNull
  public final TextView tvGoodsName;

  /**
   * The fields are final and set only here, so each keeps the view passed in for as long as the
   * binding lives.
   */
  protected ViewShoppingCartOrderExtraGoodsNoStockBeanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardExtraGoods, NetImageView ivGoodsCover, ImageView ivNoStock,
      TextView tvBuyCount, TextView tvGoodsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardExtraGoods = cardExtraGoods;
    this.ivGoodsCover = ivGoodsCover;
    this.ivNoStock = ivNoStock;
    this.tvBuyCount = tvBuyCount;
    this.tvGoodsName = tvGoodsName;
  }

  /**
   * Delegates with DataBindingUtil's default component, which may be null.
   */
  @NonNull
  public static ViewShoppingCartOrderExtraGoodsNoStockBeanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as inflating with a null parent and attachToRoot false, as the component overload below
   * shows.
   */
  @NonNull
  public static ViewShoppingCartOrderExtraGoodsNoStockBeanBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewShoppingCartOrderExtraGoodsNoStockBeanBinding bind(@NonNull View view) {
    // The view must be the root of this layout, because the lookup further down is keyed on this
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShoppingCartOrderExtraGoodsNoStockBeanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root at once. With false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ViewShoppingCartOrderExtraGoodsNoStockBeanBinding>inflateInternal(inflater, R.layout.view_shopping_cart_order_extra_goods_no_stock_bean, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewShoppingCartOrderExtraGoodsNoStockBeanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewShoppingCartOrderExtraGoodsNoStockBeanBinding>inflateInternal(inflater, R.layout.view_shopping_cart_order_extra_goods_no_stock_bean, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewShoppingCartOrderExtraGoodsNoStockBeanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general binding type that ViewDataBinding.bind returns.
    return (ViewShoppingCartOrderExtraGoodsNoStockBeanBinding)bind(component, view, R.layout.view_shopping_cart_order_extra_goods_no_stock_bean);
  }
}
