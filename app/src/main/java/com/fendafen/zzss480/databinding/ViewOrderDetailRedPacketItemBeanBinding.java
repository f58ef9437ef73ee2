/*
 * Holds the seven views of view_order_detail_red_packet_item_bean, including the CardView root
 * itself as cardViewRedPacket, so callers reach the card through a field as well as its inner
 * views. Callers fill the text views and image view and wire the button directly. The inflate and
 * bind overloads without a component argument fetch the default component and forward to
 * deprecated overloads. Those pass this layout's resource id to the base class and cast the
 * result. The concrete subclass finds the views and hands them to the protected constructor.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.textview.BoldTextView;
import com.fendafen.zzss480.widget.textview.PriceTextView;

public abstract class ViewOrderDetailRedPacketItemBeanBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUse;

  /**
   * Unlike the other fields, this is slot 0, the layout's root. It is the same object the base
   * class keeps as its root view.
   */
  @NonNull
  public final CardView cardViewRedPacket;

  @NonNull
  public final ImageView ivRpBg;

  @NonNull
  public final RelativeLayout rlRedBg;

  @NonNull
  public final BoldTextView tvRedDesc;

  @NonNull
  public final PriceTextView tvRedPrice;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters follow alphabetical field order, and the subclass maps its slot numbers onto that
   * order.
   */
  protected ViewOrderDetailRedPacketItemBeanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnUse, CardView cardViewRedPacket, ImageView ivRpBg,
      RelativeLayout rlRedBg, BoldTextView tvRedDesc, PriceTextView tvRedPrice, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUse = btnUse;
    this.cardViewRedPacket = cardViewRedPacket;
    this.ivRpBg = ivRpBg;
    this.rlRedBg = rlRedBg;
    this.tvRedDesc = tvRedDesc;
    this.tvRedPrice = tvRedPrice;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ViewOrderDetailRedPacketItemBeanBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attachToRoot false give a detached item; the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderDetailRedPacketItemBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewOrderDetailRedPacketItemBeanBinding)inflateInternal(inflater, R.layout.view_order_detail_red_packet_item_bean, null, false, component);
  }

  @NonNull
  public static ViewOrderDetailRedPacketItemBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderDetailRedPacketItemBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the item takes layout parameters from that
    // parent without being added to it, which suits adapters that attach item views themselves.
    return (ViewOrderDetailRedPacketItemBeanBinding)inflateInternal(inflater, R.layout.view_order_detail_red_packet_item_bean, root, attachToRoot, component);
  }

  public static ViewOrderDetailRedPacketItemBeanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOrderDetailRedPacketItemBeanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses this layout's id, so the binding returned belongs to this layout.
    return (ViewOrderDetailRedPacketItemBeanBinding)bind(component, view, R.layout.view_order_detail_red_packet_item_bean);
  }
}
