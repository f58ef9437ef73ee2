/*
 * Exposes the eight views of buy_goods_list_show_cover_view as final fields. These include the
 * RelativeLayout root as parentView and the custom widgets BaseRecyclerView, EmptyView and
 * BoldTextView. Static inflate overloads build the layout through inflateInternal, and bind
 * overloads attach to a view already inflated from it. The variants without a component supply
 * DataBindingUtil.getDefaultComponent(). The constructor only stores views the subclass has found
 * and forwards _localFieldCount to ViewDataBinding.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class BuyGoodsListShowCoverViewBinding extends ViewDataBinding {
  @NonNull
  public final BaseRecyclerView baseRecyclerView;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final FrameLayout flCouponList;

  @NonNull
  public final ImageView ivClose;

  /**
   * Unlike the other fields, this one holds the layout's root view itself rather than a child of
   * it.
   */
  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView tvSelectCoupon;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Arguments follow alphabetical field order, not layout order, and the subclass casts array
   * slots to match this order.
   */
  protected BuyGoodsListShowCoverViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseRecyclerView baseRecyclerView, EmptyView empty,
      FrameLayout flCouponList, ImageView ivClose, RelativeLayout parentView, LinearLayout top,
      TextView tvSelectCoupon, BoldTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRecyclerView = baseRecyclerView;
    this.empty = empty;
    this.flCouponList = flCouponList;
    this.ivClose = ivClose;
    this.parentView = parentView;
    this.top = top;
    this.tvSelectCoupon = tvSelectCoupon;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BuyGoodsListShowCoverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BuyGoodsListShowCoverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.buy_goods_list_show_cover_view, root, attachToRoot, component);
  }

  @NonNull
  public static BuyGoodsListShowCoverViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BuyGoodsListShowCoverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is returned unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.buy_goods_list_show_cover_view, null, false, component);
  }

  public static BuyGoodsListShowCoverViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BuyGoodsListShowCoverViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from buy_goods_list_show_cover_view.
    return (BuyGoodsListShowCoverViewBinding)bind(component, view, R.layout.buy_goods_list_show_cover_view);
  }
}
