/*
 * Holds references to the views of the activity_other_fet_list layout and provides static inflate
 * and bind factories for it. One field, locationView, is a nested LocationBarViewBinding for an
 * included layout rather than a View. The other ten fields are views or view groups. Factories
 * without a component argument pass DataBindingUtil's default component to deprecated overloads.
 * Those overloads call inflateInternal or bind with this layout's id, and the result is the
 * concrete subclass.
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

import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public abstract class ActivityOtherFetListBinding extends ViewDataBinding {
  @NonNull
  public final BaseRecyclerView fetRecycleView;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout layoutFetList;

  /**
   * Holds the binding of an included layout. Reach its views through this object rather than
   * through a View lookup.
   */
  @NonNull
  public final LocationBarViewBinding locationView;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final RelativeLayout rlLocationView;

  @NonNull
  public final RelativeLayout rlTips;

  @NonNull
  public final TextView tvTips;

  /**
   * BoldTextView is a project widget, so code that sets its text style should use that class
   * rather than a plain TextView.
   */
  @NonNull
  public final BoldTextView tvTitle;

  /**
   * The parameter order here must match the cast order in the subclass constructor, because each
   * argument lands in the field of the same name. _localFieldCount is forwarded unchanged.
   */
  protected ActivityOtherFetListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseRecyclerView fetRecycleView, RelativeLayout header, ImageView ivBack, ImageView ivSearch,
      LinearLayout layoutFetList, LocationBarViewBinding locationView, LinearLayout parentView,
      RelativeLayout rlLocationView, RelativeLayout rlTips, TextView tvTips, BoldTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fetRecycleView = fetRecycleView;
    this.header = header;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.layoutFetList = layoutFetList;
    this.locationView = locationView;
    this.parentView = parentView;
    this.rlLocationView = rlLocationView;
    this.rlTips = rlTips;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityOtherFetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOtherFetListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtherFetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which concrete binding to create.
    return ViewDataBinding.<ActivityOtherFetListBinding>inflateInternal(inflater, com.fendafen.zzss480.R.layout.activity_other_fet_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOtherFetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false for attachToRoot.
    return ViewDataBinding.<ActivityOtherFetListBinding>inflateInternal(inflater, com.fendafen.zzss480.R.layout.activity_other_fet_list, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of creating one.
   */
  public static ActivityOtherFetListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtherFetListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_other_fet_list.
    return (ActivityOtherFetListBinding)bind(component, view, com.fendafen.zzss480.R.layout.activity_other_fet_list);
  }
}
