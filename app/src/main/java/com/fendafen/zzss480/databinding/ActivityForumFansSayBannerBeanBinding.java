/*
 * Declares public handles for the two views of the fan-say banner item: a Banner and a
 * SquareLayoutMini box. It also offers static entry points for inflating or binding that layout.
 * Each entry point ends in the library's inflateInternal or bind with the
 * activity_forum_fans_say_banner_bean resource. The library returns the concrete binding
 * registered for that layout, and the shorter overloads only add the default component.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.layout.SquareLayoutMini;
import com.youth.banner.Banner;

public abstract class ActivityForumFansSayBannerBeanBinding extends ViewDataBinding {
  /**
   * Banner widget from the item layout. It is set once by the constructor and is final.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final SquareLayoutMini bannerBox;

  /**
   * Only subclasses call this, passing views already found in the inflated tree. _localFieldCount
   * tells the base class how many observable fields to track.
   */
  protected ActivityForumFansSayBannerBeanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, SquareLayoutMini bannerBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannerBox = bannerBox;
  }

  public static ActivityForumFansSayBannerBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil. With attachToRoot false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityForumFansSayBannerBeanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityForumFansSayBannerBeanBinding bind(@NonNull View view) {
    // view must be the root of this layout; otherwise the library rejects it instead of returning
    // a binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForumFansSayBannerBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the library builds the binding class that belongs to this layout
    // resource.
    return (ActivityForumFansSayBannerBeanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_forum_fans_say_banner_bean, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityForumFansSayBannerBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, but with a null parent and attachToRoot false.
    return (ActivityForumFansSayBannerBeanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_forum_fans_say_banner_bean, null, false, component);
  }

  @Deprecated
  public static ActivityForumFansSayBannerBeanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind reuses a binding already stored on the view, or creates one for this layout.
    return (ActivityForumFansSayBannerBeanBinding)bind(component, view, R.layout.activity_forum_fans_say_banner_bean);
  }
}
