/*
 * Declares the binding for the view_page_1_h5_area layout, which exposes a single MyWebView as
 * webView. The static inflate overloads create a new tree, and the bind overloads wrap an existing
 * one. Both resolve the layout ID; the undeprecated forms add DataBindingUtil's default component
 * and delegate to the deprecated ones.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.webview.MyWebView;

public abstract class ViewPage1H5AreaBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor. In the implementing class this view is also the layout's
   * root.
   */
  public final MyWebView webView;

  /**
   * Only webView is passed in, because the layout maps no other view.
   */
  protected ViewPage1H5AreaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  /**
   * root supplies layout params. The tree is added to root only when attachToRoot is true.
   */
  public static ViewPage1H5AreaBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so no parent layout params are applied.
   */
  public static ViewPage1H5AreaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPage1H5AreaBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ViewPage1H5AreaBinding>inflateInternal(inflater, R.layout.view_page_1_h5_area, root, attachToRoot, component);
  }

  @Deprecated
  public static ViewPage1H5AreaBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ViewPage1H5AreaBinding>inflateInternal(inflater, R.layout.view_page_1_h5_area, null, false, component);
  }

  /**
   * view should be the root of a view_page_1_h5_area tree, since binding is keyed by that layout
   * ID.
   */
  public static ViewPage1H5AreaBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPage1H5AreaBinding bind(View view, Object component) {
    return (ViewPage1H5AreaBinding)bind(component, view, R.layout.view_page_1_h5_area);
  }
}
