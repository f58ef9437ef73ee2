/*
 * Gives typed access to the my-orders page: a header, a tab row, a MagicIndicator tab strip and a
 * ViewPager. It also provides the standard factories for the view_page_4_my_orders layout. Inflate
 * overloads create the view tree through inflateInternal. The bind overloads wrap a root already
 * inflated from that layout. The overloads without an explicit component use DataBindingUtil's
 * default component. Wiring the indicator to the pager is left to the code that holds this
 * binding.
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

public abstract class ViewPage4MyOrdersBinding extends ViewDataBinding {
  /**
   * The app's ActivityHeader view, from its view_pages base package.
   */
  @NonNull
  public final ActivityHeader header;

  @NonNull
  public final LinearLayout llTab1;

  /**
   * Tab indicator view from the net.lucode.hackware magicindicator library.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The four views must be passed in the order header, llTab1, magicIndicator, viewPager.
   */
  protected ViewPage4MyOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityHeader header, LinearLayout llTab1, MagicIndicator magicIndicator,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.llTab1 = llTab1;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot true the page is added to root; with false root only supplies layout
   * parameters.
   */
  @NonNull
  public static ViewPage4MyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent container.
   */
  @NonNull
  public static ViewPage4MyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPage4MyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewPage4MyOrdersBinding>inflateInternal(inflater, R.layout.view_page_4_my_orders, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ViewPage4MyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewPage4MyOrdersBinding>inflateInternal(inflater, R.layout.view_page_4_my_orders, null, false, bindingComponent);
  }

  /**
   * The view must be the root of a view_page_4_my_orders layout.
   */
  public static ViewPage4MyOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPage4MyOrdersBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ViewPage4MyOrdersBinding)bind(bindingComponent, view, R.layout.view_page_4_my_orders);
  }
}
