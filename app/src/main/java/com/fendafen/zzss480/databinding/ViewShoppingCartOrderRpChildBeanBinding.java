/*
 * Declares the view fields of a red-packet child row layout: a left RelativeLayout, price, yuan,
 * count and "zhang" text views, and a type label. It also declares static factories that bind an
 * existing view or inflate that layout. The factories without a component argument pass the
 * default DataBindingUtil component to deprecated overloads. Those overloads call bind or
 * inflateInternal with this layout's resource id and cast the result.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.textview.BoldTextView;

/**
 * Abstract because locating and casting the views is left to a subclass that passes them to the
 * constructor.
 */
public abstract class ViewShoppingCartOrderRpChildBeanBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout llLeft;

  @NonNull
  public final BoldTextView tvCount;

  @NonNull
  public final BoldTextView tvPrice;

  @NonNull
  public final TextView tvRpType;

  @NonNull
  public final TextView tvYuan;

  @NonNull
  public final TextView zhang;

  /**
   * Stores the views in the order they are passed. A subclass must pass them in this parameter
   * order, because most of them share the TextView supertype.
   */
  protected ViewShoppingCartOrderRpChildBeanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout llLeft, BoldTextView tvCount, BoldTextView tvPrice,
      TextView tvRpType, TextView tvYuan, TextView zhang) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLeft = llLeft;
    this.tvCount = tvCount;
    this.tvPrice = tvPrice;
    this.tvRpType = tvRpType;
    this.tvYuan = tvYuan;
    this.zhang = zhang;
  }

  @NonNull
  public static ViewShoppingCartOrderRpChildBeanBinding bind(@NonNull View view) {
    // Fails at the cast if the view was not inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewShoppingCartOrderRpChildBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root the layout is inflated with no parent and its XML layout parameters are not
    // applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShoppingCartOrderRpChildBeanBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Uses this layout's resource id so that the library builds the matching binding type.
    return (ViewShoppingCartOrderRpChildBeanBinding)bind(bindingComponent, view, R.layout.view_shopping_cart_order_rp_child_bean);
  }

  @Deprecated
  @NonNull
  public static ViewShoppingCartOrderRpChildBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate path ends here or in the overload below, so the view tree always comes from
    // the same layout resource.
    return (ViewShoppingCartOrderRpChildBeanBinding)inflateInternal(inflater, R.layout.view_shopping_cart_order_rp_child_bean, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewShoppingCartOrderRpChildBeanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShoppingCartOrderRpChildBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The caller must attach the returned root view itself, because attachToRoot is false.
    return (ViewShoppingCartOrderRpChildBeanBinding)inflateInternal(inflater, R.layout.view_shopping_cart_order_rp_child_bean, null, false, bindingComponent);
  }
}
