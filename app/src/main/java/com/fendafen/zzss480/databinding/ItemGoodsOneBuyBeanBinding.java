/*
 * Holds typed references to the six named views of the item_goods_one_buy_bean layout and offers
 * static factories that return a concrete instance. The inflate overloads load the layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view already inflated from that
 * layout. The forms without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * fields are final and set once by the constructor, which a subclass calls after finding the
 * views.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.textview.BoldTextView;
import com.fendafen.zzss480.widget.textview.PriceTextView;
import com.fendafen.zzss480.widget.textview.TextViewPlus;

public abstract class ItemGoodsOneBuyBeanBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBuy;

  @NonNull
  public final TextViewPlus marketPrice;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final PriceTextView price;

  @NonNull
  public final RelativeLayout rlCouponCardParent;

  @NonNull
  public final BoldTextView tvGoodsName;

  /**
   * _localFieldCount goes straight to the base class, which sizes its table of observed local
   * fields from it; each view argument is stored unchanged in the field of the same name.
   */
  protected ItemGoodsOneBuyBeanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBuy, TextViewPlus marketPrice, ImageView pic, PriceTextView price,
      RelativeLayout rlCouponCardParent, BoldTextView tvGoodsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.marketPrice = marketPrice;
    this.pic = pic;
    this.price = price;
    this.rlCouponCardParent = rlCouponCardParent;
    this.tvGoodsName = tvGoodsName;
  }

  @NonNull
  public static ItemGoodsOneBuyBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both produce the same
    // kind of binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsOneBuyBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the new view is added to root only when attachToRoot is
    // true.
    return (ItemGoodsOneBuyBeanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_goods_one_buy_bean, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsOneBuyBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsOneBuyBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view takes no layout parameters from a
    // parent and stays detached until the caller adds it.
    return (ItemGoodsOneBuyBeanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_goods_one_buy_bean, null, false, component);
  }

  public static ItemGoodsOneBuyBeanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsOneBuyBeanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_goods_one_buy_bean.
    return (ItemGoodsOneBuyBeanBinding)bind(component, view, R.layout.item_goods_one_buy_bean);
  }
}
