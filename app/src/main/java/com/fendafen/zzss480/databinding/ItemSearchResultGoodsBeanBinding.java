/*
 * Binds the card, cover image, name, description and price views of item_search_result_goods_bean.
 * Static factories either inflate that layout or wrap a view already inflated from it. The
 * non-deprecated overloads fetch DataBindingUtil's default component and forward to the deprecated
 * ones, which pass the layout id to ViewDataBinding. price is a PriceTextView and tvGoodsName a
 * BoldTextView, so callers get those widget types without casting.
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
import com.fendafen.zzss480.widget.textview.BoldTextView;
import com.fendafen.zzss480.widget.textview.PriceTextView;

public abstract class ItemSearchResultGoodsBeanBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardSearchGoods;

  @NonNull
  public final ImageView ivGoodsCover;

  @NonNull
  public final PriceTextView price;

  @NonNull
  public final TextView tvGoodsDesc;

  @NonNull
  public final BoldTextView tvGoodsName;

  /**
   * Each view is kept as passed, with no null check. cardSearchGoods is the layout's root, as the
   * subclass supplies it from slot 0.
   */
  protected ItemSearchResultGoodsBeanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardSearchGoods, ImageView ivGoodsCover, PriceTextView price,
      TextView tvGoodsDesc, BoldTextView tvGoodsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSearchGoods = cardSearchGoods;
    this.ivGoodsCover = ivGoodsCover;
    this.price = price;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvGoodsName = tvGoodsName;
  }

  @NonNull
  public static ItemSearchResultGoodsBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true parents the view to root now. With false, root only sizes it, which suits
    // adapter rows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchResultGoodsBeanBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is unattached and gets no layout parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultGoodsBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which layout is inflated, and the type argument types the result as
    // this class.
    return ViewDataBinding.<ItemSearchResultGoodsBeanBinding>inflateInternal(inflater, R.layout.item_search_result_goods_bean, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultGoodsBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and false.
    return ViewDataBinding.<ItemSearchResultGoodsBeanBinding>inflateInternal(inflater, R.layout.item_search_result_goods_bean, null, false, component);
  }

  public static ItemSearchResultGoodsBeanBinding bind(@NonNull View view) {
    // For an existing view from this layout, with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchResultGoodsBeanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_search_result_goods_bean.
    return (ItemSearchResultGoodsBeanBinding)bind(component, view, R.layout.item_search_result_goods_bean);
  }
}
