/*
 * Gives typed access to the view_page_1_banner_view layout: a constraint container root,
 * bannerBox, and the Banner widget topBanner inside it. Callers get an instance by inflating the
 * layout with an inflate overload or by wrapping an inflated view with bind. The default-component
 * overloads delegate to the deprecated ones, which call ViewDataBinding.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.youth.banner.Banner;

public abstract class ViewPage1BannerViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bannerBox;

  @NonNull
  public final Banner topBanner;

  /**
   * ViewPage1BannerViewBindingImpl passes 0 for the field count, since nothing in this layout is
   * observed.
   */
  protected ViewPage1BannerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bannerBox, Banner topBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerBox = bannerBox;
    this.topBanner = topBanner;
  }

  @NonNull
  public static ViewPage1BannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPage1BannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPage1BannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<ViewPage1BannerViewBinding>inflateInternal(inflater, R.layout.view_page_1_banner_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewPage1BannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so bannerBox has no container layout parameters yet.
    return ViewDataBinding.<ViewPage1BannerViewBinding>inflateInternal(inflater, R.layout.view_page_1_banner_view, null, false, component);
  }

  public static ViewPage1BannerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPage1BannerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, and the result is cast to this type.
    return (ViewPage1BannerViewBinding)bind(component, view, R.layout.view_page_1_banner_view);
  }
}
