/*
 * Exposes the recycler list, the empty-state view and the root RelativeLayout of the
 * fragment_new_product_store_list layout, along with the static factories that yield a binding for
 * it. Overloads without a component pick up DataBindingUtil's default and delegate. The full
 * inflate form hands the layout id, parent and attach flag to DataBindingUtil. The full bind form
 * passes the layout id to ViewDataBinding.bind, and both narrow the result to this type.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.EmptyView;

public abstract class FragmentNewProductStoreListBinding extends ViewDataBinding {
  @NonNull
  public final BaseRecyclerView baseRecyclerView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RelativeLayout parentView;

  /**
   * Stores the views a subclass has already extracted from the layout; the count of locally
   * observed fields goes to the base class.
   */
  protected FragmentNewProductStoreListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BaseRecyclerView baseRecyclerView, EmptyView emptyView,
      RelativeLayout parentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRecyclerView = baseRecyclerView;
    this.emptyView = emptyView;
    this.parentView = parentView;
  }

  @NonNull
  public static FragmentNewProductStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the full form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewProductStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout id selects which binding DataBindingUtil creates; the cast relies on that binding
    // extending this class.
    return (FragmentNewProductStoreListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_new_product_store_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewProductStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form: default component, no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewProductStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return (FragmentNewProductStoreListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_new_product_store_list, null, false, component);
  }

  public static FragmentNewProductStoreListBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentNewProductStoreListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // For a view already inflated from fragment_new_product_store_list, so no new views are
    // created.
    return (FragmentNewProductStoreListBinding)bind(component, view, R.layout.fragment_new_product_store_list);
  }
}
