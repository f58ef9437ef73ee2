/*
 * Exposes three views of bottom_sheet_dialog_button_view as final fields set by the constructor: a
 * RoundButton, a TextView and a plain View. Static inflate overloads build the layout through
 * inflateInternal, and bind overloads wrap a view already inflated from it. The variants without a
 * component fill in DataBindingUtil.getDefaultComponent().
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.button.RoundButton;

public abstract class BottomSheetDialogButtonViewBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton btnRight;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final View viewSpace;

  /**
   * The parameter order here fixes the cast order in BottomSheetDialogButtonViewBindingImpl, which
   * passes btnRight, tvLeft and viewSpace in that order.
   */
  protected BottomSheetDialogButtonViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundButton btnRight, TextView tvLeft, View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRight = btnRight;
    this.tvLeft = tvLeft;
    this.viewSpace = viewSpace;
  }

  @NonNull
  public static BottomSheetDialogButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetDialogButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is the parent whose layout params apply, and attachToRoot decides whether the view is
    // added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_dialog_button_view, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDialogButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetDialogButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view comes back unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_dialog_button_view, null, false, component);
  }

  public static BottomSheetDialogButtonViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetDialogButtonViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to come from bottom_sheet_dialog_button_view.
    return (BottomSheetDialogButtonViewBinding)bind(component, view, R.layout.bottom_sheet_dialog_button_view);
  }
}
