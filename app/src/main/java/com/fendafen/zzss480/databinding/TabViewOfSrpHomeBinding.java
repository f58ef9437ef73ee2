/*
 * Binding for tab_view_of_srp_home, holding a BoldTextView tagTitle and a TextView tagContent.
 * Static inflate overloads reach ViewDataBinding.inflateInternal with this layout id, and bind
 * wraps an existing view through the base class. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass assigns both fields once, at construction.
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
import com.fendafen.zzss480.widget.textview.BoldTextView;

public abstract class TabViewOfSrpHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tagContent;

  @NonNull
  public final BoldTextView tagTitle;

  protected TabViewOfSrpHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tagContent, BoldTextView tagTitle) {
    // Gives the base class its observable-field count; both view fields are final and set once
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.tagContent = tagContent;
    this.tagTitle = tagTitle;
  }

  @NonNull
  public static TabViewOfSrpHomeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Default component. attachToRoot decides whether the tab view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabViewOfSrpHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the component overload passes a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabViewOfSrpHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends with tab_view_of_srp_home's id.
    return ViewDataBinding.<TabViewOfSrpHomeBinding>inflateInternal(inflater, R.layout.tab_view_of_srp_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TabViewOfSrpHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view gets no container layout parameters until it is added somewhere.
    return ViewDataBinding.<TabViewOfSrpHomeBinding>inflateInternal(inflater, R.layout.tab_view_of_srp_home, null, false, component);
  }

  public static TabViewOfSrpHomeBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabViewOfSrpHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from tab_view_of_srp_home.
    return (TabViewOfSrpHomeBinding)bind(component, view, R.layout.tab_view_of_srp_home);
  }
}
