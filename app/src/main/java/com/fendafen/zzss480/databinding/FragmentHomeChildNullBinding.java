/*
 * Gives typed access to the single BaseRecyclerView in the R.layout.fragment_home_child_null
 * layout. Callers obtain an instance only through the static inflate or bind methods, which pass
 * this layout's resource id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The root
 * view is not exposed as a public field here; the subclass keeps it privately.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

/**
 * Abstract; FragmentHomeChildNullBindingImpl below supplies the recycler view taken from the
 * inflated tree.
 */
public abstract class FragmentHomeChildNullBinding extends ViewDataBinding {
  public final BaseRecyclerView baseRecyclerView;

  /**
   * Stores the recycler view once; _localFieldCount is passed through to ViewDataBinding
   * unchanged.
   */
  protected FragmentHomeChildNullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseRecyclerView baseRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRecyclerView = baseRecyclerView;
  }

  public static FragmentHomeChildNullBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeChildNullBinding inflate(LayoutInflater inflater) {
    // Inflates unattached, so the caller adds the root view to its hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeChildNullBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Every inflate overload reaches this call, which inflates R.layout.fragment_home_child_null
    // and builds its binding.
    return ViewDataBinding.<FragmentHomeChildNullBinding>inflateInternal(inflater, R.layout.fragment_home_child_null, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentHomeChildNullBinding inflate(LayoutInflater inflater,
      Object component) {
    // Equivalent to passing a null parent with attachToRoot false.
    return ViewDataBinding.<FragmentHomeChildNullBinding>inflateInternal(inflater, R.layout.fragment_home_child_null, null, false, component);
  }

  public static FragmentHomeChildNullBinding bind(View view) {
    // Binds an already-inflated instance of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeChildNullBinding bind(View view, Object component) {
    // Resolves the binding by layout id and casts it to this abstract type.
    return (FragmentHomeChildNullBinding)bind(component, view, R.layout.fragment_home_child_null);
  }
}
