/*
 * Holds typed references to a comments screen made of a header, a tab row, a MagicIndicator tab
 * strip and a ViewPager. The protected constructor sets each final field once, and a concrete
 * subclass supplies the views after mapping the layout. Static methods either inflate the layout
 * or bind to a tree already inflated from it. Overloads without a component use DataBindingUtil's
 * default component and forward to the deprecated forms, which hand the layout resource to
 * ViewDataBinding to build the concrete instance.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMyCommentsBinding extends ViewDataBinding {
  @NonNull
  public final ActivityHeader header;

  @NonNull
  public final LinearLayout llMagicTabLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount counts observable fields the subclass tracks; the shown subclass passes 0.
   */
  protected ActivityMyCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityHeader header, LinearLayout llMagicTabLayout, MagicIndicator magicIndicator,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.llMagicTabLayout = llMagicTabLayout;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  /**
   * With attachToParent true the root is added to parent; with false, parent only supplies layout
   * params.
   */
  @NonNull
  public static ActivityMyCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCommentsBinding>inflateInternal(inflater, R.layout.activity_my_comments, parent, attachToParent, component);
  }

  /**
   * This form passes a null parent and does not attach the root.
   */
  @NonNull
  public static ActivityMyCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCommentsBinding>inflateInternal(inflater, R.layout.activity_my_comments, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout, with the default component.
   */
  public static ActivityMyCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base type returned by ViewDataBinding.bind.
    return (ActivityMyCommentsBinding)bind(component, view, R.layout.activity_my_comments);
  }
}
