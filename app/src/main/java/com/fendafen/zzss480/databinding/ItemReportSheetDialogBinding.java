/*
 * Binds the single text view of item_report_sheet_dialog, which is usable as the description line
 * of a report sheet row, and offers factories that inflate that layout or wrap a view already
 * inflated from it. The plain overloads add DataBindingUtil's default component and delegate to
 * the deprecated overloads, which pass the layout id to ViewDataBinding.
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

public abstract class ItemReportSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDesc;

  /**
   * tvDesc is stored unchecked. The subclass supplies it from the layout.
   */
  protected ItemReportSheetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static ItemReportSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root. With false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReportSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReportSheetDialogBinding>inflateInternal(inflater, R.layout.item_report_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemReportSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemReportSheetDialogBinding>inflateInternal(inflater, R.layout.item_report_sheet_dialog, null, false, component);
  }

  public static ItemReportSheetDialogBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout and supplies the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReportSheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_report_sheet_dialog.
    return (ItemReportSheetDialogBinding)bind(component, view, R.layout.item_report_sheet_dialog);
  }
}
