/*
 * Wraps the fragment_new_product_free_list layout: a recycler list, an empty-state view and the
 * LinearLayout that contains them. It also provides the static creation paths for such a binding.
 * Each overload without a component fetches DataBindingUtil's default component and forwards. The
 * longer inflate form decides whether the new tree joins a parent, and the bind forms attach to a
 * tree that already exists.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.EmptyView;

public abstract class FragmentNewProductFreeListBinding extends ViewDataBinding {
  @NonNull
  public final BaseRecyclerView baseRecyclerView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final LinearLayout parentView;

  /**
   * A subclass locates the three views and passes them in; they are stored once and never
   * reassigned.
   */
  protected FragmentNewProductFreeListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BaseRecyclerView baseRecyclerView, EmptyView emptyView,
      LinearLayout parentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRecyclerView = baseRecyclerView;
    this.emptyView = emptyView;
    this.parentView = parentView;
  }

  @NonNull
  public static FragmentNewProductFreeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, otherwise identical to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewProductFreeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated tree joins root; with false, root only shapes layout
    // params.
    return (FragmentNewProductFreeListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_new_product_free_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewProductFreeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewProductFreeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Null parent and false attach flag: the caller owns placing the returned root.
    return (FragmentNewProductFreeListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_new_product_free_list, null, false, component);
  }

  public static FragmentNewProductFreeListBinding bind(@NonNull View view) {
    // Default-component form of the bind below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentNewProductFreeListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Works on a view tree already inflated from this layout; a binding of another type makes the
    // cast throw.
    return (FragmentNewProductFreeListBinding)bind(component, view, R.layout.fragment_new_product_free_list);
  }
}
