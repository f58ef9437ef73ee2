/*
 * Holds the five typed views of the view_page_4_brand_zone_item layout, two of them NetImageView,
 * and offers inflate and bind entry points tied to that layout id. The overloads without a
 * component forward DataBindingUtil's default component to the deprecated forms. Those forms call
 * inflateInternal or the base bind. A concrete subclass supplies the views to the protected
 * constructor, which stores them in final fields.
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
import com.fendafen.zzss480.widget.imageview.NetImageView;

public abstract class ViewPage4BrandZoneItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView hotText;

  @NonNull
  public final TextView joined;

  @NonNull
  public final NetImageView logo;

  @NonNull
  public final NetImageView netImage;

  @NonNull
  public final TextView spuRemark;

  /**
   * Views arrive in name order. hotText, joined and spuRemark are all TextView, as are logo and
   * netImage both NetImageView, so a swapped argument still compiles, and callers must keep
   * positions exact.
   */
  protected ViewPage4BrandZoneItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView hotText, TextView joined, NetImageView logo,
      NetImageView netImage, TextView spuRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotText = hotText;
    this.joined = joined;
    this.logo = logo;
    this.netImage = netImage;
    this.spuRemark = spuRemark;
  }

  @NonNull
  public static ViewPage4BrandZoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPage4BrandZoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPage4BrandZoneItemBinding>inflateInternal(inflater, R.layout.view_page_4_brand_zone_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPage4BrandZoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPage4BrandZoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the item view unattached and without parent
    // layout params.
    return ViewDataBinding.<ViewPage4BrandZoneItemBinding>inflateInternal(inflater, R.layout.view_page_4_brand_zone_item, null, false, component);
  }

  public static ViewPage4BrandZoneItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPage4BrandZoneItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view through the layout id and casts the result to this type.
    return (ViewPage4BrandZoneItemBinding)bind(component, view, R.layout.view_page_4_brand_zone_item);
  }
}
