/*
 * Holds typed references to four views of the refund alert: a RoundButton, an image and two text
 * views. Its static factories inflate R.layout.alert_view_refund_dialog or attach to a view
 * already inflated from it. Both factory families end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this single layout id, and the library picks the concrete subclass.
 * The overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class AlertViewRefundDialogBinding extends ViewDataBinding {
  /**
   * Declared as the app's RoundButton, so callers get that widget's own API without casting.
   */
  public final RoundButton btnKnow;

  public final ImageView ivRefundSuccess;

  public final TextView tvSubTitle;

  public final TextView tvTitle;

  /**
   * All four fields are final and assigned once here, from views the subclass has already looked
   * up by id.
   */
  protected AlertViewRefundDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton btnKnow, ImageView ivRefundSuccess, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnKnow = btnKnow;
    this.ivRefundSuccess = ivRefundSuccess;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  public static AlertViewRefundDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertViewRefundDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When root is non-null, its layout params size the inflated view. attachToRoot true
    // additionally adds the view to root.
    return ViewDataBinding.<AlertViewRefundDialogBinding>inflateInternal(inflater, R.layout.alert_view_refund_dialog, root, attachToRoot, component);
  }

  public static AlertViewRefundDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertViewRefundDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the caller owns placing the returned root
    // view.
    return ViewDataBinding.<AlertViewRefundDialogBinding>inflateInternal(inflater, R.layout.alert_view_refund_dialog, null, false, component);
  }

  public static AlertViewRefundDialogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertViewRefundDialogBinding bind(View view, Object component) {
    // Relies on the view coming from alert_view_refund_dialog, so the library yields this binding
    // type for the cast.
    return (AlertViewRefundDialogBinding)bind(component, view, R.layout.alert_view_refund_dialog);
  }
}
