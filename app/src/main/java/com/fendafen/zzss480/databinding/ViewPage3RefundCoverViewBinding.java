/*
 * Declares the three view references of the view_page_3_refund_cover_view layout and the static
 * methods that produce a binding for it. A subclass finds the views and passes them to the
 * protected constructor, which stores them in final fields. Each overload that takes no component
 * uses the default component and ends in a deprecated overload that calls into ViewDataBinding and
 * casts the result.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public abstract class ViewPage3RefundCoverViewBinding extends ViewDataBinding {
  /**
   * Typed as a LinearLayout container, so callers add or read its child views through it.
   */
  @NonNull
  public final LinearLayout items;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlTitleBar;

  /**
   * Views arrive as items, ivClose, rlTitleBar, matching the field order.
   */
  protected ViewPage3RefundCoverViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout items, ImageView ivClose, RelativeLayout rlTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.items = items;
    this.ivClose = ivClose;
    this.rlTitleBar = rlTitleBar;
  }

  @NonNull
  public static ViewPage3RefundCoverViewBinding bind(@NonNull View view) {
    // Same as the two-argument bind, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPage3RefundCoverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPage3RefundCoverViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding for an existing tree; the tree must come from
    // view_page_3_refund_cover_view.
    return (ViewPage3RefundCoverViewBinding)bind(component, view, R.layout.view_page_3_refund_cover_view);
  }

  @Deprecated
  @NonNull
  public static ViewPage3RefundCoverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return (ViewPage3RefundCoverViewBinding)inflateInternal(inflater, R.layout.view_page_3_refund_cover_view, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPage3RefundCoverViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPage3RefundCoverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return (ViewPage3RefundCoverViewBinding)inflateInternal(inflater, R.layout.view_page_3_refund_cover_view, null, false, component);
  }
}
