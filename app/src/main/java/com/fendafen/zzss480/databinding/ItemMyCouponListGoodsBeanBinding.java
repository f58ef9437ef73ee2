/*
 * Holds fixed references to the six views of the item_my_coupon_list_goods_bean layout: a cover
 * image, a bold name, a description, two price views and a buy button. Static inflate and bind
 * methods create an instance either by inflating that layout or by attaching to a view built from
 * it; the variants without a component use DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated ones. The view fields are set only through the protected constructor, which a
 * concrete subclass calls with the views it found.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.textview.BoldTextView;
import com.fendafen.zzss480.widget.textview.PriceTextView;
import com.fendafen.zzss480.widget.textview.TextViewPlus;

public abstract class ItemMyCouponListGoodsBeanBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBuy;

  @NonNull
  public final ImageView ivGoodsCover;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final BoldTextView tvGoodsName;

  @NonNull
  public final TextViewPlus tvMarketPrice;

  /**
   * Declared with the app's PriceTextView type, so a view with this id that is of another class
   * fails the cast when the subclass builds the binding.
   */
  @NonNull
  public final PriceTextView tvPrice;

  /**
   * Argument order follows the field names alphabetically, not the order of the views in the
   * layout, so callers must pass btnBuy first and tvPrice last.
   */
  protected ItemMyCouponListGoodsBeanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnBuy, ImageView ivGoodsCover, TextView tvDesc,
      BoldTextView tvGoodsName, TextViewPlus tvMarketPrice, PriceTextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.ivGoodsCover = ivGoodsCover;
    this.tvDesc = tvDesc;
    this.tvGoodsName = tvGoodsName;
    this.tvMarketPrice = tvMarketPrice;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ItemMyCouponListGoodsBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so the deprecated four-argument form does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyCouponListGoodsBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_my_coupon_list_goods_bean and returns the binding for
    // its root; with attachToRoot true that root is also added to root.
    return ViewDataBinding.<ItemMyCouponListGoodsBeanBinding>inflateInternal(inflater, R.layout.item_my_coupon_list_goods_bean, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyCouponListGoodsBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyCouponListGoodsBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root view is not yet in any
    // hierarchy.
    return ViewDataBinding.<ItemMyCouponListGoodsBeanBinding>inflateInternal(inflater, R.layout.item_my_coupon_list_goods_bean, null, false, component);
  }

  public static ItemMyCouponListGoodsBeanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyCouponListGoodsBeanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding returned for view is cast to this type, which holds only when view was inflated
    // from item_my_coupon_list_goods_bean.
    return (ItemMyCouponListGoodsBeanBinding)bind(component, view, R.layout.item_my_coupon_list_goods_bean);
  }
}
