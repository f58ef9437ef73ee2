/*
 * Exposes the two named views of the topic_label_item_bean layout as typed fields and offers
 * static factories that inflate that layout or wrap an existing view of it. The factories all
 * reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id; the concrete
 * subclass returned fills both fields in the constructor, while the root view is reached only
 * through getRoot().
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.select.SelectBtn;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public abstract class TopicLabelItemBeanBinding extends ViewDataBinding {
  /**
   * Filled from array slot 2 in the subclass; set once and never reassigned.
   */
  @NonNull

  public final SelectBtn selectBtn;

  @NonNull

  public final BoldTextView tvTopicName;

  /**
   * The root view has no field here, so only the two views with ids are passed in.
   */
  protected TopicLabelItemBeanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SelectBtn selectBtn, BoldTextView tvTopicName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectBtn = selectBtn;
    this.tvTopicName = tvTopicName;
  }

  /**
   * With attachToRoot true the inflated root is added to the parent; with false the parent only
   * supplies layout params.
   */
  @NonNull
  public static TopicLabelItemBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicLabelItemBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopicLabelItemBeanBinding>inflateInternal(inflater, R.layout.topic_label_item_bean, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller adds the root to a parent later.
   */
  @NonNull
  public static TopicLabelItemBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicLabelItemBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TopicLabelItemBeanBinding>inflateInternal(inflater, R.layout.topic_label_item_bean, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast relies on the binding for
   * R.layout.topic_label_item_bean being of this type.
   */
  public static TopicLabelItemBeanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopicLabelItemBeanBinding bind(@NonNull View view, @Nullable Object component) {
    return (TopicLabelItemBeanBinding)bind(component, view, R.layout.topic_label_item_bean);
  }
}
