/*
 * Declares typed handles to the views of layout_satisfied_degree: three items, each with a
 * LinearLayout container, an ImageView and a BoldTextView, separated by four plain spacer Views.
 * Static factories either wrap an existing view or inflate the layout. All of them reach
 * ViewDataBinding with the layout_satisfied_degree id, and the non-deprecated ones use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass assigns every field exactly once
 * through the protected constructor. No data variables exist, so callers set the images and texts
 * directly on these fields.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public abstract class LayoutSatisfiedDegreeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItem1;

  @NonNull
  public final ImageView ivItem2;

  @NonNull
  public final ImageView ivItem3;

  /**
   * llItem1 to llItem3 are the containers, so click handling or visibility for a whole item can be
   * set on them.
   */
  @NonNull
  public final LinearLayout llItem1;

  @NonNull
  public final LinearLayout llItem2;

  @NonNull
  public final LinearLayout llItem3;

  @NonNull
  public final BoldTextView tvItem1;

  @NonNull
  public final BoldTextView tvItem2;

  @NonNull
  public final BoldTextView tvItem3;

  /**
   * The four spacers are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View viewSpace1;

  @NonNull
  public final View viewSpace2;

  @NonNull
  public final View viewSpace3;

  @NonNull
  public final View viewSpace4;

  /**
   * The parameter order must match the subclass's super call, which passes 0 for _localFieldCount.
   */
  protected LayoutSatisfiedDegreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItem1, ImageView ivItem2, ImageView ivItem3, LinearLayout llItem1,
      LinearLayout llItem2, LinearLayout llItem3, BoldTextView tvItem1, BoldTextView tvItem2,
      BoldTextView tvItem3, View viewSpace1, View viewSpace2, View viewSpace3, View viewSpace4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItem1 = ivItem1;
    this.ivItem2 = ivItem2;
    this.ivItem3 = ivItem3;
    this.llItem1 = llItem1;
    this.llItem2 = llItem2;
    this.llItem3 = llItem3;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.viewSpace1 = viewSpace1;
    this.viewSpace2 = viewSpace2;
    this.viewSpace3 = viewSpace3;
    this.viewSpace4 = viewSpace4;
  }

  @NonNull
  public static LayoutSatisfiedDegreeBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSatisfiedDegreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument inflate with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSatisfiedDegreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects the binding class that ViewDataBinding.bind builds.
    return (LayoutSatisfiedDegreeBinding)ViewDataBinding.bind(component, view, R.layout.layout_satisfied_degree);
  }

  @Deprecated
  @NonNull
  public static LayoutSatisfiedDegreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is returned
    // unattached.
    return (LayoutSatisfiedDegreeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_satisfied_degree, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSatisfiedDegreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSatisfiedDegreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives the root no parent-derived layout params until it is added to a
    // container.
    return (LayoutSatisfiedDegreeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_satisfied_degree, null, false, component);
  }
}
