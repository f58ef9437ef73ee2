/*
 * Holds typed references to a coupon-list screen laid out as a header, a tab row, a MagicIndicator
 * tab strip and a ViewPager. The protected constructor sets each final field once from views a
 * concrete subclass has mapped out of the layout. Static methods either inflate the layout or bind
 * to a tree already inflated from it. Each overload without a component fills in DataBindingUtil's
 * default component and forwards to a deprecated form. That form passes the layout resource to
 * ViewDataBinding, which builds and returns the concrete binding.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMyCouponListBinding extends ViewDataBinding {
  @NonNull
  public final ActivityHeader header;

  @NonNull
  public final LinearLayout llMagicTabLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will track.
   */
  protected ActivityMyCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityHeader header, LinearLayout llMagicTabLayout, MagicIndicator magicIndicator,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.llMagicTabLayout = llMagicTabLayout;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  /**
   * With attachToParent true the inflated root is added to parent; otherwise parent only gives
   * layout params.
   */
  @NonNull
  public static ActivityMyCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCouponListBinding>inflateInternal(inflater, R.layout.activity_my_coupon_list, parent, attachToParent, component);
  }

  /**
   * This form inflates with a null parent and no attachment.
   */
  @NonNull
  public static ActivityMyCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCouponListBinding>inflateInternal(inflater, R.layout.activity_my_coupon_list, null, false, component);
  }

  /**
   * Use this for a view tree already inflated from this layout, with the default component.
   */
  public static ActivityMyCouponListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCouponListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding type that ViewDataBinding.bind returns.
    return (ActivityMyCouponListBinding)bind(component, view, R.layout.activity_my_coupon_list);
  }
}
