/*
 * Holds typed references to the four views of the view_page_1_search_bar layout and offers the
 * static ways to obtain one. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.view_page_1_search_bar. Both bind overloads look up the binding for a view already
 * inflated from that layout, and the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The constructor passes the root and local field count to
 * ViewDataBinding and then stores the views exactly as handed over.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.fendafen.zzss480.R;

public abstract class ViewPage1SearchBarBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout ivScanIcon;

  @NonNull
  public final RelativeLayout ivStrategy;

  @NonNull
  public final LinearLayout llHomeSearch;

  /**
   * Root of the layout; ViewPage1SearchBarBindingImpl fills it from slot 0 of its mapped views,
   * which is the root itself.
   */
  @NonNull
  public final RelativeLayout searchBarParent;

  /**
   * The subclass must pass the views in this parameter order; three of them are RelativeLayouts,
   * so a swap would still compile and put the wrong view behind a field.
   */
  protected ViewPage1SearchBarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout ivScanIcon, RelativeLayout ivStrategy, LinearLayout llHomeSearch,
      RelativeLayout searchBarParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivScanIcon = ivScanIcon;
    this.ivStrategy = ivStrategy;
    this.llHomeSearch = llHomeSearch;
    this.searchBarParent = searchBarParent;
  }

  @NonNull
  public static ViewPage1SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload, using the component returned by
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPage1SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent component) {
    // The cast holds because DataBindingUtil returns the binding type tied to this layout
    // resource; when attachToParent is true the inflated root is also added to parent.
    return ((ViewPage1SearchBarBinding)DataBindingUtil.inflate(inflater, R.layout.view_page_1_search_bar, parent, attachToParent, component));
  }

  @NonNull
  public static ViewPage1SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the component from
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPage1SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return ((ViewPage1SearchBarBinding)DataBindingUtil.inflate(inflater, R.layout.view_page_1_search_bar, null, false, component));
  }

  @NonNull
  public static ViewPage1SearchBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPage1SearchBarBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // ViewDataBinding's static bind looks up the binding for this layout id, so the view must be
    // the root of an inflated view_page_1_search_bar layout.
    return ((ViewPage1SearchBarBinding)bind(component, view, R.layout.view_page_1_search_bar));
  }
}
