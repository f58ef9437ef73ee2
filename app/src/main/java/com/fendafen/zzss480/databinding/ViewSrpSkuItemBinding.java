/*
 * Abstract binding type for layout view_srp_sku_item, a product card with image, name,
 * description, label row, prices, buy and subscribe buttons and an add-to-cart control. It holds
 * twenty fields: nineteen are views, and tabTypeView is the binding of an included layout, not a
 * view. The constructor stores each reference and registers the nested binding with
 * setContainedBinding so it is linked to this one. The static inflate and bind overloads call
 * DataBindingUtil with this layout id and cast back to this type. The overloads without a
 * component argument pass the default component. The concrete subclass decides which mapped array
 * slot feeds each constructor argument.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.imageview.SCAddView;
import com.fendafen.zzss480.widget.layout.RelativeAddView;
import com.fendafen.zzss480.widget.textview.BoldTextView;
import com.fendafen.zzss480.widget.textview.PriceTextView;
import com.fendafen.zzss480.widget.textview.TextViewPlus;

public abstract class ViewSrpSkuItemBinding extends ViewDataBinding {
  public final SCAddView addCartView;

  public final Button btnOneBuy;

  public final TextView btnSubscribe;

  public final TextView desc;

  public final ImageView ivLabelHot;

  public final ImageView ivLabelNew;

  public final ImageView ivLabelStar;

  public final ImageView ivNoStock;

  public final LinearLayout llLabels;

  public final TextViewPlus marketPrice;

  public final BoldTextView name;

  public final ImageView pic;

  public final PriceTextView price;

  public final RelativeAddView rlAddCart;

  /**
   * Nested binding for the included tab view, reached through this field rather than as a plain
   * view.
   */
  public final TabViewOfSrpHomeBinding tabTypeView;

  public final LinearLayout tag;

  public final TextView tvLabelBuy;

  public final TextView tvLabelLegsFree;

  public final TextView tvPrizeLegs;

  public final TextView tvProPrice;

  /**
   * Arguments follow field order, not view order in the layout, so the subclass's casts must stay
   * aligned one by one.
   */
  protected ViewSrpSkuItemBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      SCAddView addCartView, Button btnOneBuy, TextView btnSubscribe, TextView desc,
      ImageView ivLabelHot, ImageView ivLabelNew, ImageView ivLabelStar, ImageView ivNoStock,
      LinearLayout llLabels, TextViewPlus marketPrice, BoldTextView name, ImageView pic,
      PriceTextView price, RelativeAddView rlAddCart, TabViewOfSrpHomeBinding tabTypeView,
      LinearLayout tag, TextView tvLabelBuy, TextView tvLabelLegsFree, TextView tvPrizeLegs,
      TextView tvProPrice) {
    // The local field count passed here sets how many observable slots the base class reserves;
    // the subclass passes 1 for the nested binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.addCartView = addCartView;
    this.btnOneBuy = btnOneBuy;
    this.btnSubscribe = btnSubscribe;
    this.desc = desc;
    this.ivLabelHot = ivLabelHot;
    this.ivLabelNew = ivLabelNew;
    this.ivLabelStar = ivLabelStar;
    this.ivNoStock = ivNoStock;
    this.llLabels = llLabels;
    this.marketPrice = marketPrice;
    this.name = name;
    this.pic = pic;
    this.price = price;
    this.rlAddCart = rlAddCart;
    this.tabTypeView = tabTypeView;
    // Links the included binding to this one so its rebind requests go through this binding's
    // pass.
    setContainedBinding(this.tabTypeView);
    this.tag = tag;
    this.tvLabelBuy = tvLabelBuy;
    this.tvLabelLegsFree = tvLabelLegsFree;
    this.tvPrizeLegs = tvPrizeLegs;
    this.tvProPrice = tvProPrice;
  }

  public static ViewSrpSkuItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ViewSrpSkuItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent component) {
    // attachToRoot false lets a list adapter add the view itself while the view still takes layout
    // params from the parent.
    return (ViewSrpSkuItemBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.view_srp_sku_item, root, attachToRoot, component);
  }

  public static ViewSrpSkuItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ViewSrpSkuItemBinding inflate(LayoutInflater inflater,
      androidx.databinding.DataBindingComponent component) {
    // No parent, so the root's layout params from the file are not applied.
    return (ViewSrpSkuItemBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.view_srp_sku_item, null, false, component);
  }

  public static ViewSrpSkuItemBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ViewSrpSkuItemBinding bind(View view, androidx.databinding.DataBindingComponent component) {
    // The cast holds only for a view that is the root of view_srp_sku_item.
    return (ViewSrpSkuItemBinding)bind(component, view, R.layout.view_srp_sku_item);
  }
}
