/*
 * Exposes fourteen views of the bottom_cart_and_buy_entrance_view layout as final fields, five
 * TextViews, five RelativeLayouts, three LinearLayouts and an ImageView, along with static inflate
 * and bind factories. The overloads without a DataBindingComponent take DataBindingUtil's default
 * and delegate to the ones that take it, so every path ends in DataBindingUtil.inflate or
 * ViewDataBinding.bind for this layout id and casts the result to this type. The fields are filled
 * once in the constructor; nothing here sets their content or visibility.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public abstract class BottomCartAndBuyEntranceViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView addCard;

  @NonNull
  public final RelativeLayout addCardLayout;

  @NonNull
  public final TextView addCardNumber;

  @NonNull
  public final RelativeLayout btnOriginalBuy;

  @NonNull
  public final RelativeLayout btnShareTry;

  @NonNull
  public final TextView buy;

  @NonNull
  public final RelativeLayout buyLayout;

  @NonNull
  public final TextView buyNumber;

  @NonNull
  public final ImageView ivCartIcon;

  @NonNull
  public final LinearLayout llCartView;

  @NonNull
  public final LinearLayout llNormalBtnView;

  @NonNull
  public final LinearLayout llOriginalAndShareBtnView;

  @NonNull
  public final RelativeLayout rlCartArea;

  @NonNull
  public final TextView tvOriginalPrice;

  /**
   * Fourteen view arguments, taken in field-name order: a subclass must match that order exactly,
   * because neighbouring parameters share types and a swap would compile yet bind the wrong view.
   */
  protected BottomCartAndBuyEntranceViewBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView addCard, RelativeLayout addCardLayout, TextView addCardNumber,
      RelativeLayout btnOriginalBuy, RelativeLayout btnShareTry, TextView buy,
      RelativeLayout buyLayout, TextView buyNumber, ImageView ivCartIcon, LinearLayout llCartView,
      LinearLayout llNormalBtnView, LinearLayout llOriginalAndShareBtnView,
      RelativeLayout rlCartArea, TextView tvOriginalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCard = addCard;
    this.addCardLayout = addCardLayout;
    this.addCardNumber = addCardNumber;
    this.btnOriginalBuy = btnOriginalBuy;
    this.btnShareTry = btnShareTry;
    this.buy = buy;
    this.buyLayout = buyLayout;
    this.buyNumber = buyNumber;
    this.ivCartIcon = ivCartIcon;
    this.llCartView = llCartView;
    this.llNormalBtnView = llNormalBtnView;
    this.llOriginalAndShareBtnView = llOriginalAndShareBtnView;
    this.rlCartArea = rlCartArea;
    this.tvOriginalPrice = tvOriginalPrice;
  }

  @NonNull
  public static BottomCartAndBuyEntranceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new view joins root; otherwise root only lends layout params, and
   * with a null root none are applied.
   */
  @NonNull
  public static BottomCartAndBuyEntranceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
    return (BottomCartAndBuyEntranceViewBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.bottom_cart_and_buy_entrance_view, root, attachToRoot, component);
  }

  @NonNull
  public static BottomCartAndBuyEntranceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller places getRoot() into its own
   * container.
   */
  @NonNull
  public static BottomCartAndBuyEntranceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable androidx.databinding.DataBindingComponent component) {
    return (BottomCartAndBuyEntranceViewBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.bottom_cart_and_buy_entrance_view, null, false, component);
  }

  /**
   * view must be the top of a tree inflated from bottom_cart_and_buy_entrance_view, or the cast in
   * the overload below fails.
   */
  @NonNull
  public static BottomCartAndBuyEntranceViewBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static BottomCartAndBuyEntranceViewBinding bind(@NonNull View view,
      @Nullable androidx.databinding.DataBindingComponent component) {
    return (BottomCartAndBuyEntranceViewBinding)bind(component, view, R.layout.bottom_cart_and_buy_entrance_view);
  }
}
