/*
 * Holds typed references to the four views of view_market_detail_interact_button_bean. The inflate
 * and bind overloads create or attach a concrete subclass through DataBindingUtil and cast it to
 * this type. Overloads without a DataBindingComponent use DataBindingUtil.getDefaultComponent().
 * The constructor stores the views the subclass passes, matched by position.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fendafen.zzss480.R;

public abstract class ViewMarketDetailInteractButtonBeanBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.Button btnJoin;

  @NonNull
  public final android.widget.ImageView ivHelp;

  @NonNull
  public final android.widget.TextView tvLookStation;

  /**
   * Typed as plain View, so whatever widget carries this id in the layout fits without a cast to a
   * narrower type.
   */
  @NonNull
  public final View viewSpaceBottom;

  /**
   * Argument order here must match the subclass call: btnJoin, ivHelp, tvLookStation,
   * viewSpaceBottom.
   */
  protected ViewMarketDetailInteractButtonBeanBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnJoin, ImageView ivHelp, TextView tvLookStation,
      View viewSpaceBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJoin = btnJoin;
    this.ivHelp = ivHelp;
    this.tvLookStation = tvLookStation;
    this.viewSpaceBottom = viewSpaceBottom;
  }

  @NonNull
  public static ViewMarketDetailInteractButtonBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewMarketDetailInteractButtonBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
    // The cast holds because DataBindingUtil picks the binding class registered for this layout
    // id.
    return (ViewMarketDetailInteractButtonBeanBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.view_market_detail_interact_button_bean, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMarketDetailInteractButtonBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewMarketDetailInteractButtonBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable androidx.databinding.DataBindingComponent component) {
    // No parent and attachToRoot false, so the returned root view is detached with no parent
    // layout parameters.
    return (ViewMarketDetailInteractButtonBeanBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.view_market_detail_interact_button_bean, null, false, component);
  }

  public static ViewMarketDetailInteractButtonBeanBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  public static ViewMarketDetailInteractButtonBeanBinding bind(@NonNull View view,
      @Nullable androidx.databinding.DataBindingComponent component) {
    // Builds the binding over an existing view inflated from this layout id.
    return (ViewMarketDetailInteractButtonBeanBinding) bind(component, view, R.layout.view_market_detail_interact_button_bean);
  }
}
