/*
 * Holds fixed references to eleven views of the item_my_red_packet layout: a rounded card with a
 * price area, text for price, max, desc, time and days remaining, a use button, a status image and
 * a rounded count label. Static inflate methods create the binding by inflating that layout, and
 * bind wraps a view already built from it. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to a deprecated overload that supplies the layout id. A
 * concrete subclass locates the views and hands them to the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.textview.BoldTextView;
import com.yc.roundcorner.view.RoundTextView;
import com.yc.roundcorner.viewgroup.RoundRelativeLayout;

public abstract class ItemMyRedPacketBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUse;

  @NonNull
  public final BoldTextView desc;

  @NonNull
  public final ImageView ivCouponStatus;

  @NonNull
  public final RelativeLayout llPriceLayout;

  /**
   * Typed with the roundcorner library's RoundRelativeLayout; the view with this id must be that
   * class or creating the binding fails on the cast.
   */
  @NonNull
  public final RoundRelativeLayout llRedCard;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView max;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView time;

  /**
   * Typed with the roundcorner library's RoundTextView, so the count label keeps that class's API.
   */
  @NonNull
  public final RoundTextView tvCouponCount;

  @NonNull
  public final TextView tvDaysRemaining;

  /**
   * Arguments follow the field names in alphabetical order (btnUse, desc, ivCouponStatus and so
   * on), not the layout order, and each is stored in a final field.
   */
  protected ItemMyRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUse, BoldTextView desc, ImageView ivCouponStatus, RelativeLayout llPriceLayout,
      RoundRelativeLayout llRedCard, LinearLayout llRight, TextView max, TextView price,
      TextView time, RoundTextView tvCouponCount, TextView tvDaysRemaining) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUse = btnUse;
    this.desc = desc;
    this.ivCouponStatus = ivCouponStatus;
    this.llPriceLayout = llPriceLayout;
    this.llRedCard = llRedCard;
    this.llRight = llRight;
    this.max = max;
    this.price = price;
    this.time = time;
    this.tvCouponCount = tvCouponCount;
    this.tvDaysRemaining = tvDaysRemaining;
  }

  @NonNull
  public static ItemMyRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument variant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false returns it detached, as
    // LayoutInflater does.
    return ViewDataBinding.<ItemMyRedPacketBinding>inflateInternal(inflater, R.layout.item_my_red_packet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller adds the returned root to a
    // container.
    return ViewDataBinding.<ItemMyRedPacketBinding>inflateInternal(inflater, R.layout.item_my_red_packet, null, false, component);
  }

  public static ItemMyRedPacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyRedPacketBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class created for view, so this cast holds only for views
    // inflated from item_my_red_packet.
    return (ItemMyRedPacketBinding)bind(component, view, R.layout.item_my_red_packet);
  }
}
