package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.SuperSwipeRefreshLayout;

/**
 * Binding for the activity_qr_code_list layout. emptyView is the binding of an included layout,
 * not a plain view, so its views are reached through its own fields.
 */
public abstract class ActivityQrCodeListBinding extends ViewDataBinding {
  @NonNull
  public final BaseRecyclerView baseRecyclerView;

  @NonNull
  public final OrderListEmptyViewBeanBinding emptyView;

  @NonNull
  public final ActivityHeader header;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RelativeLayout rlEmptyView;

  @NonNull
  public final SuperSwipeRefreshLayout swipeRefreshLayout;

  /**
   * emptyView arrives as a binding object already created for the include. _localFieldCount counts
   * it as an observed local field.
   */
  protected ActivityQrCodeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseRecyclerView baseRecyclerView, OrderListEmptyViewBeanBinding emptyView,
      ActivityHeader header, RelativeLayout parent, RelativeLayout rlEmptyView,
      SuperSwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRecyclerView = baseRecyclerView;
    this.emptyView = emptyView;
    this.header = header;
    this.parent = parent;
    this.rlEmptyView = rlEmptyView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * The result may be null when the view does not come from this layout.
   */
  public static ActivityQrCodeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQrCodeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQrCodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root, and root sets the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param view the view corresponding to this binding
   * @param bindingComponent the binding component being used
   * @return the layout binding associated with {@code view} or {@code null} if not found
   */
  @Deprecated
  @Nullable
  public static ActivityQrCodeListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Returns null instead of a wrong type for views from other layouts.
    return (ActivityQrCodeListBinding)bind(bindingComponent, view, R.layout.activity_qr_code_list);
  }

  /**
   * @param root the root to inflate the list in
   * @param attachToRoot whether to attach to the root
   * @param inflater the inflater to use
   * @param bindingComponent the binding component being used
   *
   * @return Inflated instance of the binding
   */
  @Deprecated
  @NonNull
  public static ActivityQrCodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // R.layout.activity_qr_code_list ties this class to its layout file.
    return (ActivityQrCodeListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_qr_code_list, root, attachToRoot, bindingComponent);
  }

  /**
   * @param inflater the inflater to use
   *
   * @return Inflated instance of the binding
   */
  @Deprecated
  @NonNull
  public static ActivityQrCodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityQrCodeListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_qr_code_list, null, false, bindingComponent);
  }
}
