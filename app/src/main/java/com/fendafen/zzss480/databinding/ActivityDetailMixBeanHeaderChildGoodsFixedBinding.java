/*
 * Exposes the views of the fixed goods list child layout as non-null fields: a LineGridView list,
 * two LinearLayout rows, the root ConstraintLayout as parentView, and a goods-count TextView. All
 * inflate overloads reach ViewDataBinding.inflateInternal with the
 * activity_detail_mix_bean_header_child_goods_fixed id, filling in the default component when none
 * is given. bind attaches to a view already inflated from that layout. Its shape mirrors the
 * custom list binding, with a grid in place of the recycler list.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.gridview.LineGridView;

public abstract class ActivityDetailMixBeanHeaderChildGoodsFixedBinding extends ViewDataBinding {
  @NonNull
  public final LineGridView childList;

  @NonNull
  public final LinearLayout llLabelOfFixed;

  @NonNull
  public final LinearLayout llTab;

  /**
   * parentView is the root of the layout, slot 0 in the subclass.
   */
  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final TextView tvGoodsCount;

  /**
   * The subclass passes 0 local fields because this layout observes nothing.
   */
  protected ActivityDetailMixBeanHeaderChildGoodsFixedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LineGridView childList, LinearLayout llLabelOfFixed, LinearLayout llTab,
      ConstraintLayout parentView, TextView tvGoodsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childList = childList;
    this.llLabelOfFixed = llLabelOfFixed;
    this.llTab = llTab;
    this.parentView = parentView;
    this.tvGoodsCount = tvGoodsCount;
  }

  @NonNull
  public static ActivityDetailMixBeanHeaderChildGoodsFixedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDetailMixBeanHeaderChildGoodsFixedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailMixBeanHeaderChildGoodsFixedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Fixes the layout id, so every inflate path produces this layout.
    return ViewDataBinding.<ActivityDetailMixBeanHeaderChildGoodsFixedBinding>inflateInternal(inflater, R.layout.activity_detail_mix_bean_header_child_goods_fixed, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDetailMixBeanHeaderChildGoodsFixedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailMixBeanHeaderChildGoodsFixedBinding>inflateInternal(inflater, R.layout.activity_detail_mix_bean_header_child_goods_fixed, null, false, component);
  }

  public static ActivityDetailMixBeanHeaderChildGoodsFixedBinding bind(@NonNull View view) {
    // Supplies the default component; the view is expected to be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailMixBeanHeaderChildGoodsFixedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because ViewDataBinding.bind is given this layout's id.
    return (ActivityDetailMixBeanHeaderChildGoodsFixedBinding)bind(component, view, R.layout.activity_detail_mix_bean_header_child_goods_fixed);
  }
}
