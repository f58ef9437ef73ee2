/*
 * Exposes the eight views of view_order_detail_red_packet_list_bean as final fields: a
 * BaseRecyclerView, an image view, a LinearLayout, and several text and price views. Callers write
 * to them and populate the list directly. The root view is not among the fields; callers reach it
 * through the base class. The overloads without a component argument fetch the default component
 * and forward to deprecated overloads. Those pass this layout's resource id to the base class and
 * cast the result.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.textview.BoldTextView;
import com.fendafen.zzss480.widget.textview.PriceTextView;

public abstract class ViewOrderDetailRedPacketListBeanBinding extends ViewDataBinding {
  /**
   * The list is exposed as is. Nothing here sets its adapter or layout manager, so the holder of
   * this binding must do that.
   */
  @NonNull
  public final BaseRecyclerView goodsList;

  @NonNull
  public final ImageView ivRpBg;

  @NonNull
  public final LinearLayout llClosedRpOrder;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final BoldTextView tvOrderStatus;

  @NonNull
  public final PriceTextView tvPayPrice;

  @NonNull
  public final BoldTextView tvRedDesc;

  @NonNull
  public final PriceTextView tvRedPrice;

  /**
   * Parameters follow alphabetical field order, and any subclass's slot casts must match that
   * order.
   */
  protected ViewOrderDetailRedPacketListBeanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseRecyclerView goodsList, ImageView ivRpBg,
      LinearLayout llClosedRpOrder, TextView tvCount, BoldTextView tvOrderStatus,
      PriceTextView tvPayPrice, BoldTextView tvRedDesc, PriceTextView tvRedPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsList = goodsList;
    this.ivRpBg = ivRpBg;
    this.llClosedRpOrder = llClosedRpOrder;
    this.tvCount = tvCount;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPayPrice = tvPayPrice;
    this.tvRedDesc = tvRedDesc;
    this.tvRedPrice = tvRedPrice;
  }

  @NonNull
  public static ViewOrderDetailRedPacketListBeanBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attachToRoot false return a detached root; attach it to a parent before it
    // is shown.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderDetailRedPacketListBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewOrderDetailRedPacketListBeanBinding)inflateInternal(inflater, R.layout.view_order_detail_red_packet_list_bean, null, false, component);
  }

  @NonNull
  public static ViewOrderDetailRedPacketListBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderDetailRedPacketListBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the view takes layout parameters from that
    // parent without being added to it.
    return (ViewOrderDetailRedPacketListBeanBinding)inflateInternal(inflater, R.layout.view_order_detail_red_packet_list_bean, root, attachToRoot, component);
  }

  /**
   * Looks up the binding for a view already inflated from this layout instead of inflating again.
   */
  public static ViewOrderDetailRedPacketListBeanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOrderDetailRedPacketListBeanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here selects the concrete binding class for this layout.
    return (ViewOrderDetailRedPacketListBeanBinding)bind(component, view, R.layout.view_order_detail_red_packet_list_bean);
  }
}
