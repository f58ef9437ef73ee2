/*
 * Holds typed references to eight views of the pick-up code alert and provides static factories
 * that either inflate R.layout.alert_view_pick_up_code or attach to a view already inflated from
 * it. Every inflate path ends in ViewDataBinding.inflateInternal and every bind path in
 * ViewDataBinding.bind, both with that one layout id. The library then builds the concrete binding
 * registered for the id. The short public overloads fill in DataBindingUtil.getDefaultComponent(),
 * so callers pass a component only when they need a different one.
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
import com.yc.roundcorner.view.RoundTextView;

public abstract class AlertViewPickUpCodeBinding extends ViewDataBinding {
  public final ImageView ivLocation;

  public final LinearLayout llFetInfo;

  /**
   * The countdown and the three number cells are RoundTextView rather than plain TextView, so code
   * reaching them through these fields gets the rounded-corner type directly.
   */
  public final RoundTextView tvCountDownTime;

  public final TextView tvFetName;

  public final RoundTextView tvNumber1;

  public final RoundTextView tvNumber2;

  public final RoundTextView tvNumber3;

  public final TextView tvTips;

  /**
   * The fields are final and assigned only here, so each one keeps pointing at the view resolved
   * when the binding was built for the whole life of the binding.
   */
  protected AlertViewPickUpCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLocation, LinearLayout llFetInfo, RoundTextView tvCountDownTime,
      TextView tvFetName, RoundTextView tvNumber1, RoundTextView tvNumber2,
      RoundTextView tvNumber3, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLocation = ivLocation;
    this.llFetInfo = llFetInfo;
    this.tvCountDownTime = tvCountDownTime;
    this.tvFetName = tvFetName;
    this.tvNumber1 = tvNumber1;
    this.tvNumber2 = tvNumber2;
    this.tvNumber3 = tvNumber3;
    this.tvTips = tvTips;
  }

  public static AlertViewPickUpCodeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertViewPickUpCodeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With a non-null root, the inflater uses root's layout params for the new view, and with
    // attachToRoot true it also adds the view to root.
    return ViewDataBinding.<AlertViewPickUpCodeBinding>inflateInternal(inflater, R.layout.alert_view_pick_up_code, root, attachToRoot, component);
  }

  public static AlertViewPickUpCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertViewPickUpCodeBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent and false leave the inflated view detached, so the caller must add it to a
    // parent or hand it to a dialog.
    return ViewDataBinding.<AlertViewPickUpCodeBinding>inflateInternal(inflater, R.layout.alert_view_pick_up_code, null, false, component);
  }

  public static AlertViewPickUpCodeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertViewPickUpCodeBinding bind(View view, Object component) {
    // The cast relies on the library returning the binding registered for this layout id.
    return (AlertViewPickUpCodeBinding)bind(component, view, R.layout.alert_view_pick_up_code);
  }
}
