/*
 * Holds typed references to the two ImageViews of banner_custom_home_ad_layout and offers static
 * factories for that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their counterparts. Those counterparts hand the layout
 * id to inflateInternal or bind, so every path creates or looks up a binding for this one layout.
 * The fields are final and set only by the constructor, which a subclass calls with views it has
 * already found.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public abstract class BannerCustomHomeAdLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivAdSign;

  protected BannerCustomHomeAdLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, ImageView ivAdSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.ivAdSign = ivAdSign;
  }

  @NonNull
  public static BannerCustomHomeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BannerCustomHomeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is the parent whose layout params apply, and attachToRoot decides whether the inflated
    // view is added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.banner_custom_home_ad_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BannerCustomHomeAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BannerCustomHomeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is left unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.banner_custom_home_ad_layout, null, false, component);
  }

  public static BannerCustomHomeAdLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerCustomHomeAdLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (BannerCustomHomeAdLayoutBinding)bind(component, view, R.layout.banner_custom_home_ad_layout);
  }
}
