/*
 * Declares the views of the coupon selection cover layout as final fields and offers static ways
 * to get a binding for it. inflate builds the view tree from
 * R.layout.buy_goods_select_coupon_cover_view, and bind wraps a view already built from that
 * layout. Every overload funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout id. When no component is passed, the overloads use DataBindingUtil's default
 * component. BuyGoodsSelectCouponCoverViewBindingImpl supplies the concrete subclass that fills
 * the fields.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.EmptyView;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public abstract class BuyGoodsSelectCouponCoverViewBinding extends ViewDataBinding {
  @NonNull
  public final BaseRecyclerView baseRecyclerView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final FrameLayout flCouponList;

  @NonNull
  public final ImageView ivCouponRule;

  @NonNull
  public final LinearLayout linerSelectCoupon;

  /**
   * The root of the layout; the implementation passes bindings[0] here.
   */
  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView tvSelectCoupon;

  @NonNull
  public final TextView tvSelectCouponPrice;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Views arrive in alphabetical order of field name. Several share a type (three TextViews
   * counting BoldTextView, two LinearLayouts), so a caller that swaps two of them still compiles
   * but fills the wrong fields. _localFieldCount is the number of observed slots, and this
   * layout's implementation passes 0.
   */
  protected BuyGoodsSelectCouponCoverViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseRecyclerView baseRecyclerView, Button btnConfirm, EmptyView empty,
      FrameLayout flCouponList, ImageView ivCouponRule, LinearLayout linerSelectCoupon,
      RelativeLayout parentView, LinearLayout top, TextView tvSelectCoupon,
      TextView tvSelectCouponPrice, BoldTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRecyclerView = baseRecyclerView;
    this.btnConfirm = btnConfirm;
    this.empty = empty;
    this.flCouponList = flCouponList;
    this.ivCouponRule = ivCouponRule;
    this.linerSelectCoupon = linerSelectCoupon;
    this.parentView = parentView;
    this.top = top;
    this.tvSelectCoupon = tvSelectCoupon;
    this.tvSelectCouponPrice = tvSelectCouponPrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BuyGoodsSelectCouponCoverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent with attachToRoot false lets the root view's layout attributes resolve against that
    // parent's params without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuyGoodsSelectCouponCoverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding built for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.buy_goods_select_coupon_cover_view, root, attachToRoot, component);
  }

  @NonNull
  public static BuyGoodsSelectCouponCoverViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuyGoodsSelectCouponCoverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflater has nothing to resolve the root view's layout_ attributes
    // against and drops them.
    return ViewDataBinding.inflateInternal(inflater, R.layout.buy_goods_select_coupon_cover_view, null, false, component);
  }

  public static BuyGoodsSelectCouponCoverViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BuyGoodsSelectCouponCoverViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build, so view is expected to be the root
    // of the cover layout.
    return (BuyGoodsSelectCouponCoverViewBinding)bind(component, view, R.layout.buy_goods_select_coupon_cover_view);
  }
}
