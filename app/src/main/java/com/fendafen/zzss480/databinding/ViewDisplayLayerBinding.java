/*
 * Gives typed access to the views of view_display_layer. The outer view is a ConstraintLayout
 * named parent, and inside it are three RelativeLayouts, a Button, a TextView, an ImageView, a
 * NetImageView and a plain View. Instances come from bind, which wraps an existing view, or from
 * inflate, which builds the layout. Every route calls ViewDataBinding with
 * R.layout.view_display_layer and casts the result, and overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.imageview.NetImageView;

public abstract class ViewDisplayLayerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final NetImageView ivBottomBg;

  @NonNull
  public final ImageView ivCloseBar;

  @NonNull
  public final RelativeLayout layerBody;

  @NonNull
  public final RelativeLayout layerFooter;

  /**
   * Typed only as View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final RelativeLayout llLogin;

  /**
   * This is the layout's own outer view, not the ViewGroup a caller passes to inflate as root.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView tvTips;

  /**
   * Assigns each argument to the field of the same name; nothing is validated here.
   */
  protected ViewDisplayLayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, NetImageView ivBottomBg, ImageView ivCloseBar, RelativeLayout layerBody,
      RelativeLayout layerFooter, View lineBottom, RelativeLayout llLogin,
      ConstraintLayout parent, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.ivBottomBg = ivBottomBg;
    this.ivCloseBar = ivCloseBar;
    this.layerBody = layerBody;
    this.layerFooter = layerFooter;
    this.lineBottom = lineBottom;
    this.llLogin = llLogin;
    this.parent = parent;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ViewDisplayLayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDisplayLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDisplayLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. With false and a non-null root, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDisplayLayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewDisplayLayerBinding)bind(component, view, R.layout.view_display_layer);
  }

  @Deprecated
  @NonNull
  public static ViewDisplayLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewDisplayLayerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_display_layer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewDisplayLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewDisplayLayerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_display_layer, null, false, component);
  }
}
