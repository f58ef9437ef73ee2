package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f;
import androidx.databinding.g;

import com.fendafen.zzss480.R;

/**
 * The new_product_first_look_item_title_bean layout has no named views, so this binding exposes no
 * view fields.
 */
public abstract class NewProductFirstLookItemTitleBeanBinding extends ViewDataBinding {

  /**
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected NewProductFirstLookItemTitleBeanBinding(f _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NewProductFirstLookItemTitleBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, g.a());
  }

  @NonNull
  public static NewProductFirstLookItemTitleBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable f component) {
    // The result is cast to this type. A layout producing another binding fails with
    // ClassCastException.
    return (NewProductFirstLookItemTitleBeanBinding)g.a(inflater, R.layout.new_product_first_look_item_title_bean, root, attachToRoot, component);
  }

  @NonNull
  public static NewProductFirstLookItemTitleBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, g.a());
  }

  @NonNull
  public static NewProductFirstLookItemTitleBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable f component) {
    // Passes a null parent and false, so the inflated view is left detached for the caller to add.
    return (NewProductFirstLookItemTitleBeanBinding)g.a(inflater, R.layout.new_product_first_look_item_title_bean, null, false, component);
  }

  public static NewProductFirstLookItemTitleBeanBinding bind(@NonNull View view) {
    return bind(view, g.a());
  }

  public static NewProductFirstLookItemTitleBeanBinding bind(@NonNull View view,
      @Nullable f component) {
    // The cast fails if the view comes from a different layout.
    return (NewProductFirstLookItemTitleBeanBinding)bind(component, view, R.layout.new_product_first_look_item_title_bean);
  }
}
