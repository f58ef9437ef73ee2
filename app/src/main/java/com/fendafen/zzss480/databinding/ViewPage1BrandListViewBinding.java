/*
 * Holds typed references for the view_page_1_brand_list_view layout: a BaseRecyclerView, a
 * ShimmerRecyclerView and a TextView, each set once by the protected constructor. The overloads
 * without a component argument add DataBindingUtil's default component, then forward to the
 * component-taking versions, which call ViewDataBinding with this layout's id. In the page
 * binding, this type backs brandListView, which is included inside the rlBrandList container.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

public abstract class ViewPage1BrandListViewBinding extends ViewDataBinding {
  @NonNull
  public final BaseRecyclerView brandList;

  @NonNull
  public final ShimmerRecyclerView shimmerRecyclerView;

  @NonNull
  public final TextView slBrandTab;

  /**
   * Subclasses must pass brandList, shimmerRecyclerView and slBrandTab in this order.
   * _localFieldCount goes to the base class unchanged.
   */
  protected ViewPage1BrandListViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseRecyclerView brandList, ShimmerRecyclerView shimmerRecyclerView,
      TextView slBrandTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandList = brandList;
    this.shimmerRecyclerView = shimmerRecyclerView;
    this.slBrandTab = slBrandTab;
  }

  @NonNull
  public static ViewPage1BrandListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPage1BrandListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPage1BrandListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPage1BrandListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<ViewPage1BrandListViewBinding>inflateInternal(inflater, R.layout.view_page_1_brand_list_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewPage1BrandListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPage1BrandListViewBinding>inflateInternal(inflater, R.layout.view_page_1_brand_list_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewPage1BrandListViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose which binding class to build; the result is then
    // cast to this type.
    return (ViewPage1BrandListViewBinding)bind(component, view, R.layout.view_page_1_brand_list_view);
  }
}
