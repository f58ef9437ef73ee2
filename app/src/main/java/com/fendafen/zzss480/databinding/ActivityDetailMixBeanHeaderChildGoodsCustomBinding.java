/*
 * Exposes the views of the custom goods list child layout as non-null fields: a BaseRecyclerView
 * list, two LinearLayout rows, the root ConstraintLayout as parentView, and a count-limit
 * TextView. The inflate overloads all reach ViewDataBinding.inflateInternal with the
 * activity_detail_mix_bean_header_child_goods_custom id, filling in the default component when
 * none is given. bind attaches to a view already inflated from that layout. The mix-bean header
 * binding holds one of these as cardCustomGoodsList.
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
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

public abstract class ActivityDetailMixBeanHeaderChildGoodsCustomBinding extends ViewDataBinding {
  @NonNull
  public final BaseRecyclerView childList;

  @NonNull
  public final LinearLayout llLabelOfCustom;

  @NonNull
  public final LinearLayout llTab;

  /**
   * parentView is the root of the layout, slot 0 in the subclass.
   */
  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final TextView tvGoodsCountLimit;

  /**
   * The subclass passes 0 local fields because this layout observes nothing.
   */
  protected ActivityDetailMixBeanHeaderChildGoodsCustomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseRecyclerView childList, LinearLayout llLabelOfCustom,
      LinearLayout llTab, ConstraintLayout parentView, TextView tvGoodsCountLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childList = childList;
    this.llLabelOfCustom = llLabelOfCustom;
    this.llTab = llTab;
    this.parentView = parentView;
    this.tvGoodsCountLimit = tvGoodsCountLimit;
  }

  @NonNull
  public static ActivityDetailMixBeanHeaderChildGoodsCustomBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDetailMixBeanHeaderChildGoodsCustomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailMixBeanHeaderChildGoodsCustomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Fixes the layout id, so every inflate path produces this layout.
    return ViewDataBinding.<ActivityDetailMixBeanHeaderChildGoodsCustomBinding>inflateInternal(inflater, R.layout.activity_detail_mix_bean_header_child_goods_custom, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDetailMixBeanHeaderChildGoodsCustomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailMixBeanHeaderChildGoodsCustomBinding>inflateInternal(inflater, R.layout.activity_detail_mix_bean_header_child_goods_custom, null, false, component);
  }

  public static ActivityDetailMixBeanHeaderChildGoodsCustomBinding bind(@NonNull View view) {
    // Supplies the default component; the view is expected to be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailMixBeanHeaderChildGoodsCustomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because ViewDataBinding.bind is given this layout's id.
    return (ActivityDetailMixBeanHeaderChildGoodsCustomBinding)bind(component, view, R.layout.activity_detail_mix_bean_header_child_goods_custom);
  }
}
