/*
 * Abstract holder for the red packet child item layout. It exposes the card view and the binding
 * of the content layout included inside it. Static inflate and bind entry points create the
 * binding for a new view of this layout or find it on an existing one.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public abstract class BuyGoodsSelectRedPacketChildItemBeanBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardRedPacket;

  @NonNull
  public final BuyGoodsSelectRedPacketItemBeanContentViewBinding redPacketView;

  protected BuyGoodsSelectRedPacketChildItemBeanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardRedPacket,
      BuyGoodsSelectRedPacketItemBeanContentViewBinding redPacketView) {
    // The local field count goes to the parent, which uses it to size its observer slots; the
    // concrete subclass passes 1, for the included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRedPacket = cardRedPacket;
    this.redPacketView = redPacketView;
  }

  @NonNull
  public static BuyGoodsSelectRedPacketChildItemBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument form, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuyGoodsSelectRedPacketChildItemBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates buy_goods_select_red_packet_child_item_bean, attaching the view to root only when
    // attachToRoot is true, and returns the binding for the new view.
    return ViewDataBinding.<BuyGoodsSelectRedPacketChildItemBeanBinding>inflateInternal(inflater, R.layout.buy_goods_select_red_packet_child_item_bean, root, attachToRoot, component);
  }

  @NonNull
  public static BuyGoodsSelectRedPacketChildItemBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuyGoodsSelectRedPacketChildItemBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the view gets no layout parameters from a
    // container until it is added to one.
    return ViewDataBinding.<BuyGoodsSelectRedPacketChildItemBeanBinding>inflateInternal(inflater, R.layout.buy_goods_select_red_packet_child_item_bean, null, false, component);
  }

  public static BuyGoodsSelectRedPacketChildItemBeanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BuyGoodsSelectRedPacketChildItemBeanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from buy_goods_select_red_packet_child_item_bean.
    return (BuyGoodsSelectRedPacketChildItemBeanBinding)bind(component, view, R.layout.buy_goods_select_red_packet_child_item_bean);
  }
}
