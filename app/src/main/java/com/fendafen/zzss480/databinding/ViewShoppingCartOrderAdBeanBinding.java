/*
 * Exposes the ad-banner cart row's two views, the Banner and the SquareLayoutMini that holds it,
 * plus the static ways to inflate or bind that row. All inflate overloads end in
 * ViewDataBinding.inflateInternal with the view_shopping_cart_order_ad_bean layout, and bind ends
 * in the base bind with the same id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.fendafen.zzss480.widget.layout.SquareLayoutMini;
import com.youth.banner.Banner;

public abstract class ViewShoppingCartOrderAdBeanBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final SquareLayoutMini bannerBox;

  /**
   * The subclass passes the banner and then its box, by position in this order.
   */
  protected ViewShoppingCartOrderAdBeanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, SquareLayoutMini bannerBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannerBox = bannerBox;
  }

  @NonNull
  public static ViewShoppingCartOrderAdBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShoppingCartOrderAdBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root at once. With false, root, if given, only
    // serves for layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_shopping_cart_order_ad_bean, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShoppingCartOrderAdBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShoppingCartOrderAdBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is inflated detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_shopping_cart_order_ad_bean, null, false, component);
  }

  public static ViewShoppingCartOrderAdBeanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShoppingCartOrderAdBeanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result for this layout id to this type.
    return (ViewShoppingCartOrderAdBeanBinding)bind(component, view, R.layout.view_shopping_cart_order_ad_bean);
  }
}
