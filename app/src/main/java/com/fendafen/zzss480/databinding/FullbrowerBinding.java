/*
 * Gives typed access to the views of the R.layout.fullbrower layout. These are a WebView inside a
 * FrameLayout, a ProgressBar, an error-page RelativeLayout, an ActivityHeader, a plain View named
 * top, and the RelativeLayout root ll. Instances come only from the static inflate or bind
 * methods. These pass this layout's resource id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The constructor stores each view once in a final field.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;

/**
 * Abstract; FullbrowerBindingImpl below fills the fields from the inflated tree.
 */
public abstract class FullbrowerBinding extends ViewDataBinding {
  public final ProgressBar bar;

  public final RelativeLayout errorPage;

  public final FrameLayout frameLayout;

  public final ActivityHeader header;

  public final RelativeLayout ll;

  public final View top;

  public final WebView webView;

  /**
   * Parameters are stored in the order received; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected FullbrowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar bar, RelativeLayout errorPage, FrameLayout frameLayout, ActivityHeader header,
      RelativeLayout ll, View top, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.errorPage = errorPage;
    this.frameLayout = frameLayout;
    this.header = header;
    this.ll = ll;
    this.top = top;
    this.webView = webView;
  }

  public static FullbrowerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FullbrowerBinding inflate(LayoutInflater inflater) {
    // The result is not attached to any parent, so the caller must add binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullbrowerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // All inflate overloads end in this call, which inflates R.layout.fullbrower and creates its
    // binding.
    return ViewDataBinding.<FullbrowerBinding>inflateInternal(inflater, R.layout.fullbrower, root, attachToRoot, component);
  }

  @Deprecated
  public static FullbrowerBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<FullbrowerBinding>inflateInternal(inflater, R.layout.fullbrower, null, false, component);
  }

  public static FullbrowerBinding bind(View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullbrowerBinding bind(View view, Object component) {
    // Looks up the binding by layout id and casts it to this type.
    return (FullbrowerBinding)bind(component, view, R.layout.fullbrower);
  }
}
