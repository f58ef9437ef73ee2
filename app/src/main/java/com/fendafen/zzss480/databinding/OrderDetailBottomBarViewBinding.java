/*
 * Exposes the views of the order_detail_bottom_bar_view layout as final typed fields: two round
 * buttons, a LinearLayout and two plain views. It also offers static ways to obtain a binding. The
 * inflate overloads without a component fetch DataBindingUtil's default one and forward to the
 * deprecated overloads, which pass this layout's id to the base class's inflateInternal. The bind
 * overloads follow the same route through the base class's bind, and a concrete subclass supplies
 * the found views to the protected constructor.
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
import com.fendafen.zzss480.widget.button.RoundButton;

public abstract class OrderDetailBottomBarViewBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton btnLeft;

  @NonNull
  public final RoundButton btnRight;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewLine;

  /**
   * viewLeft and viewLine are typed as plain View, so callers get no widget-specific methods on
   * them.
   */
  protected OrderDetailBottomBarViewBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, RoundButton btnLeft, RoundButton btnRight,
      LinearLayout llContact, View viewLeft, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.llContact = llContact;
    this.viewLeft = viewLeft;
    this.viewLine = viewLine;
  }

  @NonNull
  public static OrderDetailBottomBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderDetailBottomBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderDetailBottomBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is allowed and is forwarded unchanged together with the layout id.
    return ViewDataBinding.<OrderDetailBottomBarViewBinding>inflateInternal(inflater, R.layout.order_detail_bottom_bar_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrderDetailBottomBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attaching, so the root receives no parent layout parameters.
    return ViewDataBinding.<OrderDetailBottomBarViewBinding>inflateInternal(inflater, R.layout.order_detail_bottom_bar_view, null, false, component);
  }

  /**
   * Wraps a view tree whose root was already inflated from order_detail_bottom_bar_view.
   */
  public static OrderDetailBottomBarViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDetailBottomBarViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (OrderDetailBottomBarViewBinding)bind(component, view, R.layout.order_detail_bottom_bar_view);
  }
}
