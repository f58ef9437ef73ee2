/*
 * Holds typed references to the eleven views with ids in the view_page_2_fet_list_map layout,
 * among them a MapView, a CardView, text views, images and two buttons. Each inflate overload
 * reaches DataBindingUtil.inflate with R.layout.view_page_2_fet_list_map. The bind overloads look
 * up the binding for a root already inflated from that layout, and the short forms use
 * DataBindingUtil.getDefaultComponent(). The constructor only stores what the subclass passes in,
 * after giving ViewDataBinding the root and local field count.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.baidu.mapapi.map.MapView;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public abstract class ViewPage2FetListMapBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton btn;

  @NonNull
  public final TextView distance;

  @NonNull
  public final FrameLayout flArrowDown;

  @NonNull
  public final ImageView img;

  @NonNull
  public final CardView info;

  @NonNull
  public final ImageView ivMapTime;

  @NonNull
  public final LinearLayout llContent;

  /**
   * The binding only stores this reference and calls nothing on it, so any lifecycle calls the
   * MapView needs must come from the code that owns the binding.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final BoldTextView name;

  @NonNull
  public final TextView time;

  @NonNull
  public final Button toCenter;

  /**
   * The subclass must pass views in exactly this order; there are two TextViews and two
   * ImageViews, so swapping either pair would compile and put the wrong view behind a field.
   */
  protected ViewPage2FetListMapBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RoundButton btn, TextView distance, FrameLayout flArrowDown, ImageView img, CardView info,
      ImageView ivMapTime, LinearLayout llContent, MapView mapView, BoldTextView name,
      TextView time, Button toCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.distance = distance;
    this.flArrowDown = flArrowDown;
    this.img = img;
    this.info = info;
    this.ivMapTime = ivMapTime;
    this.llContent = llContent;
    this.mapView = mapView;
    this.name = name;
    this.time = time;
    this.toCenter = toCenter;
  }

  @NonNull
  public static ViewPage2FetListMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload, using the component from
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPage2FetListMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent component) {
    // The cast holds because DataBindingUtil returns the binding type tied to this layout
    // resource; with attachToParent true the root is also added to parent.
    return ((ViewPage2FetListMapBinding)DataBindingUtil.inflate(inflater, R.layout.view_page_2_fet_list_map, parent, attachToParent, component));
  }

  @NonNull
  public static ViewPage2FetListMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the component from
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPage2FetListMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent the LayoutInflater builds no layout parameters for the root from its XML
    // until a caller adds it to a container.
    return ((ViewPage2FetListMapBinding)DataBindingUtil.inflate(inflater, R.layout.view_page_2_fet_list_map, null, false, component));
  }

  @NonNull
  public static ViewPage2FetListMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPage2FetListMapBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated view_page_2_fet_list_map layout for this lookup to
    // yield this binding type.
    return ((ViewPage2FetListMapBinding)bind(component, view, R.layout.view_page_2_fet_list_map));
  }
}
