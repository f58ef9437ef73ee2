/*
 * Declares the data binding class for the activity_brand_detail_bean_header_card_bottom layout. It
 * holds the layout's two views with ids: an ImageView and a BoldTextView from the app's widget
 * package. The header binding includes this layout and exposes an instance as cardBottom, taken
 * from slot 6 of its mapBindings array, so callers usually reach it through that field rather than
 * inflating it directly. The static factories, like those of the other bindings, resolve to
 * inflateInternal or bind with this layout's resource.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public abstract class ActivityBrandDetailBeanHeaderCardBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTestGuide;

  @NonNull
  public final BoldTextView tvTab;

  /**
   * Assigns the two views once; the concrete subclass supplies them from its own mapped array.
   */
  protected ActivityBrandDetailBeanHeaderCardBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTestGuide, BoldTextView tvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTestGuide = ivTestGuide;
    this.tvTab = tvTab;
  }

  @NonNull
  public static ActivityBrandDetailBeanHeaderCardBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean follows LayoutInflater: true adds the view to root, while false uses root only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBrandDetailBeanHeaderCardBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrandDetailBeanHeaderCardBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBrandDetailBeanHeaderCardBottomBinding>inflateInternal(inflater, R.layout.activity_brand_detail_bean_header_card_bottom, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBrandDetailBeanHeaderCardBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBrandDetailBeanHeaderCardBottomBinding>inflateInternal(inflater, R.layout.activity_brand_detail_bean_header_card_bottom, null, false, component);
  }

  public static ActivityBrandDetailBeanHeaderCardBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrandDetailBeanHeaderCardBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must be this layout's root.
    return (ActivityBrandDetailBeanHeaderCardBottomBinding)bind(component, view, R.layout.activity_brand_detail_bean_header_card_bottom);
  }
}
