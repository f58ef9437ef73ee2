/*
 * Exposes the seven views of the Srp sku history child item layout as public final fields. These
 * are an add-to-cart view, the goods price and market price text views, the cover image and its
 * LinearLayout, the add-cart container and the parent RelativeLayout. Callers reach them after
 * inflating through the static factories, which all pass the same layout resource to
 * DataBindingUtil.inflate or ViewDataBinding.bind. The library creates the concrete subclass,
 * which fills the fields through the protected constructor.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.imageview.SCAddView;
import com.fendafen.zzss480.widget.layout.RelativeAddView;
import com.fendafen.zzss480.widget.textview.PriceTextView;
import com.fendafen.zzss480.widget.textview.TextViewPlus;

public abstract class ViewSrpSkuHistoryChildItemBinding extends ViewDataBinding {
  @NonNull
  public final SCAddView addCartView;

  @NonNull
  public final PriceTextView goodsPrice;

  @NonNull
  public final ImageView ivGoodsCover;

  @NonNull
  public final LinearLayout llGoodsCover;

  @NonNull
  public final TextViewPlus marketPrice;

  @NonNull
  public final RelativeAddView rlAddCart;

  @NonNull
  public final RelativeLayout rlParentView;

  /**
   * Views are stored exactly as passed and never checked. Parameters are in field-name order,
   * which the subclass's super call has to match.
   */
  protected ViewSrpSkuHistoryChildItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SCAddView addCartView, PriceTextView goodsPrice, ImageView ivGoodsCover,
      LinearLayout llGoodsCover, TextViewPlus marketPrice, RelativeAddView rlAddCart,
      RelativeLayout rlParentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCartView = addCartView;
    this.goodsPrice = goodsPrice;
    this.ivGoodsCover = ivGoodsCover;
    this.llGoodsCover = llGoodsCover;
    this.marketPrice = marketPrice;
    this.rlAddCart = rlAddCart;
    this.rlParentView = rlParentView;
  }

  @NonNull
  public static ViewSrpSkuHistoryChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so this call matches the four-argument overload given
    // that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSrpSkuHistoryChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because the Srp sku history child item layout maps to this binding type. When
    // attachToRoot is false, root only supplies layout parameters.
    return (ViewSrpSkuHistoryChildItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.view_srp_sku_history_child_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSrpSkuHistoryChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSrpSkuHistoryChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The result has no parent, so the caller must attach getRoot() to a container before it is
    // shown.
    return (ViewSrpSkuHistoryChildItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.view_srp_sku_history_child_item, null, false, component);
  }

  public static ViewSrpSkuHistoryChildItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewSrpSkuHistoryChildItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Only for a view tree inflated from the Srp sku history child item layout. The resource id
    // decides which binding the library builds, so another layout cannot be cast to this type.
    return (ViewSrpSkuHistoryChildItemBinding)bind(component, view, R.layout.view_srp_sku_history_child_item);
  }
}
