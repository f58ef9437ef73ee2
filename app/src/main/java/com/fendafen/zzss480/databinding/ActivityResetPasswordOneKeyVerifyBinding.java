/*
 * Exposes the three views of the one-key reset-password verification screen as non-null fields and
 * builds them from R.layout.activity_reset_password_one_key_verify. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, using
 * DataBindingUtil.getDefaultComponent() when no component is supplied. The concrete subclass fills
 * the fields through the protected constructor.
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

public abstract class ActivityResetPasswordOneKeyVerifyBinding extends ViewDataBinding {
  /**
   * This RoundButton is the com.yc.roundcorner class, the same one used by the last-page binding.
   */
  @NonNull
  public final RoundButton btnVerify;

  @NonNull
  public final BoldTextView tvPhoneNumber;

  @NonNull
  public final TextView tvSmsCodeVerify;

  /**
   * The order must match the subclass casts: btnVerify comes first here even though its layout
   * slot is 2.
   */
  protected ActivityResetPasswordOneKeyVerifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundButton btnVerify, BoldTextView tvPhoneNumber,
      TextView tvSmsCodeVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerify = btnVerify;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvSmsCodeVerify = tvSmsCodeVerify;
  }

  @NonNull
  public static ActivityResetPasswordOneKeyVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityResetPasswordOneKeyVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordOneKeyVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding tied to the freshly inflated verification layout.
    return ViewDataBinding.<ActivityResetPasswordOneKeyVerifyBinding>inflateInternal(inflater, R.layout.activity_reset_password_one_key_verify, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordOneKeyVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPasswordOneKeyVerifyBinding>inflateInternal(inflater, R.layout.activity_reset_password_one_key_verify, null, false, component);
  }

  public static ActivityResetPasswordOneKeyVerifyBinding bind(@NonNull View view) {
    // Attaches to an existing view, which must come from activity_reset_password_one_key_verify
    // for the cast to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPasswordOneKeyVerifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityResetPasswordOneKeyVerifyBinding)bind(component, view, R.layout.activity_reset_password_one_key_verify);
  }
}
