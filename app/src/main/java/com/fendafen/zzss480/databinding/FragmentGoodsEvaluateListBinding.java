/*
 * Exposes the recycler list, the RelativeLayout around it and the empty-state view of the
 * fragment_goods_evaluate_list layout. It also supplies the static ways to get a binding for that
 * layout. Inflate overloads either take a parent and attach flag or default to a detached root.
 * Every overload lacking a DataBindingComponent substitutes DataBindingUtil's default one before
 * delegating, so behaviour differs only in parent handling and component choice.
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

public abstract class FragmentGoodsEvaluateListBinding extends ViewDataBinding {
  @NonNull
  public final BaseRecyclerView baseRecyclerView;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final EmptyView toBeEmpty;

  /**
   * Only stores view references handed in by a subclass that has already located them;
   * _localFieldCount is forwarded untouched to the base class.
   */
  protected FragmentGoodsEvaluateListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BaseRecyclerView baseRecyclerView, RelativeLayout mainLayout,
      EmptyView toBeEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRecyclerView = baseRecyclerView;
    this.mainLayout = mainLayout;
    this.toBeEmpty = toBeEmpty;
  }

  @NonNull
  public static FragmentGoodsEvaluateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGoodsEvaluateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the inflated tree is added to root; the returned binding still
    // refers to the layout's own root view, not to root.
    return (FragmentGoodsEvaluateListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_goods_evaluate_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoodsEvaluateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGoodsEvaluateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return (FragmentGoodsEvaluateListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_goods_evaluate_list, null, false, component);
  }

  public static FragmentGoodsEvaluateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGoodsEvaluateListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds to a view that was already inflated from this layout; the cast fails if the resulting
    // binding is not of this type.
    return (FragmentGoodsEvaluateListBinding)bind(component, view, R.layout.fragment_goods_evaluate_list);
  }
}
