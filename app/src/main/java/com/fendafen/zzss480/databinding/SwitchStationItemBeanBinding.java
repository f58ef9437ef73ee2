/*
 * Binding for switch_station_item_bean. It holds a Button, an ImageView, a BoldTextView, a
 * RoundNetworkImageView and a TextView from that layout, plus static factories that inflate it or
 * attach to an existing view. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and bind goes through the base class bind. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The subclass supplies each view once, through the
 * constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.RoundNetworkImageView;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public abstract class SwitchStationItemBeanBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSwitch;

  @NonNull
  public final ImageView ivSrpFlag;

  @NonNull
  public final BoldTextView name;

  @NonNull
  public final RoundNetworkImageView thumb;

  @NonNull
  public final TextView tvCoordinates;

  protected SwitchStationItemBeanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSwitch, ImageView ivSrpFlag, BoldTextView name, RoundNetworkImageView thumb,
      TextView tvCoordinates) {
    // Forwards the observable-field count to the base class. Then the five final fields are
    // assigned once each, in the parameter order the subclass matches.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSwitch = btnSwitch;
    this.ivSrpFlag = ivSrpFlag;
    this.name = name;
    this.thumb = thumb;
    this.tvCoordinates = tvCoordinates;
  }

  @NonNull
  public static SwitchStationItemBeanBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated item joins root or
    // only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SwitchStationItemBeanBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view, because the component overload passes a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwitchStationItemBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here fixes which layout every inflate path produces.
    return ViewDataBinding.<SwitchStationItemBeanBinding>inflateInternal(inflater, R.layout.switch_station_item_bean, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SwitchStationItemBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout parameters come only from a later container.
    return ViewDataBinding.<SwitchStationItemBeanBinding>inflateInternal(inflater, R.layout.switch_station_item_bean, null, false, component);
  }

  public static SwitchStationItemBeanBinding bind(@NonNull View view) {
    // Binds an already inflated item view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwitchStationItemBeanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from switch_station_item_bean.
    return (SwitchStationItemBeanBinding)bind(component, view, R.layout.switch_station_item_bean);
  }
}
