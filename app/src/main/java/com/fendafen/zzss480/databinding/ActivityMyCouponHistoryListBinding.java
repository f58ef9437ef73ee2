/*
 * Holds typed references to a coupon-history screen made of a header, a BaseRecyclerView list and
 * an EmptyView. The protected constructor assigns each final field once from views supplied by a
 * concrete subclass. Static methods either inflate the layout or bind to an existing tree inflated
 * from it. Overloads without a component use DataBindingUtil's default component and forward to
 * the deprecated forms, which pass the layout resource to ViewDataBinding to build the concrete
 * binding.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.EmptyView;

public abstract class ActivityMyCouponHistoryListBinding extends ViewDataBinding {
  @NonNull
  public final BaseRecyclerView baseRecyclerView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ActivityHeader header;

  /**
   * The shown subclass passes 0 for _localFieldCount, since it observes no fields.
   */
  protected ActivityMyCouponHistoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseRecyclerView baseRecyclerView, EmptyView emptyView,
      ActivityHeader header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRecyclerView = baseRecyclerView;
    this.emptyView = emptyView;
    this.header = header;
  }

  /**
   * If attachToParent is true the root joins parent; otherwise parent only supplies layout params.
   */
  @NonNull
  public static ActivityMyCouponHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCouponHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCouponHistoryListBinding>inflateInternal(inflater, R.layout.activity_my_coupon_history_list, parent, attachToParent, component);
  }

  /**
   * This form has no parent and leaves the inflated root detached.
   */
  @NonNull
  public static ActivityMyCouponHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCouponHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCouponHistoryListBinding>inflateInternal(inflater, R.layout.activity_my_coupon_history_list, null, false, component);
  }

  /**
   * Use this for a tree already inflated from this layout, with the default component.
   */
  public static ActivityMyCouponHistoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCouponHistoryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind returns the base ViewDataBinding, so the result is cast to this type.
    return (ActivityMyCouponHistoryListBinding)bind(component, view, R.layout.activity_my_coupon_history_list);
  }
}
