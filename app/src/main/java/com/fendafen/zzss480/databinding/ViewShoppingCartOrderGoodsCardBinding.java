/*
 * Gives typed access to four views of the view_shopping_cart_order_goods_card layout: a
 * LinearLayout, a TextView, an ImageView and a BaseRecyclerView. The root view has no field here;
 * the Impl subclass keeps it privately. Bindings are created through the static inflate overloads
 * or through bind on an already inflated root. Every path is keyed on this layout id and returns a
 * binding with its fields set.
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
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

public abstract class ViewShoppingCartOrderGoodsCardBinding extends ViewDataBinding {
  @NonNull
  public final BaseRecyclerView baseRecyclerView;

  @NonNull
  public final ImageView ivExpressLabel;

  @NonNull
  public final LinearLayout llTitleTab;

  @NonNull
  public final TextView tvCardTabTitle;

  /**
   * Stores each view once; none of these fields can change afterwards.
   */
  protected ViewShoppingCartOrderGoodsCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseRecyclerView baseRecyclerView, ImageView ivExpressLabel,
      LinearLayout llTitleTab, TextView tvCardTabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRecyclerView = baseRecyclerView;
    this.ivExpressLabel = ivExpressLabel;
    this.llTitleTab = llTitleTab;
    this.tvCardTabTitle = tvCardTabTitle;
  }

  /**
   * Passes DataBindingUtil's default component along to the overload that takes a component.
   */
  @NonNull
  public static ViewShoppingCartOrderGoodsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attaching, so the caller adds getRoot() to a container.
   */
  @NonNull
  public static ViewShoppingCartOrderGoodsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewShoppingCartOrderGoodsCardBinding bind(@NonNull View view) {
    // Expects the root of this layout, matched by the layout id passed further down.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShoppingCartOrderGoodsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding; the type argument spares a
    // cast.
    return ViewDataBinding.<ViewShoppingCartOrderGoodsCardBinding>inflateInternal(inflater, R.layout.view_shopping_cart_order_goods_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewShoppingCartOrderGoodsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewShoppingCartOrderGoodsCardBinding>inflateInternal(inflater, R.layout.view_shopping_cart_order_goods_card, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewShoppingCartOrderGoodsCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the general binding returned by ViewDataBinding.bind to this type.
    return (ViewShoppingCartOrderGoodsCardBinding)bind(component, view, R.layout.view_shopping_cart_order_goods_card);
  }
}
