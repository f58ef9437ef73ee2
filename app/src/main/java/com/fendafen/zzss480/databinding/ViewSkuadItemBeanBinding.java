/*
 * Declares the typed handle for view_skuad_item_bean. It repeats the field set of the plain SKU
 * item binding and adds bannerLayout and topBanner, a Banner from the com.youth.banner library.
 * The included-layout fields labelsLayout, priceLayout and tabTypeView hold bindings, not views.
 * The static bind and inflate factories fill in DataBindingUtil's default component where none is
 * given and end in ViewDataBinding calls keyed by this layout id. The concrete subclass that
 * ViewDataBinding returns supplies every view through the protected constructor.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.layout.SquareLayoutMini;
import com.fendafen.zzss480.widget.textview.TagTextView;
import com.youth.banner.Banner;

public abstract class ViewSkuadItemBeanBinding extends ViewDataBinding {
  public final ConstraintLayout bannerLayout;
  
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
   * This field holds a nested binding rather than a view; its own views and root are reached
   * through it.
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
  
  public final Banner topBanner;
  
  public final TextView tvLabelNormal;
  
  public final TextView tvNew;
  
  public final TextView tvNo;
  
  public final TextView tvProDis;
  
  public final TextView tvStockTips;
  
  /**
   * Parameters follow the fields' alphabetical order, so bannerLayout comes first and topBanner
   * sits between tag and tvLabelNormal. A subclass passing views by position must keep that order,
   * since neighbouring parameters often share a type and a swap would still compile.
   */
  protected ViewSkuadItemBeanBinding(Object component, View view, int localFieldCount, ConstraintLayout bannerLayout, TextView desc, LinearLayout goodsArea, SquareLayoutMini iv123Stock, ImageView iv123StockImg, ImageView ivIconNew, ImageView ivIconTop, ImageView ivLabelStar, SquareLayoutMini ivNoStock, ImageView ivNoStockFront, ViewSrpSkuItemGoodsLabelsLayoutBinding labelsLayout, LinearLayout llLabelTop, TagTextView name, ImageView pic, ViewSrpSkuItemGoodsPriceLayoutBinding priceLayout, RelativeLayout rlCover, RelativeLayout rlLabelNew, RelativeLayout rlLabelNo, RelativeLayout rlLabels, RelativeLayout rlProDis, TabViewOfSrpHomeBinding tabTypeView, LinearLayout tag, Banner topBanner, TextView tvLabelNormal, TextView tvNew, TextView tvNo, TextView tvProDis, TextView tvStockTips) {
    super(component, view, localFieldCount);
    this.bannerLayout = bannerLayout;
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
    this.topBanner = topBanner;
    this.tvLabelNormal = tvLabelNormal;
    this.tvNew = tvNew;
    this.tvNo = tvNo;
    this.tvProDis = tvProDis;
    this.tvStockTips = tvStockTips;
  }
  
  /**
   * Wraps an already inflated root of this layout using the default component.
   */
  public static ViewSkuadItemBeanBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ViewSkuadItemBeanBinding bind(View view, Object component) {
    // The layout id selects the binding class ViewDataBinding builds for the view.
    return ViewDataBinding.<ViewSkuadItemBeanBinding>bind(component, view, R.layout.view_skuad_item_bean);
  }
  
  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached.
   */
  public static ViewSkuadItemBeanBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * With attachToParent true the root is added to group; with false, group only supplies layout
   * params.
   */
  public static ViewSkuadItemBeanBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent) {
    return inflate(inflater, group, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ViewSkuadItemBeanBinding inflate(LayoutInflater inflater, Object component) {
    // Passes a null parent and false, matching the single-argument inflate path.
    return ViewDataBinding.<ViewSkuadItemBeanBinding>inflateInternal(inflater, R.layout.view_skuad_item_bean, null, false, component);
  }
  
  @Deprecated
  public static ViewSkuadItemBeanBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent, Object component) {
    // Forwards the caller's group and attach flag unchanged with the explicit component.
    return ViewDataBinding.<ViewSkuadItemBeanBinding>inflateInternal(inflater, R.layout.view_skuad_item_bean, group, attachToParent, component);
  }
}
