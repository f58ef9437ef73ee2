/*
 * Gives typed access to the views of the view_shopping_cart_order_red_packet_content_new_item_bean
 * layout through twenty-eight final fields set once in the constructor. Its field set is the union
 * of the other two bindings in this document: the content item's seventeen views plus the red
 * packet item's fifteen, with priceMax, selectBtn, selectLayout and tvOriginalPrice appearing in
 * both. Instances come from the static bind and inflate methods. The short overloads fetch
 * DataBindingUtil's default component and pass it to the overloads that take one, which call
 * ViewDataBinding's helpers with this layout's id and cast the result.
 * ViewShoppingCartOrderRedPacketContentNewItemBeanBindingImpl supplies the concrete subclass.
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
import com.fendafen.zzss480.widget.textview.BoldTextView;
import com.fendafen.zzss480.widget.textview.PriceTextView;
import com.fendafen.zzss480.widget.textview.TextViewPlus;

public abstract class ViewShoppingCartOrderRedPacketContentNewItemBeanBinding extends ViewDataBinding {
  public final BoldTextView desc;

  public final ImageView ivRedPacketBg;

  public final LinearLayout llCouponPriceView;

  public final LinearLayout llDesc;

  public final LinearLayout llPriceAndSelectBtn;

  public final LinearLayout llPriceArea;

  /**
   * Root view of the layout; the Impl fills it from slot 0 of its bindings array.
   */
  public final LinearLayout llRedPacket;

  public final LinearLayout llRedPacketContent;

  /**
   * Despite the ll prefix, this view is typed as a RelativeLayout, so code expecting LinearLayout
   * params must not be used on it.
   */
  public final RelativeLayout llRpDetail;

  public final LinearLayout llRuleView;

  /**
   * Typed as an ImageView, not a layout, despite its prefix.
   */
  public final ImageView llTopTips;

  public final TextView priceMax;

  public final PriceTextView priceRedPacket;

  public final RelativeLayout rlContent;

  public final RelativeLayout rlRedPacket;

  public final RelativeLayout rlRpList;

  /**
   * List view for the red packet entries; its adapter and data are set elsewhere, not by this
   * binding.
   */
  public final BaseRecyclerView rpList;

  public final SelectBtn selectBtn;

  public final RelativeLayout selectLayout;

  public final TextView tvCanReduce;

  public final TextView tvCanReducePrefix;

  public final TextView tvDiscountLabel;

  public final TextView tvMarket;

  public final TextViewPlus tvOriginalPrice;

  public final TextView tvRedPacketRule;

  public final TextView tvReducePayPrice;

  public final TextView tvReducePrice;

  public final TextView tvRpPrice;

  /**
   * The constructor signature lists all 28 views in alphabetical field order. The Impl must pass
   * its bindings array entries in this same order, because a view handed to the wrong parameter
   * fails its cast or lands in the wrong field. _localFieldCount goes straight to ViewDataBinding.
   */
  protected ViewShoppingCartOrderRedPacketContentNewItemBeanBinding(Object _bindingComponent,
      View _root, int _localFieldCount, BoldTextView desc, ImageView ivRedPacketBg,
      LinearLayout llCouponPriceView, LinearLayout llDesc, LinearLayout llPriceAndSelectBtn,
      LinearLayout llPriceArea, LinearLayout llRedPacket, LinearLayout llRedPacketContent,
      RelativeLayout llRpDetail, LinearLayout llRuleView, ImageView llTopTips, TextView priceMax,
      PriceTextView priceRedPacket, RelativeLayout rlContent, RelativeLayout rlRedPacket,
      RelativeLayout rlRpList, BaseRecyclerView rpList, SelectBtn selectBtn,
      RelativeLayout selectLayout, TextView tvCanReduce, TextView tvCanReducePrefix,
      TextView tvDiscountLabel, TextView tvMarket, TextViewPlus tvOriginalPrice,
      TextView tvRedPacketRule, TextView tvReducePayPrice, TextView tvReducePrice,
      TextView tvRpPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.ivRedPacketBg = ivRedPacketBg;
    this.llCouponPriceView = llCouponPriceView;
    this.llDesc = llDesc;
    this.llPriceAndSelectBtn = llPriceAndSelectBtn;
    this.llPriceArea = llPriceArea;
    this.llRedPacket = llRedPacket;
    this.llRedPacketContent = llRedPacketContent;
    this.llRpDetail = llRpDetail;
    this.llRuleView = llRuleView;
    this.llTopTips = llTopTips;
    this.priceMax = priceMax;
    this.priceRedPacket = priceRedPacket;
    this.rlContent = rlContent;
    this.rlRedPacket = rlRedPacket;
    this.rlRpList = rlRpList;
    this.rpList = rpList;
    this.selectBtn = selectBtn;
    this.selectLayout = selectLayout;
    this.tvCanReduce = tvCanReduce;
    this.tvCanReducePrefix = tvCanReducePrefix;
    this.tvDiscountLabel = tvDiscountLabel;
    this.tvMarket = tvMarket;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvRedPacketRule = tvRedPacketRule;
    this.tvReducePayPrice = tvReducePayPrice;
    this.tvReducePrice = tvReducePrice;
    this.tvRpPrice = tvRpPrice;
  }

  /**
   * Wraps a view already inflated from the new content layout, using the default component.
   */
  public static ViewShoppingCartOrderRedPacketContentNewItemBeanBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only provides layout params and the returned root view stays
   * detached.
   */
  public static ViewShoppingCartOrderRedPacketContentNewItemBeanBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShoppingCartOrderRedPacketContentNewItemBeanBinding bind(View view,
      Object component) {
    // Works only if the view came from this layout id; the cast assumes the library returns the
    // binding registered for it.
    return (ViewShoppingCartOrderRedPacketContentNewItemBeanBinding)bind(component, view, R.layout.view_shopping_cart_order_red_packet_content_new_item_bean);
  }

  @Deprecated
  public static ViewShoppingCartOrderRedPacketContentNewItemBeanBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return (ViewShoppingCartOrderRedPacketContentNewItemBeanBinding)inflateInternal(inflater, R.layout.view_shopping_cart_order_red_packet_content_new_item_bean, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attach, leaving placement of the root view to the caller.
   */
  public static ViewShoppingCartOrderRedPacketContentNewItemBeanBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShoppingCartOrderRedPacketContentNewItemBeanBinding inflate(
      LayoutInflater inflater, Object component) {
    // Same layout id as the other inflate paths, so every entry point yields the same concrete
    // binding type.
    return (ViewShoppingCartOrderRedPacketContentNewItemBeanBinding)inflateInternal(inflater, R.layout.view_shopping_cart_order_red_packet_content_new_item_bean, null, false, component);
  }
}
