/*
 * Declares typed handles to the views of the item_srp_code_goods layout, plus the static factories
 * that create them. Every bind and inflate overload ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with that layout id. The non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent() as the component. The concrete subclass supplies all field
 * values through the protected constructor, so they are fixed once the binding exists. mainGoods
 * is not a view but the binding of a nested layout, reached through its own fields.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.layout.RoundWaveLayout;
import com.fendafen.zzss480.widget.lineview.DottLine;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

public abstract class ItemSrpCodeGoodsBinding extends ViewDataBinding {
  @NonNull
  public final DottLine bottomLine;

  @NonNull
  public final RoundWaveLayout cardFailedReason;

  @NonNull
  public final LinearLayout expandLayout;

  @NonNull
  public final BaseRecyclerView giftLayout;

  @NonNull
  public final DottLine line;

  @NonNull
  public final LinearLayout llGoodsAndRedInfo;

  /**
   * Holds the binding of the included child layout, so its views are reached through it, for
   * example mainGoods.tvGoodsName, not directly on this class.
   */
  @NonNull
  public final ItemSrpCodeGoodsChildBinding mainGoods;

  @NonNull
  public final RoundWaveLayout mixChildLayout;

  @NonNull
  public final TextView tvFailedReason;

  @NonNull
  public final TextView tvRefundStatus;

  @NonNull
  public final TextView tvTab;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The subclass passes 1 so
   * that the included mainGoods binding can report changes through slot 0.
   */
  protected ItemSrpCodeGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DottLine bottomLine, RoundWaveLayout cardFailedReason, LinearLayout expandLayout,
      BaseRecyclerView giftLayout, DottLine line, LinearLayout llGoodsAndRedInfo,
      ItemSrpCodeGoodsChildBinding mainGoods, RoundWaveLayout mixChildLayout,
      TextView tvFailedReason, TextView tvRefundStatus, TextView tvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.cardFailedReason = cardFailedReason;
    this.expandLayout = expandLayout;
    this.giftLayout = giftLayout;
    this.line = line;
    this.llGoodsAndRedInfo = llGoodsAndRedInfo;
    this.mainGoods = mainGoods;
    this.mixChildLayout = mixChildLayout;
    this.tvFailedReason = tvFailedReason;
    this.tvRefundStatus = tvRefundStatus;
    this.tvTab = tvTab;
  }

  @NonNull
  public static ItemSrpCodeGoodsBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSrpCodeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any bindings the layout needs from a DataBindingComponent
    // come from whatever DataBindingUtil holds at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSrpCodeGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id tells the binder which binding class to build for this view.
    return (ItemSrpCodeGoodsBinding)ViewDataBinding.bind(component, view, R.layout.item_srp_code_goods);
  }

  @Deprecated
  @NonNull
  public static ItemSrpCodeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is still used by LayoutInflater to produce layout params
    // for the returned view, but the view is not added to it.
    return (ItemSrpCodeGoodsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_srp_code_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSrpCodeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSrpCodeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root view gets no parent-derived layout params
    // until it is added somewhere.
    return (ItemSrpCodeGoodsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_srp_code_goods, null, false, component);
  }
}
