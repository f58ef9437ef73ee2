/*
 * Binding for switch_station_city_bean, whose only field is cityName, a TextView. The subclass
 * takes it from slot 0, so it is the layout's root. Static inflate overloads go to
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps a view that is already
 * inflated. The shorter overloads supply DataBindingUtil.getDefaultComponent().
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public abstract class SwitchStationCityBeanBinding extends ViewDataBinding {
  @NonNull
  public final TextView cityName;

  protected SwitchStationCityBeanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cityName) {
    // Passes the observable-field count to the base class before the single final field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.cityName = cityName;
  }

  @NonNull
  public static SwitchStationCityBeanBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Default component. attachToRoot decides whether the TextView is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SwitchStationCityBeanBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view, because the component overload passes a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwitchStationCityBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with switch_station_city_bean's id.
    return ViewDataBinding.<SwitchStationCityBeanBinding>inflateInternal(inflater, R.layout.switch_station_city_bean, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SwitchStationCityBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SwitchStationCityBeanBinding>inflateInternal(inflater, R.layout.switch_station_city_bean, null, false, component);
  }

  public static SwitchStationCityBeanBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwitchStationCityBeanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from switch_station_city_bean.
    return (SwitchStationCityBeanBinding)bind(component, view, R.layout.switch_station_city_bean);
  }
}
