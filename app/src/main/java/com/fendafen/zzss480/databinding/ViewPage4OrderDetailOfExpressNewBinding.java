/*
 * Exposes the views of view_page_4_order_detail_of_express_new as final fields. One of them,
 * bottomBar, is itself a binding for an included layout rather than a View. All static bind and
 * inflate overloads route to ViewDataBinding.bind or inflateInternal with that layout id, default
 * the component through DataBindingUtil.getDefaultComponent(), and cast the result to this type.
 * The protected constructor receives the already-located views and the nested binding and stores
 * them once; callers reach the included layout's views through bottomBar.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public abstract class ViewPage4OrderDetailOfExpressNewBinding extends ViewDataBinding {
  public final BaseRecyclerView baseRecyclerView;

  /**
   * Nested binding for order_detail_bottom_bar_view; the subclass forwards rebinds, invalidation
   * and the lifecycle owner to it.
   */
  public final OrderDetailBottomBarViewBinding bottomBar;

  /**
   * Container that holds the included bottom bar layout, matching the include registered on slot
   * 1.
   */
  public final FrameLayout flBottomBar;

  public final ImageView ivBack;

  /**
   * Root RelativeLayout of the layout, taken from slot 0.
   */
  public final RelativeLayout parentView;

  public final RelativeLayout rlTitleBar;

  public final ImageView topBg;

  public final View topSpace;

  public final BoldTextView tvStatusTitle;

  /**
   * The nine references arrive in alphabetical field order; the subclass passes 1 as
   * _localFieldCount because it observes bottomBar.
   */
  protected ViewPage4OrderDetailOfExpressNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseRecyclerView baseRecyclerView,
      OrderDetailBottomBarViewBinding bottomBar, FrameLayout flBottomBar, ImageView ivBack,
      RelativeLayout parentView, RelativeLayout rlTitleBar, ImageView topBg, View topSpace,
      BoldTextView tvStatusTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRecyclerView = baseRecyclerView;
    this.bottomBar = bottomBar;
    this.flBottomBar = flBottomBar;
    this.ivBack = ivBack;
    this.parentView = parentView;
    this.rlTitleBar = rlTitleBar;
    this.topBg = topBg;
    this.topSpace = topSpace;
    this.tvStatusTitle = tvStatusTitle;
  }

  /**
   * Expects the root view of view_page_4_order_detail_of_express_new and binds it with the default
   * component.
   */
  public static ViewPage4OrderDetailOfExpressNewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewPage4OrderDetailOfExpressNewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPage4OrderDetailOfExpressNewBinding bind(View view, Object component) {
    return (ViewPage4OrderDetailOfExpressNewBinding)bind(component, view, R.layout.view_page_4_order_detail_of_express_new);
  }

  @Deprecated
  public static ViewPage4OrderDetailOfExpressNewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ViewPage4OrderDetailOfExpressNewBinding)inflateInternal(inflater, R.layout.view_page_4_order_detail_of_express_new, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the returned root to a
   * container.
   */
  public static ViewPage4OrderDetailOfExpressNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPage4OrderDetailOfExpressNewBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ViewPage4OrderDetailOfExpressNewBinding)inflateInternal(inflater, R.layout.view_page_4_order_detail_of_express_new, null, false, component);
  }
}
