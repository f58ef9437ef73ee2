/*
 * Holds typed references to the views of the view_page_1 layout, plus the static entry points that
 * inflate or bind that layout. Each public final field is either a plain view or the nested
 * binding of an included layout. The constructor fills every field once from arguments that a
 * concrete subclass supplies. The inflate and bind overloads without a component argument add
 * DataBindingUtil's default component, then forward to the overloads that take one, which call
 * ViewDataBinding with R.layout.view_page_1.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.errorview.CustomErrorView;
import com.fendafen.zzss480.widget.layout.SquareLayoutMini;
import com.fendafen.zzss480.widget.recyclerview.SuperSwipeRefreshLayout;

/**
 * Abstract, so any instance returned by inflate or bind is a concrete subclass. The fields are
 * assigned only through the protected constructor and cannot change afterwards.
 */
public abstract class ViewPage1Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Fields typed as a ViewPage1…Binding are nested bindings for included layouts, not views. Reach
   * their inner views through that binding's own fields.
   */
  @NonNull
  public final ViewPage1BannerViewBinding bannerView;

  @NonNull
  public final ViewPage1BrandListViewBinding brandListView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CustomErrorView errorLayout;

  @NonNull
  public final RelativeLayout floatCart;

  @NonNull
  public final ViewPage1FuncAreaBinding functionArea;

  @NonNull
  public final ImageView functionBg;

  /**
   * h5Area and h5AreaOut share the ViewPage1H5AreaBinding type, so the same included layout
   * appears twice in this page, and each copy has its own binding instance.
   */
  @NonNull
  public final ViewPage1H5AreaBinding h5Area;

  @NonNull
  public final ViewPage1H5AreaBinding h5AreaOut;

  @NonNull
  public final ViewPage1HotNewsViewBinding hotNewsArea;

  @NonNull
  public final ImageView ivAppGuide;

  @NonNull
  public final ImageView ivAreaNewUser;

  @NonNull
  public final ImageView ivCertificateFloat;

  @NonNull
  public final ImageView ivOutHomeTopBarBg;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ViewPage1MinBannerViewBinding minBanner;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ViewPage1SearchBarTopBinding outSearchBar;

  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final ViewPage1PreCodeViewBinding preCode;

  @NonNull
  public final RelativeLayout rlAreaBanner;

  @NonNull
  public final RelativeLayout rlAreaFunction;

  @NonNull
  public final LinearLayout rlAreaH5Act;

  @NonNull
  public final LinearLayout rlAreaH5ActOut;

  @NonNull
  public final RelativeLayout rlAreaHotNews;

  @NonNull
  public final SquareLayoutMini rlAreaNewUser;

  @NonNull
  public final RelativeLayout rlBrandList;

  @NonNull
  public final RelativeLayout rlMinBanner;

  @NonNull
  public final RelativeLayout rlPreCode;

  @NonNull
  public final RelativeLayout rlSplash;

  @NonNull
  public final RelativeLayout rlTasteNew;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final ViewPage1SplashGoodsBinding splashArea;

  @NonNull
  public final SuperSwipeRefreshLayout superSwipeRefreshLayout;

  @NonNull
  public final ViewPage1TasteNewViewBinding tasteNew;

  @NonNull
  public final View viewHomeTopBar;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewTopSpace;

  /**
   * The remaining parameters are stored in their declared order, so a subclass must pass views in
   * exactly this order. Many parameters share the RelativeLayout or ImageView type, so a swapped
   * pair would still compile while pointing fields at the wrong views.
   */
  protected ViewPage1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ViewPage1BannerViewBinding bannerView,
      ViewPage1BrandListViewBinding brandListView,
      CollapsingToolbarLayout collapsingToolbarLayout, CoordinatorLayout coordinatorLayout,
      CustomErrorView errorLayout, RelativeLayout floatCart, ViewPage1FuncAreaBinding functionArea,
      ImageView functionBg, ViewPage1H5AreaBinding h5Area, ViewPage1H5AreaBinding h5AreaOut,
      ViewPage1HotNewsViewBinding hotNewsArea, ImageView ivAppGuide, ImageView ivAreaNewUser,
      ImageView ivCertificateFloat, ImageView ivOutHomeTopBarBg, ImageView ivPublish,
      ImageView ivTopBg, ViewPage1MinBannerViewBinding minBanner, NestedScrollView nestedScrollView,
      ViewPage1SearchBarTopBinding outSearchBar, RelativeLayout parentView,
      ViewPage1PreCodeViewBinding preCode, RelativeLayout rlAreaBanner,
      RelativeLayout rlAreaFunction, LinearLayout rlAreaH5Act, LinearLayout rlAreaH5ActOut,
      RelativeLayout rlAreaHotNews, SquareLayoutMini rlAreaNewUser, RelativeLayout rlBrandList,
      RelativeLayout rlMinBanner, RelativeLayout rlPreCode, RelativeLayout rlSplash,
      RelativeLayout rlTasteNew, RelativeLayout rlTopBar, ViewPage1SplashGoodsBinding splashArea,
      SuperSwipeRefreshLayout superSwipeRefreshLayout, ViewPage1TasteNewViewBinding tasteNew,
      View viewHomeTopBar, ViewPager viewPager, View viewTopSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bannerView = bannerView;
    this.brandListView = brandListView;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.errorLayout = errorLayout;
    this.floatCart = floatCart;
    this.functionArea = functionArea;
    this.functionBg = functionBg;
    this.h5Area = h5Area;
    this.h5AreaOut = h5AreaOut;
    this.hotNewsArea = hotNewsArea;
    this.ivAppGuide = ivAppGuide;
    this.ivAreaNewUser = ivAreaNewUser;
    this.ivCertificateFloat = ivCertificateFloat;
    this.ivOutHomeTopBarBg = ivOutHomeTopBarBg;
    this.ivPublish = ivPublish;
    this.ivTopBg = ivTopBg;
    this.minBanner = minBanner;
    this.nestedScrollView = nestedScrollView;
    this.outSearchBar = outSearchBar;
    this.parentView = parentView;
    this.preCode = preCode;
    this.rlAreaBanner = rlAreaBanner;
    this.rlAreaFunction = rlAreaFunction;
    this.rlAreaH5Act = rlAreaH5Act;
    this.rlAreaH5ActOut = rlAreaH5ActOut;
    this.rlAreaHotNews = rlAreaHotNews;
    this.rlAreaNewUser = rlAreaNewUser;
    this.rlBrandList = rlBrandList;
    this.rlMinBanner = rlMinBanner;
    this.rlPreCode = rlPreCode;
    this.rlSplash = rlSplash;
    this.rlTasteNew = rlTasteNew;
    this.rlTopBar = rlTopBar;
    this.splashArea = splashArea;
    this.superSwipeRefreshLayout = superSwipeRefreshLayout;
    this.tasteNew = tasteNew;
    this.viewHomeTopBar = viewHomeTopBar;
    this.viewPager = viewPager;
    this.viewTopSpace = viewTopSpace;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned getRoot() view to a parent itself.
   */
  @NonNull
  public static ViewPage1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no container layout parameters apply and nothing is attached.
   */
  @NonNull
  public static ViewPage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from view_page_1 instead of inflating a new one.
   */
  @NonNull
  public static ViewPage1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads above route through these component-taking versions despite the deprecation
   * mark, so they remain the code path actually taken.
   */
  @Deprecated
  @NonNull
  public static ViewPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPage1Binding>inflateInternal(inflater, R.layout.view_page_1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewPage1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and no attach, matching the single-argument inflate.
    return ViewDataBinding.<ViewPage1Binding>inflateInternal(inflater, R.layout.view_page_1, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewPage1Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding class to build for this view; the result
    // is then cast to this type.
    return (ViewPage1Binding)bind(component, view, R.layout.view_page_1);
  }
}
