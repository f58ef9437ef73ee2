/*
 * Gives typed handles to the seven views of view_page_2_new_goods_item: a root CardView, a cover
 * and an arrow ImageView, a LinearLayout rlTab, name and stock TextViews, and a PriceTextView. The
 * area binding holds two instances of this type, one per included card. It can also be used on its
 * own through the static inflate overloads or bind. Each short overload fills in DataBindingUtil's
 * default component and ends in inflateInternal or the inherited bind, keyed by
 * R.layout.view_page_2_new_goods_item. The constructor stores each view exactly as the subclass
 * passes it.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.textview.PriceTextView;

public abstract class ViewPage2NewGoodsItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView goodsCard;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivGoodsCover;

  @NonNull
  public final LinearLayout rlTab;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final PriceTextView tvGoodsPrice;

  @NonNull
  public final TextView tvStockTips;

  /**
   * Protected so that a subclass supplies the views. goodsCard is the layout's root itself rather
   * than a child inside it.
   */
  protected ViewPage2NewGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView goodsCard, ImageView ivArrow, ImageView ivGoodsCover, LinearLayout rlTab,
      TextView tvGoodsName, PriceTextView tvGoodsPrice, TextView tvStockTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsCard = goodsCard;
    this.ivArrow = ivArrow;
    this.ivGoodsCover = ivGoodsCover;
    this.rlTab = rlTab;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvStockTips = tvStockTips;
  }

  @NonNull
  public static ViewPage2NewGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component filled in. With attachToRoot
    // true the card is added to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPage2NewGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ViewPage2NewGoodsItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view tree was built from R.layout.view_page_2_new_goods_item. The
    // nullable result must be checked before its views are used.
    return (ViewPage2NewGoodsItemBinding)bind(bindingComponent, view, R.layout.view_page_2_new_goods_item);
  }

  @NonNull
  @Deprecated
  public static ViewPage2NewGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only provides layout parameters for the new card.
    return ViewDataBinding.<ViewPage2NewGoodsItemBinding>inflateInternal(inflater, R.layout.view_page_2_new_goods_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ViewPage2NewGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and attachToRoot false give a detached card with no container layout
    // parameters.
    return ViewDataBinding.<ViewPage2NewGoodsItemBinding>inflateInternal(inflater, R.layout.view_page_2_new_goods_item, null, false, bindingComponent);
  }

  @Nullable
  public static ViewPage2NewGoodsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
