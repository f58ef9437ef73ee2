/*
 * Gives typed access to the views of the view_page_3_shopping_cart_pay_express_success layout: a
 * header, a price text, two buttons, and an included follow layout held as a child binding inside
 * rlWxFollow. The static factories either inflate that layout or bind a view already inflated from
 * it. The overloads without a component fill in DataBindingUtil's default one and forward to the
 * deprecated overloads, which call ViewDataBinding's bind or inflateInternal and cast the result.
 * The subclass supplies every field through the protected constructor.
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
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.button.RoundButton;

public abstract class ViewPage3ShoppingCartPayExpressSuccessBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton btnBackHome;

  @NonNull
  public final RoundButton btnLookOrder;

  @NonNull
  public final ActivityHeader header;

  /**
   * Child binding of the included follow layout; its views are reached through it.
   */
  @NonNull
  public final ViewWxFollowLayoutBinding layoutWxFollow;

  @NonNull
  public final TextView price;

  @NonNull
  public final RelativeLayout rlWxFollow;

  /**
   * The subclass passes 1 as _localFieldCount, the one slot observing layoutWxFollow.
   */
  protected ViewPage3ShoppingCartPayExpressSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundButton btnBackHome, RoundButton btnLookOrder, ActivityHeader header,
      ViewWxFollowLayoutBinding layoutWxFollow, TextView price, RelativeLayout rlWxFollow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackHome = btnBackHome;
    this.btnLookOrder = btnLookOrder;
    this.header = header;
    this.layoutWxFollow = layoutWxFollow;
    this.price = price;
    this.rlWxFollow = rlWxFollow;
  }

  public static ViewPage3ShoppingCartPayExpressSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPage3ShoppingCartPayExpressSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is also added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPage3ShoppingCartPayExpressSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewPage3ShoppingCartPayExpressSuccessBinding)bind(component, view, R.layout.view_page_3_shopping_cart_pay_express_success);
  }

  @Deprecated
  @NonNull
  public static ViewPage3ShoppingCartPayExpressSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ViewPage3ShoppingCartPayExpressSuccessBinding)inflateInternal(inflater, R.layout.view_page_3_shopping_cart_pay_express_success, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPage3ShoppingCartPayExpressSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPage3ShoppingCartPayExpressSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must place the returned root view itself.
    return (ViewPage3ShoppingCartPayExpressSuccessBinding)inflateInternal(inflater, R.layout.view_page_3_shopping_cart_pay_express_success, null, false, component);
  }
}
