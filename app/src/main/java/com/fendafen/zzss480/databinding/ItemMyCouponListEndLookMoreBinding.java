/*
 * Holds fixed references to the four views of the item_my_coupon_list_end_look_more layout, and
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * Each overload without a component fills in DataBindingUtil.getDefaultComponent() and forwards to
 * its deprecated twin, which hands the layout id to ViewDataBinding. A concrete subclass supplies
 * the view instances through the protected constructor.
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

public abstract class ItemMyCouponListEndLookMoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLookMore;

  @NonNull
  public final TextView tvLookMore;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final View viewLine;

  /**
   * The views are stored once in final fields, so a binding never points at a different view
   * later; the first three arguments go to ViewDataBinding unchanged.
   */
  protected ItemMyCouponListEndLookMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llLookMore, TextView tvLookMore, TextView tvTips1,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLookMore = llLookMore;
    this.tvLookMore = tvLookMore;
    this.tvTips1 = tvTips1;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemMyCouponListEndLookMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyCouponListEndLookMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: with attachToRoot true the new view
    // is added to root, and with false it is returned detached.
    return ViewDataBinding.<ItemMyCouponListEndLookMoreBinding>inflateInternal(inflater, R.layout.item_my_coupon_list_end_look_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyCouponListEndLookMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyCouponListEndLookMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root view comes back unattached, so the caller must add it
    // to a container itself.
    return ViewDataBinding.<ItemMyCouponListEndLookMoreBinding>inflateInternal(inflater, R.layout.item_my_coupon_list_end_look_more, null, false, component);
  }

  public static ItemMyCouponListEndLookMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyCouponListEndLookMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding class is created for view, so this cast holds only for a
    // view inflated from this same layout.
    return (ItemMyCouponListEndLookMoreBinding)bind(component, view, R.layout.item_my_coupon_list_end_look_more);
  }
}
