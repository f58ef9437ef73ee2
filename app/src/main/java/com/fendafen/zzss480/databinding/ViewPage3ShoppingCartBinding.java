/*
 * Gives typed access to the views of the view_page_3_shopping_cart layout. It builds that access
 * either by inflating the layout or by binding a view already inflated from it. The content and
 * bottom fields are child bindings for included layouts, not plain views, so their inner views are
 * reached through them. Each overload without a component adds DataBindingUtil's default component
 * and forwards to a deprecated overload, which calls ViewDataBinding's bind or inflateInternal
 * with this layout's resource and casts the result. The concrete subclass supplies every field
 * through the protected constructor.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.errorview.CustomErrorView;
import com.fendafen.zzss480.widget.recyclerview.SuperSwipeRefreshLayout;

public abstract class ViewPage3ShoppingCartBinding extends ViewDataBinding {
  /**
   * Child binding of the included cart-content layout, which sits inside superSwipeRefreshLayout.
   */
  @NonNull
  public final ViewShoppingCartBottomBinding bottom;

  /**
   * Child binding of the included bottom layout, which sits inside rlBottom.
   */
  @NonNull
  public final ViewShoppingCartContentBinding content;

  @NonNull
  public final CustomErrorView errorLayout;

  @NonNull
  public final RelativeLayout llTab;

  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final SuperSwipeRefreshLayout superSwipeRefreshLayout;

  @NonNull
  public final View topSpace;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final ImageView tvEdit;

  @NonNull
  public final TextView tvNums;

  /**
   * _localFieldCount sizes the base class's table of observed objects; the subclass passes 2, one
   * per child binding. All fields are final, so they are set only here.
   */
  protected ViewPage3ShoppingCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewShoppingCartBottomBinding bottom, ViewShoppingCartContentBinding content,
      CustomErrorView errorLayout, RelativeLayout llTab, RelativeLayout parentView,
      RelativeLayout rlBottom, SuperSwipeRefreshLayout superSwipeRefreshLayout, View topSpace,
      TextView tvCar, ImageView tvEdit, TextView tvNums) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.content = content;
    this.errorLayout = errorLayout;
    this.llTab = llTab;
    this.parentView = parentView;
    this.rlBottom = rlBottom;
    this.superSwipeRefreshLayout = superSwipeRefreshLayout;
    this.topSpace = topSpace;
    this.tvCar = tvCar;
    this.tvEdit = tvEdit;
    this.tvNums = tvNums;
  }

  /**
   * Binds a view that is already the root of this layout, using whatever default component
   * DataBindingUtil holds, which may be null.
   */
  public static ViewPage3ShoppingCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters for the new view; with attachToRoot true the view is also
   * added to root.
   */
  @NonNull
  public static ViewPage3ShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPage3ShoppingCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout resource maps to a subclass of this type.
    return (ViewPage3ShoppingCartBinding)bind(component, view, R.layout.view_page_3_shopping_cart);
  }

  @Deprecated
  @NonNull
  public static ViewPage3ShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewPage3ShoppingCartBinding)inflateInternal(inflater, R.layout.view_page_3_shopping_cart, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: the chain ends in inflateInternal with a null root and attachToRoot
   * false, so the caller must add the view itself.
   */
  @NonNull
  public static ViewPage3ShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPage3ShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewPage3ShoppingCartBinding)inflateInternal(inflater, R.layout.view_page_3_shopping_cart, null, false, component);
  }
}
