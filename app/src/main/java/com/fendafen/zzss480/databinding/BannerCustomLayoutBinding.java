/*
 * Exposes the two ImageViews of banner_custom_layout as final fields and provides static inflate
 * and bind factories for that layout. Factories without a component argument delegate with
 * DataBindingUtil.getDefaultComponent(). The others pass R.layout.banner_custom_layout to
 * inflateInternal or bind. The constructor only stores views a subclass has already found and
 * forwards the local field count to ViewDataBinding.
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

public abstract class BannerCustomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivAdLabel;

  /**
   * BannerCustomLayoutBindingImpl passes 0 for _localFieldCount because it watches no observable
   * fields.
   */
  protected BannerCustomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView ivAdLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.ivAdLabel = ivAdLabel;
  }

  @NonNull
  public static BannerCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BannerCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.banner_custom_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BannerCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BannerCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached root, since no parent is passed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.banner_custom_layout, null, false, component);
  }

  public static BannerCustomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerCustomLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Use on a view already inflated from banner_custom_layout; the result is cast to this type.
    return (BannerCustomLayoutBinding)bind(component, view, R.layout.banner_custom_layout);
  }
}
