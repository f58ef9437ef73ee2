/*
 * Holds typed references to four views of the refund-failure alert: a RoundWaveLayout, an icon and
 * two text views. Its static factories inflate R.layout.alert_view_refund_fail_dialog or attach to
 * a view already inflated from it. Every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, and the library supplies the matching concrete
 * subclass. The short overloads pass DataBindingUtil.getDefaultComponent() as the component.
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
import com.fendafen.zzss480.widget.layout.RoundWaveLayout;

public abstract class AlertViewRefundFailDialogBinding extends ViewDataBinding {
  /**
   * Although named like a button, the field is typed as the app's RoundWaveLayout container, so
   * code using it gets that layout's API.
   */
  public final RoundWaveLayout btnService;

  public final ImageView iconLeft;

  public final TextView tvSubTitle;

  public final TextView tvTitle;

  /**
   * The fields are final and set only here, so they always refer to the views found when this
   * binding was created.
   */
  protected AlertViewRefundFailDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundWaveLayout btnService, ImageView iconLeft, TextView tvSubTitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnService = btnService;
    this.iconLeft = iconLeft;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  public static AlertViewRefundFailDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertViewRefundFailDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // A non-null root supplies layout params for the inflated view, and attachToRoot true also
    // adds it to root.
    return ViewDataBinding.<AlertViewRefundFailDialogBinding>inflateInternal(inflater, R.layout.alert_view_refund_fail_dialog, root, attachToRoot, component);
  }

  public static AlertViewRefundFailDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertViewRefundFailDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passing a null parent and false returns a detached view tree that the caller must attach
    // itself.
    return ViewDataBinding.<AlertViewRefundFailDialogBinding>inflateInternal(inflater, R.layout.alert_view_refund_fail_dialog, null, false, component);
  }

  public static AlertViewRefundFailDialogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertViewRefundFailDialogBinding bind(View view,
      Object component) {
    // The cast holds only when the view was inflated from alert_view_refund_fail_dialog, so the
    // library maps it to this binding.
    return (AlertViewRefundFailDialogBinding)bind(component, view, R.layout.alert_view_refund_fail_dialog);
  }
}
