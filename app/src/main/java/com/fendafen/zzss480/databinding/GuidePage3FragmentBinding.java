/*
 * Gives typed access to the views of the R.layout.guide_page3_fragment layout. These include the
 * RelativeLayout parentView, a top LinearLayout, a BoldTextView title, a SquareLayoutMini, and a
 * Button in a field named rlIntoHome. The optionsLayout field holds a separate binding,
 * GuidePage3FragmentPermissionOptionsBinding, rather than a view. The views under it are reached
 * through that object. Callers get instances only through the static inflate or bind methods,
 * which pass this layout's resource id to ViewDataBinding.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.layout.SquareLayoutMini;
import com.fendafen.zzss480.widget.textview.BoldTextView;

/**
 * Abstract; callers receive a concrete subclass chosen by ViewDataBinding from the layout id.
 */
public abstract class GuidePage3FragmentBinding extends ViewDataBinding {
  public final LinearLayout llTop;

  /**
   * Typed as another binding class, so its views are reached as optionsLayout's fields and not as
   * fields of this class.
   */
  public final GuidePage3FragmentPermissionOptionsBinding optionsLayout;

  public final RelativeLayout parentView;

  /**
   * Declared as a Button even though the name starts with rl; code should use it as a Button.
   */
  public final Button rlIntoHome;

  public final SquareLayoutMini splashBottom;

  public final BoldTextView tvBigTitle;

  /**
   * Six values are stored in parameter order; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected GuidePage3FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTop, GuidePage3FragmentPermissionOptionsBinding optionsLayout,
      RelativeLayout parentView, Button rlIntoHome, SquareLayoutMini splashBottom,
      BoldTextView tvBigTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTop = llTop;
    this.optionsLayout = optionsLayout;
    this.parentView = parentView;
    this.rlIntoHome = rlIntoHome;
    this.splashBottom = splashBottom;
    this.tvBigTitle = tvBigTitle;
  }

  public static GuidePage3FragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static GuidePage3FragmentBinding inflate(LayoutInflater inflater) {
    // Inflates unattached, so the caller must add the root view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuidePage3FragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // All inflate overloads end in this call, which inflates R.layout.guide_page3_fragment and
    // creates its binding.
    return ViewDataBinding.<GuidePage3FragmentBinding>inflateInternal(inflater, R.layout.guide_page3_fragment, root, attachToRoot, component);
  }

  @Deprecated
  public static GuidePage3FragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same as passing a null parent with attachToRoot false.
    return ViewDataBinding.<GuidePage3FragmentBinding>inflateInternal(inflater, R.layout.guide_page3_fragment, null, false, component);
  }

  public static GuidePage3FragmentBinding bind(View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuidePage3FragmentBinding bind(View view, Object component) {
    // Resolves the binding by layout id and casts it to this abstract type.
    return (GuidePage3FragmentBinding)bind(component, view, R.layout.guide_page3_fragment);
  }
}
