/*
 * Exposes the fourteen views of the activity_login_by_password layout as final fields and provides
 * static factories that inflate that layout or bind to a view already inflated from it. All
 * factories go through ViewDataBinding, passing R.layout.activity_login_by_password, and cast the
 * result to this abstract type. The overloads without a component argument forward to the
 * deprecated ones with DataBindingUtil.getDefaultComponent(), so every path ends in
 * inflateInternal or the base bind method. Fields are assigned only in the constructor, so a
 * maintainer adding a view must extend both the field list and the constructor parameters.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.edittext.ClearEditText;
import com.fendafen.zzss480.widget.select.SelectBtn;
import com.fendafen.zzss480.widget.textview.BoldTextView;
import com.yc.roundcorner.view.RoundButton;

public abstract class ActivityLoginByPasswordBinding extends ViewDataBinding {
  public final RoundButton btnLogin;

  /**
   * Both text inputs share the ClearEditText type, so the constructor order alone decides which
   * one becomes the password field and which the phone field.
   */
  public final ClearEditText etPassword;

  public final ClearEditText etPhone;

  /**
   * header is a nested ActivityHeader view inside the layout, not the layout's root.
   */
  public final ActivityHeader header;

  public final LinearLayout llMobile;

  public final LinearLayout llPwd;

  public final RelativeLayout rlSelectBtn;

  public final SelectBtn selectBtn;

  /**
   * togglePwd is a ToggleButton held separately from etPassword; this class does not link the two,
   * so any effect on the password field has to be wired by the caller.
   */
  public final ToggleButton togglePwd;

  public final TextView tvForgotPwd;

  public final TextView tvLoginAgreementContent;

  public final BoldTextView tvTitle;

  public final View viewLine1;

  public final View viewLine2;

  /**
   * The three TextView arguments and the two plain View arguments are easy to swap by mistake;
   * subclasses must keep this exact order.
   */
  protected ActivityLoginByPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundButton btnLogin, ClearEditText etPassword, ClearEditText etPhone,
      ActivityHeader header, LinearLayout llMobile, LinearLayout llPwd, RelativeLayout rlSelectBtn,
      SelectBtn selectBtn, ToggleButton togglePwd, TextView tvForgotPwd,
      TextView tvLoginAgreementContent, BoldTextView tvTitle, View viewLine1, View viewLine2) {
    // _localFieldCount sets how many observable slots the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.header = header;
    this.llMobile = llMobile;
    this.llPwd = llPwd;
    this.rlSelectBtn = rlSelectBtn;
    this.selectBtn = selectBtn;
    this.togglePwd = togglePwd;
    this.tvForgotPwd = tvForgotPwd;
    this.tvLoginAgreementContent = tvLoginAgreementContent;
    this.tvTitle = tvTitle;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  /**
   * Inflates with no parent and without attaching, so the caller decides where the root view goes.
   */
  @NonNull
  public static ActivityLoginByPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityLoginByPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityLoginByPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_by_password, null, false, component);
  }

  /**
   * When attachToRoot is true the inflated root is added to root; when false, root only provides
   * layout params and may be null.
   */
  @NonNull
  public static ActivityLoginByPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityLoginByPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLoginByPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_by_password, root, attachToRoot, component);
  }

  /**
   * The view passed here should be the root of a layout inflated from activity_login_by_password,
   * since the result is cast to this type.
   */
  public static ActivityLoginByPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginByPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLoginByPasswordBinding)bind(component, view, R.layout.activity_login_by_password);
  }
}
