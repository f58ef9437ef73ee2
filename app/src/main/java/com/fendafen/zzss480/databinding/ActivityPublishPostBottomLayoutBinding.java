package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.textview.BoldTextView;

/**
 * Binding for the activity_publish_post_bottom_layout layout. Each final field holds the view with
 * the matching id. Fields are set once in the constructor and never reassigned.
 */
public abstract class ActivityPublishPostBottomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BaseRecyclerView goodsList;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final ImageView ivTopicIcon;

  @NonNull
  public final RelativeLayout rlRecommendTab;

  @NonNull
  public final RelativeLayout rlTopic;

  @NonNull
  public final BoldTextView tvAddGoodsTitle;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final BoldTextView tvTopicTab;

  @NonNull
  public final View viewLineBottom;

  /**
   * The view arguments must arrive in the same order as the fields. _localFieldCount is the number
   * of observable local fields that the base class tracks.
   */
  protected ActivityPublishPostBottomLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseRecyclerView goodsList, ImageView ivArrow, ImageView ivRecommend,
      ImageView ivTopicIcon, RelativeLayout rlRecommendTab, RelativeLayout rlTopic,
      BoldTextView tvAddGoodsTitle, TextView tvTopic, BoldTextView tvTopicTab, View viewLineBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsList = goodsList;
    this.ivArrow = ivArrow;
    this.ivRecommend = ivRecommend;
    this.ivTopicIcon = ivTopicIcon;
    this.rlRecommendTab = rlRecommendTab;
    this.rlTopic = rlTopic;
    this.tvAddGoodsTitle = tvAddGoodsTitle;
    this.tvTopic = tvTopic;
    this.tvTopicTab = tvTopicTab;
    this.viewLineBottom = viewLineBottom;
  }

  /**
   * The result may be null. The two-argument bind below returns null when the view is not a root
   * of this layout.
   */
  public static ActivityPublishPostBottomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPublishPostBottomLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPublishPostBottomLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root lets the layout params resolve against it. With attachToRoot true, the
    // inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param view the view corresponding to this binding
   * @param bindingComponent the binding component being used
   * @return the layout binding associated with {@code view} or {@code null} if not found
   */
  @Deprecated
  @Nullable
  public static ActivityPublishPostBottomLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects which binding is expected. A view from a different layout yields null
    // rather than a wrong type.
    return (ActivityPublishPostBottomLayoutBinding)bind(bindingComponent, view, R.layout.activity_publish_post_bottom_layout);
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
  public static ActivityPublishPostBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // R.layout.activity_publish_post_bottom_layout ties this class to the layout file, so renaming
    // the file changes this constant.
    return (ActivityPublishPostBottomLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_publish_post_bottom_layout, root, attachToRoot, bindingComponent);
  }

  /**
   * @param inflater the inflater to use
   *
   * @return Inflated instance of the binding
   */
  @Deprecated
  @NonNull
  public static ActivityPublishPostBottomLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Same as the overload above, with no parent and not attached.
    return (ActivityPublishPostBottomLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_publish_post_bottom_layout, null, false, bindingComponent);
  }
}
