/*
 * Declares the view fields of a header layout with a card, a favour toggle and text, a map row
 * with an address, a work-time row, distance and description text, a help icon and a name label.
 * It also declares static factories that bind an existing view or inflate that layout. Factories
 * without a component argument pass the default DataBindingUtil component to deprecated overloads.
 * Those overloads call bind or inflateInternal with this layout's resource id and cast the result.
 * The constructor stores the twelve views a subclass passes in, after the parent has been set up.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.layout.UndispatchLinearLayout;
import com.fendafen.zzss480.widget.textview.TagTextView;

/**
 * Abstract because a subclass must find the views and call the protected constructor.
 */
public abstract class ViewShoppingCartOrderSrpHeaderBeanBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewFet;

  @NonNull
  public final UndispatchLinearLayout favourButton;

  @NonNull
  public final TextView favourText;

  @NonNull
  public final ToggleButton favourToggle;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final LinearLayout llFetTop;

  @NonNull
  public final LinearLayout llMap;

  @NonNull
  public final LinearLayout llWorkTime;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDetailAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TagTextView tvFetName;

  /**
   * Many parameters share TextView or LinearLayout as their type, so only their order keeps each
   * view on its field. A subclass must match this order exactly.
   */
  protected ViewShoppingCartOrderSrpHeaderBeanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewFet, UndispatchLinearLayout favourButton,
      TextView favourText, ToggleButton favourToggle, ImageView ivHelp, LinearLayout llFetTop,
      LinearLayout llMap, LinearLayout llWorkTime, TextView tvDesc, TextView tvDetailAddress,
      TextView tvDistance, TagTextView tvFetName) {
    // The parent is set up first, and the final view fields are assigned after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewFet = cardViewFet;
    this.favourButton = favourButton;
    this.favourText = favourText;
    this.favourToggle = favourToggle;
    this.ivHelp = ivHelp;
    this.llFetTop = llFetTop;
    this.llMap = llMap;
    this.llWorkTime = llWorkTime;
    this.tvDesc = tvDesc;
    this.tvDetailAddress = tvDetailAddress;
    this.tvDistance = tvDistance;
    this.tvFetName = tvFetName;
  }

  @NonNull
  public static ViewShoppingCartOrderSrpHeaderBeanBinding bind(@NonNull View view) {
    // Binds using the default component, which the app may or may not have set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewShoppingCartOrderSrpHeaderBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true and root is non-null, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShoppingCartOrderSrpHeaderBeanBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Throws on the cast if the view came from a different layout.
    return (ViewShoppingCartOrderSrpHeaderBeanBinding)bind(bindingComponent, view, R.layout.view_shopping_cart_order_srp_header_bean);
  }

  @Deprecated
  @NonNull
  public static ViewShoppingCartOrderSrpHeaderBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates this layout's resource, so the returned binding always matches these fields.
    return (ViewShoppingCartOrderSrpHeaderBeanBinding)inflateInternal(inflater, R.layout.view_shopping_cart_order_srp_header_bean, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewShoppingCartOrderSrpHeaderBeanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShoppingCartOrderSrpHeaderBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Returns a detached root, so the caller must add it to a parent.
    return (ViewShoppingCartOrderSrpHeaderBeanBinding)inflateInternal(inflater, R.layout.view_shopping_cart_order_srp_header_bean, null, false, bindingComponent);
  }
}
