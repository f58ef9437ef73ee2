/*
 * Gives typed access to the views of the last reset-password page and creates them from
 * R.layout.activity_reset_password_last_page. The inflate overloads lead to
 * ViewDataBinding.inflateInternal and the bind overloads to ViewDataBinding.bind. Both use
 * DataBindingUtil.getDefaultComponent() unless a component is passed. The concrete subclass finds
 * the seven views and hands them to the protected constructor in a fixed order.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.edittext.ClearEditText;
import com.yc.roundcorner.view.RoundButton;

public abstract class ActivityResetPasswordLastPageBinding extends ViewDataBinding {
  /**
   * This RoundButton is the com.yc.roundcorner class, unlike the widget.button RoundButton in the
   * questionnaire detail binding.
   */
  @NonNull
  public final RoundButton btnConfirm;

  /**
   * Backed by the view with id et_password; the field name is the camel-case form of that id.
   */
  @NonNull
  public final ClearEditText etPassword;

  @NonNull
  public final ClearEditText etPasswordAgain;

  /**
   * Paired with etPassword in the layout map; togglePwdAgain pairs with etPasswordAgain in the
   * same way.
   */
  @NonNull
  public final ToggleButton togglePwd;

  @NonNull
  public final ToggleButton togglePwdAgain;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * The order must match the subclass casts. The two ClearEditText, two ToggleButton and two View
   * parameters can each be swapped without a compile error.
   */
  protected ActivityResetPasswordLastPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundButton btnConfirm, ClearEditText etPassword,
      ClearEditText etPasswordAgain, ToggleButton togglePwd, ToggleButton togglePwdAgain,
      View viewLine1, View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etPassword = etPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.togglePwd = togglePwd;
    this.togglePwdAgain = togglePwdAgain;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @NonNull
  public static ActivityResetPasswordLastPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityResetPasswordLastPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordLastPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding tied to the newly inflated layout.
    return ViewDataBinding.<ActivityResetPasswordLastPageBinding>inflateInternal(inflater, R.layout.activity_reset_password_last_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordLastPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPasswordLastPageBinding>inflateInternal(inflater, R.layout.activity_reset_password_last_page, null, false, component);
  }

  public static ActivityResetPasswordLastPageBinding bind(@NonNull View view) {
    // Wraps an existing view that must come from activity_reset_password_last_page.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPasswordLastPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityResetPasswordLastPageBinding)bind(component, view, R.layout.activity_reset_password_last_page);
  }
}
