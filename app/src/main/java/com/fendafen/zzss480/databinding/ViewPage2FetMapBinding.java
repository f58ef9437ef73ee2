/*
 * Holds typed references to the views of the view_page_2_fet_map layout: an ActivityHeader, a
 * MapView, a CardView, name and address texts, and two buttons. The inflate overloads all reach
 * DataBindingUtil.inflate with R.layout.view_page_2_fet_map. The bind overloads look up the
 * binding for a root already inflated from that layout, and the forms without a component use
 * DataBindingUtil.getDefaultComponent(). The constructor gives ViewDataBinding the root and local
 * field count, then stores each view as passed.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.baidu.mapapi.map.MapView;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public abstract class ViewPage2FetMapBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final RoundButton btnOpenMaps;

  @NonNull
  public final CardView cardFetInfo;

  /**
   * Stored as a plain view, unlike an included layout bound with setContainedBinding, so the
   * header takes no part in this binding's invalidate and rebind cycle.
   */
  @NonNull
  public final ActivityHeader header;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final BoldTextView name;

  @NonNull
  public final Button toCenter;

  /**
   * The subclass must pass views in this parameter order; a swap between views of a shared type
   * would compile and put the wrong view behind a field.
   */
  protected ViewPage2FetMapBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView address, RoundButton btnOpenMaps, CardView cardFetInfo, ActivityHeader header,
      MapView mapView, BoldTextView name, Button toCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.btnOpenMaps = btnOpenMaps;
    this.cardFetInfo = cardFetInfo;
    this.header = header;
    this.mapView = mapView;
    this.name = name;
    this.toCenter = toCenter;
  }

  @NonNull
  public static ViewPage2FetMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload, using the component from
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPage2FetMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent component) {
    // The cast holds because DataBindingUtil returns the binding type tied to this layout
    // resource; with attachToParent true the root is added to parent.
    return ((ViewPage2FetMapBinding)DataBindingUtil.inflate(inflater, R.layout.view_page_2_fet_map, parent, attachToParent, component));
  }

  @NonNull
  public static ViewPage2FetMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the component from
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPage2FetMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent the LayoutInflater builds no layout parameters for the root from its XML
    // until a caller adds it to a container.
    return ((ViewPage2FetMapBinding)DataBindingUtil.inflate(inflater, R.layout.view_page_2_fet_map, null, false, component));
  }

  @NonNull
  public static ViewPage2FetMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPage2FetMapBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated view_page_2_fet_map layout for the lookup by layout
    // id to return this binding type.
    return ((ViewPage2FetMapBinding)bind(component, view, R.layout.view_page_2_fet_map));
  }
}
