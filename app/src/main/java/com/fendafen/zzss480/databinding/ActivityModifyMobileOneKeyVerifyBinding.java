/*
 * Holds typed references to three views of the one-key verify screen: a bold phone-number label, a
 * verify button and a text view for the SMS-code route. The protected constructor assigns each
 * final field once, and a concrete subclass supplies the views after mapping the layout. Static
 * methods either inflate the layout or bind to a view tree already inflated from it. The overloads
 * without a component argument fill in DataBindingUtil's default component before forwarding. The
 * deprecated overloads hand the layout resource to ViewDataBinding, which returns the concrete
 * binding instance.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.textview.BoldTextView;
import com.yc.roundcorner.view.RoundButton;

public abstract class ActivityModifyMobileOneKeyVerifyBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton btnVerify;

  @NonNull
  public final BoldTextView tvPhoneNumber;

  @NonNull
  public final TextView tvSmsCodeVerify;

  /**
   * The shown subclass passes 0 for _localFieldCount, as it watches no observable fields.
   */
  protected ActivityModifyMobileOneKeyVerifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundButton btnVerify, BoldTextView tvPhoneNumber,
      TextView tvSmsCodeVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerify = btnVerify;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvSmsCodeVerify = tvSmsCodeVerify;
  }

  /**
   * When attachToParent is false, parent only provides layout params and the root is not added to
   * it.
   */
  @NonNull
  public static ActivityModifyMobileOneKeyVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyMobileOneKeyVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyMobileOneKeyVerifyBinding>inflateInternal(inflater, R.layout.activity_modify_mobile_one_key_verify, parent, attachToParent, component);
  }

  /**
   * This overload has no parent, so the inflated root is left detached.
   */
  @NonNull
  public static ActivityModifyMobileOneKeyVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyMobileOneKeyVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyMobileOneKeyVerifyBinding>inflateInternal(inflater, R.layout.activity_modify_mobile_one_key_verify, null, false, component);
  }

  /**
   * Use this for a tree already inflated from this layout, such as an activity's content view.
   */
  public static ActivityModifyMobileOneKeyVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyMobileOneKeyVerifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base ViewDataBinding that bind returns.
    return (ActivityModifyMobileOneKeyVerifyBinding)bind(component, view, R.layout.activity_modify_mobile_one_key_verify);
  }
}
