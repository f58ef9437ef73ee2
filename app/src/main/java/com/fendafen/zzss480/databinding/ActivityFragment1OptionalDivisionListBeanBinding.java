/*
 * Exposes the five views of the optional division list item as final public fields: name text,
 * network image, its layout, a SelectBtn and a sell-out layout. The static inflate and bind
 * methods reach the library with the activity_fragment1_optional_division_list_bean resource. The
 * short forms add the default component and forward to the component-taking forms, which inflate
 * or wrap the view and cast the result to this type.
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
import com.fendafen.zzss480.widget.select.SelectBtn;

public abstract class ActivityFragment1OptionalDivisionListBeanBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView netImage;

  @NonNull
  public final RelativeLayout netImageLayout;

  /**
   * Selection control from the item layout, typed as the SelectBtn widget class.
   */
  @NonNull
  public final SelectBtn selectBtn;

  @NonNull
  public final LinearLayout sellOutLayout;

  /**
   * The parameter order fixes how a subclass must pass its views, so each argument position must
   * match its field.
   */
  protected ActivityFragment1OptionalDivisionListBeanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView name, ImageView netImage, RelativeLayout netImageLayout,
      SelectBtn selectBtn, LinearLayout sellOutLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.netImage = netImage;
    this.netImageLayout = netImageLayout;
    this.selectBtn = selectBtn;
    this.sellOutLayout = sellOutLayout;
  }

  public static ActivityFragment1OptionalDivisionListBeanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFragment1OptionalDivisionListBeanBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFragment1OptionalDivisionListBeanBinding bind(@NonNull View view) {
    // view must be the root of this layout for the library to accept it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFragment1OptionalDivisionListBeanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The library builds the binding class registered for this layout resource, which makes the
    // cast valid.
    return (ActivityFragment1OptionalDivisionListBeanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_fragment1_optional_division_list_bean, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFragment1OptionalDivisionListBeanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form, with a null parent and attachToRoot false.
    return (ActivityFragment1OptionalDivisionListBeanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_fragment1_optional_division_list_bean, null, false, component);
  }

  @Deprecated
  public static ActivityFragment1OptionalDivisionListBeanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns a binding already stored on the view, or creates one for this layout.
    return (ActivityFragment1OptionalDivisionListBeanBinding)bind(component, view, R.layout.activity_fragment1_optional_division_list_bean);
  }
}
