/*
 * Declares the typed view fields of a red-packet "to buy" item layout, plus static factories that
 * bind an existing view or inflate that layout. Each factory without a component argument passes
 * DataBindingUtil's default component on to a deprecated overload. That overload then calls the
 * library's bind or inflateInternal with this layout's resource id and casts the result to this
 * type. The constructor only stores the views that a subclass hands in, after the ViewDataBinding
 * parent has been set up.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.select.SelectBtn;

public abstract class ViewShoppingCartOrderRedPacketToBuyItemBeanBinding extends ViewDataBinding {
  /**
   * The binding of an included layout, not a plain view, so its own fields and invalidation are
   * reached through it.
   */
  @NonNull
  public final ViewShoppingCartOrderRedPacketContentNewItemBeanBinding layoutRedPacket;

  /**
   * Typed as plain View because only View members are needed for it.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final LinearLayout llRuleView;

  @NonNull
  public final SelectBtn selectBtnRule;

  @NonNull
  public final RelativeLayout selectLayoutRule;

  @NonNull
  public final TextView tvRedPacketRule;

  /**
   * Protected so that only a subclass that has already found the views can build one. The local
   * field count tells the parent how many observables to track.
   */
  protected ViewShoppingCartOrderRedPacketToBuyItemBeanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewShoppingCartOrderRedPacketContentNewItemBeanBinding layoutRedPacket,
      View lineBottom, LinearLayout llRuleView, SelectBtn selectBtnRule,
      RelativeLayout selectLayoutRule, TextView tvRedPacketRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRedPacket = layoutRedPacket;
    this.lineBottom = lineBottom;
    this.llRuleView = llRuleView;
    this.selectBtnRule = selectBtnRule;
    this.selectLayoutRule = selectLayoutRule;
    this.tvRedPacketRule = tvRedPacketRule;
  }

  @NonNull
  public static ViewShoppingCartOrderRedPacketToBuyItemBeanBinding bind(@NonNull View view) {
    // Uses the default DataBindingComponent, which is null unless the app set one through
    // DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewShoppingCartOrderRedPacketToBuyItemBeanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root. When root is null, the
    // layout parameters from the XML are not applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShoppingCartOrderRedPacketToBuyItemBeanBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Succeeds only if the view was inflated from this layout. The cast fails if bind returns a
    // binding of a different type.
    return (ViewShoppingCartOrderRedPacketToBuyItemBeanBinding)bind(bindingComponent, view, R.layout.view_shopping_cart_order_red_packet_to_buy_item_bean);
  }

  @Deprecated
  @NonNull
  public static ViewShoppingCartOrderRedPacketToBuyItemBeanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The layout resource id fixes which layout is inflated, so every overload produces the same
    // view tree.
    return (ViewShoppingCartOrderRedPacketToBuyItemBeanBinding)inflateInternal(inflater, R.layout.view_shopping_cart_order_red_packet_to_buy_item_bean, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewShoppingCartOrderRedPacketToBuyItemBeanBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShoppingCartOrderRedPacketToBuyItemBeanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the caller must add the returned root to a hierarchy
    // itself.
    return (ViewShoppingCartOrderRedPacketToBuyItemBeanBinding)inflateInternal(inflater, R.layout.view_shopping_cart_order_red_packet_to_buy_item_bean, null, false, bindingComponent);
  }
}
