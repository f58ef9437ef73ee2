/*
 * Gives typed access to the views of the crab_legs_change_goods_area layout: a list and a tab
 * container, kept as final fields that a subclass constructor sets once. Every static inflate and
 * bind helper ends in the library's inflate or bind call for that one layout id, and the overloads
 * without a component use the default one.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

public abstract class CrabLegsChangeGoodsAreaBinding extends ViewDataBinding {
  public final BaseRecyclerView fetList;

  public final LinearLayout firstTab;

  protected CrabLegsChangeGoodsAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseRecyclerView fetList, LinearLayout firstTab) {
    // _localFieldCount tells the parent how many observable slots to reserve.
    super(_bindingComponent, _root, _localFieldCount);
    this.fetList = fetList;
    this.firstTab = firstTab;
  }

  public static CrabLegsChangeGoodsAreaBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes on the default component; with attachToRoot true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CrabLegsChangeGoodsAreaBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.crab_legs_change_goods_area, root, attachToRoot, component);
  }

  public static CrabLegsChangeGoodsAreaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CrabLegsChangeGoodsAreaBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the tree stays detached and the layout parameters of the XML root are
    // not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.crab_legs_change_goods_area, null, false, component);
  }

  public static CrabLegsChangeGoodsAreaBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CrabLegsChangeGoodsAreaBinding bind(View view,
      Object component) {
    // Looks up or creates the binding for a view already inflated from this layout and narrows it
    // to this type.
    return (CrabLegsChangeGoodsAreaBinding)bind(component, view, R.layout.crab_legs_change_goods_area);
  }
}
