/*
 * Holds fixed references to eleven views of the item_my_red_packet_list_to_buy layout: a card and
 * relative layout around a background image, a price area with two PriceTextView values, an
 * original-price view, a discount label, a square bottom block, a bold description and a use
 * button. Static inflate methods build the binding by inflating that layout, and bind wraps a view
 * already inflated from it. The forms without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated forms that supply the layout id to
 * ViewDataBinding. A subclass finds the views and passes them to the protected constructor.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.layout.SquareLayoutMini;
import com.fendafen.zzss480.widget.textview.BoldTextView;
import com.fendafen.zzss480.widget.textview.PriceTextView;
import com.fendafen.zzss480.widget.textview.TextViewPlus;

public abstract class ItemMyRedPacketListToBuyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUse;

  @NonNull
  public final CardView cardRedPacket;

  @NonNull
  public final BoldTextView desc;

  @NonNull
  public final ImageView ivRedPacketBg;

  @NonNull
  public final LinearLayout llPriceArea;

  /**
   * Typed with the app's PriceTextView, as is priceRedPacket, so the view with this id must be
   * that class or the cast fails when the binding is built.
   */
  @NonNull
  public final PriceTextView priceMax;

  @NonNull
  public final PriceTextView priceRedPacket;

  @NonNull
  public final RelativeLayout rlRedPacket;

  /**
   * Typed with the app's SquareLayoutMini, so the view with this id must be that class for the
   * cast to succeed.
   */
  @NonNull
  public final SquareLayoutMini slBgBottom;

  @NonNull
  public final TextView tvDiscountLabel;

  @NonNull
  public final TextViewPlus tvOriginalPrice;

  /**
   * Views arrive in alphabetical order of field name, from btnUse to tvOriginalPrice, and are
   * stored once in final fields; the first three arguments go to ViewDataBinding unchanged.
   */
  protected ItemMyRedPacketListToBuyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnUse, CardView cardRedPacket, BoldTextView desc,
      ImageView ivRedPacketBg, LinearLayout llPriceArea, PriceTextView priceMax,
      PriceTextView priceRedPacket, RelativeLayout rlRedPacket, SquareLayoutMini slBgBottom,
      TextView tvDiscountLabel, TextViewPlus tvOriginalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUse = btnUse;
    this.cardRedPacket = cardRedPacket;
    this.desc = desc;
    this.ivRedPacketBg = ivRedPacketBg;
    this.llPriceArea = llPriceArea;
    this.priceMax = priceMax;
    this.priceRedPacket = priceRedPacket;
    this.rlRedPacket = rlRedPacket;
    this.slBgBottom = slBgBottom;
    this.tvDiscountLabel = tvDiscountLabel;
    this.tvOriginalPrice = tvOriginalPrice;
  }

  @NonNull
  public static ItemMyRedPacketListToBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument variant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyRedPacketListToBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false it is returned
    // detached, following LayoutInflater.
    return ViewDataBinding.<ItemMyRedPacketListToBuyBinding>inflateInternal(inflater, R.layout.item_my_red_packet_list_to_buy, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyRedPacketListToBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and the no-parent variant below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyRedPacketListToBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view is returned outside any hierarchy and the
    // caller must attach it.
    return ViewDataBinding.<ItemMyRedPacketListToBuyBinding>inflateInternal(inflater, R.layout.item_my_red_packet_list_to_buy, null, false, component);
  }

  public static ItemMyRedPacketListToBuyBinding bind(@NonNull View view) {
    // Uses the default component to wrap a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyRedPacketListToBuyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding class is created for view, so this cast holds only for a
    // view built from item_my_red_packet_list_to_buy.
    return (ItemMyRedPacketListToBuyBinding)bind(component, view, R.layout.item_my_red_packet_list_to_buy);
  }
}
