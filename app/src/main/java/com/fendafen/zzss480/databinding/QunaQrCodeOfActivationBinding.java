/*
 * Holds typed references to the six views of the quna_qr_code_of_activation layout, which include
 * a custom ActivityHeader and a barcode container. The static bind and inflate methods pass this
 * layout id to ViewDataBinding, which returns the concrete subclass cast to this type. The
 * overloads without a component fall back to DataBindingUtil's default component.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;

public abstract class QunaQrCodeOfActivationBinding extends ViewDataBinding {
  public final RelativeLayout barcode;

  /**
   * A custom view type, not a nested binding, so its contents are reached through its own methods.
   */
  public final ActivityHeader header;

  public final LinearLayout llService;

  public final ImageView pic;

  public final LinearLayout rlCard;

  public final TextView tvLeaveTime;

  /**
   * Fields are filled once from the concrete class's slot array and cannot be reassigned.
   */
  protected QunaQrCodeOfActivationBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout barcode, ActivityHeader header, LinearLayout llService, ImageView pic, LinearLayout rlCard, TextView tvLeaveTime) {
    super(bindingComponent, root, localFieldCount);
    this.barcode = barcode;
    this.header = header;
    this.llService = llService;
    this.pic = pic;
    this.rlCard = rlCard;
    this.tvLeaveTime = tvLeaveTime;
  }

  /**
   * The view should be the root of an inflated quna_qr_code_of_activation layout, because the
   * layout id passed on is fixed.
   */
  public static QunaQrCodeOfActivationBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root is used only to resolve the root's layout parameters.
   */
  public static QunaQrCodeOfActivationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QunaQrCodeOfActivationBinding bind(View view, Object component) {
    return (QunaQrCodeOfActivationBinding)ViewDataBinding.bind(component, view, R.layout.quna_qr_code_of_activation);
  }

  @Deprecated
  public static QunaQrCodeOfActivationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return (QunaQrCodeOfActivationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.quna_qr_code_of_activation, root, attachToRoot, component);
  }

  public static QunaQrCodeOfActivationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QunaQrCodeOfActivationBinding inflate(LayoutInflater inflater, Object component) {
    // Uses a null parent and false, so the caller must attach the returned root view.
    return (QunaQrCodeOfActivationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.quna_qr_code_of_activation, null, false, component);
  }
}
