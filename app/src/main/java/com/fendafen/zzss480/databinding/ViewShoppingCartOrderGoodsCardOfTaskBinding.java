/*
 * Gives typed access to six views of the view_shopping_cart_order_goods_card_of_task layout: a
 * RoundWaveLayout, a NetImageView and four TextViews. The root LinearLayout has no field here and
 * is held by the Impl subclass. The static inflate overloads create the tree from this layout id,
 * and bind wraps a tree that is already inflated. Each path ends in a ViewDataBinding helper and
 * returns a binding with all six fields set.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.widget.layout.RoundWaveLayout;

public abstract class ViewShoppingCartOrderGoodsCardOfTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final TextView name;

  @NonNull
  public final NetImageView pic;

  @NonNull
  public final RoundWaveLayout rlGoodsCover;

  @NonNull
  public final TextView tvLegs;

  @NonNull
  public final TextView tvPrice;

  /**
   * Each view is assigned once to a final field; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ViewShoppingCartOrderGoodsCardOfTaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView count, TextView name, NetImageView pic,
      RoundWaveLayout rlGoodsCover, TextView tvLegs, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.name = name;
    this.pic = pic;
    this.rlGoodsCover = rlGoodsCover;
    this.tvLegs = tvLegs;
    this.tvPrice = tvPrice;
  }

  /**
   * Supplies DataBindingUtil's default component, which may be null, and delegates.
   */
  @NonNull
  public static ViewShoppingCartOrderGoodsCardOfTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false.
   */
  @NonNull
  public static ViewShoppingCartOrderGoodsCardOfTaskBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewShoppingCartOrderGoodsCardOfTaskBinding bind(@NonNull View view) {
    // Works only on a root inflated from this layout, since the lookup is keyed on its id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShoppingCartOrderGoodsCardOfTaskBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the tree stays detached.
    return ViewDataBinding.<ViewShoppingCartOrderGoodsCardOfTaskBinding>inflateInternal(inflater, R.layout.view_shopping_cart_order_goods_card_of_task, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewShoppingCartOrderGoodsCardOfTaskBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewShoppingCartOrderGoodsCardOfTaskBinding>inflateInternal(inflater, R.layout.view_shopping_cart_order_goods_card_of_task, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewShoppingCartOrderGoodsCardOfTaskBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts from the general binding type that the library returns.
    return (ViewShoppingCartOrderGoodsCardOfTaskBinding)bind(component, view, R.layout.view_shopping_cart_order_goods_card_of_task);
  }
}
