/*
 * Gives the articles header row of the cart order screen a binding type that has no view fields,
 * only static creation paths. Each inflate overload leads to ViewDataBinding.inflateInternal with
 * view_shopping_cart_order_articles_top, and bind leads to the base bind with the same id. The
 * shorter overloads supply DataBindingUtil.getDefaultComponent().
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

public abstract class ViewShoppingCartOrderArticlesTopBinding extends ViewDataBinding {
  protected ViewShoppingCartOrderArticlesTopBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // There are no view fields to assign, so construction is just the base call.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewShoppingCartOrderArticlesTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShoppingCartOrderArticlesTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root immediately.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_shopping_cart_order_articles_top, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShoppingCartOrderArticlesTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShoppingCartOrderArticlesTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_shopping_cart_order_articles_top, null, false, component);
  }

  public static ViewShoppingCartOrderArticlesTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShoppingCartOrderArticlesTopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id through the base class and casts it to this type.
    return (ViewShoppingCartOrderArticlesTopBinding)bind(component, view, R.layout.view_shopping_cart_order_articles_top);
  }
}
