/*
 * Gives typed handles to the five views of view_page_2_top_coupon_layout: a Button btnLookPrize, a
 * close ImageView, a LinearLayout llReceiveCrabLegs, and the tvLegs and tvPayPrice TextViews.
 * Callers either inflate the layout through one of the static inflate overloads or wrap an
 * existing tree with bind. The one- and three-argument inflate and the one-argument bind add
 * DataBindingUtil's default component. They forward to the versions that take a component, which
 * call inflateInternal or the inherited bind with R.layout.view_page_2_top_coupon_layout. The
 * constructor only stores the views a subclass hands it.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public abstract class ViewPage2TopCouponLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLookPrize;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llReceiveCrabLegs;

  @NonNull
  public final TextView tvLegs;

  @NonNull
  public final TextView tvPayPrice;

  /**
   * Protected so that only a subclass can supply the views. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ViewPage2TopCouponLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnLookPrize, ImageView ivClose,
      LinearLayout llReceiveCrabLegs, TextView tvLegs, TextView tvPayPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLookPrize = btnLookPrize;
    this.ivClose = ivClose;
    this.llReceiveCrabLegs = llReceiveCrabLegs;
    this.tvLegs = tvLegs;
    this.tvPayPrice = tvPayPrice;
  }

  @NonNull
  public static ViewPage2TopCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component filled in. attachToRoot
    // decides whether the inflated root joins root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPage2TopCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ViewPage2TopCouponLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view came from R.layout.view_page_2_top_coupon_layout. The result is
    // nullable, so callers must check it before reading fields such as tvPayPrice.
    return (ViewPage2TopCouponLayoutBinding)bind(bindingComponent, view, R.layout.view_page_2_top_coupon_layout);
  }

  @NonNull
  @Deprecated
  public static ViewPage2TopCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout parameters and the new tree stays
    // detached.
    return ViewDataBinding.<ViewPage2TopCouponLayoutBinding>inflateInternal(inflater, R.layout.view_page_2_top_coupon_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ViewPage2TopCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and attachToRoot false return a detached root without container layout
    // parameters, leaving the caller to add it to a parent.
    return ViewDataBinding.<ViewPage2TopCouponLayoutBinding>inflateInternal(inflater, R.layout.view_page_2_top_coupon_layout, null, false, bindingComponent);
  }

  @Nullable
  public static ViewPage2TopCouponLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
