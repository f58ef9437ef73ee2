/*
 * Gives typed access to the views of the view_page_2 layout through public final fields that a
 * subclass fills once in the protected constructor. Callers get an instance from the static
 * inflate or bind methods. The short overloads pass DataBindingUtil's default component to the
 * deprecated overloads, which hand R.layout.view_page_2 to ViewDataBinding and cast the result.
 * Four fields (doTaskBar, fetLayout, reduceLayout, tabTypeView) hold bindings of included layouts
 * rather than views, so their views are reached through those bindings' own fields. No data
 * variables are declared, so the binding carries only view references.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.errorview.CustomErrorView;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.SuperSwipeRefreshLayout;

public abstract class ViewPage2Binding extends ViewDataBinding {

    public final AppBarLayout appbarLayout;

    public final CoordinatorLayout coordinatorLayout;

    /**
     * A nested binding, not a view; its root and child views come from its own fields.
     */
    public final ViewPage2TopCouponLayoutBinding doTaskBar;

    public final CustomErrorView errorLayout;

    public final ViewPage2TopFetInfoLayoutBinding fetLayout;

    public final RelativeLayout floatCart;

    public final RelativeLayout idStickyLayoutContentView;

    public final View linePop;

    public final RelativeLayout mainLayout;

    public final ViewPage2BottomReduceLayoutBinding reduceLayout;

    public final RelativeLayout rlBottomDoTask;

    public final RelativeLayout rlReduceLayout;

    public final RelativeLayout rlTopFetInfo;

    public final ShimmerRecyclerView shimmerRecyclerView;

    public final BaseRecyclerView skuView;

    public final SuperSwipeRefreshLayout superSwipeRefreshLayout;

    public final TabViewOfSrpHomeBinding tabTypeView;

    public final LinearLayout tag;

    public final View topSpaceToolBar;

    public final BaseRecyclerView typeView;

    public final View viewLineOfList;

    /**
     * Each reference is stored exactly as passed, with no null check. _localFieldCount goes to
     * ViewDataBinding, which uses it to track the fields this binding observes.
     */
    protected ViewPage2Binding(Object _bindingComponent, View _root,int _localFieldCount
        , AppBarLayout appbarLayout,CoordinatorLayout coordinatorLayout,ViewPage2TopCouponLayoutBinding doTaskBar,CustomErrorView errorLayout,ViewPage2TopFetInfoLayoutBinding fetLayout,RelativeLayout floatCart,RelativeLayout idStickyLayoutContentView
        ,View linePop,RelativeLayout mainLayout,ViewPage2BottomReduceLayoutBinding reduceLayout,RelativeLayout rlBottomDoTask,RelativeLayout rlReduceLayout
        ,RelativeLayout rlTopFetInfo,ShimmerRecyclerView shimmerRecyclerView,BaseRecyclerView skuView,SuperSwipeRefreshLayout superSwipeRefreshLayout,TabViewOfSrpHomeBinding tabTypeView
        ,LinearLayout tag,View topSpaceToolBar,BaseRecyclerView typeView,View viewLineOfList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.doTaskBar = doTaskBar;
        this.errorLayout = errorLayout;
        this.fetLayout = fetLayout;
        this.floatCart = floatCart;
        this.idStickyLayoutContentView = idStickyLayoutContentView;
        this.linePop = linePop;
        this.mainLayout = mainLayout;
        this.reduceLayout = reduceLayout;
        this.rlBottomDoTask = rlBottomDoTask;
        this.rlReduceLayout = rlReduceLayout;
        this.rlTopFetInfo = rlTopFetInfo;
        this.shimmerRecyclerView = shimmerRecyclerView;
        this.skuView = skuView;
        this.superSwipeRefreshLayout = superSwipeRefreshLayout;
        this.tabTypeView = tabTypeView;
        this.tag = tag;
        this.topSpaceToolBar = topSpaceToolBar;
        this.typeView = typeView;
        this.viewLineOfList = viewLineOfList;
    }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  public static ViewPage2Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and unattached, so the root view has no parent layout parameters until
   * the caller adds it somewhere.
   */
  public static ViewPage2Binding inflate(LayoutInflater inflater) {

    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated from view_page_2 instead of inflating a new one.
   */
  public static ViewPage2Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because inflateInternal builds the binding registered for R.layout.view_page_2;
   * passing a component overrides the default one.
   */
  @Deprecated
  public static ViewPage2Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ViewPage2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.view_page_2, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null root and attachToRoot false.
   */
  @Deprecated
  public static ViewPage2Binding inflate(LayoutInflater inflater, Object component) {
    return (ViewPage2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.view_page_2, null, false, component);
  }

  /**
   * The lookup is keyed by R.layout.view_page_2, so the view should be the root of that layout.
   */
  @Deprecated
  public static ViewPage2Binding bind(View view, Object component) {
    return (ViewPage2Binding)bind(component, view, R.layout.view_page_2);
  }
}
