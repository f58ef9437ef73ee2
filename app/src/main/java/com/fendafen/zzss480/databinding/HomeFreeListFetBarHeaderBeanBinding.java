/*
 * Provides typed access to the views of the home_free_list_fet_bar_header_bean layout: an arrow
 * icon, a location icon, the RelativeLayout that holds the info row, a plain TextView for distance
 * and a BoldTextView for a name. Static inflate and bind overloads produce a binding for that
 * layout. Each form that lacks a DataBindingComponent supplies DataBindingUtil's default one and
 * forwards to the fuller overload. Only the fuller overloads call DataBindingUtil.inflate or
 * ViewDataBinding.bind with the layout id and then cast the result to this type.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public abstract class HomeFreeListFetBarHeaderBeanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final ImageView iconLocation;

  @NonNull
  public final RelativeLayout llStoreFetInfo;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final BoldTextView tvStoreFetName;

  /**
   * Five view references arrive from a subclass that has already looked them up; they are stored
   * as final fields and the local field count is passed up unchanged.
   */
  protected HomeFreeListFetBarHeaderBeanBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView iconArrow, ImageView iconLocation,
      RelativeLayout llStoreFetInfo, TextView tvDistance, BoldTextView tvStoreFetName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconArrow = iconArrow;
    this.iconLocation = iconLocation;
    this.llStoreFetInfo = llStoreFetInfo;
    this.tvDistance = tvDistance;
    this.tvStoreFetName = tvStoreFetName;
  }

  @NonNull
  public static HomeFreeListFetBarHeaderBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFreeListFetBarHeaderBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // params, and null root gives none.
    return (HomeFreeListFetBarHeaderBeanBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.home_free_list_fet_bar_header_bean, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFreeListFetBarHeaderBeanBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: default component, no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFreeListFetBarHeaderBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The caller receives a detached root and must add it to a parent itself.
    return (HomeFreeListFetBarHeaderBeanBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.home_free_list_fet_bar_header_bean, null, false, component);
  }

  public static HomeFreeListFetBarHeaderBeanBinding bind(@NonNull View view) {
    // Uses the default component to bind an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeFreeListFetBarHeaderBeanBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Attaches to a tree inflated earlier from this layout; if the binding built for that layout
    // id is of another type, the cast throws ClassCastException.
    return (HomeFreeListFetBarHeaderBeanBinding)bind(component, view, R.layout.home_free_list_fet_bar_header_bean);
  }
}
