/*
 * Holds typed references to six views of the red-packet purchase alert: two buttons, a close
 * image, a price view and two bold text views. Its static factories inflate
 * R.layout.alert_view_red_packet_buy_success or attach to a view already inflated from it.
 * Inflating goes through ViewDataBinding.inflateInternal and binding goes through
 * ViewDataBinding.bind, always with this layout id. The library then supplies the concrete
 * subclass registered for that id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.textview.BoldTextView;
import com.fendafen.zzss480.widget.textview.PriceTextView;

public abstract class AlertViewRedPacketBuySuccessBinding extends ViewDataBinding {
  public final Button btnKnow;

  public final Button btnLook;

  public final ImageView ivClose;

  /**
   * Typed as the app's PriceTextView rather than TextView, so any price-specific methods of that
   * widget can be called without a cast.
   */
  public final PriceTextView priceRedPacket;

  public final BoldTextView tvTips;

  public final BoldTextView tvTitle;

  /**
   * Each field is final and set only here from views already resolved by the subclass, so it never
   * changes after construction.
   */
  protected AlertViewRedPacketBuySuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnKnow, Button btnLook, ImageView ivClose,
      PriceTextView priceRedPacket, BoldTextView tvTips, BoldTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnKnow = btnKnow;
    this.btnLook = btnLook;
    this.ivClose = ivClose;
    this.priceRedPacket = priceRedPacket;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  public static AlertViewRedPacketBuySuccessBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertViewRedPacketBuySuccessBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With root non-null, root's layout params are applied to the inflated view. attachToRoot
    // decides whether the view is also added to root.
    return ViewDataBinding.<AlertViewRedPacketBuySuccessBinding>inflateInternal(inflater, R.layout.alert_view_red_packet_buy_success, root, attachToRoot, component);
  }

  public static AlertViewRedPacketBuySuccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertViewRedPacketBuySuccessBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with false returns a detached view, which the caller then places, for example
    // as a dialog's content.
    return ViewDataBinding.<AlertViewRedPacketBuySuccessBinding>inflateInternal(inflater, R.layout.alert_view_red_packet_buy_success, null, false, component);
  }

  public static AlertViewRedPacketBuySuccessBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertViewRedPacketBuySuccessBinding bind(View view,
      Object component) {
    // The cast depends on the view having been inflated from alert_view_red_packet_buy_success, so
    // the library resolves this binding class for it.
    return (AlertViewRedPacketBuySuccessBinding)bind(component, view, R.layout.alert_view_red_packet_buy_success);
  }
}
