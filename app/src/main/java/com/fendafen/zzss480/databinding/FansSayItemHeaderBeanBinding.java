/*
 * Exposes three views of the fans_say_item_header_bean layout: two ImageViews, btnComment and
 * slBrandTab, and a RelativeLayout, rlTab, each set once by a subclass constructor. The inflate
 * overloads reach ViewDataBinding.inflateInternal and the bind overloads reach
 * ViewDataBinding.bind with this layout id. When no component is passed, the default comes from
 * DataBindingUtil.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public abstract class FansSayItemHeaderBeanBinding extends ViewDataBinding {
  /**
   * An ImageView here, while FansSayItemBeanBinding declares a field of the same name as a Button,
   * so code handling both bindings cannot treat the two alike.
   */
  @NonNull
  public final ImageView btnComment;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final ImageView slBrandTab;

  /**
   * btnComment and slBrandTab share a type, so swapping them in a call still compiles.
   */
  protected FansSayItemHeaderBeanBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView btnComment, @NonNull RelativeLayout rlTab,
      @NonNull ImageView slBrandTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComment = btnComment;
    this.rlTab = rlTab;
    this.slBrandTab = slBrandTab;
  }

  @NonNull
  public static FansSayItemHeaderBeanBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FansSayItemHeaderBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FansSayItemHeaderBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fans_say_item_header_bean, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FansSayItemHeaderBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and left unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fans_say_item_header_bean, null, false, component);
  }

  public static FansSayItemHeaderBeanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FansSayItemHeaderBeanBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to this type once the library has built the binding that matches the layout id.
    return (FansSayItemHeaderBeanBinding)bind(component, view, R.layout.fans_say_item_header_bean);
  }
}
