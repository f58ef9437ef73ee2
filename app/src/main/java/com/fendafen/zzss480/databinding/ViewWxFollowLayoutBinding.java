/*
 * Declares the binding type for the view_wx_follow_layout layout, which exposes a RoundButton, two
 * RelativeLayouts and a TextView as final public fields. The inflate overloads without a component
 * take DataBindingUtil's default and forward to inflateInternal with this layout's id. The bind
 * methods wrap an existing view instead of inflating one. The protected constructor is for a
 * subclass that has already found these views.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.button.RoundButton;

public abstract class ViewWxFollowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton btnFollowWx;

  @NonNull
  public final RelativeLayout llWxFollow;

  @NonNull
  public final RelativeLayout rlCloseFollowBar;

  @NonNull
  public final TextView tvWxFollowTips;

  /**
   * Stores the four views; _localFieldCount goes to ViewDataBinding, which tracks that many
   * observed fields.
   */
  protected ViewWxFollowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton btnFollowWx, RelativeLayout llWxFollow, RelativeLayout rlCloseFollowBar,
      TextView tvWxFollowTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollowWx = btnFollowWx;
    this.llWxFollow = llWxFollow;
    this.rlCloseFollowBar = rlCloseFollowBar;
    this.tvWxFollowTips = tvWxFollowTips;
  }

  @NonNull
  public static ViewWxFollowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, parent is used only to compute layout params for the root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewWxFollowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWxFollowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root is never attached here.
    return ViewDataBinding.<ViewWxFollowLayoutBinding>inflateInternal(inflater, R.layout.view_wx_follow_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewWxFollowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewWxFollowLayoutBinding>inflateInternal(inflater, R.layout.view_wx_follow_layout, parent, attachToParent, component);
  }

  /**
   * Works only on the root of view_wx_follow_layout; a view from another layout does not give this
   * binding type.
   */
  public static ViewWxFollowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWxFollowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when this layout id resolves to a ViewWxFollowLayoutBinding.
    return (ViewWxFollowLayoutBinding)bind(component, view, R.layout.view_wx_follow_layout);
  }
}
