/*
 * Gives direct access to three views of the view_shopping_cart_content layout: a BaseRecyclerView,
 * an EmptyView and the llNoLogin LinearLayout. inflate creates a new view tree for the layout
 * through ViewDataBinding.inflateInternal, while bind wraps an existing one through
 * ViewDataBinding.bind. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.EmptyView;

public abstract class ViewShoppingCartContentBinding extends ViewDataBinding {
  @NonNull
  public final BaseRecyclerView baseRecyclerView;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final LinearLayout llNoLogin;

  /**
   * The argument order is baseRecyclerView, empty, llNoLogin. The subclass casts its bindings
   * array slots 1, 2 and 3 into that order.
   */
  protected ViewShoppingCartContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseRecyclerView baseRecyclerView, EmptyView empty,
      LinearLayout llNoLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRecyclerView = baseRecyclerView;
    this.empty = empty;
    this.llNoLogin = llNoLogin;
  }

  @NonNull
  public static ViewShoppingCartContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewShoppingCartContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShoppingCartContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewShoppingCartContentBinding>inflateInternal(inflater, R.layout.view_shopping_cart_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewShoppingCartContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.<ViewShoppingCartContentBinding>inflateInternal(inflater, R.layout.view_shopping_cart_content, null, false, component);
  }

  public static ViewShoppingCartContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShoppingCartContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding.bind choose the binding, and the cast assumes the view
    // was inflated from view_shopping_cart_content.
    return (ViewShoppingCartContentBinding)bind(component, view, R.layout.view_shopping_cart_content);
  }
}
