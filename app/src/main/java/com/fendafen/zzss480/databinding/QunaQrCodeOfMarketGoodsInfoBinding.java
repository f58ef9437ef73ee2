/*
 * Holds typed references to the views of the quna_qr_code_of_market_goods_info layout: order
 * number, receive time, a goods list, a single-goods block, and a total count and price row. The
 * detail layout includes this layout and reaches it through its goodsInfo field. The static bind
 * and inflate methods give this layout id to ViewDataBinding and cast the result. The overloads
 * without a component fall back to DataBindingUtil's default component.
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
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.textview.PriceTextView;
import com.fendafen.zzss480.widget.textview.TextViewPlus;

public abstract class QunaQrCodeOfMarketGoodsInfoBinding extends ViewDataBinding {
  public final View bottomLine;

  /**
   * A project RecyclerView subclass; its adapter is set elsewhere, not by this binding.
   */
  public final BaseRecyclerView goodsList;

  public final ImageView ivGoodsCover;

  public final LinearLayout llBottomPrice;

  /**
   * The concrete class fills this from slot 0, so it is the layout's root view.
   */
  public final LinearLayout llGoodsInfo;

  public final LinearLayout llSingleGoodsInfo;

  public final TextView tvGoodsCount;

  public final TextView tvGoodsName;

  public final TextViewPlus tvMarket;

  public final TextView tvOrderNo;

  public final TextView tvPrice;

  public final TextView tvReceiveTime;

  public final TextView tvTotalCount;

  /**
   * A project price text view, which differs in type from the plain TextView tvPrice.
   */
  public final PriceTextView tvTotalPrice;

  /**
   * Fields are set once from the concrete class's slot array and stay fixed.
   */
  protected QunaQrCodeOfMarketGoodsInfoBinding(Object bindingComponent, View root, int localFieldCount, View bottomLine, BaseRecyclerView goodsList, ImageView ivGoodsCover, LinearLayout llBottomPrice, LinearLayout llGoodsInfo, LinearLayout llSingleGoodsInfo, TextView tvGoodsCount, TextView tvGoodsName, TextViewPlus tvMarket, TextView tvOrderNo, TextView tvPrice, TextView tvReceiveTime, TextView tvTotalCount, PriceTextView tvTotalPrice) {
    super(bindingComponent, root, localFieldCount);
    this.bottomLine = bottomLine;
    this.goodsList = goodsList;
    this.ivGoodsCover = ivGoodsCover;
    this.llBottomPrice = llBottomPrice;
    this.llGoodsInfo = llGoodsInfo;
    this.llSingleGoodsInfo = llSingleGoodsInfo;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsName = tvGoodsName;
    this.tvMarket = tvMarket;
    this.tvOrderNo = tvOrderNo;
    this.tvPrice = tvPrice;
    this.tvReceiveTime = tvReceiveTime;
    this.tvTotalCount = tvTotalCount;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * The view must be the root of this layout, such as goodsInfo's root in the detail screen,
   * because the layout id is fixed.
   */
  public static QunaQrCodeOfMarketGoodsInfoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static QunaQrCodeOfMarketGoodsInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies parameters for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QunaQrCodeOfMarketGoodsInfoBinding bind(View view, Object component) {
    return (QunaQrCodeOfMarketGoodsInfoBinding)ViewDataBinding.bind(component, view, R.layout.quna_qr_code_of_market_goods_info);
  }

  @Deprecated
  public static QunaQrCodeOfMarketGoodsInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return (QunaQrCodeOfMarketGoodsInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.quna_qr_code_of_market_goods_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the view.
   */
  public static QunaQrCodeOfMarketGoodsInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QunaQrCodeOfMarketGoodsInfoBinding inflate(LayoutInflater inflater, Object component) {
    return (QunaQrCodeOfMarketGoodsInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.quna_qr_code_of_market_goods_info, null, false, component);
  }
}
