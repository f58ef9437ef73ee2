/*
 * Declares the binding type for the view_srp_sku_item_goods_labels_layout layout, which exposes
 * four TextViews as final public fields and offers static factories. The inflate overloads that
 * take no component pass DataBindingUtil's default component to the deprecated overloads, and
 * those call inflateInternal with this layout's resource id. The bind methods wrap a view that is
 * already inflated instead of creating one. Callers go through these factories, while the
 * protected constructor is for a subclass that has already located the views.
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

public abstract class ViewSrpSkuItemGoodsLabelsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivLabelHot;

  @NonNull
  public final TextView tvLabelBuy;

  @NonNull
  public final TextView tvLabelQues;

  @NonNull
  public final TextView tvProPrice;

  /**
   * Only stores the views; the local field count goes to ViewDataBinding, which sizes its tracking
   * of observed fields by that number.
   */
  protected ViewSrpSkuItemGoodsLabelsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ivLabelHot, TextView tvLabelBuy, TextView tvLabelQues,
      TextView tvProPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLabelHot = ivLabelHot;
    this.tvLabelBuy = tvLabelBuy;
    this.tvLabelQues = tvLabelQues;
    this.tvProPrice = tvProPrice;
  }

  @NonNull
  public static ViewSrpSkuItemGoodsLabelsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the new root is added to parent. When it is false, parent only
    // supplies layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSrpSkuItemGoodsLabelsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSrpSkuItemGoodsLabelsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, matching the overload above that omits the parent.
    return ViewDataBinding.<ViewSrpSkuItemGoodsLabelsLayoutBinding>inflateInternal(inflater, R.layout.view_srp_sku_item_goods_labels_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewSrpSkuItemGoodsLabelsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewSrpSkuItemGoodsLabelsLayoutBinding>inflateInternal(inflater, R.layout.view_srp_sku_item_goods_labels_layout, parent, attachToParent, component);
  }

  /**
   * Expects the root view of this layout. The layout id decides which binding class is built, so a
   * view from another layout does not yield this type.
   */
  public static ViewSrpSkuItemGoodsLabelsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSrpSkuItemGoodsLabelsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the lookup by this layout id produces a
    // ViewSrpSkuItemGoodsLabelsLayoutBinding.
    return (ViewSrpSkuItemGoodsLabelsLayoutBinding)bind(component, view, R.layout.view_srp_sku_item_goods_labels_layout);
  }
}
