/*
 * Exposes the seven views of view_page_2_bought_goods_area as public final fields, set once by a
 * subclass constructor. The static inflate and bind methods create instances. Short overloads use
 * DataBindingUtil's default component and delegate to deprecated overloads, which pass
 * R.layout.view_page_2_bought_goods_area to ViewDataBinding and cast the result.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.textview.PriceTextView;

public abstract class ViewPage2BoughtGoodsAreaBinding extends ViewDataBinding {

    public final Button btnBuy;

    public final ImageView ivGoodsCover;

    /**
     * Filled from slot 0 by the subclass, so this is the layout's root view.
     */
    public final CardView parentView;

    public final PriceTextView price;

    public final RelativeLayout rlCover;

    public final TextView tvBuyCount;

    public final TextView tvGoodsName;

    /**
     * References are stored as passed, without null checks.
     */
    protected ViewPage2BoughtGoodsAreaBinding(Object _bindingComponent, View _root,int _localFieldCount
        , Button btnBuy,ImageView ivGoodsCover,CardView parentView,PriceTextView price,RelativeLayout rlCover
        ,TextView tvBuyCount,TextView tvGoodsName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBuy = btnBuy;
        this.ivGoodsCover = ivGoodsCover;
        this.parentView = parentView;
        this.price = price;
        this.rlCover = rlCover;
        this.tvBuyCount = tvBuyCount;
        this.tvGoodsName = tvGoodsName;
    }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view.
   */
  public static ViewPage2BoughtGoodsAreaBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and unattached.
   */
  public static ViewPage2BoughtGoodsAreaBinding inflate(LayoutInflater inflater) {

    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view from this layout.
   */
  public static ViewPage2BoughtGoodsAreaBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because inflateInternal creates the binding registered for this layout id.
   */
  @Deprecated
  public static ViewPage2BoughtGoodsAreaBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ViewPage2BoughtGoodsAreaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_page_2_bought_goods_area, root, attachToRoot, component);
  }

  /**
   * Same as the root-taking form with a null root and attachToRoot false.
   */
  @Deprecated
  public static ViewPage2BoughtGoodsAreaBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ViewPage2BoughtGoodsAreaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_page_2_bought_goods_area, null, false, component);
  }

  /**
   * Lookup is keyed by this layout's id, so the view should be its root.
   */
  @Deprecated
  public static ViewPage2BoughtGoodsAreaBinding bind(View view, Object component) {
    return (ViewPage2BoughtGoodsAreaBinding)bind(component, view, R.layout.view_page_2_bought_goods_area);
  }
}
