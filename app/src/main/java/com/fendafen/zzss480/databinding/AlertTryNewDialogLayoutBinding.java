/*
 * Exposes the views of the alert_try_new_dialog_layout layout, two RoundButtons, an ImageView and
 * a LinearLayout, as final fields, and offers static inflate and bind factories. Each overload
 * without a DataBindingComponent takes DataBindingUtil's default and delegates, so all of them
 * resolve through this one layout id and cast the result to this type.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.button.RoundButton;

public abstract class AlertTryNewDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton btnCancel;

  @NonNull
  public final RoundButton btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llMainCard;

  /**
   * Each view is stored once and the fields are final, so replacing a view in the tree later
   * leaves these references pointing at the old one.
   */
  protected AlertTryNewDialogLayoutBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RoundButton btnCancel, RoundButton btnConfirm, ImageView ivClose,
      LinearLayout llMainCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.llMainCard = llMainCard;
  }

  @NonNull
  public static AlertTryNewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated view to root; false lets root supply only layout params,
   * and a null root supplies none.
   */
  @NonNull
  public static AlertTryNewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
    return (AlertTryNewDialogLayoutBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.alert_try_new_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AlertTryNewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlertTryNewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable androidx.databinding.DataBindingComponent component) {
    // No parent is passed, so the returned root is not attached anywhere and its top-level layout_
    // attributes are not applied yet.
    return (AlertTryNewDialogLayoutBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.alert_try_new_dialog_layout, null, false, component);
  }

  @NonNull
  public static AlertTryNewDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view is the top of a tree inflated from this layout.
   */
  public static AlertTryNewDialogLayoutBinding bind(@NonNull View view,
      @Nullable androidx.databinding.DataBindingComponent component) {
    return (AlertTryNewDialogLayoutBinding)bind(component, view, R.layout.alert_try_new_dialog_layout);
  }
}
