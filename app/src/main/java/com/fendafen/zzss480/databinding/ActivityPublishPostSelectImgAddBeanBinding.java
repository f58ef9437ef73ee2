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

/**
 * Binding for the activity_publish_post_select_img_add_bean layout, which exposes one view, ivAdd.
 * The field is set once in the constructor.
 */
public abstract class ActivityPublishPostSelectImgAddBeanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  /**
   * The subclass passes ivAdd already cast from its bindings array. _localFieldCount is the number
   * of observable fields tracked by the base class.
   */
  protected ActivityPublishPostSelectImgAddBeanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
  }

  /**
   * The result may be null when the view was not inflated from this layout.
   */
  public static ActivityPublishPostSelectImgAddBeanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPublishPostSelectImgAddBeanBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPublishPostSelectImgAddBeanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. Either way, root supplies the
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param view the view corresponding to this binding
   * @param bindingComponent the binding component being used
   * @return the layout binding associated with {@code view} or {@code null} if not found
   */
  @Deprecated
  @Nullable
  public static ActivityPublishPostSelectImgAddBeanBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Returns null instead of failing the cast if the view does not belong to this layout.
    return (ActivityPublishPostSelectImgAddBeanBinding)bind(bindingComponent, view, R.layout.activity_publish_post_select_img_add_bean);
  }

  /**
   * @param root the root to inflate the list in
   * @param attachToRoot whether to attach to the root
   * @param inflater the inflater to use
   * @param bindingComponent the binding component being used
   *
   * @return Inflated instance of the binding
   */
  @Deprecated
  @NonNull
  public static ActivityPublishPostSelectImgAddBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id here is what ties this class to the layout file.
    return (ActivityPublishPostSelectImgAddBeanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_publish_post_select_img_add_bean, root, attachToRoot, bindingComponent);
  }

  /**
   * @param inflater the inflater to use
   *
   * @return Inflated instance of the binding
   */
  @Deprecated
  @NonNull
  public static ActivityPublishPostSelectImgAddBeanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ActivityPublishPostSelectImgAddBeanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_publish_post_select_img_add_bean, null, false, bindingComponent);
  }
}
