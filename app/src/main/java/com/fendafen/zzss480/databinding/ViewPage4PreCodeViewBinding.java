/*
 * Wraps the view_page_4_pre_code_view layout, whose one referenced view is pcBanner. Static
 * inflate and bind methods route through ViewDataBinding, which builds the binding for this layout
 * id.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.youth.banner.Banner;

public abstract class ViewPage4PreCodeViewBinding extends ViewDataBinding {
  public final Banner pcBanner;

  /**
   * Subclasses pass the banner view already located in the inflated tree and 0 observed fields.
   */
  protected ViewPage4PreCodeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner pcBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pcBanner = pcBanner;
  }

  public static ViewPage4PreCodeViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root to a
   * container.
   */
  public static ViewPage4PreCodeViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPage4PreCodeViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ViewPage4PreCodeViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_page_4_pre_code_view, root, attachToRoot, component);
  }

  @Deprecated
  public static ViewPage4PreCodeViewBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ViewPage4PreCodeViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_page_4_pre_code_view, null, false, component);
  }

  public static ViewPage4PreCodeViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPage4PreCodeViewBinding bind(View view, Object component) {
    return (ViewPage4PreCodeViewBinding)bind(component, view, R.layout.view_page_4_pre_code_view);
  }
}
