/*
 * Exposes fifteen views of view_page_4_order_detail_of_market as final fields. They mix platform
 * views with this app's widgets, such as RoundButton, DottLine, PriceTextView, TextViewPlus and
 * BoldTextView. Every static bind and inflate overload goes through ViewDataBinding.bind or
 * inflateInternal with that layout id, falls back to DataBindingUtil.getDefaultComponent(), and
 * casts the result to this type. No field refers to the layout's root, so the subclass keeps that
 * view privately. The protected constructor assigns each field once.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.widget.lineview.DottLine;
import com.fendafen.zzss480.widget.textview.BoldTextView;
import com.fendafen.zzss480.widget.textview.PriceTextView;
import com.fendafen.zzss480.widget.textview.TextViewPlus;

public abstract class ViewPage4OrderDetailOfMarketBinding extends ViewDataBinding {
  public final RoundButton btnPickUp;

  /**
   * ActivityHeader comes from the app's view pages package and is held in slot 1, the first id'd
   * view after the root.
   */
  public final ActivityHeader header;

  public final ImageView ivGoodsCover;

  public final DottLine line;

  public final LinearLayout llStation;

  public final LinearLayout llTime;

  /**
   * Declared as LinearLayout; the subclass casts slot 2 to this type, so the layout element must
   * be a LinearLayout.
   */
  public final LinearLayout rlOrderContent;

  public final TextView tvFetName;

  public final TextView tvGoodsName;

  public final TextViewPlus tvMarket;

  public final BoldTextView tvOrderStatus;

  public final PriceTextView tvPrice;

  public final TextView tvReceiveTime;

  public final TextView tvTab1;

  public final TextView tvTime;

  /**
   * Fifteen views in alphabetical field order, which differs from their slot numbers;
   * _localFieldCount is 0 because nothing is observed.
   */
  protected ViewPage4OrderDetailOfMarketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundButton btnPickUp, ActivityHeader header, ImageView ivGoodsCover,
      DottLine line, LinearLayout llStation, LinearLayout llTime, LinearLayout rlOrderContent,
      TextView tvFetName, TextView tvGoodsName, TextViewPlus tvMarket, BoldTextView tvOrderStatus,
      PriceTextView tvPrice, TextView tvReceiveTime, TextView tvTab1, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPickUp = btnPickUp;
    this.header = header;
    this.ivGoodsCover = ivGoodsCover;
    this.line = line;
    this.llStation = llStation;
    this.llTime = llTime;
    this.rlOrderContent = rlOrderContent;
    this.tvFetName = tvFetName;
    this.tvGoodsName = tvGoodsName;
    this.tvMarket = tvMarket;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPrice = tvPrice;
    this.tvReceiveTime = tvReceiveTime;
    this.tvTab1 = tvTab1;
    this.tvTime = tvTime;
  }

  /**
   * Expects the root of view_page_4_order_detail_of_market and delegates with the default
   * component.
   */
  public static ViewPage4OrderDetailOfMarketBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout params.
   */
  public static ViewPage4OrderDetailOfMarketBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Form taking an explicit component; the cast assumes the returned binding belongs to this
   * layout.
   */
  @Deprecated
  public static ViewPage4OrderDetailOfMarketBinding bind(View view, Object component) {
    return (ViewPage4OrderDetailOfMarketBinding)bind(component, view, R.layout.view_page_4_order_detail_of_market);
  }

  @Deprecated
  public static ViewPage4OrderDetailOfMarketBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ViewPage4OrderDetailOfMarketBinding)inflateInternal(inflater, R.layout.view_page_4_order_detail_of_market, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent; the caller adds the returned root to a container.
   */
  public static ViewPage4OrderDetailOfMarketBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPage4OrderDetailOfMarketBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ViewPage4OrderDetailOfMarketBinding)inflateInternal(inflater, R.layout.view_page_4_order_detail_of_market, null, false, component);
  }
}
