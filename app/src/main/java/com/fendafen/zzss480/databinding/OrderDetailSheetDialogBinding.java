/*
 * Binds the order_detail_sheet_dialog layout. It exposes a recycler view, a ConstraintLayout
 * container, a close icon, and a title bar with its bold title. Through bottomBar it also exposes
 * the nested binding for the bottom bar view layout. The static inflate and bind methods work as
 * in the other bindings: the component-free overloads supply DataBindingUtil's default component,
 * and the rest hand this layout's id to the base class. Because bottomBar is itself a binding, its
 * buttons and contact row are reached as bottomBar.btnLeft and similar, not as fields here.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public abstract class OrderDetailSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final BaseRecyclerView baseRecyclerView;

  /**
   * Typed as the abstract bottom bar binding, so callers use its public fields without depending
   * on any subclass.
   */
  @NonNull
  public final OrderDetailBottomBarViewBinding bottomBar;

  @NonNull
  public final ConstraintLayout designBottomSheet;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * bottomBar arrives as a binding object that is already constructed, not as a view, and is
   * stored like the other fields.
   */
  protected OrderDetailSheetDialogBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, BaseRecyclerView baseRecyclerView,
      OrderDetailBottomBarViewBinding bottomBar, ConstraintLayout designBottomSheet,
      ImageView ivClose, RelativeLayout titleBar, BoldTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRecyclerView = baseRecyclerView;
    this.bottomBar = bottomBar;
    this.designBottomSheet = designBottomSheet;
    this.ivClose = ivClose;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static OrderDetailSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderDetailSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderDetailSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the sheet layout; attachToRoot decides whether the result is added to root.
    return ViewDataBinding.<OrderDetailSheetDialogBinding>inflateInternal(inflater, R.layout.order_detail_sheet_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrderDetailSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller places getRoot() itself.
    return ViewDataBinding.<OrderDetailSheetDialogBinding>inflateInternal(inflater, R.layout.order_detail_sheet_dialog, null, false, component);
  }

  public static OrderDetailSheetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDetailSheetDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base class's result for the sheet layout id to this binding type.
    return (OrderDetailSheetDialogBinding)bind(component, view, R.layout.order_detail_sheet_dialog);
  }
}
