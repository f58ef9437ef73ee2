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
 * Binding for the activity_publish_post_select_img_bean layout, which exposes the ivPic and
 * ivDelete views. Both fields are set once in the constructor.
 */
public abstract class ActivityPublishPostSelectImgBeanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPic;

  /**
   * ivDelete comes before ivPic here, although the mapping puts ivPic in the lower slot. Callers
   * must pass them in this parameter order.
   */
  protected ActivityPublishPostSelectImgBeanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDelete, ImageView ivPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivPic = ivPic;
  }

  /**
   * The result may be null if the view was not inflated from this layout.
   */
  public static ActivityPublishPostSelectImgBeanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPublishPostSelectImgBeanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPublishPostSelectImgBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. Root also sets the layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param view the view corresponding to this binding
   * @param bindingComponent the binding component being used
   * @return the layout binding associated with {@code view} or {@code null} if not found
   */
  @Deprecated
  @Nullable
  public static ActivityPublishPostSelectImgBeanBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Returns null rather than a mistyped binding for views from another layout.
    return (ActivityPublishPostSelectImgBeanBinding)bind(bindingComponent, view, R.layout.activity_publish_post_select_img_bean);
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
  public static ActivityPublishPostSelectImgBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // This layout id binds the class to its layout file.
    return (ActivityPublishPostSelectImgBeanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_publish_post_select_img_bean, root, attachToRoot, bindingComponent);
  }

  /**
   * @param inflater the inflater to use
   *
   * @return Inflated instance of the binding
   */
  @Deprecated
  @NonNull
  public static ActivityPublishPostSelectImgBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityPublishPostSelectImgBeanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_publish_post_select_img_bean, null, false, bindingComponent);
  }
}
