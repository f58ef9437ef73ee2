/*
 * Gives typed access to the fifteen views of the view_shopping_cart_order_red_packet_item_bean
 * layout through final fields, each set once in the constructor. Instances come from the static
 * bind and inflate methods. The short overloads use DataBindingUtil's default component and
 * forward to the component-taking overloads, which call ViewDataBinding's bind or inflateInternal
 * with this layout's id and cast the result. Every one of its fields also appears in
 * ViewShoppingCartOrderRedPacketContentNewItemBeanBinding, which adds the content-item views on
 * top of them.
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
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.select.SelectBtn;
import com.fendafen.zzss480.widget.textview.TextViewPlus;

public abstract class ViewShoppingCartOrderRedPacketItemBeanBinding extends ViewDataBinding {
  public final LinearLayout llDesc;

  public final LinearLayout llPriceAndSelectBtn;

  /**
   * Typed as a RelativeLayout even though its name carries the ll prefix.
   */
  public final RelativeLayout llRpDetail;

  public final LinearLayout llRuleView;

  /**
   * An ImageView, not a layout, regardless of its prefix.
   */
  public final ImageView llTopTips;

  public final TextView priceMax;

  public final RelativeLayout rlRpList;

  /**
   * List for the red packet entries; this binding only exposes it, and its adapter is attached
   * elsewhere.
   */
  public final BaseRecyclerView rpList;

  public final SelectBtn selectBtn;

  public final RelativeLayout selectLayout;

  public final TextView tvCanReduce;

  public final TextView tvMarket;

  public final TextViewPlus tvOriginalPrice;

  public final TextView tvRedPacketRule;

  public final TextView tvRpPrice;

  /**
   * Views must arrive in this exact order; each is stored in the field of the same name, and a
   * subclass passing them positionally has to follow the signature. _localFieldCount is forwarded
   * to ViewDataBinding unchanged.
   */
  protected ViewShoppingCartOrderRedPacketItemBeanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llDesc, LinearLayout llPriceAndSelectBtn,
      RelativeLayout llRpDetail, LinearLayout llRuleView, ImageView llTopTips, TextView priceMax,
      RelativeLayout rlRpList, BaseRecyclerView rpList, SelectBtn selectBtn,
      RelativeLayout selectLayout, TextView tvCanReduce, TextView tvMarket,
      TextViewPlus tvOriginalPrice, TextView tvRedPacketRule, TextView tvRpPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDesc = llDesc;
    this.llPriceAndSelectBtn = llPriceAndSelectBtn;
    this.llRpDetail = llRpDetail;
    this.llRuleView = llRuleView;
    this.llTopTips = llTopTips;
    this.priceMax = priceMax;
    this.rlRpList = rlRpList;
    this.rpList = rpList;
    this.selectBtn = selectBtn;
    this.selectLayout = selectLayout;
    this.tvCanReduce = tvCanReduce;
    this.tvMarket = tvMarket;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvRedPacketRule = tvRedPacketRule;
    this.tvRpPrice = tvRpPrice;
  }

  /**
   * Binds an already inflated view of this layout with the default component.
   */
  public static ViewShoppingCartOrderRedPacketItemBeanBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root supplies only layout params and the view is returned detached.
   */
  public static ViewShoppingCartOrderRedPacketItemBeanBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShoppingCartOrderRedPacketItemBeanBinding bind(View view,
      Object component) {
    // The cast assumes the library returns the binding class registered for this layout id.
    return (ViewShoppingCartOrderRedPacketItemBeanBinding)bind(component, view, R.layout.view_shopping_cart_order_red_packet_item_bean);
  }

  @Deprecated
  public static ViewShoppingCartOrderRedPacketItemBeanBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // Delegates to inflateInternal, which inflates the layout and builds the binding in one call.
    return (ViewShoppingCartOrderRedPacketItemBeanBinding)inflateInternal(inflater, R.layout.view_shopping_cart_order_red_packet_item_bean, root, attachToRoot, component);
  }

  /**
   * No parent and no attach: the caller is responsible for adding the returned root view.
   */
  public static ViewShoppingCartOrderRedPacketItemBeanBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShoppingCartOrderRedPacketItemBeanBinding inflate(
      LayoutInflater inflater, Object component) {
    // Same layout id as the other entry points, so each path yields the same binding type.
    return (ViewShoppingCartOrderRedPacketItemBeanBinding)inflateInternal(inflater, R.layout.view_shopping_cart_order_red_packet_item_bean, null, false, component);
  }
}
