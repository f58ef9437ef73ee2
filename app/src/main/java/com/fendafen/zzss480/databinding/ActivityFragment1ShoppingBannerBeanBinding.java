/*
 * Declares final, typed references to the eight id-bearing views of the shopping banner layout, so
 * callers can use them without lookups or casts. The Impl subclass finds the views and passes them
 * to the constructor in the same order as the fields.
 */
package com.fendafen.zzss480.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.view.ADNetworkImageView;
import com.fendafen.zzss480.view.ScrollViewIndicator;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.shopping.view.GoodsClassifyView;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.widget.layout.SquareLayoutMini;

/**
 * View references for R.layout.activity_fragment1_shopping_banner_bean.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ActivityFragment1ShoppingBannerBeanBinding extends ViewDataBinding {
  public final ADNetworkImageView banner;

  public final SquareLayoutMini bannerBox;

  public final NetImageView classIfyBg;

  /**
   * classIfyIndicator and classIfyLayout share a type, so only their constructor positions keep
   * them apart; swapped arguments would still compile.
   */
  public final ConstraintLayout classIfyIndicator;

  public final ConstraintLayout classIfyLayout;

  public final GoodsClassifyView classIfyView;

  public final ScrollViewIndicator indicator;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  public final View space;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ActivityFragment1ShoppingBannerBeanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ADNetworkImageView banner,
      SquareLayoutMini bannerBox,
      NetImageView classIfyBg,
      ConstraintLayout classIfyIndicator,
      ConstraintLayout classIfyLayout,
      GoodsClassifyView classIfyView,
      ScrollViewIndicator indicator,
      View space) {
    // The base class receives the component, root and observable-field count first; every field is
    // final, so each must be assigned here exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannerBox = bannerBox;
    this.classIfyBg = classIfyBg;
    this.classIfyIndicator = classIfyIndicator;
    this.classIfyLayout = classIfyLayout;
    this.classIfyView = classIfyView;
    this.indicator = indicator;
    this.space = space;
  }
}
