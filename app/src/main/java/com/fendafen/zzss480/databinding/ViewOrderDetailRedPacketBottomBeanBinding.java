/*
 * Exposes the five views of view_order_detail_red_packet_bottom_bean as final fields: a DottLine,
 * three text views and a PriceTextView. Callers write to them directly, and nothing here tracks
 * their values. The inflate and bind overloads without a component argument fetch the default
 * component and forward to the deprecated overloads. Those pass this layout's resource id to the
 * base class and cast the result to this type.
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
import com.fendafen.zzss480.widget.lineview.DottLine;
import com.fendafen.zzss480.widget.textview.PriceTextView;

public abstract class ViewOrderDetailRedPacketBottomBeanBinding extends ViewDataBinding {
  @NonNull
  public final DottLine line;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final PriceTextView tvPayPrice;

  @NonNull
  public final TextView tvPriceFore;

  /**
   * Parameters come in alphabetical field order, not slot order. The subclass reorders its lookup
   * slots to match, so adding a field means changing both signatures in step.
   */
  protected ViewOrderDetailRedPacketBottomBeanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DottLine line, TextView tvOrderId, TextView tvOrderTime,
      PriceTextView tvPayPrice, TextView tvPriceFore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.tvOrderId = tvOrderId;
    this.tvOrderTime = tvOrderTime;
    this.tvPayPrice = tvPayPrice;
    this.tvPriceFore = tvPriceFore;
  }

  @NonNull
  public static ViewOrderDetailRedPacketBottomBeanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached root (null parent, attachToRoot false), so the caller must add the view
    // to a parent before it can be shown.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderDetailRedPacketBottomBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewOrderDetailRedPacketBottomBeanBinding)inflateInternal(inflater, R.layout.view_order_detail_red_packet_bottom_bean, null, false, component);
  }

  @NonNull
  public static ViewOrderDetailRedPacketBottomBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderDetailRedPacketBottomBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewOrderDetailRedPacketBottomBeanBinding)inflateInternal(inflater, R.layout.view_order_detail_red_packet_bottom_bean, root, attachToRoot, component);
  }

  /**
   * Looks up the binding for a view already inflated from this layout, using the default
   * component.
   */
  public static ViewOrderDetailRedPacketBottomBeanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOrderDetailRedPacketBottomBeanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here selects the concrete binding class for this layout.
    return (ViewOrderDetailRedPacketBottomBeanBinding)bind(component, view, R.layout.view_order_detail_red_packet_bottom_bean);
  }
}
