/*
 * Exposes three views of the update_age_dialog_item_layout resource as typed fields and offers
 * static factories that inflate that layout or wrap an existing view of it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id; the concrete
 * subclass returned sets the fields once, and the root view is reached through getRoot().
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
import com.fendafen.zzss480.widget.edittext.FocusEditText;

public abstract class UpdateAgeDialogItemLayoutBinding extends ViewDataBinding {
  @NonNull

  public final FocusEditText etValue;

  /**
   * Typed as plain View, so any view class at that id in the layout can be cast into it.
   */
  @NonNull

  public final View lastSpace;

  @NonNull

  public final TextView tvNumber;

  /**
   * The root LinearLayout is not among the arguments; only the three views with ids are stored.
   */
  protected UpdateAgeDialogItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FocusEditText etValue, View lastSpace, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etValue = etValue;
    this.lastSpace = lastSpace;
    this.tvNumber = tvNumber;
  }

  /**
   * With attachToRoot true the inflated root is added to the parent; with false the parent only
   * supplies layout params.
   */
  @NonNull
  public static UpdateAgeDialogItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdateAgeDialogItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UpdateAgeDialogItemLayoutBinding>inflateInternal(inflater, R.layout.update_age_dialog_item_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attaching; the root gets parent layout params only once the
   * caller adds it.
   */
  @NonNull
  public static UpdateAgeDialogItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdateAgeDialogItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UpdateAgeDialogItemLayoutBinding>inflateInternal(inflater, R.layout.update_age_dialog_item_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast relies on the binding for
   * R.layout.update_age_dialog_item_layout being of this type.
   */
  public static UpdateAgeDialogItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpdateAgeDialogItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UpdateAgeDialogItemLayoutBinding)bind(component, view, R.layout.update_age_dialog_item_layout);
  }
}
