/*
 * Exposes the five views with ids in srp_detail_gift_child: a cover ImageView with its
 * RelativeLayout holder, and a LinearLayout holding two TextViews. Static factories either inflate
 * that layout or attach to an existing view. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout id, and bind reaches the base class bind.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). The view fields are set
 * once, by the constructor the subclass calls.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public abstract class SrpDetailGiftChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoodsCover;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RelativeLayout rlGoodsCover;

  @NonNull
  public final TextView tvGiftCount;

  @NonNull
  public final TextView tvGiftName;

  protected SrpDetailGiftChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoodsCover, LinearLayout llInfo, RelativeLayout rlGoodsCover, TextView tvGiftCount,
      TextView tvGiftName) {
    // Hands the observable-field count to the base class. The five final view fields that follow
    // must each be assigned exactly once, in the parameter order the subclass relies on.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoodsCover = ivGoodsCover;
    this.llInfo = llInfo;
    this.rlGoodsCover = rlGoodsCover;
    this.tvGiftCount = tvGiftCount;
    this.tvGiftName = tvGiftName;
  }

  @NonNull
  public static SrpDetailGiftChildBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. attachToRoot decides whether the inflated view joins root or
    // only borrows its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SrpDetailGiftChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SrpDetailGiftChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here is what selects srp_detail_gift_child for every inflate path.
    return ViewDataBinding.<SrpDetailGiftChildBinding>inflateInternal(inflater, R.layout.srp_detail_gift_child, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SrpDetailGiftChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the view comes back detached.
    return ViewDataBinding.<SrpDetailGiftChildBinding>inflateInternal(inflater, R.layout.srp_detail_gift_child, null, false, component);
  }

  public static SrpDetailGiftChildBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SrpDetailGiftChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from srp_detail_gift_child.
    return (SrpDetailGiftChildBinding)bind(component, view, R.layout.srp_detail_gift_child);
  }
}
