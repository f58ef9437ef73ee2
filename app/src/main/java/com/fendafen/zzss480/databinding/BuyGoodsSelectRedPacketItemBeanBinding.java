/*
 * Abstract holder for the red packet item layout. It exposes a recycler view, the card, an expand
 * arrow, a look-more container, a count label, another image view and the binding of the included
 * new-style content layout. Static inflate and bind methods create the binding for
 * buy_goods_select_red_packet_item_bean or find it on an existing view, using the default
 * component unless one is passed.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.layout.RoundRelativeLayout;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

public abstract class BuyGoodsSelectRedPacketItemBeanBinding extends ViewDataBinding {
  @NonNull
  public final BaseRecyclerView baseRecyclerView;

  @NonNull
  public final CardView cardRedPacket;

  @NonNull
  public final ImageView ivExpandArrow;

  @NonNull
  public final RoundRelativeLayout llLookMore;

  /**
   * Unlike the other fields, this is the binding of the included content layout, so its views are
   * reached as fields of redPacketView.
   */
  @NonNull
  public final BuyGoodsSelectRedPacketItemBeanContentNewViewBinding redPacketView;

  @NonNull
  public final ImageView rouView;

  @NonNull
  public final TextView tvRedPacketCount;

  protected BuyGoodsSelectRedPacketItemBeanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseRecyclerView baseRecyclerView, CardView cardRedPacket,
      ImageView ivExpandArrow, RoundRelativeLayout llLookMore,
      BuyGoodsSelectRedPacketItemBeanContentNewViewBinding redPacketView, ImageView rouView,
      TextView tvRedPacketCount) {
    // Parent setup runs first, and then each field is assigned once and stays fixed for the life
    // of this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRecyclerView = baseRecyclerView;
    this.cardRedPacket = cardRedPacket;
    this.ivExpandArrow = ivExpandArrow;
    this.llLookMore = llLookMore;
    this.redPacketView = redPacketView;
    this.rouView = rouView;
    this.tvRedPacketCount = tvRedPacketCount;
  }

  @NonNull
  public static BuyGoodsSelectRedPacketItemBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuyGoodsSelectRedPacketItemBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, attaching it to root only when attachToRoot is true, and returns its
    // binding.
    return ViewDataBinding.<BuyGoodsSelectRedPacketItemBeanBinding>inflateInternal(inflater, R.layout.buy_goods_select_red_packet_item_bean, root, attachToRoot, component);
  }

  @NonNull
  public static BuyGoodsSelectRedPacketItemBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuyGoodsSelectRedPacketItemBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<BuyGoodsSelectRedPacketItemBeanBinding>inflateInternal(inflater, R.layout.buy_goods_select_red_packet_item_bean, null, false, component);
  }

  public static BuyGoodsSelectRedPacketItemBeanBinding bind(@NonNull View view) {
    // Looks up or creates the binding for an existing view of this layout using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BuyGoodsSelectRedPacketItemBeanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from buy_goods_select_red_packet_item_bean.
    return (BuyGoodsSelectRedPacketItemBeanBinding)bind(component, view, R.layout.buy_goods_select_red_packet_item_bean);
  }
}
