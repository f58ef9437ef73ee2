/*
 * Gives typed access to the views of the activity_test_product_history layout: a recycler view, a
 * header, an empty-state linear layout, the root constraint layout and a top spacer. The
 * three-argument inflate, the one-argument inflate and bind each look up the default binding
 * component and pass it to a deprecated overload, which hands the layout id to ViewDataBinding.
 * The constructor only stores the views it is given, so the subclass must find those views before
 * calling it.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

public abstract class ActivityTestProductHistoryBinding extends ViewDataBinding {
  @NonNull
  public final BaseRecyclerView baseRecyclerView;

  @NonNull
  public final ActivityHeader header;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final View topSpace;

  /**
   * _localFieldCount goes straight to ViewDataBinding. Each view argument is assigned to a final
   * field, so the references cannot change after construction.
   */
  protected ActivityTestProductHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseRecyclerView baseRecyclerView, ActivityHeader header,
      LinearLayout llEmpty, ConstraintLayout parentView, View topSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRecyclerView = baseRecyclerView;
    this.header = header;
    this.llEmpty = llEmpty;
    this.parentView = parentView;
    this.topSpace = topSpace;
  }

  /**
   * With attachToRoot true the new view is added to root. With false, root only supplies layout
   * parameters and may be null.
   */
  @NonNull
  public static ActivityTestProductHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as inflating with a null root and attachToRoot false, so the caller must attach the
   * returned root view itself.
   */
  @NonNull
  public static ActivityTestProductHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates nothing; view is expected to be the root of an already inflated
   * activity_test_product_history layout.
   */
  @NonNull
  public static ActivityTestProductHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null and is passed to inflateInternal unchanged, together with this layout's
   * id.
   */
  @Deprecated
  @NonNull
  public static ActivityTestProductHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_test_product_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTestProductHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_test_product_history, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTestProductHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view; the result is then cast
    // to this type.
    return (ActivityTestProductHistoryBinding)bind(component, view, R.layout.activity_test_product_history);
  }
}
