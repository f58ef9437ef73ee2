/*
 * Gives typed access to the views of the view_shopping_cart_order_red_packet_content_item_bean
 * layout through seventeen final fields, each set once in the constructor. Callers get an instance
 * from the static bind or inflate methods. The short overloads fetch DataBindingUtil's default
 * component and forward it to the overloads that take a component. Those pass this layout's id to
 * ViewDataBinding's bind or inflateInternal helper and cast the result.
 * ViewShoppingCartOrderRedPacketContentItemBeanBindingImpl, later in this document, supplies the
 * concrete constructor and the rebind logic.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.select.SelectBtn;
import com.fendafen.zzss480.widget.textview.BoldTextView;
import com.fendafen.zzss480.widget.textview.PriceTextView;
import com.fendafen.zzss480.widget.textview.TextViewPlus;

public abstract class ViewShoppingCartOrderRedPacketContentItemBeanBinding extends ViewDataBinding {
  public final BoldTextView desc;

  public final ImageView ivRedPacketBg;

  public final LinearLayout llCouponPriceView;

  public final LinearLayout llPriceArea;

  /**
   * Root view of the layout: the Impl fills it from slot 0 of its bindings array rather than from
   * an id lookup.
   */
  public final LinearLayout llRedPacket;

  public final LinearLayout llRedPacketContent;

  public final TextView priceMax;

  public final PriceTextView priceRedPacket;

  public final RelativeLayout rlContent;

  public final RelativeLayout rlRedPacket;

  public final SelectBtn selectBtn;

  public final RelativeLayout selectLayout;

  public final TextView tvCanReducePrefix;

  public final TextView tvDiscountLabel;

  public final TextViewPlus tvOriginalPrice;

  public final TextView tvReducePayPrice;

  public final TextView tvReducePrice;

  /**
   * Only subclasses call this, and they must pass the views in exactly this parameter order,
   * because the Impl hands them over positionally from its bindings array. _localFieldCount is the
   * number of observable fields the subclass tracks, and it goes straight to ViewDataBinding.
   */
  protected ViewShoppingCartOrderRedPacketContentItemBeanBinding(Object _bindingComponent,
      View _root, int _localFieldCount, BoldTextView desc, ImageView ivRedPacketBg,
      LinearLayout llCouponPriceView, LinearLayout llPriceArea, LinearLayout llRedPacket,
      LinearLayout llRedPacketContent, TextView priceMax, PriceTextView priceRedPacket,
      RelativeLayout rlContent, RelativeLayout rlRedPacket, SelectBtn selectBtn,
      RelativeLayout selectLayout, TextView tvCanReducePrefix, TextView tvDiscountLabel,
      TextViewPlus tvOriginalPrice, TextView tvReducePayPrice, TextView tvReducePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.ivRedPacketBg = ivRedPacketBg;
    this.llCouponPriceView = llCouponPriceView;
    this.llPriceArea = llPriceArea;
    this.llRedPacket = llRedPacket;
    this.llRedPacketContent = llRedPacketContent;
    this.priceMax = priceMax;
    this.priceRedPacket = priceRedPacket;
    this.rlContent = rlContent;
    this.rlRedPacket = rlRedPacket;
    this.selectBtn = selectBtn;
    this.selectLayout = selectLayout;
    this.tvCanReducePrefix = tvCanReducePrefix;
    this.tvDiscountLabel = tvDiscountLabel;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvReducePayPrice = tvReducePayPrice;
    this.tvReducePrice = tvReducePrice;
  }

  /**
   * Wraps a view already inflated from this layout, using the default component from
   * DataBindingUtil.
   */
  public static ViewShoppingCartOrderRedPacketContentItemBeanBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Per LayoutInflater rules, when attachToRoot is false the root only supplies layout params and
   * the new view is not added to it.
   */
  public static ViewShoppingCartOrderRedPacketContentItemBeanBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShoppingCartOrderRedPacketContentItemBeanBinding bind(View view,
      Object component) {
    // The cast depends on the binding library returning the binding class registered for this
    // layout id.
    return (ViewShoppingCartOrderRedPacketContentItemBeanBinding)bind(component, view, R.layout.view_shopping_cart_order_red_packet_content_item_bean);
  }

  @Deprecated
  public static ViewShoppingCartOrderRedPacketContentItemBeanBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return (ViewShoppingCartOrderRedPacketContentItemBeanBinding)inflateInternal(inflater, R.layout.view_shopping_cart_order_red_packet_content_item_bean, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root view
   * somewhere itself.
   */
  public static ViewShoppingCartOrderRedPacketContentItemBeanBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShoppingCartOrderRedPacketContentItemBeanBinding inflate(
      LayoutInflater inflater, Object component) {
    // Passing null and false here matches the single-argument inflate path, with only the
    // component differing.
    return (ViewShoppingCartOrderRedPacketContentItemBeanBinding)inflateInternal(inflater, R.layout.view_shopping_cart_order_red_packet_content_item_bean, null, false, component);
  }
}
