/*
 * Exposes the fifteen views of the activity_login_by_sms_code layout as final fields and provides
 * static factories to inflate that layout or bind to a view already inflated from it. Each factory
 * passes R.layout.activity_login_by_sms_code to ViewDataBinding and casts the result to this
 * abstract type. Overloads without a component argument forward to the deprecated variants with
 * DataBindingUtil.getDefaultComponent(), so all paths end in inflateInternal or the base bind
 * method. The fields are final and filled only by the constructor, so adding a view means changing
 * both the field list and the constructor parameters.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public abstract class ActivityLoginBySmsCodeBinding extends ViewDataBinding {
  /**
   * btnCode is a plain Button, while btnLogin below is a RoundButton; the layout has to declare
   * matching types or the subclass casts fail.
   */
  public final Button btnCode;

  public final RoundButton btnLogin;

  /**
   * etCode and etPhone share the ClearEditText type, so only constructor order decides which input
   * each field refers to.
   */
  public final ClearEditText etCode;

  public final ClearEditText etPhone;

  /**
   * header is a nested ActivityHeader view, not the layout's root.
   */
  public final ActivityHeader header;

  public final ImageView ivWxLogin;

  public final LinearLayout llCode;

  public final LinearLayout llMobile;

  public final RelativeLayout rlSelectBtn;

  public final SelectBtn selectBtn;

  public final TextView tvLoginAgreementContent;

  public final TextView tvOtherWay;

  public final BoldTextView tvTitle;

  public final View viewLine1;

  public final View viewLine2;

  /**
   * Subclasses must pass arguments in this exact order; the pairs of ClearEditText, LinearLayout,
   * TextView and View arguments would compile if swapped but would mix up the fields.
   */
  protected ActivityLoginBySmsCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCode, RoundButton btnLogin, ClearEditText etCode,
      ClearEditText etPhone, ActivityHeader header, ImageView ivWxLogin, LinearLayout llCode,
      LinearLayout llMobile, RelativeLayout rlSelectBtn, SelectBtn selectBtn,
      TextView tvLoginAgreementContent, TextView tvOtherWay, BoldTextView tvTitle, View viewLine1,
      View viewLine2) {
    // _localFieldCount sets how many observable slots the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCode = btnCode;
    this.btnLogin = btnLogin;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.header = header;
    this.ivWxLogin = ivWxLogin;
    this.llCode = llCode;
    this.llMobile = llMobile;
    this.rlSelectBtn = rlSelectBtn;
    this.selectBtn = selectBtn;
    this.tvLoginAgreementContent = tvLoginAgreementContent;
    this.tvOtherWay = tvOtherWay;
    this.tvTitle = tvTitle;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  /**
   * Inflates with no parent and without attaching, leaving placement of the root to the caller.
   */
  @NonNull
  public static ActivityLoginBySmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityLoginBySmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityLoginBySmsCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_by_sms_code, null, false, component);
  }

  /**
   * With attachToRoot true the root is added to root immediately; with false, root only supplies
   * layout params and may be null.
   */
  @NonNull
  public static ActivityLoginBySmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityLoginBySmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLoginBySmsCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_by_sms_code, root, attachToRoot, component);
  }

  /**
   * Intended for the root view of an inflated activity_login_by_sms_code layout, since the result
   * is cast to this type.
   */
  public static ActivityLoginBySmsCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBySmsCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLoginBySmsCodeBinding)bind(component, view, R.layout.activity_login_by_sms_code);
  }
}
