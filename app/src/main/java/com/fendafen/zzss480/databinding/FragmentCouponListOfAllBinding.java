/*
 * Gives typed, final references to the views of the R.layout.fragment_coupon_list_of_all layout: a
 * BaseRecyclerView, an EmptyView, a LinearLayout holding two sort controls (tvSortByPrice with
 * ivSortByPrice, tvSortByOverTime with ivSortByOverTime) and the RelativeLayout parentView.
 * Callers get an instance only through the static inflate and bind methods. Each of these ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id. The
 * constructor only stores the views a subclass hands it, so each field is set once and never
 * reassigned.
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
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.EmptyView;

/**
 * Abstract, so callers never construct it. FragmentCouponListOfAllBindingImpl below fills the
 * fields from the inflated view tree.
 */
public abstract class FragmentCouponListOfAllBinding extends ViewDataBinding {
  public final BaseRecyclerView baseRecyclerView;

  public final EmptyView emptyView;

  public final ImageView ivSortByOverTime;

  public final ImageView ivSortByPrice;

  public final LinearLayout llSortView;

  public final RelativeLayout parentView;

  public final TextView tvSortByOverTime;

  public final TextView tvSortByPrice;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass in this document passes 0
   * because it observes no fields.
   */
  protected FragmentCouponListOfAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseRecyclerView baseRecyclerView, EmptyView emptyView, ImageView ivSortByOverTime,
      ImageView ivSortByPrice, LinearLayout llSortView, RelativeLayout parentView,
      TextView tvSortByOverTime, TextView tvSortByPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRecyclerView = baseRecyclerView;
    this.emptyView = emptyView;
    this.ivSortByOverTime = ivSortByOverTime;
    this.ivSortByPrice = ivSortByPrice;
    this.llSortView = llSortView;
    this.parentView = parentView;
    this.tvSortByOverTime = tvSortByOverTime;
    this.tvSortByPrice = tvSortByPrice;
  }

  public static FragmentCouponListOfAllBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), so any component the app registered as default
    // is applied without being passed here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCouponListOfAllBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponListOfAllBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // All inflate overloads end here: the layout is inflated with the given parent and attach
    // flag, and the binding for R.layout.fragment_coupon_list_of_all is created.
    return ViewDataBinding.<FragmentCouponListOfAllBinding>inflateInternal(inflater, R.layout.fragment_coupon_list_of_all, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentCouponListOfAllBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentCouponListOfAllBinding>inflateInternal(inflater, R.layout.fragment_coupon_list_of_all, null, false, component);
  }

  public static FragmentCouponListOfAllBinding bind(View view) {
    // For a view that is already inflated from this layout, for example one that a fragment
    // inflated without data binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponListOfAllBinding bind(View view, Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view; the result is
    // cast to this abstract type.
    return (FragmentCouponListOfAllBinding)bind(component, view, R.layout.fragment_coupon_list_of_all);
  }
}
