/*
 * Gives typed access to the eight views with ids in the machine list popup item layout: a picture,
 * a bold name, distance, stock and map text, and a favourite button holding a toggle and a text.
 * Callers get a binding either by inflating R.layout.popup_machine_list_bean through the inflate
 * overloads or by wrapping an inflated view with bind. Overloads that take no component look up
 * DataBindingUtil's default and forward it, so only the component-taking forms call into the
 * library. The concrete subclass sets each public field once.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.layout.UndispatchLinearLayout;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public abstract class PopupMachineListBeanBinding extends ViewDataBinding {
  @NonNull
  public final UndispatchLinearLayout favourButton;
  @NonNull
  public final TextView favourText;
  @NonNull
  public final ToggleButton favourToggle;
  @NonNull
  public final ImageView ivPic;
  @NonNull
  public final TextView tvDistance;
  @NonNull
  public final TextView tvMap;
  @NonNull
  public final BoldTextView tvName;
  @NonNull
  public final TextView tvStock;
  /**
   * The eight views arrive in alphabetical order of field name, from favourButton to tvStock. A
   * subclass that passes them in another order would put the wrong view into a field or fail a
   * cast.
   */
  protected PopupMachineListBeanBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, UndispatchLinearLayout favourButton, TextView favourText,
      ToggleButton favourToggle, ImageView ivPic, TextView tvDistance, TextView tvMap,
      BoldTextView tvName, TextView tvStock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favourButton = favourButton;
    this.favourText = favourText;
    this.favourToggle = favourToggle;
    this.ivPic = ivPic;
    this.tvDistance = tvDistance;
    this.tvMap = tvMap;
    this.tvName = tvName;
    this.tvStock = tvStock;
  }

  @NonNull
  public static PopupMachineListBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, the same one the other component-less overloads use.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupMachineListBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable androidx.databinding.DataBindingComponent component) {
    // The result is cast to this type, which assumes the layout id is registered with this binding
    // class. With attachToRoot false, root only supplies layout parameters.
    return (PopupMachineListBeanBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.popup_machine_list_bean, root, attachToRoot, component);
  }

  @NonNull
  public static PopupMachineListBeanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload without a parent, so the popup item is created detached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupMachineListBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable androidx.databinding.DataBindingComponent component) {
    // Passing a null parent and false means the tree is neither attached nor given parent-derived
    // layout parameters. The caller adds the root where it is needed.
    return (PopupMachineListBeanBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.popup_machine_list_bean, null, false, component);
  }

  @NonNull
  public static PopupMachineListBeanBinding bind(@NonNull View view) {
    // Binds to an existing view with the default component instead of inflating a new tree.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupMachineListBeanBinding bind(@NonNull View view,
      @Nullable androidx.databinding.DataBindingComponent component) {
    // ViewDataBinding.bind ties the view to this layout id. The cast expects the view to have come
    // from that layout.
    return (PopupMachineListBeanBinding)bind(component, view, R.layout.popup_machine_list_bean);
  }
}
