/*
 * Exposes four views of view_order_detail_red_packet_item_closed_bean as final fields that callers
 * write to directly. The root is not exposed; the concrete subclass keeps it privately. The
 * inflate and bind overloads without a component argument fetch the default component and forward
 * to deprecated overloads. Those pass this layout's resource id to the base class and cast the
 * result.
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
import com.fendafen.zzss480.widget.textview.BoldTextView;
import com.fendafen.zzss480.widget.textview.PriceTextView;

public abstract class ViewOrderDetailRedPacketItemClosedBeanBinding extends ViewDataBinding {
  /**
   * btnUse is a PriceTextView here, not the Button used in
   * ViewOrderDetailRedPacketItemBeanBinding. Code that handles both bindings must treat this field
   * as a different type.
   */
  @NonNull
  public final PriceTextView btnUse;

  @NonNull
  public final BoldTextView tvRedDesc;

  @NonNull
  public final PriceTextView tvRedPrice;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters follow alphabetical field order, and the subclass's slot casts must keep that
   * order.
   */
  protected ViewOrderDetailRedPacketItemClosedBeanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PriceTextView btnUse, BoldTextView tvRedDesc,
      PriceTextView tvRedPrice, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUse = btnUse;
    this.tvRedDesc = tvRedDesc;
    this.tvRedPrice = tvRedPrice;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ViewOrderDetailRedPacketItemClosedBeanBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and attachToRoot false return a detached root, which the caller must attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderDetailRedPacketItemClosedBeanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ViewOrderDetailRedPacketItemClosedBeanBinding)inflateInternal(inflater, R.layout.view_order_detail_red_packet_item_closed_bean, null, false, component);
  }

  @NonNull
  public static ViewOrderDetailRedPacketItemClosedBeanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderDetailRedPacketItemClosedBeanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a non-null root and attachToRoot false, the view takes layout parameters from that
    // parent but is not added to it.
    return (ViewOrderDetailRedPacketItemClosedBeanBinding)inflateInternal(inflater, R.layout.view_order_detail_red_packet_item_closed_bean, root, attachToRoot, component);
  }

  /**
   * Looks up the binding for a view already inflated from this layout instead of inflating again.
   */
  public static ViewOrderDetailRedPacketItemClosedBeanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOrderDetailRedPacketItemClosedBeanBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewOrderDetailRedPacketItemClosedBeanBinding)bind(component, view, R.layout.view_order_detail_red_packet_item_closed_bean);
  }
}
