/*
 * Declares the typed handle to the normal goods-info layout, which the info bindings above include
 * as goodsInfo. It holds fifteen final references set once in the constructor: fourteen plain
 * views and one child binding, llGiftCard, for the gift-list layout. Static factories inflate
 * view_article_detail_bean_info_normal or bind an existing view, and all of them end in
 * DataBindingUtil with that layout id. The concrete subclass supplies each reference from a slot
 * of the mapped view tree, so the constructor's argument order must match the order of the slots
 * it passes.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.gridview.LineGridView;
import com.fendafen.zzss480.widget.textview.BoldTextView;
import com.fendafen.zzss480.widget.textview.PriceTextView;
import com.fendafen.zzss480.widget.textview.TextViewPlus;

public abstract class ViewArticleDetailBeanInfoNormalBinding extends ViewDataBinding {
    public final LineGridView childList;
    public final ImageView ivLabelOneBuy;
    /**
     * A child binding, not a view. The gift-list views are reached through it, and
     * setContainedBinding ties its rebinds to this binding.
     */
    public final ItemGoodsDetailGiftListBeanBinding llGiftCard;
    public final LinearLayout llLabelOneBuy;
    public final LinearLayout llPrizeLegs;
    public final ImageView llShare;
    public final TextViewPlus marketPrice;
    public final BoldTextView name;
    public final PriceTextView rPrice;
    public final TextView remark;
    /**
     * Parent of the gift-list include: in the subclass's tables, the include held by llGiftCard
     * lies inside this view.
     */
    public final RelativeLayout rlGiftArea;
    public final LinearLayout tags;
    public final TextView tvFirstBuyTips;
    public final TextView tvLabelLegsFree;
    public final TextView tvPrizeLegs;

  /**
   * Parameters come in case-sensitive alphabetical order of the field names, not layout order. A
   * view added to the layout therefore needs a matching parameter, field and argument in the
   * subclass.
   */
  protected ViewArticleDetailBeanInfoNormalBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      , LineGridView childList
      , ImageView ivLabelOneBuy
      , ItemGoodsDetailGiftListBeanBinding llGiftCard
      , LinearLayout llLabelOneBuy
      , LinearLayout llPrizeLegs
      , ImageView llShare
      , TextViewPlus marketPrice
      , BoldTextView name
      , PriceTextView rPrice
      , TextView remark
      , RelativeLayout rlGiftArea
      , LinearLayout tags
      , TextView tvFirstBuyTips
      , TextView tvLabelLegsFree
      , TextView tvPrizeLegs
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childList = childList;
    this.ivLabelOneBuy = ivLabelOneBuy;
    this.llGiftCard = llGiftCard;
    // Registered right after the assignment, so rebind requests from the gift-list child are
    // routed through this binding.
    setContainedBinding(this.llGiftCard);
    this.llLabelOneBuy = llLabelOneBuy;
    this.llPrizeLegs = llPrizeLegs;
    this.llShare = llShare;
    this.marketPrice = marketPrice;
    this.name = name;
    this.rPrice = rPrice;
    this.remark = remark;
    this.rlGiftArea = rlGiftArea;
    this.tags = tags;
    this.tvFirstBuyTips = tvFirstBuyTips;
    this.tvLabelLegsFree = tvLabelLegsFree;
    this.tvPrizeLegs = tvPrizeLegs;
  }

  public static ViewArticleDetailBeanInfoNormalBinding inflate(LayoutInflater inflater) {
    // The overloads without a component pass the one from DataBindingUtil.getDefaultComponent() on
    // to the fuller forms.
    return ViewArticleDetailBeanInfoNormalBinding.inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. Otherwise root only supplies
   * layout parameters.
   */
  public static ViewArticleDetailBeanInfoNormalBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return ViewArticleDetailBeanInfoNormalBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because DataBindingUtil builds the binding that belongs to
   * view_article_detail_bean_info_normal.
   */
  public static ViewArticleDetailBeanInfoNormalBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
    return (ViewArticleDetailBeanInfoNormalBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.view_article_detail_bean_info_normal, root, attachToRoot, bindingComponent);
  }

  /**
   * A null parent and false attach leave the inflated card detached with no parent layout
   * parameters.
   */
  public static ViewArticleDetailBeanInfoNormalBinding inflate(LayoutInflater inflater,
      androidx.databinding.DataBindingComponent bindingComponent) {
    return (ViewArticleDetailBeanInfoNormalBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.view_article_detail_bean_info_normal, null, false, bindingComponent);
  }

  public static ViewArticleDetailBeanInfoNormalBinding bind(View view) {
    return ViewArticleDetailBeanInfoNormalBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the binding over a view already inflated from this layout instead of inflating a new
   * one.
   */
  public static ViewArticleDetailBeanInfoNormalBinding bind(View view,
      androidx.databinding.DataBindingComponent bindingComponent) {
    return (ViewArticleDetailBeanInfoNormalBinding)bind(bindingComponent, view, R.layout.view_article_detail_bean_info_normal);
  }
}
