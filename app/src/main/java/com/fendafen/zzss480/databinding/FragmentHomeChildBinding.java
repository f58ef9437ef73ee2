/*
 * Gives typed access to the recycler list, the empty-state view and the two RelativeLayouts (a
 * main layout and a floating cart) of the fragment_home_child layout. It also provides static
 * factories for creating or attaching a binding. The two-argument inflate and bind forms call
 * their longer siblings with DataBindingUtil's default component. The longer forms pass the layout
 * id to DataBindingUtil.inflate or ViewDataBinding.bind and narrow the result to this type.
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

public abstract class FragmentHomeChildBinding extends ViewDataBinding {
  @NonNull
  public final BaseRecyclerView baseRecyclerView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RelativeLayout floatCart;

  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * Parameters arrive already cast by a subclass; this constructor only stores them and forwards
   * the local field count to the base class.
   */
  protected FragmentHomeChildBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      BaseRecyclerView baseRecyclerView, EmptyView emptyView, RelativeLayout floatCart,
      RelativeLayout mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRecyclerView = baseRecyclerView;
    this.emptyView = emptyView;
    this.floatCart = floatCart;
    this.mainLayout = mainLayout;
  }

  @NonNull
  public static FragmentHomeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // If attachToRoot is false but root is given, root is used only to build the inflated view's
    // layout params.
    return (FragmentHomeChildBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_home_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Detached inflation: no parent is used for layout params and nothing is attached.
    return (FragmentHomeChildBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_home_child, null, false, component);
  }

  public static FragmentHomeChildBinding bind(@NonNull View view) {
    // Shortcut for binding an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeChildBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // ViewDataBinding.bind reuses the layout id to pick the binding class; the cast assumes that
    // class extends this one.
    return (FragmentHomeChildBinding)bind(component, view, R.layout.fragment_home_child);
  }
}
