/*
 * Holds typed references to five views of the welfare-received alert: a RoundButton, two images
 * and two text views. Its static factories either inflate
 * R.layout.alert_view_welfare_receive_success or attach to a view already inflated from it.
 * Inflate calls end in ViewDataBinding.inflateInternal and bind calls in ViewDataBinding.bind,
 * both given this layout id so the library can create the concrete subclass registered for it.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.button.RoundButton;

public abstract class AlertViewWelfareReceiveSuccessBinding extends ViewDataBinding {
  /**
   * Typed as the app's RoundButton, so its own methods can be called without a cast.
   */
  public final RoundButton btnUse;

  public final ImageView ivBox;

  public final ImageView ivClose;

  public final TextView tvTips;

  public final TextView tvTitle;

  /**
   * The five fields are final and assigned once here, so they keep the views passed in by the
   * concrete subclass for the binding's lifetime.
   */
  protected AlertViewWelfareReceiveSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundButton btnUse, ImageView ivBox, ImageView ivClose, TextView tvTips,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUse = btnUse;
    this.ivBox = ivBox;
    this.ivClose = ivClose;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  public static AlertViewWelfareReceiveSuccessBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertViewWelfareReceiveSuccessBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With a non-null root, the inflated view takes layout params from root, and attachToRoot true
    // also adds it as a child.
    return ViewDataBinding.<AlertViewWelfareReceiveSuccessBinding>inflateInternal(inflater, R.layout.alert_view_welfare_receive_success, root, attachToRoot, component);
  }

  public static AlertViewWelfareReceiveSuccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertViewWelfareReceiveSuccessBinding inflate(LayoutInflater inflater,
      Object component) {
    // Null parent and false give a detached view, so the caller decides where the root ends up,
    // such as a dialog's content.
    return ViewDataBinding.<AlertViewWelfareReceiveSuccessBinding>inflateInternal(inflater, R.layout.alert_view_welfare_receive_success, null, false, component);
  }

  public static AlertViewWelfareReceiveSuccessBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertViewWelfareReceiveSuccessBinding bind(View view,
      Object component) {
    // The cast depends on the view having come from alert_view_welfare_receive_success, so the
    // library returns this binding type.
    return (AlertViewWelfareReceiveSuccessBinding)bind(component, view, R.layout.alert_view_welfare_receive_success);
  }
}
