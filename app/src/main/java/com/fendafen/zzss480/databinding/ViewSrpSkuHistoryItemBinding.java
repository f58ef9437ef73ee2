/*
 * Abstract binding type for layout view_srp_sku_history_item, exposing its four id-bearing views
 * as final fields. Every static inflate and bind overload ends in DataBindingUtil with this layout
 * id and casts the result back to this type. The overloads without a component argument pass the
 * default component. The subclass constructor supplies the view references, already cast from the
 * mapped array.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

public abstract class ViewSrpSkuHistoryItemBinding extends ViewDataBinding {
  /**
   * Holds the layout's history list, with the tag row and its two text views above it.
   */
  public final BaseRecyclerView historyList;

  public final LinearLayout tag;

  public final TextView tagContent;

  public final TextView tagTitle;

  protected ViewSrpSkuHistoryItemBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      BaseRecyclerView historyList, LinearLayout tag, TextView tagContent, TextView tagTitle) {
    // The local field count tells the base class how many observable fields it may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.historyList = historyList;
    this.tag = tag;
    this.tagContent = tagContent;
    this.tagTitle = tagTitle;
  }

  public static ViewSrpSkuHistoryItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ViewSrpSkuHistoryItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent component) {
    // With attachToRoot false the view is built with the parent's layout params but left for the
    // caller, e.g. a list adapter, to add.
    return (ViewSrpSkuHistoryItemBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.view_srp_sku_history_item, root, attachToRoot, component);
  }

  public static ViewSrpSkuHistoryItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ViewSrpSkuHistoryItemBinding inflate(LayoutInflater inflater,
      androidx.databinding.DataBindingComponent component) {
    // With a null parent the root's layout params from the file are dropped, so the caller must
    // set params if they matter.
    return (ViewSrpSkuHistoryItemBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.view_srp_sku_history_item, null, false, component);
  }

  public static ViewSrpSkuHistoryItemBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ViewSrpSkuHistoryItemBinding bind(View view, androidx.databinding.DataBindingComponent component) {
    // The cast holds only when the view is the root of this layout.
    return (ViewSrpSkuHistoryItemBinding)bind(component, view, R.layout.view_srp_sku_history_item);
  }
}
