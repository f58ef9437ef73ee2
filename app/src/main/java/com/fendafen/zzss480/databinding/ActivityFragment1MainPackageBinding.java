/*
 * Holds the views of the main package screen, including two nested bindings. header is for the
 * brand detail header layout and footer is for the goods detail bottom bar, so their inner views
 * are reached through those objects rather than by id. The short inflate and bind overloads add
 * the default component. The long ones call the library with the activity_fragment1_main_package
 * resource and cast the result.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

public abstract class ActivityFragment1MainPackageBinding extends ViewDataBinding {
  @NonNull
  public final BaseRecyclerView baseRecyclerView;

  /**
   * Binding of the included bottom bar layout. Its own views live on that object, and the concrete
   * class rebinds it together with this one.
   */
  @NonNull
  public final GoodsDetailBottomBarBinding footer;

  @NonNull
  public final View footerLine;

  /**
   * Binding of the included brand detail header layout, which is invalidated and executed along
   * with this binding.
   */
  @NonNull
  public final ActivityBrandDetailHeaderBinding header;

  /**
   * Root layout of the screen. The concrete class takes it from slot 0 of the mapped views.
   */
  @NonNull
  public final ConstraintLayout parentView;

  /**
   * Layout that holds the included footer.
   */
  @NonNull
  public final RelativeLayout rlBottomBar;

  @NonNull
  public final View topSpace;

  /**
   * The parameter order fixes how the subclass passes its views. footerLine and topSpace are both
   * plain Views, so swapping their positions would go unnoticed.
   */
  protected ActivityFragment1MainPackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseRecyclerView baseRecyclerView, GoodsDetailBottomBarBinding footer,
      View footerLine, ActivityBrandDetailHeaderBinding header, ConstraintLayout parentView,
      RelativeLayout rlBottomBar, View topSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRecyclerView = baseRecyclerView;
    this.footer = footer;
    this.footerLine = footerLine;
    this.header = header;
    this.parentView = parentView;
    this.rlBottomBar = rlBottomBar;
    this.topSpace = topSpace;
  }

  public static ActivityFragment1MainPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFragment1MainPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFragment1MainPackageBinding bind(@NonNull View view) {
    // view must be the root of this layout for the library to accept it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFragment1MainPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library builds the binding class for this layout resource, which makes the cast valid.
    return (ActivityFragment1MainPackageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_fragment1_main_package, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFragment1MainPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with a null parent and attachToRoot false.
    return (ActivityFragment1MainPackageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_fragment1_main_package, null, false, component);
  }

  @Deprecated
  public static ActivityFragment1MainPackageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns a binding already stored on the view, or creates one for this layout.
    return (ActivityFragment1MainPackageBinding)bind(component, view, R.layout.activity_fragment1_main_package);
  }
}
