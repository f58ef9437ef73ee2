/*
 * Declares typed references to the views of the view_page_2_top_fet_info_layout layout, plus
 * static entry points that inflate or bind it. The protected constructor sets each public field
 * once, and concrete subclasses call it with views already found in the inflated tree. The bind
 * and inflate overloads that take no component fetch the library's default component and pass it
 * to the deprecated overloads. Those overloads call into ViewDataBinding and cast the result to
 * this type.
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
import com.fendafen.zzss480.widget.textview.BoldTextView;

public abstract class ViewPage2TopFetInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCouponEntrance;

  @NonNull
  public final ImageView ivLabelFetRest;

  /**
   * This is a nested binding for an included layout rather than a view; the included layout's own
   * views are reached through it.
   */
  @NonNull
  public final LocationBarViewHomeBinding locationView;

  @NonNull
  public final RelativeLayout rlLocationView;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFetNotice;

  @NonNull
  public final ImageView tvFetNoticeIcon;

  @NonNull
  public final ImageView tvFetNoticeInfo;

  @NonNull
  public final TextView tvLabelUsed;

  @NonNull
  public final BoldTextView tvTopFetName;

  /**
   * _localFieldCount tells the base class how many observed objects to track for this binding;
   * subclasses pass it with the views in this exact order.
   */
  protected ViewPage2TopFetInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCouponEntrance, ImageView ivLabelFetRest, LocationBarViewHomeBinding locationView,
      RelativeLayout rlLocationView, LinearLayout toolbar, TextView tvDistance, TextView tvFetNotice,
      ImageView tvFetNoticeIcon, ImageView tvFetNoticeInfo, TextView tvLabelUsed, BoldTextView tvTopFetName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCouponEntrance = ivCouponEntrance;
    this.ivLabelFetRest = ivLabelFetRest;
    this.locationView = locationView;
    this.rlLocationView = rlLocationView;
    this.toolbar = toolbar;
    this.tvDistance = tvDistance;
    this.tvFetNotice = tvFetNotice;
    this.tvFetNoticeIcon = tvFetNoticeIcon;
    this.tvFetNoticeInfo = tvFetNoticeInfo;
    this.tvLabelUsed = tvLabelUsed;
    this.tvTopFetName = tvTopFetName;
  }

  @NonNull
  public static ViewPage2TopFetInfoLayoutBinding bind(@NonNull View view) {
    // Uses the default component, so the call behaves like the two-argument bind with that
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPage2TopFetInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id is fixed here, so callers only choose the parent and whether to attach to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPage2TopFetInfoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree that was already inflated; the cast relies on the tree coming from this
    // layout id.
    return (ViewPage2TopFetInfoLayoutBinding)bind(component, view, R.layout.view_page_2_top_fet_info_layout);
  }

  @Deprecated
  @NonNull
  public static ViewPage2TopFetInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root is left unattached.
    return (ViewPage2TopFetInfoLayoutBinding)inflateInternal(inflater, R.layout.view_page_2_top_fet_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPage2TopFetInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPage2TopFetInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root comes back detached and without layout parameters from
    // a parent.
    return (ViewPage2TopFetInfoLayoutBinding)inflateInternal(inflater, R.layout.view_page_2_top_fet_info_layout, null, false, component);
  }
}
