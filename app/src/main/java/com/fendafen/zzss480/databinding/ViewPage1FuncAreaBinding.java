/*
 * Declares typed handles for the view_page_1_func_area layout, which has four entries (homeMrqd,
 * homeRwzx, homeXtsc, homeYjzp), each a LinearLayout with an ImageView icon and a TextView name.
 * Static inflate overloads build a new view tree, and static bind overloads wrap an existing root
 * view. The undeprecated overloads supply DataBindingUtil's default component and forward to the
 * deprecated ones, which resolve the layout ID through ViewDataBinding.inflateInternal or bind. A
 * subclass looks up the views and hands them in through the protected constructor.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public abstract class ViewPage1FuncAreaBinding extends ViewDataBinding {
  /**
   * Each handle is final and assigned once in the constructor, so it keeps pointing at the same
   * view for the life of the binding.
   */
  public final LinearLayout homeMrqd;

  public final ImageView homeMrqdIcon;

  public final TextView homeMrqdName;

  public final LinearLayout homeRwzx;

  public final ImageView homeRwzxIcon;

  public final TextView homeRwzxName;

  public final LinearLayout homeXtsc;

  public final ImageView homeXtscIcon;

  public final TextView homeXtscName;

  public final LinearLayout homeYjzp;

  public final ImageView homeYjzpIcon;

  public final TextView homeYjzpName;

  /**
   * Receives views the subclass has already found. Parameters come in alphabetical name order, and
   * callers must match that order. _localFieldCount tells the base class how many observable
   * fields to track.
   */
  protected ViewPage1FuncAreaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout homeMrqd, ImageView homeMrqdIcon,
      TextView homeMrqdName, LinearLayout homeRwzx,
      ImageView homeRwzxIcon, TextView homeRwzxName,
      LinearLayout homeXtsc, ImageView homeXtscIcon,
      TextView homeXtscName, LinearLayout homeYjzp, ImageView homeYjzpIcon,
      TextView homeYjzpName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeMrqd = homeMrqd;
    this.homeMrqdIcon = homeMrqdIcon;
    this.homeMrqdName = homeMrqdName;
    this.homeRwzx = homeRwzx;
    this.homeRwzxIcon = homeRwzxIcon;
    this.homeRwzxName = homeRwzxName;
    this.homeXtsc = homeXtsc;
    this.homeXtscIcon = homeXtscIcon;
    this.homeXtscName = homeXtscName;
    this.homeYjzp = homeYjzp;
    this.homeYjzpIcon = homeYjzpIcon;
    this.homeYjzpName = homeYjzpName;
  }

  /**
   * Inflates the layout using root for layout params. With attachToRoot false, the new tree is
   * returned without being added to root.
   */
  public static ViewPage1FuncAreaBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent, so the root of the new tree gets no parent layout params and is not
   * attached.
   */
  public static ViewPage1FuncAreaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPage1FuncAreaBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout ID fixes which XML is inflated. inflateInternal returns the matching binding
    // subclass for that layout.
    return ViewDataBinding.<ViewPage1FuncAreaBinding>inflateInternal(inflater, R.layout.view_page_1_func_area, root, attachToRoot, component);
  }

  @Deprecated
  public static ViewPage1FuncAreaBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false matches inflate(LayoutInflater).
    return ViewDataBinding.<ViewPage1FuncAreaBinding>inflateInternal(inflater, R.layout.view_page_1_func_area, null, false, component);
  }

  /**
   * view should be the root of a view_page_1_func_area tree, because the lookup is keyed by that
   * layout ID.
   */
  public static ViewPage1FuncAreaBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPage1FuncAreaBinding bind(View view, Object component) {
    return (ViewPage1FuncAreaBinding)bind(component, view, R.layout.view_page_1_func_area);
  }
}
