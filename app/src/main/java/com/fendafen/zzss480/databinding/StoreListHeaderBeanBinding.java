/*
 * Exposes the root LinearLayout and two TextViews of the store_list_header_bean layout as final
 * fields. It also provides the usual static inflate and bind entry points. All overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(), and the rest hand the fixed
 * layout id to the data binding library. That library builds the concrete binding, which fills
 * these fields once through the protected constructor.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

@SuppressWarnings("ALL")
public abstract class StoreListHeaderBeanBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llStoreFetInfo;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvStoreFetName;

  /**
   * Parameter order is llStoreFetInfo, tvDistance, then tvStoreFetName; subclasses must pass the
   * views in exactly this order, because the two TextViews have the same type and a swap would
   * compile without error.
   */
  protected StoreListHeaderBeanBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llStoreFetInfo, TextView tvDistance,
      TextView tvStoreFetName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llStoreFetInfo = llStoreFetInfo;
    this.tvDistance = tvDistance;
    this.tvStoreFetName = tvStoreFetName;
  }

  @NonNull
  public static StoreListHeaderBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot true adds the header to root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreListHeaderBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
    // The fixed layout id ties this binding type to its one XML file.
    return (StoreListHeaderBeanBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.store_list_header_bean, root, attachToRoot, component);
  }

  @NonNull
  public static StoreListHeaderBeanBinding inflate(@NonNull LayoutInflater inflater) {
    // Starts a parentless inflation with the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreListHeaderBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable androidx.databinding.DataBindingComponent component) {
    // With no parent, the root's layout_ attributes are not resolved, so the caller must give
    // layout parameters when adding the view.
    return (StoreListHeaderBeanBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.store_list_header_bean, null, false, component);
  }

  public static StoreListHeaderBeanBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, given by its root.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static StoreListHeaderBeanBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
    // Finds or creates the binding for this layout id on the view, then casts it to this type.
    return (StoreListHeaderBeanBinding)bind(component, view, R.layout.store_list_header_bean);
  }
}
