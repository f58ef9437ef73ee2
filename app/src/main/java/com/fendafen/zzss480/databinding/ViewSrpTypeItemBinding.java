/*
 * Declares the binding type for the view_srp_type_item layout, which exposes an ImageView, a plain
 * View and a TextView as final public fields. The inflate overloads without a component supply
 * DataBindingUtil's default and route to inflateInternal with this layout's id. The bind methods
 * attach to a view that is already inflated. The protected constructor only stores views that a
 * subclass has located.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public abstract class ViewSrpTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLabelSpecial;

  /**
   * Typed as a plain View, so code using it gets only View methods without a cast.
   */
  @NonNull
  public final View ivTabView;

  @NonNull
  public final TextView name;

  /**
   * Stores the three views; _localFieldCount goes to ViewDataBinding for observed-field tracking.
   */
  protected ViewSrpTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLabelSpecial, View ivTabView, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLabelSpecial = ivLabelSpecial;
    this.ivTabView = ivTabView;
    this.name = name;
  }

  @NonNull
  public static ViewSrpTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added to parent; otherwise parent only supplies
    // layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSrpTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSrpTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is created detached.
    return ViewDataBinding.<ViewSrpTypeItemBinding>inflateInternal(inflater, R.layout.view_srp_type_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewSrpTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewSrpTypeItemBinding>inflateInternal(inflater, R.layout.view_srp_type_item, parent, attachToParent, component);
  }

  /**
   * The view must be the root of view_srp_type_item for the lookup to give this type.
   */
  public static ViewSrpTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSrpTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to this binding class.
    return (ViewSrpTypeItemBinding)bind(component, view, R.layout.view_srp_type_item);
  }
}
