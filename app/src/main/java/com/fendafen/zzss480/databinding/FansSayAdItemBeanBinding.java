/*
 * Exposes the fans_say_ad_item_bean layout through a single RoundImageView field, ivAd, set once
 * by a subclass constructor. Inflation goes through ViewDataBinding.inflateInternal and binding of
 * an existing view through ViewDataBinding.bind, both with that layout id. The shorter overloads
 * add the default component from DataBindingUtil.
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
import com.yc.roundcorner.view.RoundImageView;

public abstract class FansSayAdItemBeanBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivAd;

  protected FansSayAdItemBeanBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RoundImageView ivAd) {
    // The implementation in this package passes zero, reserving no observable slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAd = ivAd;
  }

  @NonNull
  public static FansSayAdItemBeanBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or root only lends layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FansSayAdItemBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FansSayAdItemBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fans_say_ad_item_bean, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FansSayAdItemBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fans_say_ad_item_bean, null, false, component);
  }

  public static FansSayAdItemBeanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FansSayAdItemBeanBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to this type after the library builds the binding that matches the layout id.
    return (FansSayAdItemBeanBinding)bind(component, view, R.layout.fans_say_ad_item_bean);
  }
}
