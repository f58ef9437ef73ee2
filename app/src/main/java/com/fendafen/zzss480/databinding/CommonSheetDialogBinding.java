/*
 * Declares the binding for the common_sheet_dialog layout. It holds a title bar with a close icon
 * and title text, a BaseRecyclerView, and a bottom bar area. The bottomBar field is a nested
 * BottomSheetDialogButtonViewBinding rather than a view, so the included layout's views are
 * reached through that object. The static factories either inflate common_sheet_dialog or bind an
 * existing root, and each one ends in a ViewDataBinding call keyed by that layout id.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public abstract class CommonSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final BaseRecyclerView baseRecyclerView;

  /**
   * A nested binding for an included layout. Its views are reached as bottomBar fields, not
   * directly from this class.
   */
  @NonNull
  public final BottomSheetDialogButtonViewBinding bottomBar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlBottomBar;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Parameters are in alphabetical order by field name, and the nested binding is passed in like
   * any view. The subclass must supply them in this order.
   */
  protected CommonSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseRecyclerView baseRecyclerView, BottomSheetDialogButtonViewBinding bottomBar,
      ImageView ivClose, RelativeLayout rlBottomBar, RelativeLayout titleBar,
      BoldTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRecyclerView = baseRecyclerView;
    this.bottomBar = bottomBar;
    this.ivClose = ivClose;
    this.rlBottomBar = rlBottomBar;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  /**
   * root may be null. With attachToRoot false it only provides layout params for the inflated
   * dialog content.
   */
  @NonNull
  public static CommonSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed unchanged to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static CommonSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonSheetDialogBinding>inflateInternal(inflater, R.layout.common_sheet_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, as dialog content usually is before it is set on the dialog.
   */
  @NonNull
  public static CommonSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and no attachment, with a component chosen by the caller.
   */
  @NonNull
  @Deprecated
  public static CommonSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonSheetDialogBinding>inflateInternal(inflater, R.layout.common_sheet_dialog, null, false, component);
  }

  /**
   * Binds a view already inflated from common_sheet_dialog, using the default component.
   */
  public static CommonSheetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonSheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind for this layout id.
    return (CommonSheetDialogBinding)bind(component, view, R.layout.common_sheet_dialog);
  }
}
