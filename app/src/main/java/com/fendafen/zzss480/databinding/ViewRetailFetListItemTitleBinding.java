/*
 * Exposes the two views of the view_retail_fet_list_item_title layout, a LinearLayout llTag and a
 * BoldTextView tvTabTitle, as final fields. It also offers static inflate and bind entry points
 * that create a binding for that layout or attach one to it. Every overload funnels into one of
 * two calls: ViewDataBinding.inflateInternal for fresh inflation, or ViewDataBinding.bind for a
 * view that is already inflated. The layout id is fixed here, so callers choose only the parent,
 * whether to attach, and the binding component.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public abstract class ViewRetailFetListItemTitleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final BoldTextView tvTabTitle;

  /**
   * The subclass passes views it has already looked up, and they must arrive in this parameter
   * order. Both are set once into final fields.
   */
  protected ViewRetailFetListItemTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llTag, BoldTextView tvTabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTag = llTag;
    this.tvTabTitle = tvTabTitle;
  }

  @NonNull
  public static ViewRetailFetListItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and attachToRoot false,
    // so the caller must add the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewRetailFetListItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRetailFetListItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRetailFetListItemTitleBinding>inflateInternal(inflater, R.layout.view_retail_fet_list_item_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewRetailFetListItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRetailFetListItemTitleBinding>inflateInternal(inflater, R.layout.view_retail_fet_list_item_title, null, false, component);
  }

  /**
   * Supplies the default component; the overload below then resolves the binding for the view from
   * this layout's id.
   */
  public static ViewRetailFetListItemTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRetailFetListItemTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewRetailFetListItemTitleBinding)bind(component, view, R.layout.view_retail_fet_list_item_title);
  }
}
