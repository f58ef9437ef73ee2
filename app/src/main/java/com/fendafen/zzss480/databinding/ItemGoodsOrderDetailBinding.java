/*
 * Holds references for the item_goods_order_detail layout: a BaseRecyclerView named goodsList and
 * two nested bindings, priceView and orderInfoView, for layouts included in it. The static inflate
 * and bind overloads create or attach a concrete instance for that layout id. They use
 * DataBindingUtil.getDefaultComponent() when no component is given. A subclass finds the view and
 * the nested bindings and passes them to the constructor once.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

public abstract class ItemGoodsOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final BaseRecyclerView goodsList;

  @NonNull
  public final OrderDetailBottomBeanBinding orderInfoView;

  @NonNull
  public final OrderDetailPriceInfoBeanBinding priceView;

  /**
   * The two included parts arrive as binding objects rather than views, so callers reach their
   * inner views through priceView and orderInfoView.
   */
  protected ItemGoodsOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseRecyclerView goodsList, OrderDetailBottomBeanBinding orderInfoView,
      OrderDetailPriceInfoBeanBinding priceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsList = goodsList;
    this.orderInfoView = orderInfoView;
    this.priceView = priceView;
  }

  @NonNull
  public static ItemGoodsOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and receives the view only when attachToRoot is true.
    return (ItemGoodsOrderDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_goods_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root stays detached.
    return (ItemGoodsOrderDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_goods_order_detail, null, false, component);
  }

  public static ItemGoodsOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_goods_order_detail.
    return (ItemGoodsOrderDetailBinding)bind(component, view, R.layout.item_goods_order_detail);
  }
}
