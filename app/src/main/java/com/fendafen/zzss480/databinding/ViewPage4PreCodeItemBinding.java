/*
 * Holds the six views of the view_page_4_pre_code_item layout (two ImageViews, three TextViews and
 * a Button) and offers static inflate and bind entry points. Each entry point ends in
 * ViewDataBinding, which returns the binding for this layout id. That binding's constructor fills
 * the final fields.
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

public abstract class ViewPage4PreCodeItemBinding extends ViewDataBinding {
  public final Button pcBtn;

  public final ImageView pcClose;

  public final TextView pcCode;

  public final ImageView pcGood;

  public final TextView pcInfo;

  public final TextView pcName;

  /**
   * Called only by subclasses, with views already located in the tree. The subclass passes 0 for
   * _localFieldCount because nothing is observed.
   */
  protected ViewPage4PreCodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button pcBtn, ImageView pcClose, TextView pcCode, ImageView pcGood, TextView pcInfo,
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
   * When attachToRoot is false, root only supplies layout parameters for the inflated root, and
   * the caller adds the view itself.
   */
  public static ViewPage4PreCodeItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewPage4PreCodeItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPage4PreCodeItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ViewPage4PreCodeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_page_4_pre_code_item, root, attachToRoot, component);
  }

  @Deprecated
  public static ViewPage4PreCodeItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ViewPage4PreCodeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_page_4_pre_code_item, null, false, component);
  }

  /**
   * view must be the root of the pre-code item layout for the cast to hold.
   */
  public static ViewPage4PreCodeItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPage4PreCodeItemBinding bind(View view, Object component) {
    return (ViewPage4PreCodeItemBinding)bind(component, view, R.layout.view_page_4_pre_code_item);
  }
}
