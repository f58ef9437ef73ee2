/*
 * Declares the typed handle for the view_sku_item_bean layout. Each public final field is either a
 * view from the layout or, for labelsLayout, priceLayout and tabTypeView, the binding of an
 * included layout whose own views are reached through it. Callers get an instance from the static
 * factories, by inflating the layout or wrapping an already inflated root, and then read or change
 * views through these fields. The one- and three-argument factories supply DataBindingUtil's
 * default component and delegate to the deprecated overloads that take a component. Every path
 * ends in ViewDataBinding with the same layout id.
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
import com.fendafen.zzss480.widget.layout.SquareLayoutMini;
import com.fendafen.zzss480.widget.textview.TagTextView;

public abstract class ViewSkuItemBeanBinding extends ViewDataBinding {
  public final TextView desc;
  
  public final LinearLayout goodsArea;
  
  public final SquareLayoutMini iv123Stock;
  
  public final ImageView iv123StockImg;
  
  public final ImageView ivIconNew;
  
  public final ImageView ivIconTop;
  
  public final ImageView ivLabelStar;
  
  public final SquareLayoutMini ivNoStock;
  
  public final ImageView ivNoStockFront;
  
  /**
   * This field holds a nested binding rather than a view. Its root view comes from getRoot, and
   * the concrete subclass forwards rebinding and lifecycle calls to it.
   */
  public final ViewSrpSkuItemGoodsLabelsLayoutBinding labelsLayout;
  
  public final LinearLayout llLabelTop;
  
  public final TagTextView name;
  
  public final ImageView pic;
  
  public final ViewSrpSkuItemGoodsPriceLayoutBinding priceLayout;
  
  public final RelativeLayout rlCover;
  
  public final RelativeLayout rlLabelNew;
  
  public final RelativeLayout rlLabelNo;
  
  public final RelativeLayout rlLabels;
  
  public final RelativeLayout rlProDis;
  
  public final TabViewOfSrpHomeBinding tabTypeView;
  
  public final LinearLayout tag;
  
  public final TextView tvLabelNormal;
  
  public final TextView tvNew;
  
  public final TextView tvNo;
  
  public final TextView tvProDis;
  
  public final TextView tvStockTips;
  
  /**
   * Parameters arrive in the same alphabetical order as the fields. A subclass must cast each
   * mapped slot to the matching type in exactly this order. Neighbouring parameters often share a
   * type, such as the five TextViews at the end, so a swap would still compile but bind the wrong
   * view.
   */
  protected ViewSkuItemBeanBinding(Object component, View view, int localFieldCount, TextView desc, LinearLayout goodsArea, SquareLayoutMini iv123Stock, ImageView iv123StockImg, ImageView ivIconNew, ImageView ivIconTop, ImageView ivLabelStar, SquareLayoutMini ivNoStock, ImageView ivNoStockFront, ViewSrpSkuItemGoodsLabelsLayoutBinding labelsLayout, LinearLayout llLabelTop, TagTextView name, ImageView pic, ViewSrpSkuItemGoodsPriceLayoutBinding priceLayout, RelativeLayout rlCover, RelativeLayout rlLabelNew, RelativeLayout rlLabelNo, RelativeLayout rlLabels, RelativeLayout rlProDis, TabViewOfSrpHomeBinding tabTypeView, LinearLayout tag, TextView tvLabelNormal, TextView tvNew, TextView tvNo, TextView tvProDis, TextView tvStockTips) {
    super(component, view, localFieldCount);
    this.desc = desc;
    this.goodsArea = goodsArea;
    this.iv123Stock = iv123Stock;
    this.iv123StockImg = iv123StockImg;
    this.ivIconNew = ivIconNew;
    this.ivIconTop = ivIconTop;
    this.ivLabelStar = ivLabelStar;
    this.ivNoStock = ivNoStock;
    this.ivNoStockFront = ivNoStockFront;
    this.labelsLayout = labelsLayout;
    this.llLabelTop = llLabelTop;
    this.name = name;
    this.pic = pic;
    this.priceLayout = priceLayout;
    this.rlCover = rlCover;
    this.rlLabelNew = rlLabelNew;
    this.rlLabelNo = rlLabelNo;
    this.rlLabels = rlLabels;
    this.rlProDis = rlProDis;
    this.tabTypeView = tabTypeView;
    this.tag = tag;
    this.tvLabelNormal = tvLabelNormal;
    this.tvNew = tvNew;
    this.tvNo = tvNo;
    this.tvProDis = tvProDis;
    this.tvStockTips = tvStockTips;
  }
  
  /**
   * Wraps an already inflated root of this layout using the default component.
   */
  public static ViewSkuItemBeanBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ViewSkuItemBeanBinding bind(View view, Object component) {
    // The layout id selects which binding class ViewDataBinding builds for the view.
    return ViewDataBinding.<ViewSkuItemBeanBinding>bind(component, view, R.layout.view_sku_item_bean);
  }
  
  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached.
   */
  public static ViewSkuItemBeanBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * With attachToParent true the root is added to group; with false, group only supplies layout
   * params.
   */
  public static ViewSkuItemBeanBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent) {
    return inflate(inflater, group, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ViewSkuItemBeanBinding inflate(LayoutInflater inflater, Object component) {
    // Passes a null parent and false, matching the single-argument inflate path.
    return ViewDataBinding.<ViewSkuItemBeanBinding>inflateInternal(inflater, R.layout.view_sku_item_bean, null, false, component);
  }
  
  @Deprecated
  public static ViewSkuItemBeanBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent, Object component) {
    return ViewDataBinding.<ViewSkuItemBeanBinding>inflateInternal(inflater, R.layout.view_sku_item_bean, group, attachToParent, component);
  }
}
