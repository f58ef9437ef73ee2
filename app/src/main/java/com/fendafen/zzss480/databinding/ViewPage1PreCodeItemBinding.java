/*
 * Declares the binding for the view_page_1_pre_code_item layout, exposing six views: the pcBtn
 * Button, the pcClose and pcGood ImageViews, and the pcCode, pcInfo and pcName TextViews. Static
 * inflate methods build a new tree, and static bind methods wrap an existing root. The
 * undeprecated overloads supply DataBindingUtil's default component and delegate to the deprecated
 * ones, which resolve the layout ID via inflateInternal or bind. A subclass finds the views and
 * hands them to the protected constructor.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public abstract class ViewPage1PreCodeItemBinding extends ViewDataBinding {
  /**
   * Each handle is final and set once, so it refers to the same view for the binding's whole life.
   */
  public final Button pcBtn;

  public final ImageView pcClose;

  public final TextView pcCode;

  public final ImageView pcGood;

  public final TextView pcInfo;

  public final TextView pcName;

  /**
   * Views arrive in alphabetical name order, and subclasses must pass them in exactly this order.
   * _localFieldCount goes to the base class for observable-field tracking.
   */
  protected ViewPage1PreCodeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button pcBtn, ImageView pcClose,
      TextView pcCode, ImageView pcGood, TextView pcInfo,
      TextView pcName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pcBtn = pcBtn;
    this.pcClose = pcClose;
    this.pcCode = pcCode;
    this.pcGood = pcGood;
    this.pcInfo = pcInfo;
    this.pcName = pcName;
  }

  /**
   * With attachToRoot false, root only supplies layout params and is not given the new tree.
   */
  public static ViewPage1PreCodeItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no parent layout params are applied.
   */
  public static ViewPage1PreCodeItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPage1PreCodeItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ViewPage1PreCodeItemBinding>inflateInternal(inflater, R.layout.view_page_1_pre_code_item, root, attachToRoot, component);
  }

  @Deprecated
  public static ViewPage1PreCodeItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false matches inflate(LayoutInflater).
    return ViewDataBinding.<ViewPage1PreCodeItemBinding>inflateInternal(inflater, R.layout.view_page_1_pre_code_item, null, false, component);
  }

  /**
   * view should be the root of a view_page_1_pre_code_item tree, because the binding lookup uses
   * that layout ID.
   */
  public static ViewPage1PreCodeItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPage1PreCodeItemBinding bind(View view, Object component) {
    return (ViewPage1PreCodeItemBinding)bind(component, view, R.layout.view_page_1_pre_code_item);
  }
}
