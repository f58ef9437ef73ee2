/*
 * Declares the binding for the view_page_1_hot_news_view layout, which exposes one ViewFlipper.
 * Static inflate methods build a new tree, and static bind methods wrap an existing root view. The
 * undeprecated overloads fill in DataBindingUtil's default component and forward to the deprecated
 * ones, which go through inflateInternal or bind with the layout ID.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public abstract class ViewPage1HotNewsViewBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor from the view the subclass looked up.
   */
  public final ViewFlipper viewFlipper;

  /**
   * _localFieldCount is passed on so the base class can size its observable-field tracking.
   */
  protected ViewPage1HotNewsViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewFlipper viewFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewFlipper = viewFlipper;
  }

  /**
   * With attachToRoot false, root only provides layout params and the tree is not added to it.
   */
  public static ViewPage1HotNewsViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent, so the new root has no parent layout params.
   */
  public static ViewPage1HotNewsViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPage1HotNewsViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ViewPage1HotNewsViewBinding>inflateInternal(inflater, R.layout.view_page_1_hot_news_view, root, attachToRoot, component);
  }

  @Deprecated
  public static ViewPage1HotNewsViewBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ViewPage1HotNewsViewBinding>inflateInternal(inflater, R.layout.view_page_1_hot_news_view, null, false, component);
  }

  /**
   * view should be the root of a view_page_1_hot_news_view tree, because the lookup uses that
   * layout ID.
   */
  public static ViewPage1HotNewsViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPage1HotNewsViewBinding bind(View view, Object component) {
    return (ViewPage1HotNewsViewBinding)bind(component, view, R.layout.view_page_1_hot_news_view);
  }
}
