/*
 * Gives typed access to four bold text views of the open_map_apps_dialog layout, plus static
 * factories that either inflate that layout or attach to a tree that is already inflated. Each
 * inflate overload ends in the four-argument form, which hands this layout's id to the data
 * binding base class. The bind pair takes the same route through the base class's bind. A concrete
 * subclass finds the views and passes them to the protected constructor, which stores them in
 * final fields that cannot be reassigned afterwards.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public abstract class OpenMapAppsDialogBinding extends ViewDataBinding {
  @NonNull
  public final BoldTextView tvAMap;

  @NonNull
  public final BoldTextView tvBaiDuMap;

  @NonNull
  public final BoldTextView tvBrowser;

  @NonNull
  public final BoldTextView tvTMap;

  /**
   * The views arrive already found in the inflated tree. This constructor does no lookup of its
   * own and only records them.
   */
  protected OpenMapAppsDialogBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, BoldTextView tvAMap, BoldTextView tvBaiDuMap, BoldTextView tvBrowser,
      BoldTextView tvTMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAMap = tvAMap;
    this.tvBaiDuMap = tvBaiDuMap;
    this.tvBrowser = tvBrowser;
    this.tvTMap = tvTMap;
  }

  @NonNull
  public static OpenMapAppsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default binding component, which is null unless the app installed
    // one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OpenMapAppsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters are applied and the root stays
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpenMapAppsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OpenMapAppsDialogBinding>inflateInternal(inflater, R.layout.open_map_apps_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OpenMapAppsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OpenMapAppsDialogBinding>inflateInternal(inflater, R.layout.open_map_apps_dialog, null, false, component);
  }

  /**
   * Does not inflate. The view must already be the root of an inflated open_map_apps_dialog tree,
   * because the layout id passed on is fixed.
   */
  public static OpenMapAppsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpenMapAppsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (OpenMapAppsDialogBinding)bind(component, view, R.layout.open_map_apps_dialog);
  }
}
